// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Lacks the follow range and attack knockback Minecraft adds.
	 */
	public static class_5132.class_5133 method_26828() {
		return class_1309.method_26827();
	}

	@Override
	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return this.method_5992(player, hand);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	protected class_3414 method_5994() {
		return null;
	}
}
