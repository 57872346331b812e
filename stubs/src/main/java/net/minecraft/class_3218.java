// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_3215 chunkManager = new class_3215();

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public class_1928 method_8450() {
		return this.server.method_3767();
	}

	public class_3215 method_14178() {
		return this.chunkManager;
	}

	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		// Sends nothing; the real method returns the number of players reached.
		return count;
	}
}
