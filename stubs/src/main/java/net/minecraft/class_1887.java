// Stand-in for Minecraft's Enchantment, read from its data file.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class class_1887 {
	private final int maxLevel;
	private final JsonElement supportedItems;

	class_1887(JsonObject json) {
		this.maxLevel = json.get("max_level").getAsInt();
		this.supportedItems = json.get("supported_items");
	}

	public int method_8183() {
		return this.maxLevel;
	}

	public boolean method_58444(class_1799 stack) {
		return this.method_60046(stack);
	}

	public boolean method_60046(class_1799 stack) {
		String id = String.valueOf(class_7923.field_41178.method_10221(stack.method_7909()));
		// Tags are compared as plain id strings here, so none matches; Minecraft resolves tags to
		// their items.
		if (this.supportedItems.isJsonArray()) {
			for (JsonElement element : this.supportedItems.getAsJsonArray()) {
				if (element.getAsString().equals(id)) {
					return true;
				}
			}
			return false;
		}
		return this.supportedItems.getAsString().equals(id);
	}
}
