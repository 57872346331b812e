// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
	public final boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<Integer, class_1297> entities = new LinkedHashMap<>();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public boolean method_8608() {
		return this.field_9236;
	}

	public abstract class_1928 method_8450();

	public class_5455 method_30349() {
		return class_5455.INSTANCE;
	}

	public class_2680 method_8320(class_2338 pos) {
		return this.blocks.getOrDefault(pos, class_2246.AIR.method_9564());
	}

	/**
	 * Always returns true, even when the state is unchanged; Minecraft returns false then.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
		if (state.method_26215()) {
			this.blocks.remove(key);
		} else {
			this.blocks.put(key, state);
		}
		return true;
	}

	public boolean method_8477(class_2338 pos) {
		return true;
	}

	/**
	 * Always true; Minecraft checks spawn protection and the world border.
	 */
	public boolean method_8505(class_1657 player, class_2338 pos) {
		return true;
	}

	/**
	 * The drop flag and breaker are ignored, so nothing drops and no effects play, unlike
	 * Minecraft.
	 */
	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		return !this.method_8320(pos).method_26215() && this.method_8501(pos, class_2246.AIR.method_9564());
	}

	/** The collision boxes of the blocks touching the area, in world coordinates. */
	List<class_238> collisionBoxes(class_238 area) {
		List<class_238> boxes = new ArrayList<>();
		class_2338 min = class_2338.method_49637(area.field_1323, area.field_1322, area.field_1321);
		class_2338 max = class_2338.method_49637(area.field_1320, area.field_1325, area.field_1324);
		for (Map.Entry<class_2338, class_2680> block : this.blocks.entrySet()) {
			class_2338 pos = block.getKey();
			if (pos.method_10263() >= min.method_10263() - 1 && pos.method_10263() <= max.method_10263() + 1
					&& pos.method_10264() >= min.method_10264() - 1 && pos.method_10264() <= max.method_10264() + 1
					&& pos.method_10260() >= min.method_10260() - 1 && pos.method_10260() <= max.method_10260() + 1) {
				for (class_238 box : block.getValue().method_26220(this, pos).method_1090()) {
					boxes.add(box.method_996(pos));
				}
			}
		}
		return boxes;
	}

	public class_1297 method_8469(int id) {
		return this.entities.get(id);
	}

	public boolean method_8649(class_1297 entity) {
		this.entities.put(entity.method_5628(), entity);
		return true;
	}

	void removeEntity(class_1297 entity) {
		this.entities.remove(entity.method_5628(), entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : List.copyOf(this.entities.values())) {
			if (entityClass.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(entityClass.cast(entity))) {
				found.add(entityClass.cast(entity));
			}
		}
		return found;
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return this.method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
	}

	/**
	 * Plays nothing, unlike Minecraft, which sends the sound to nearby players.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}
}
