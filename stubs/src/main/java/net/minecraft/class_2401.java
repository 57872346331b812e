// Stand-in for Minecraft's LeverBlock.
package net.minecraft;

public class class_2401 extends class_2248 {
	public class_2401(class_4970.class_2251 settings) {
		super(settings.method_9634());
	}

	@Override
	class_238 bounds() {
		return new class_238(0.25D, 0.0D, 0.3125D, 0.75D, 0.375D, 0.6875D);
	}

	public void method_21846(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
		// Only flips powered; Minecraft also updates neighboring blocks.
		world.method_8501(pos, state.method_11657(class_2269.field_10729, !state.method_11654(class_2269.field_10729)));
	}
}
