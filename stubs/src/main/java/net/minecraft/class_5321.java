// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

/**
 * There is no toString here, so keys print as the default object text, whereas Minecraft's keys
 * show the registry and the value.
 */
public final class class_5321<T> {
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		return new class_5321<>(registry.value, value);
	}

	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
		return new class_5321<>(class_2960.method_60656("root"), registry);
	}

	public class_2960 method_29177() {
		return this.value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5321<?> key && key.registry.equals(this.registry) && key.value.equals(this.value);
	}

	@Override
	public int hashCode() {
		return 31 * this.registry.hashCode() + this.value.hashCode();
	}
}
