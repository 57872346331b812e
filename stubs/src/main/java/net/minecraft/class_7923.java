// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.ENTITY_TYPE);
	public static final class_2378<class_1792> field_41178 = create("item");
	public static final class_2378<class_2248> field_41175 = create("block");
	public static final class_2378<class_3414> field_41172 = create("sound_event");
	public static final class_2378<class_3917<?>> field_41187 = create("menu");
	public static final class_2378<class_1761> field_44687 = create("creative_mode_tab");

	static {
		try {
			Class.forName("net.minecraft.class_1802");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private class_7923() {
	}

	private static <T> class_2378<T> create(String id) {
		return new class_2378<>(class_5321.method_29180(class_2960.method_60656(id)));
	}
}
