// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft;

public final class class_3483 {
	public static final class_6862<class_1299<?>> field_22415 = class_6862.method_40092(class_7924.ENTITY_TYPE, class_2960.method_60656("impact_projectiles"));

	private class_3483() {
	}
}
