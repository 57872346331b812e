// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public final class class_1269 {
	static final class_1269 SUCCESS = new class_1269(true);
	static final class_1269 CONSUME = new class_1269(true);
	static final class_1269 PASS = new class_1269(false);
	private final boolean accepted;

	private class_1269(boolean accepted) {
		this.accepted = accepted;
	}

	public static class_1269 method_29236(boolean swingHand) {
		return swingHand ? SUCCESS : CONSUME;
	}

	public boolean method_23665() {
		return this.accepted;
	}
}
