// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(class_1299.ITEM, world);
		this.method_5814(x, y, z);
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return this.stack;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		// Saves only the stack, not the game's age or pickup delay.
		nbt.method_10566("Item", this.stack.method_57358(this.method_56673()));
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		this.stack = class_1799.method_57359(this.method_56673(), nbt.method_10562("Item"));
	}
}
