// Stand-in for Minecraft's HostileEntity.
package net.minecraft;

public abstract class class_1588 extends class_1308 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Stores nothing, unlike the game.
	 */
	@Override
	protected void method_5652(class_2487 nbt) {
	}

	@Override
	protected void method_5749(class_2487 nbt) {
	}
}
