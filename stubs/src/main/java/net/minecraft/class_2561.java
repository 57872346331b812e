// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
	String getString();

	/**
	 * Here getString gives back the key itself, whereas Minecraft's translatable text gives the
	 * translated string when the language has one.
	 */
	static class_5250 method_43471(String key) {
		return new class_5250(key);
	}

	static class_5250 method_43473() {
		return new class_5250("");
	}

	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}
}
