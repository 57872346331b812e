// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

public class class_4587 {
	/**
	 * Counts depth only and holds no matrices.
	 */
	private int depth;

	public void method_22903() {
		this.depth++;
	}

	public void method_22909() {
		if (this.depth <= 0) {
			throw new IllegalStateException("Pose stack popped below its base");
		}
		this.depth--;
	}
}
