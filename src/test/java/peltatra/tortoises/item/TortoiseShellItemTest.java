/*
 * Checks the tortoise shell item's throw: how charge time sets the thrown shell's speed, what a
 * throw costs the stack in survival and in creative, and how impact damage and enchantability are
 * computed.
 */
package peltatra.tortoises.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.Host;
import peltatra.tortoises.entity.TortoiseShellEntity;
import peltatra.tortoises.registry.ModEnchantments;
import peltatra.tortoises.registry.ModItems;

class TortoiseShellItemTest {
	private final Host host = new Host();
	private final class_1799 stack = new class_1799(ModItems.TORTOISE_SHELL);

	@Test
	void throwSpeedFollowsChargeTimeAndEachThrowCostsOneDurability() {
		assertTrue(host.chargeAndRelease(stack, 9).isEmpty());
		// Nine ticks of charge throw nothing; fifteen throw the shell at 1.625 and take one
		// durability from the thrown copy.
		TortoiseShellEntity shell = host.chargeAndRelease(stack, 15).get(0);
		assertEquals(1.625, shell.method_18798().method_1033(), 1.0E-5);
		assertEquals(1, shell.getItem().method_7919());
		// The single held shell leaves the hand and goes into the thrown entity.
		assertTrue(host.player.method_5998(Host.HAND).method_7960());
		assertEquals(TortoiseShellEntity.Pickup.ALLOWED, shell.pickup);
	}

	@Test
	void aShellAboutToBreakCannotBeThrown() {
		stack.method_7974(248);
		assertEquals(1, host.chargeAndRelease(stack, 30).size());
		stack.method_7974(249);
		// At 249 damage, starting a use with method_7913 no longer succeeds.
		assertFalse(stack.method_7913(host.world, host.player, Host.HAND).method_5467().method_23665());
		assertEquals(1, host.chargeAndRelease(stack, 30).size());
	}

	@Test
	void creativeKeepsTheStackAndTheThrownShellIsCreativeOnly() {
		host.player.method_31549().field_7477 = true;
		TortoiseShellEntity shell = host.chargeAndRelease(stack, 40).get(0);
		// Forty ticks give 2.5, against 1.625 for fifteen, and creative leaves the very same stack
		// undamaged in the hand.
		assertEquals(2.5, shell.method_18798().method_1033(), 1.0E-5);
		assertSame(stack, host.player.method_5998(Host.HAND));
		assertEquals(0, stack.method_7919());
		assertEquals(TortoiseShellEntity.Pickup.CREATIVE_ONLY, shell.pickup);
	}

	@Test
	void impactDamageGrowsWithSpeedAndPowerAndTheFourEnchantmentsAlwaysApply() {
		assertEquals(4.5F, TortoiseShellItem.computeImpactDamage(1.25, stack, host.world), 1.0E-5F);
		// Speed 1.25 gives 4.5 and speed 9.0 gives 7.0, so damage grows with speed but much more
		// slowly than speed does.
		assertEquals(7.0F, TortoiseShellItem.computeImpactDamage(9.0, stack, host.world), 1.0E-5F);
		var enchantments = host.world.method_30349().method_30530(class_7924.field_41265);
		stack.method_7978(enchantments.method_40290(class_1893.field_9103), 4);
		// field_9103 at level 4 raises 4.5 to 6.75, a factor of 1.5.
		assertEquals(6.75F, TortoiseShellItem.computeImpactDamage(1.25, stack, host.world), 1.0E-5F);
		TortoiseShellItem item = (TortoiseShellItem) ModItems.TORTOISE_SHELL;
		assertEquals(1, item.method_7837());
		// All four keys must be accepted in the PRIMARY enchanting context.
		for (var key : List.of(class_1893.field_9103, class_1893.field_9116, class_1893.field_9120, ModEnchantments.RICOCHET)) {
			assertTrue(item.canBeEnchantedWith(stack, enchantments.method_40290(key), EnchantingContext.PRIMARY));
		}
	}
}
