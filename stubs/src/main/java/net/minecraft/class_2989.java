// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import java.util.Set;

public class class_2989 {
	/**
	 * Reads advancement JSON from the class path, not the server's loaded advancements.
	 */
	public class_8779 method_12896(class_2960 id) {
		return class_5455.readData(id, "advancement").stream().findFirst()
				.map(json -> new class_8779(id, Set.copyOf(json.getAsJsonObject("criteria").keySet())))
				.orElse(null);
	}
}
