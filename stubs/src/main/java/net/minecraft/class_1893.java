// Stand-in for Minecraft's Enchantments.
package net.minecraft;

public final class class_1893 {
	public static final class_5321<class_1887> field_9103 = of("power");
	public static final class_5321<class_1887> field_9116 = of("punch");
	public static final class_5321<class_1887> field_9120 = of("loyalty");

	private class_1893() {
	}

	private static class_5321<class_1887> of(String path) {
		return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(path));
	}
}
