// Stand-in for Minecraft's Direction.
package net.minecraft;

public final class class_2350 {
	private final int axis;

	private class_2350(int axis) {
		this.axis = axis;
	}

	/** The face along the largest component, its sign kept (0..5: -x, +x, -y, +y, -z, +z). */
	public static class_2350 method_10142(double x, double y, double z) {
		double[] v = {x, y, z};
		int axis = Math.abs(x) >= Math.abs(y) ? (Math.abs(x) >= Math.abs(z) ? 0 : 2) : (Math.abs(y) >= Math.abs(z) ? 1 : 2);
		return new class_2350(axis * 2 + (v[axis] > 0 ? 1 : 0));
	}
}
