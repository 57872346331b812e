// Stand-in for Minecraft's Item, with its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
	private final int maxCount;
	private final int maxDamage;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int method_7882() {
		return this.maxCount;
	}

	int maxDamage() {
		return this.maxDamage;
	}

	/**
	 * Always passes; the game's default starts eating when the stack is food.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22431(user.method_5998(hand));
	}

	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
	}

	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}

	public static class class_1793 {
		private int maxCount = 64;
		private int maxDamage;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}
	}
}
