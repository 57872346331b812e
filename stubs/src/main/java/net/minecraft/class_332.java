// Stand-in for Minecraft's DrawContext.
package net.minecraft;

public class class_332 {
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
	}
}
