// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
	public static final class_4313<class_4310> field_19388 = new class_4313<>("mobGriefing");
	public static final class_4313<class_4310> field_46796 = new class_4313<>("projectilesCanBreakBlocks");
	private final Map<class_4313<?>, class_4310> rules = new HashMap<>();

	public class_4310 method_20746(class_4313<class_4310> key) {
		// Every rule reads true until it is set, whatever its default in Minecraft.
		return this.rules.computeIfAbsent(key, k -> new class_4310());
	}

	public boolean method_8355(class_4313<class_4310> key) {
		return this.method_20746(key).method_20753();
	}

	public static final class class_4313<T extends class_4315<T>> {
		private final String name;

		class_4313(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}

	public abstract static class class_4315<T extends class_4315<T>> {
	}

	public static class class_4310 extends class_4315<class_4310> {
		private boolean value = true;

		public boolean method_20753() {
			return this.value;
		}

		/**
		 * The server argument is ignored; Minecraft uses it to notify listeners of the change.
		 */
		public void method_20758(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}
}
