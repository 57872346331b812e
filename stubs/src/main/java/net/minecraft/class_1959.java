// Stand-in for Minecraft's Biome.
package net.minecraft;

public final class class_1959 {
	private class_1959() {
	}
}
