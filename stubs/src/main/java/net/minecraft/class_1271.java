// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

public final class class_1271<T> {
	private final class_1269 result;
	private final T value;

	private class_1271(class_1269 result, T value) {
		this.result = result;
		this.value = value;
	}

	public static <T> class_1271<T> method_22428(T value) {
		return new class_1271<>(class_1269.CONSUME, value);
	}

	public static <T> class_1271<T> method_22431(T value) {
		return new class_1271<>(class_1269.PASS, value);
	}

	public class_1269 method_5467() {
		return this.result;
	}
}
