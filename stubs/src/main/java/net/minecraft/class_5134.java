// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public final class class_5134 {
	/**
	 * Unregistered entries with no key, unlike the real registered ones.
	 */
	public static final class_6880<class_1320> field_23716 = class_6880.method_40223(new class_1320("attribute.name.generic.max_health", 20.0D));
	public static final class_6880<class_1320> field_23718 = class_6880.method_40223(new class_1320("attribute.name.generic.knockback_resistance", 0.0D));
	public static final class_6880<class_1320> field_23719 = class_6880.method_40223(new class_1320("attribute.name.generic.movement_speed", 0.7D));

	private class_5134() {
	}
}
