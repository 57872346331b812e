// Stand-in for Minecraft's Direction.
package net.minecraft;

public final class class_2350 {
	private static final class_2350[] ALL = {
			new class_2350(0, -1, 0), new class_2350(0, 1, 0), new class_2350(0, 0, -1),
			new class_2350(0, 0, 1), new class_2350(-1, 0, 0), new class_2350(1, 0, 0)};
	private final int x;
	private final int y;
	private final int z;

	private class_2350(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The face whose normal is closest to (x, y, z). */
	public static class_2350 method_10142(double x, double y, double z) {
		class_2350 best = ALL[2];
		double bestDot = Double.NEGATIVE_INFINITY;
		for (class_2350 direction : ALL) {
			double dot = x * direction.x + y * direction.y + z * direction.z;
			if (dot > bestDot) {
				bestDot = dot;
				best = direction;
			}
		}
		return best;
	}
}
