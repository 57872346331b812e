// Stand-in for Minecraft's CustomPayload.
package net.minecraft;

public interface class_8710 {
	class_9154<? extends class_8710> method_56479();

	static <B, T extends class_8710> class_9139<B, T> method_56484(class_9143<B, T> encoder, class_9141<B, T> decoder) {
		return new class_9139<>() {
			public T decode(B buf) {
				return decoder.decode(buf);
			}

			public void encode(B buf, T value) {
				encoder.encode(value, buf);
			}
		};
	}

	final class class_9154<T extends class_8710> {
		private final class_2960 id;

		public class_9154(class_2960 id) {
			this.id = id;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof class_9154<?> other && other.id.equals(this.id);
		}

		@Override
		public int hashCode() {
			return this.id.hashCode();
		}

		/**
		 * The bare identifier is printed here, whereas Minecraft's id record prints it as a named
		 * field.
		 */
		@Override
		public String toString() {
			return this.id.toString();
		}
	}
}
