// Stand-in for the itemstats mod's StatsComponent.
package dev.potota.itemstats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class StatsComponent {
	private final Map<class_2960, Double> stats;

	private StatsComponent(Map<class_2960, Double> stats) {
		this.stats = stats;
	}

	public StatsComponent(StatsComponent other) {
		this(new HashMap<>(other.stats));
	}

	public static StatsComponent empty() {
		return new StatsComponent(new HashMap<>());
	}

	public Map<class_2960, Double> stats() {
		return this.stats;
	}
}
