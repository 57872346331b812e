// Stand-in for the itemstats mod's ItemStats.
package dev.potota.itemstats;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9331;

public final class ItemStats {
	public static final class_9331<StatsComponent> STATS_COMPONENT = new class_9331<>() {};

	private ItemStats() {
	}

	public static void incrementStat(class_1799 stack, class_2960 stat) {
		StatsComponent current = stack.method_57824(STATS_COMPONENT);
		StatsComponent updated = current == null ? StatsComponent.empty() : new StatsComponent(current);
		updated.stats().merge(stat, 1.0D, Double::sum);
		stack.method_57379(STATS_COMPONENT, updated);
	}
}
