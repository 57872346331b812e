// Stand-in for Minecraft's ItemGroup (a creative tab).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final class_7914 entryCollector;
	private Collection<class_1799> displayStacks = List.of();

	private class_1761(class_7914 entryCollector) {
		this.entryCollector = entryCollector;
	}

	public void method_47306(class_8128 displayContext) {
		List<class_1799> stacks = new ArrayList<>();
		this.entryCollector.accept(displayContext, stacks::add);
		this.displayStacks = stacks;
	}

	public Collection<class_1799> method_47313() {
		return this.displayStacks;
	}


	public static class class_7913 {
		private Supplier<class_1799> icon;
		private class_7914 entryCollector = (context, entries) -> {};

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		/**
		 * The name is discarded, where the game keeps it as the tab's title.
		 */
		public class_7913 method_47321(class_2561 displayName) {
			return this;
		}

		public class_7913 method_47317(class_7914 entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(this.entryCollector);
		}
	}

	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);

		default void method_45421(class_1935 item) {
			this.method_45420(new class_1799(item));
		}
	}

	public record class_8128(class_7225.class_7874 comp_1253) {
	}
}
