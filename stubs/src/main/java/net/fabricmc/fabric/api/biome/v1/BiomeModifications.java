// Stand-in for Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1972;
import net.minecraft.class_5321;

public final class BiomeModifications {
	/** Every spawn given to addSpawn; natural spawning is the game's. */
	public static final List<Spawn> SPAWNS = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
		SPAWNS.add(new Spawn(selector, spawnGroup, entityType, weight, minGroupSize, maxGroupSize));
	}

	public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
		/** The entity type, the biome keys known to the Minecraft stand-in that the selector picks, the weight and group sizes. */
		@Override
		public String toString() {
			return entityType + " in " + List.of(class_1972.field_9424).stream().filter(key -> selector.test(() -> key)).map(class_5321::method_29177).toList()
					+ ", weight " + weight + ", groups " + minGroupSize + "-" + maxGroupSize;
		}
	}
}
