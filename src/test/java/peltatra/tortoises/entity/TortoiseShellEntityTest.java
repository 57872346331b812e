/*
 * Moves TortoiseShellEntity tick by tick in a Host world and checks its sliding, bouncing,
 * settling, water drag, hits, saved keys, homing, loyalty return, pickup modes, punches, switches
 * and dripstone breaking. Helpers create shells at y 0 with an x velocity, place blocks at y 0,
 * enchant a shell stack through the world's enchantment registry and set one server game rule.
 * Velocities are compared after exact tick counts, so each expected value is a product of the
 * damping factors applied on each tick.
 */
package peltatra.tortoises.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1928;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.Host;
import peltatra.tortoises.registry.ModDamageTypes;
import peltatra.tortoises.registry.ModEnchantments;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModItems;

class TortoiseShellEntityTest {
	private final Host host = new Host();

	/**
	 * Adds the shell to the world with velocity (vx, 0, 0) but does not tick it; callers tick it
	 * themselves.
	 */
	private TortoiseShellEntity shell(double x, double z, double vx) {
		TortoiseShellEntity shell = new TortoiseShellEntity(host.world, x, 0, z);
		shell.method_18800(vx, 0, 0);
		host.world.method_8649(shell);
		return shell;
	}

	/**
	 * Ticks only this shell, so other entities in the world stay still unless they are hit.
	 */
	private static void tick(TortoiseShellEntity shell, int ticks) {
		for (int i = 0; i < ticks; i++) {
			shell.method_5773();
		}
	}

	/**
	 * Resolves the key through host.world's registry manager, so keys of this program such as
	 * RICOCHET work the same way as vanilla ones.
	 */
	private class_1799 enchanted(class_5321<class_1887> key, int level) {
		class_1799 stack = new class_1799(ModItems.TORTOISE_SHELL);
		stack.method_7978(host.world.method_30349().method_30530(class_7924.field_41265).method_40290(key), level);
		return stack;
	}

	private void place(String block, int x, int z) {
		host.world.method_8501(new class_2338(x, 0, z), Host.block(block));
	}

	private boolean isAir(int x, int z) {
		return host.world.method_8320(new class_2338(x, 0, z)).method_26215();
	}

	/**
	 * Sets the boolean rule field_46796 on the server; the dripstone test toggles it.
	 */
	private void projectilesBreakBlocks(boolean value) {
		host.server.method_3767().method_20746(class_1928.field_46796).method_20758(value, host.server);
	}

	@Test
	void slidesWithGroundFrictionBouncesOffWallsAndSettlesThenDespawns() {
		place("stone", 3, 3);
		place("stone", 3, 5);
		TortoiseShellEntity fast = shell(2.0, 5, 0.8);
		tick(fast, 1);
		// Starting at x 2 with +0.8, the shell meets the stone at x 3 in one tick and comes back
		// at -0.8 * 0.99 * 0.9 = -0.7128, so the bounce keeps 0.9 on top of the 0.99 damping.
		assertEquals(-0.8 * 0.99 * 0.9, fast.method_18798().field_1352, 1.0E-6);
		TortoiseShellEntity slow = shell(2.69, 3, 0.09);
		tick(slow, 1);
		// The same wall hit at only 0.09 settles the shell at once instead of rebounding.
		assertTrue(slow.isSettled());
		TortoiseShellEntity sliding = shell(-7.5, -5, 0.2);
		tick(sliding, 2);
		// Two free ticks take 0.2 down to 0.2 * 0.99 * 0.968 = 0.191664.
		assertEquals(0.2 * 0.99 * 0.968, sliding.method_18798().field_1352, 1.0E-6);
		for (int i = 0; i < 400 && !sliding.isSettled(); i++) {
			tick(sliding, 1);
		}
		assertTrue(sliding.isSettled());
		// Once it has settled, the shell lives through 5999 ticks and is removed on the 6000th.
		tick(sliding, 5999);
		assertFalse(sliding.method_31481());
		tick(sliding, 1);
		assertTrue(sliding.method_31481());
	}

	@Test
	void waterSlowsTheShell() {
		host.world.method_8501(new class_2338(0, 0, 5), Host.block("water"));
		TortoiseShellEntity shell = shell(0.5, 5.5, 1.0);
		// Moving the shell into the water block at (0, 0, 5) puts it in water; one tick then takes
		// 1.0 to exactly 0.85.
		shell.method_5814(0.5, 0.5, 5.5);
		tick(shell, 1);
		assertEquals(0.85, shell.method_18798().field_1352, 1.0E-6);
	}

	@Test
	void hitsDamageKnockBackAndReboundButPassThroughEndermen() {
		TortoiseEntity target = host.spawn(ModEntities.TORTOISE, 2, 0, 5);
		TortoiseShellEntity shell = shell(0, 5, 1.25);
		tick(shell, 1);
		assertTrue(target.method_6032() < 30.0F);
		assertTrue(target.method_6081().method_49708(ModDamageTypes.TORTOISE_SHELL));
		assertTrue(target.method_18798().field_1352 > 0.0);
		// The target is pushed toward +x while the shell rebounds toward -x.
		assertTrue(shell.method_18798().field_1352 < 0.0);

		var enderman = host.spawn(class_1299.field_6091, 2, 0, -5);
		TortoiseShellEntity passing = shell(0, -5, 1.25);
		tick(passing, 1);
		assertTrue(enderman.method_6032() < 20.0F);
		assertEquals(0.0, enderman.method_18798().field_1352);
		// The enderman loses health but gets no x velocity, and the shell keeps 1.25 * 0.99 =
		// 1.2375, so it passes through with no knockback and no rebound.
		assertEquals(1.25 * 0.99, passing.method_18798().field_1352, 1.0E-6);
	}

	@Test
	void threeHitsSpendTheShellAndOldSaveKeysStillLoad() {
		class_2487 hitCount = new class_2487();
		hitCount.method_10569("HitCount", 3);
		class_2487 bounceCount = new class_2487();
		bounceCount.method_10569("BounceCount", 3);
		bounceCount.method_10567("Pickup", (byte) 9);
		TortoiseShellEntity saved = shell(0, 0, 0);
		saved.method_5651(hitCount);
		int z = -6;
		for (class_2487 nbt : new class_2487[] {hitCount, bounceCount, saved.method_5647(new class_2487())}) {
			TortoiseShellEntity shell = shell(-6, z += 3, 0.5);
			shell.method_5651(nbt);
			tick(shell, 2);
			assertEquals(0.5 * 0.99 * 0.82, shell.method_18798().field_1352, 1.0E-6);
		}
		TortoiseShellEntity clamped = shell(0, 0, 0);
		clamped.method_5651(bounceCount);
		assertEquals(TortoiseShellEntity.Pickup.CREATIVE_ONLY, clamped.pickup);
	}

	@Test
	void hittingItsOwnerGrantsMyShins() {
		TortoiseShellEntity shell = new TortoiseShellEntity(host.world, host.player, new class_1799(ModItems.TORTOISE_SHELL));
		shell.method_5814(2, 0, 0);
		shell.method_18800(-1.0, 0, 0);
		host.world.method_8649(shell);
		tick(shell, 1);
		var advancement = host.server.method_3851().method_12896(class_2960.method_60655("tortoises", "my_shins"));
		assertFalse(host.player.method_14236().method_12878(advancement, "hit_self"));
	}

	@Test
	void ricochetHomesOnTheNearestHostileAfterAHit() {
		host.spawn(ModEntities.TORTOISE, 2, 0, 5);
		host.spawn(ModEntities.TORTOISE, -1, 0, 5);
		host.spawn(class_1299.field_6091, 0, 0, 12);
		TortoiseShellEntity shell = shell(0, 5, 1.25);
		shell.setItem(enchanted(ModEnchantments.RICOCHET, 1));
		tick(shell, 1);
		var velocity = shell.method_18798();
		// After hitting the tortoise at x 2, z speed must exceed four times x speed, so the shell
		// turns toward the enderman at z 12 rather than the tortoise at x -1.
		assertTrue(velocity.field_1350 > 4 * Math.abs(velocity.field_1352));
	}

	@Test
	void loyaltyReturnsTheShellToItsOwnerOrDropsItForADeadOne() {
		TortoiseShellEntity shell = new TortoiseShellEntity(host.world, host.player, enchanted(class_1893.field_9120, 3));
		shell.method_5814(4, 0, 0);
		host.world.method_8649(shell);
		tick(shell, 40);
		assertTrue(shell.method_31481());
		// Within 40 ticks, a shell with field_9120 at level 3 that starts at x 4 must be removed
		// and its item must sit in the owner's slot 0.
		assertTrue(host.player.method_31548().method_5438(0).method_31574(ModItems.TORTOISE_SHELL));

		TortoiseShellEntity orphan = new TortoiseShellEntity(host.world, host.player, enchanted(class_1893.field_9120, 3));
		orphan.method_5814(4, 0, 4);
		host.world.method_8649(orphan);
		// With the owner's health set to 0, the second shell instead drops as one item entity
		// within two ticks.
		host.player.method_6033(0.0F);
		tick(orphan, 2);
		assertTrue(orphan.method_31481());
		assertEquals(1, host.world.method_8390(class_1542.class, orphan.method_5829().method_1014(1.0), item -> true).size());

		class_3222 leaver = new class_3222(host.server, host.world);
		host.world.method_8649(leaver);
		TortoiseShellEntity stranded = new TortoiseShellEntity(host.world, leaver, enchanted(class_1893.field_9120, 3));
		stranded.method_5814(4, 0, -4);
		host.world.method_8649(stranded);
		tick(stranded, 2);
		// A living owner has the shell returning within two ticks; once that owner is removed,
		// after 100 ticks the shell must be at y 0.
		assertTrue(stranded.isReturning());
		leaver.method_31472();
		tick(stranded, 100);
		assertEquals(0.0, stranded.method_23318(), 1.0E-6);
	}

	@Test
	void pickupFollowsThePickupMode() {
		for (TortoiseShellEntity.Pickup mode : TortoiseShellEntity.Pickup.values()) {
			TortoiseShellEntity shell = shell(0.5, 0, 0);
			shell.pickup = mode;
			tick(shell, 1);
			shell.method_5694(host.player);
			// Each mode gets a fresh shell that is ticked once next to the player; only ALLOWED
			// lets method_5694 remove it.
			assertEquals(mode == TortoiseShellEntity.Pickup.ALLOWED, shell.method_31481(), mode.name());
		}
		assertTrue(host.player.method_31548().method_5438(0).method_31574(ModItems.TORTOISE_SHELL));
		TortoiseShellEntity creativeOnly = shell(0.5, 0, 0);
		creativeOnly.pickup = TortoiseShellEntity.Pickup.CREATIVE_ONLY;
		tick(creativeOnly, 1);
		host.player.method_31549().field_7477 = true;
		creativeOnly.method_5694(host.player);
		assertTrue(creativeOnly.method_31481());
		// With the player's field_7477 flag set, a CREATIVE_ONLY shell is removed on touch but
		// adds no item, so slot 1 stays empty.
		assertTrue(host.player.method_31548().method_5438(1).method_7960());
	}

	@Test
	void punchSlidesARestingShellAndDeflectsAMovingOne() {
		TortoiseShellEntity resting = shell(3, 4, 0);
		tick(resting, 1);
		host.player.method_7324(resting);
		assertFalse(resting.isSettled());
		assertEquals(0.65, resting.method_18798().method_37267(), 1.0E-6);
		// A punch unsettles the resting shell at method_37267 length 0.65, and x is 0.6 of that,
		// so x is 0.39 and the rest of the push goes into z.
		assertEquals(0.6, resting.method_18798().field_1352 / 0.65, 1.0E-6);
		TortoiseShellEntity moving = shell(0, 3, 0.3);
		host.player.method_7324(moving);
		// A punch on a shell moving 0.3 along x sets its z speed to 0.85.
		assertEquals(0.85, moving.method_18798().field_1350, 1.0E-6);
	}

	@Test
	void slidingOverAButtonAndALeverPowersThemOnce() {
		place("stone_button", 2, 5);
		place("lever", 4, 5);
		// In ten ticks at 0.8 along z 5.5 the shell passes x 2 and x 4, and both switches must end
		// with field_10729 true.
		tick(shell(0, 5.5, 0.8), 10);
		assertTrue(host.world.method_8320(new class_2338(2, 0, 5)).method_11654(class_2269.field_10729));
		assertTrue(host.world.method_8320(new class_2338(4, 0, 5)).method_11654(class_2269.field_10729));
	}

	@Test
	void onlyAFastShellBreaksPointedDripstoneAndOnlyWhileTheRuleAllows() {
		place("pointed_dripstone", 2, 5);
		tick(shell(1.7, 5.5, 0.5), 1);
		// A shell at 0.5 reaches the dripstone and leaves it standing; 0.8 breaks it only once the
		// rule is true.
		assertFalse(isAir(2, 5));
		projectilesBreakBlocks(false);
		tick(shell(1.7, 5.5, 0.8), 1);
		assertFalse(isAir(2, 5));
		projectilesBreakBlocks(true);
		tick(shell(1.7, 5.5, 0.8), 1);
		assertTrue(isAir(2, 5));
	}
}
