// Stand-in for Minecraft's ItemPickupAnimationS2CPacket.
package net.minecraft;

public class class_2775 {
	public class_2775(int entityId, int collectorId, int stackAmount) {
	}
}
