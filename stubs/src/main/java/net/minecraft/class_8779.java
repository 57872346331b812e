// Stand-in for Minecraft's AdvancementEntry.
package net.minecraft;

import java.util.Set;

public final class class_8779 {
	private final class_2960 id;
	final Set<String> criteria;

	class_8779(class_2960 id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public class_2960 comp_1919() {
		return this.id;
	}
}
