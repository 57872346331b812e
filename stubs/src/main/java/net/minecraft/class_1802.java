// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
	static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8106 = register("chest", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17520 = register("cactus", new class_1792(new class_1792.class_1793()));
	static final class_1792 ENCHANTED_BOOK = register("enchanted_book", new class_1772(new class_1792.class_1793().method_7889(1)));

	static {
		// These items are registered but get no field here, unlike the game's Items.
		register("red_carpet", new class_1747(class_2246.RED_CARPET, new class_1792.class_1793()));
		register("saddle", new class_1816(new class_1792.class_1793().method_7889(1)));
		register("stone", new class_1747(class_2246.STONE, new class_1792.class_1793()));
	}

	private class_1802() {
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
	}
}
