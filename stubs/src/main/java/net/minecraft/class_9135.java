// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public interface class_9135 {
	class_9139<class_2540, Integer> field_48550 = new class_9139<>() {
		public Integer decode(class_2540 buf) {
			return buf.method_10816();
		}

		public void encode(class_2540 buf, Integer value) {
			buf.method_10804(value);
		}
	};
	class_9139<class_2540, Byte> field_48548 = new class_9139<>() {
		public Byte decode(class_2540 buf) {
			return buf.readByte();
		}

		public void encode(class_2540 buf, Byte value) {
			buf.method_52997(value);
		}
	};
}
