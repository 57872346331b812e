// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	private final List<class_339> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		this.children.clear();
		this.method_25426();
	}

	protected void method_25426() {
	}

	public void method_25432() {
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}

	public List<class_339> method_25396() {
		return this.children;
	}

	protected <T extends class_339> T method_37063(T child) {
		this.children.add(child);
		return child;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Focus and dragging are not set on the clicked child, unlike the real screen.
		for (class_339 child : List.copyOf(this.children)) {
			if (child.method_25402(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 child : this.children) {
			child.method_25394(context, mouseX, mouseY, delta);
		}
	}
}
