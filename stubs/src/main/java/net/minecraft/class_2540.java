// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.Arrays;

public class class_2540 {
	private byte[] data = new byte[16];
	private int writerIndex;
	private int readerIndex;

	public class_2540 method_52997(int value) {
		if (this.writerIndex == this.data.length) {
			this.data = Arrays.copyOf(this.data, this.data.length * 2);
		}
		this.data[this.writerIndex++] = (byte) value;
		return this;
	}

	public byte readByte() {
		if (this.readerIndex >= this.writerIndex) {
			throw new IndexOutOfBoundsException("No more bytes to read");
		}
		return this.data[this.readerIndex++];
	}

	public class_2540 method_52964(boolean value) {
		return this.method_52997(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return this.readByte() != 0;
	}

	public class_2540 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			this.method_52997(value & 0x7F | 0x80);
			value >>>= 7;
		}
		return this.method_52997(value);
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			if (shift >= 35) {
				throw new IllegalStateException("VarInt too big");
			}
			byte b = this.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}
}
