// Stand-in for Minecraft's Blocks.
package net.minecraft;

public final class class_2246 {
	static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637().method_26250()));
	static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637()));
	static final class_2248 RED_CARPET = register("red_carpet", new class_5815(class_1767.method_7793("red", null), class_4970.class_2251.method_9637()));
	public static final class_2248 field_28048 = register("pointed_dripstone", new class_2248(class_4970.class_2251.method_9637()) {
		@Override
		class_238 bounds() {
			// One fixed box; Minecraft's pointed dripstone shape varies with its thickness.
			return new class_238(0.3125D, 0.0D, 0.3125D, 0.6875D, 1.0D, 0.6875D);
		}
	});

	static {
		register("water", new class_2404(class_4970.class_2251.method_9637()));
		register("stone_button", new class_2269(class_4970.class_2251.method_9637()));
		register("lever", new class_2401(class_4970.class_2251.method_9637()));
	}

	private class_2246() {
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
	}
}
