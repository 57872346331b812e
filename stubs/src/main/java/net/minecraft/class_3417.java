// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
	/**
	 * These sound events are never registered here, whereas Minecraft adds them to its sound event
	 * registry.
	 */
	public static final class_3414 field_15016 = class_3414.method_47908(class_2960.method_60656("entity.player.attack.crit"));
	public static final class_3414 field_15197 = class_3414.method_47908(class_2960.method_60656("entity.item.pickup"));

	private class_3417() {
	}
}
