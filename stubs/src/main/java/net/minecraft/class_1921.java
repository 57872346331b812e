// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public class class_1921 {
	private final class_2960 texture;

	private class_1921(class_2960 texture) {
		this.texture = texture;
	}

	public static class_1921 method_23576(class_2960 texture) {
		// Only the texture is kept; no render state is built, unlike Minecraft.
		return new class_1921(texture);
	}

	@Override
	public String toString() {
		return "entity_cutout[" + this.texture + "]";
	}
}
