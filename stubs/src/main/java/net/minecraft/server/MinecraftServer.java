// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.concurrent.Executor;

import net.minecraft.class_1928;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_5455;

public class MinecraftServer implements Executor {
	private final class_1928 gameRules = new class_1928();
	private final class_2989 advancementLoader = new class_2989();
	private final class_3218 overworld = new class_3218(this);

	public class_3218 method_30002() {
		return this.overworld;
	}

	public class_1928 method_3767() {
		return this.gameRules;
	}

	public class_2989 method_3851() {
		return this.advancementLoader;
	}

	public class_5455 method_30611() {
		return this.overworld.method_30349();
	}

	protected void method_3735() {
	}

	@Override
	public void execute(Runnable task) {
		// Runs at once on the calling thread; Minecraft queues calls from other threads for the
		// server thread.
		task.run();
	}
}
