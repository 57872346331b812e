/*
 * Checks how thrown tortoise shells interact with the ItemStats library's stats component on their
 * item stack. A thrown shell's stack must record one throw and drop the preset arrows fired entry.
 * A kill made by the shell must be counted on it, while a kill made by the player's attack must
 * leave that count unchanged.
 */
package peltatra.tortoises.compat;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import dev.potota.itemstats.ItemStats;
import dev.potota.itemstats.StatsComponent;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.Host;
import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.entity.TortoiseShellEntity;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModItems;

class ItemStatsCompatTest {
	private final Host host = new Host();

	private static Map<class_2960, Double> stats(TortoiseShellEntity shell) {
		return shell.getItem().<StatsComponent>method_57824(ItemStats.STATS_COMPONENT).stats();
	}

	@Test
	void aThrownShellCountsTheThrowAndLosesArrowsFired() {
		class_1799 stack = new class_1799(ModItems.TORTOISE_SHELL);
		StatsComponent stats = StatsComponent.empty();
		stats.stats().put(class_2960.method_60655("itemstats", "arrows_fired"), 2.0);
		stack.method_57379(ItemStats.STATS_COMPONENT, stats);
		// Twelve ticks of charge, then release, must produce at least one shell nearby.
		TortoiseShellEntity shell = host.chargeAndRelease(stack, 12).get(0);
		assertEquals(Map.of(class_2960.method_60655("tortoises", "shells_thrown"), 1.0), stats(shell));
	}

	@Test
	void onlyKillsByTheShellCountOnIt() {
		TortoiseEntity target = host.spawn(ModEntities.TORTOISE, 2, 0, 5);
		target.method_6033(1.0F);
		TortoiseShellEntity shell = new TortoiseShellEntity(host.world, 0, 0, 5);
		// The shell starts 2 blocks from a 1-health tortoise at 1.25 per tick, so a single tick
		// reaches and kills it.
		shell.method_18800(1.25, 0, 0);
		host.world.method_8649(shell);
		shell.method_5773();
		assertFalse(target.method_5805());
		assertEquals(Map.of(class_2960.method_60655("itemstats", "mobs_killed"), 1.0), stats(shell));
		TortoiseEntity other = host.spawn(ModEntities.TORTOISE, -3, 0, 0);
		other.method_6033(1.0F);
		// This second tortoise dies to the player's attack, so the shell's mobs_killed stays at 1.
		host.player.method_7324(other);
		assertFalse(other.method_5805());
		assertEquals(Map.of(class_2960.method_60655("itemstats", "mobs_killed"), 1.0), stats(shell));
	}
}
