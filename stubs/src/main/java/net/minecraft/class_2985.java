// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
	private final Set<String> granted = new HashSet<>();

	/** True only when the advancement has that criterion and it was not granted before. */
	public boolean method_12878(class_8779 advancement, String criterion) {
		return advancement.criteria.contains(criterion) && this.granted.add(advancement.comp_1919() + "/" + criterion);
	}
}
