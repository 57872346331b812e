// Stand-in for the Fabric loader's client launcher.
package net.fabricmc.loader.impl.launch.knot;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_5455;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class KnotClient {
	private KnotClient() {
	}

	/**
	 * Runs the main entrypoints of every mod, then the client entrypoints, and prints what the
	 * mods registered instead of starting the game as Fabric Loader's launcher does.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		for (String entrypoint : List.of("main", "client")) {
			for (JsonObject mod : mods()) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				for (JsonElement name : entrypoints != null && entrypoints.has(entrypoint) ? entrypoints.getAsJsonArray(entrypoint) : new JsonArray()) {
					// Each entry must be a plain class name built through its no-argument
					// constructor; Fabric Loader also accepts member references and objects naming
					// a language adapter.
					Object instance = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (instance instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) instance).onInitializeClient();
					}
				}
			}
		}
		for (class_2378<?> registry : List.of(class_7923.field_41177, class_7923.field_41178, class_7923.field_41172, class_7923.field_41187, class_7923.field_44687)) {
			System.out.println(registry.method_30517().method_29177() + ": " + registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).toList());
		}
		for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
			System.out.println("Spawns: " + spawn);
		}
		System.out.println("Payload types: " + PayloadTypeRegistry.playC2S() + ", " + PayloadTypeRegistry.playS2C());
		System.out.println("Server receivers: " + ServerPlayNetworking.getGlobalReceivers() + ", client receivers: " + ClientPlayNetworking.getGlobalReceivers());
		class_1761.class_8128 context = new class_1761.class_8128(new MinecraftServer().method_30611());
		for (class_1761 tab : class_7923.field_44687) {
			tab.method_47306(context);
			System.out.println("Tab " + class_7923.field_44687.method_10221(tab) + ": " + tab.method_47313());
		}
		System.out.println("Entity renderers: " + class_5619.method_32176(new class_5617.class_5618()).keySet());
		System.out.println("Builtin item renderers: " + class_7923.field_41178.method_10235().stream()
				.filter(id -> BuiltinItemRendererRegistry.INSTANCE.get(class_7923.field_41178.method_10223(id)) != null).toList());
	}

	/** Every fabric.mod.json on the class path, in class path order. */
	public static List<JsonObject> mods() {
		return class_5455.readAll("fabric.mod.json");
	}
}
