// Stand-in for Minecraft's DiffuseLighting: plain, lighting setup does nothing.
package net.minecraft;

public class class_308 {
	public static void method_24211() {
	}
}
