// Stand-in for Minecraft's TagKey.
package net.minecraft;

public final class class_6862<T> {
	private final class_2960 id;

	private class_6862(class_2960 id) {
		this.id = id;
	}

	/**
	 * The registry is dropped; the real key keeps it.
	 */
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(id);
	}

	public class_2960 comp_327() {
		return this.id;
	}
}
