// Stand-in for Minecraft's IntegratedServer.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
	public class_1132() {
		class_310.method_1551().field_1766 = this;
	}
}
