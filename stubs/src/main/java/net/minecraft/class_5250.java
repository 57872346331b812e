// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String text;

	class_5250(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return this.text;
	}

	/**
	 * Only the bare text is printed here, whereas Minecraft's version also shows the content kind,
	 * the style and any siblings.
	 */
	@Override
	public String toString() {
		return this.text;
	}
}
