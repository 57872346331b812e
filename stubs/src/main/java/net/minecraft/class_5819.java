// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public final class class_5819 {
	private final Random random;

	private class_5819(Random random) {
		this.random = random;
	}

	/**
	 * Backed by java.util.Random here, so it lacks the check against use from several threads that
	 * Minecraft's random has.
	 */
	public static class_5819 method_43047() {
		return new class_5819(new Random());
	}

	public float method_43057() {
		return this.random.nextFloat();
	}

	public double method_43059() {
		return this.random.nextGaussian();
	}
}
