// Stand-in for Minecraft's DefaultAttributeRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
	public static final Map<class_1299<?>, class_5132> field_23730 = new HashMap<>();

	private class_5135() {
	}

	public static class_5132 method_26873(class_1299<?> type) {
		// Unknown types get living-entity defaults here; the real lookup returns null.
		return field_23730.computeIfAbsent(type, t -> class_1309.method_26827().method_26866());
	}
}
