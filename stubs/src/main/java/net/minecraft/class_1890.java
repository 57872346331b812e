// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public final class class_1890 {
	private class_1890() {
	}

	public static int method_60169(class_3218 world, class_1799 stack, class_1297 user) {
		return stack.method_58657().method_57536(world.method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9120));
	}

	public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float baseDamage) {
		// Returns the base value unchanged; Minecraft applies the stack's enchantment effects
		// here.
		return baseDamage;
	}

	public static float method_60175(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float baseKnockback) {
		return baseKnockback;
	}

	public static void method_60619(class_3218 world, class_1297 target, class_1282 source, class_1799 stack) {
	}
}
