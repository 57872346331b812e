// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
	public static final class_9304 field_49385 = new class_9304(Map.of());
	private final Map<class_6880<class_1887>, Integer> levels;

	private class_9304(Map<class_6880<class_1887>, Integer> levels) {
		this.levels = levels;
	}

	public int method_57536(class_6880<class_1887> enchantment) {
		return this.levels.getOrDefault(enchantment, 0);
	}

	public Set<class_6880<class_1887>> method_57534() {
		return this.levels.keySet();
	}

	public boolean method_57543() {
		return this.levels.isEmpty();
	}

	/**
	 * Minecraft's class has no such method; its Builder makes changed copies.
	 */
	class_9304 with(class_6880<class_1887> enchantment, int level) {
		Map<class_6880<class_1887>, Integer> copy = new LinkedHashMap<>(this.levels);
		copy.put(enchantment, level);
		return new class_9304(copy);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_9304 other && other.levels.equals(this.levels);
	}

	@Override
	public int hashCode() {
		return this.levels.hashCode();
	}
}
