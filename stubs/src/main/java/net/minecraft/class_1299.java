// Stand-in for Minecraft's EntityType.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1588> field_6091 = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("enderman"),
			new class_1299<>((type, world) -> new class_1588(type, world) {}, class_1311.field_17715, class_4048.method_18384(0.6F, 2.9F)));
	static final class_1299<class_1542> ITEM = new class_1299<>((type, world) -> null, class_1311.field_17715, class_4048.method_18384(0.25F, 0.25F));
	private final class_4049<T> factory;
	final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
		this.factory = factory;
		this.dimensions = dimensions;
	}

	public T method_5883(class_1937 world) {
		return this.factory.create(this, world);
	}

	/**
	 * Scans the tag's JSON files directly; a nested tag entry starting with # is compared as text,
	 * where Minecraft expands it.
	 */
	public boolean method_20210(class_6862<class_1299<?>> tag) {
		String id = String.valueOf(class_7923.field_41177.method_10221(this));
		for (JsonObject file : class_5455.readData(tag.comp_327(), "tags/entity_type")) {
			for (JsonElement value : file.getAsJsonArray("values")) {
				String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				if (entry.equals(id)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41177.method_10221(this));
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
