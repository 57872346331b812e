// Stand-in for Minecraft's SaddleItem.
package net.minecraft;

public class class_1816 extends class_1792 {
	public class_1816(class_1792.class_1793 settings) {
		super(settings);
	}
}
