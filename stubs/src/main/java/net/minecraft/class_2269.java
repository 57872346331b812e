// Stand-in for Minecraft's ButtonBlock.
package net.minecraft;

public class class_2269 extends class_2248 {
	public static final class_2746 field_10729 = new class_2746("powered");

	public class_2269(class_4970.class_2251 settings) {
		super(settings.method_9634());
	}

	@Override
	class_238 bounds() {
		return new class_238(0.3125D, 0.0D, 0.375D, 0.6875D, 0.125D, 0.625D);
	}

	public void method_21845(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
		// Only sets powered; Minecraft also updates neighbors, plays a sound and schedules the
		// release.
		world.method_8501(pos, state.method_11657(field_10729, true));
	}
}
