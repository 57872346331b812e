// Stand-in for Minecraft's DyeColor.
package net.minecraft;

public final class class_1767 {
	private static final String[] NAMES = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
			"light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
	private static final class_1767[] VALUES = new class_1767[NAMES.length];
	private final int id;

	static {
		for (int i = 0; i < NAMES.length; i++) {
			VALUES[i] = new class_1767(i);
		}
	}

	private class_1767(int id) {
		this.id = id;
	}

	public static class_1767 method_7791(int id) {
		return VALUES[id < 0 || id >= VALUES.length ? 0 : id];
	}

	public static class_1767 method_7793(String name, class_1767 fallback) {
		for (class_1767 color : VALUES) {
			if (color.method_7792().equals(name)) {
				return color;
			}
		}
		return fallback;
	}

	public int method_7789() {
		return this.id;
	}

	public String method_7792() {
		return NAMES[this.id];
	}
}
