// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.method_29180(class_2960.method_60656("enchantment"));
	public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(class_2960.method_60656("damage_type"));
	static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.method_29180(class_2960.method_60656("entity_type"));

	private class_7924() {
	}
}
