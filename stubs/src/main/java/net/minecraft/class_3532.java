// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
	public static final float field_29847 = (float) Math.PI / 180F;

	private class_3532() {
	}

	public static int method_15340(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static double method_15350(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int method_15384(double value) {
		return (int) Math.ceil(value);
	}

	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
