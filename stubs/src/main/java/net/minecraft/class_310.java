// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687;
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public class_437 field_1755;
	class_1132 field_1766;
	private final class_1144 soundManager = new class_1144();
	private final class_4599 bufferBuilders = new class_4599();

	private class_310() {
	}

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1132 method_1576() {
		return this.field_1766;
	}

	public class_1144 method_1483() {
		return this.soundManager;
	}

	public class_4599 method_22940() {
		return this.bufferBuilders;
	}

	public void method_1507(class_437 screen) {
		class_437 old = this.field_1755;
		this.field_1755 = screen;
		if (old != null) {
			old.method_25432();
		}
		if (screen != null) {
			// Fixed size, not the real client's scaled window size.
			screen.method_25423(this, 427, 240);
		}
	}

	public void method_1574() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	@Override
	public void execute(Runnable task) {
		// Runs at once; the real client queues calls from other threads.
		task.run();
	}
}
