// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
	private final class_310 client;

	public class_746(class_310 client, class_638 world) {
		super(world);
		this.client = client;
	}

	/**
	 * No close packet is sent to the server here, unlike Minecraft's client player.
	 */
	@Override
	public void method_7346() {
		super.method_7346();
		this.client.method_1507(null);
	}
}
