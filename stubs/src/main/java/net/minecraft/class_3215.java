// Stand-in for Minecraft's ServerChunkManager.
package net.minecraft;

public class class_3215 {
	public void method_18754(class_1297 entity, Object packet) {
	}
}
