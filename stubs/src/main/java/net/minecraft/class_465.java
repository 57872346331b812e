// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176;
	protected int field_2779 = 166;

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	protected void method_2380(class_332 context, int mouseX, int mouseY) {
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_2389(context, delta, mouseX, mouseY);
		// Never calls method_2380, which the real screen calls to draw its labels.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public void method_25419() {
		this.field_22787.field_1724.method_7346();
		super.method_25419();
	}
}
