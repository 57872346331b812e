// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block) {
		this(block, new HashMap<>());
	}

	private class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return this.block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public boolean method_26215() {
		return this.block.settings.isAir;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Object value = this.values.get(property);
		// Unset properties give false (boolean) or null; Minecraft throws for a property the block
		// lacks.
		return value == null && property instanceof class_2746 ? (T) Boolean.FALSE : (T) value;
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(this.values);
		copy.put(property, value);
		return new class_2680(this.block, copy);
	}

	public class_265 method_26218(class_1937 world, class_2338 pos) {
		return this.block.outlineShape();
	}

	public class_265 method_26220(class_1937 world, class_2338 pos) {
		return this.block.collisionShape();
	}

	/**
	 * Does nothing; Minecraft passes the hit on to the block.
	 */
	public void method_26175(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
	}
}
