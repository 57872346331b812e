// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
	private final int x;
	private final int y;
	protected int field_22758;
	protected int field_22759;
	protected boolean field_22762;
	public boolean field_22763 = true;
	public boolean field_22764 = true;
	private boolean focused;

	/**
	 * The message is dropped; the real widget keeps it.
	 */
	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.field_22758 = width;
		this.field_22759 = height;
	}

	public int method_46426() {
		return this.x;
	}

	public int method_46427() {
		return this.y;
	}

	public boolean method_49606() {
		return this.field_22762;
	}

	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	public boolean method_25370() {
		return this.focused;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (this.field_22764) {
			this.field_22762 = this.isMouseOver(mouseX, mouseY);
			this.method_48579(context, mouseX, mouseY, delta);
		}
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	protected abstract void method_47399(class_6382 builder);

	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (this.field_22763 && this.field_22764 && button == 0 && this.isMouseOver(mouseX, mouseY)) {
			// No click sound here; the real widget plays one before the click handler.
			this.method_25348(mouseX, mouseY);
			return true;
		}
		return false;
	}

	public void method_25348(double mouseX, double mouseY) {
	}

	private boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.field_22758 && mouseY < this.y + this.field_22759;
	}
}
