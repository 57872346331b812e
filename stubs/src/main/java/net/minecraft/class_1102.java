// Stand-in for Minecraft's AbstractSoundInstance.
package net.minecraft;

public abstract class class_1102 implements class_1113 {
	protected final class_3414 sound;
	protected float field_5442 = 1.0F;
	protected float field_5441 = 1.0F;
	protected double field_5439;
	protected double field_5450;
	protected double field_5449;
	protected boolean field_5446;
	protected int field_5451;

	/**
	 * The category and random are dropped in this stub; Minecraft keeps both.
	 */
	protected class_1102(class_3414 sound, class_3419 category, class_5819 random) {
		this.sound = sound;
	}

	@Override
	public float method_4781() {
		return this.field_5442;
	}
}
