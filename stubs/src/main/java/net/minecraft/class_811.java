// Stand-in for Minecraft's ModelTransformationMode.
package net.minecraft;

import java.util.function.IntFunction;

public final class class_811 {
	/**
	 * New instance per call; the real enum returns shared constants.
	 */
	public static final IntFunction<class_811> field_42469 = index -> new class_811(index < 0 || index > 8 ? 0 : index);
	private final byte index;

	private class_811(int index) {
		this.index = (byte) index;
	}

	public byte method_48961() {
		return this.index;
	}
}
