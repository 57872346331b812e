// Stand-in for Minecraft's TrackedDataHandlerRegistry.
package net.minecraft;

public final class class_2943 {
	/**
	 * These handlers are empty here, whereas Minecraft's handlers also encode and copy the tracked
	 * values.
	 */
	public static final class_2941<Byte> field_13319 = new class_2941<>() {};
	public static final class_2941<Integer> field_13327 = new class_2941<>() {};
	public static final class_2941<Boolean> field_13323 = new class_2941<>() {};
	public static final class_2941<class_1799> field_13322 = new class_2941<>() {};

	private class_2943() {
	}
}
