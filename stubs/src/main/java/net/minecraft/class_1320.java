// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
	private final double fallback;

	/**
	 * The translation key is dropped.
	 */
	public class_1320(String translationKey, double fallback) {
		this.fallback = fallback;
	}

	public double method_26829() {
		return this.fallback;
	}
}
