// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

import java.util.Objects;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	class class_4598 implements class_4597 {
		private final class_4588 consumer = new class_4588() {
		};

		@Override
		public class_4588 getBuffer(class_1921 layer) {
			Objects.requireNonNull(layer, "layer");
			return this.consumer;
		}

		/**
		 * Draws nothing; the real method flushes buffered vertices.
		 */
		public void method_22993() {
		}
	}
}
