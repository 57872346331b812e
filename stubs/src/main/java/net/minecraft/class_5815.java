// Stand-in for Minecraft's DyedCarpetBlock.
package net.minecraft;

public class class_5815 extends class_2248 {
	private final class_1767 color;

	public class_5815(class_1767 color, class_4970.class_2251 settings) {
		super(settings);
		this.color = color;
	}

	@Override
	class_238 bounds() {
		return new class_238(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);
	}

	public class_1767 method_33635() {
		return this.color;
	}
}
