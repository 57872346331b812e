// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft;

public class class_1772 extends class_1792 {
	public class_1772(class_1792.class_1793 settings) {
		super(settings);
	}

	public static class_1799 method_7808(class_1889 entry) {
		class_1799 book = new class_1799(class_1802.ENCHANTED_BOOK);
		book.method_7978(entry.field_9093, entry.field_9094);
		return book;
	}
}
