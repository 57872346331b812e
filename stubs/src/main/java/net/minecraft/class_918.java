// Stand-in for Minecraft's ItemRenderer.
package net.minecraft;

public class class_918 {
	public static class_4588 method_29711(class_4597 provider, class_1921 layer, boolean solid, boolean glint) {
		// Both flags are ignored here; Minecraft's ItemRenderer also joins a glint buffer when
		// glint is true.
		return provider.getBuffer(layer);
	}
}
