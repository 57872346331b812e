// Stand-in for Minecraft's ScreenHandlerType.
package net.minecraft;

public class class_3917<T extends class_1703> {
	protected class_3917() {
	}
}
