// Stand-in for Minecraft's ModelTransformationMode.
package net.minecraft;

import java.util.function.IntFunction;

public final class class_811 {
	private static final class_811[] VALUES = {
			new class_811(0, "none"),
			new class_811(1, "thirdperson_lefthand"),
			new class_811(2, "thirdperson_righthand"),
			new class_811(3, "firstperson_lefthand"),
			new class_811(4, "firstperson_righthand"),
			new class_811(5, "head"),
			new class_811(6, "gui"),
			new class_811(7, "ground"),
			new class_811(8, "fixed")
	};
	public static final IntFunction<class_811> field_42469 = index -> index >= 0 && index < VALUES.length ? VALUES[index] : VALUES[0];
	private final byte index;
	private final String name;

	private class_811(int index, String name) {
		this.index = (byte) index;
		this.name = name;
	}

	public byte method_48961() {
		return this.index;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
