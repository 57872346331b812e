// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public final class class_2398 {
	public static final class_2394 field_11205 = new class_2394() {};

	private class_2398() {
	}
}
