// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

import java.util.Objects;
import java.util.Optional;

public interface class_6880<T> {
	T comp_349();

	Optional<class_5321<T>> method_40230();

	default boolean method_40225(class_5321<T> key) {
		return this.method_40230().map(key::equals).orElse(false);
	}

	static <T> class_6880<T> method_40223(T value) {
		return new class_6880<>() {
			public T comp_349() {
				return value;
			}

			public Optional<class_5321<T>> method_40230() {
				return Optional.empty();
			}
		};
	}

	/** An entry of a registry; two references are equal when their keys are. */
	class class_6883<T> implements class_6880<T> {
		private final class_5321<T> key;
		private final T value;

		class_6883(class_5321<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public T comp_349() {
			return this.value;
		}

		public Optional<class_5321<T>> method_40230() {
			return Optional.of(this.key);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof class_6883<?> ref && ref.key.equals(this.key);
		}

		@Override
		public int hashCode() {
			return Objects.hashCode(this.key);
		}

		/**
		 * Only the key is printed here, whereas Minecraft's reference also prints "=" and the
		 * value after it.
		 */
		@Override
		public String toString() {
			return "Reference{" + this.key + "}";
		}
	}
}
