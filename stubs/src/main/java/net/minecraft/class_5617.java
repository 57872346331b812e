// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5617.class_5618 ctx);

	/**
	 * Empty here, whereas Minecraft's context carries the render managers and loaders that
	 * renderers need.
	 */
	class class_5618 {
		public class_5618() {
		}
	}
}
