// Stand-in for Minecraft's PressableWidget.
package net.minecraft;

public abstract class class_4264 extends class_339 {
	protected class_4264(int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public abstract void method_25306();

	@Override
	public void method_25348(double mouseX, double mouseY) {
		this.method_25306();
	}
}
