// Stand-in for Minecraft's AbstractHorseEntity.
package net.minecraft;

public abstract class class_1496 extends class_1429 {
	protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
		super(type, world);
	}

	public abstract boolean method_6727();
}
