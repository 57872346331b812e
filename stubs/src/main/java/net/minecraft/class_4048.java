// Stand-in for Minecraft's EntityDimensions.
package net.minecraft;

public final class class_4048 {
	final float width;
	final float height;

	private class_4048(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public static class_4048 method_18384(float width, float height) {
		return new class_4048(width, height);
	}

	/**
	 * Always scales; the real class returns fixed dimensions unchanged.
	 */
	public class_4048 method_18383(float ratio) {
		return new class_4048(this.width * ratio, this.height * ratio);
	}

	public class_238 method_30757(class_243 pos) {
		double half = this.width / 2.0D;
		return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + this.height, pos.field_1350 + half);
	}
}
