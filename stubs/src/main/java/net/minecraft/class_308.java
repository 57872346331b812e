// Stand-in for Minecraft's DiffuseLighting.
package net.minecraft;

public class class_308 {
	public static void method_24211() {
	}
}
