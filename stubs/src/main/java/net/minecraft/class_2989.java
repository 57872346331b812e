// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

public class class_2989 {
	private final Map<class_2960, class_8779> loaded = new HashMap<>();

	public class_8779 method_12896(class_2960 id) {
		return this.loaded.computeIfAbsent(id, key -> class_5455.readData(key, "advancement").stream().findFirst()
				.map(json -> new class_8779(key, Set.copyOf(json.getAsJsonObject("criteria").keySet())))
				.orElse(null));
	}
}
