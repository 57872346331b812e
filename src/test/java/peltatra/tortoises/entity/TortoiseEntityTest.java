/*
 * Checks how TortoiseEntity handles feeding, its inventory slots, riding and hiding, the jump key
 * on the client, saving and loading, death drops and sounds, and breeding. JUnit makes a new
 * instance for each test method by default, so every test gets its own Host and its own tortoise
 * at the origin, and nothing carries over between tests. Steps act through the Host's player with
 * method_7287 on the held hand, or write inventory slots directly, and then read the results back
 * through the tortoise's getters.
 */
package peltatra.tortoises.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.Host;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModSounds;

class TortoiseEntityTest {
	private final Host host = new Host();
	/**
	 * Spawned at 0,0,0; the riding test relies on this start, since it compares x against 0 and
	 * against -1.
	 */
	private final TortoiseEntity tortoise = host.spawn(ModEntities.TORTOISE, 0, 0, 0);

	@Test
	void feedingAnAdultRaisesGrowthByOneUpToTen() {
		host.hold(Host.stack("cactus", 64));
		for (int i = 0; i < 3; i++) {
			host.player.method_7287(tortoise, Host.HAND);
		}
		assertEquals(3, tortoise.getGrowth());
		assertTrue(tortoise.method_6479());
		for (int i = 0; i < 10; i++) {
			host.player.method_7287(tortoise, Host.HAND);
		}
		assertEquals(10, tortoise.getGrowth());
		// Thirteen uses take only 64 - 54 = 10 cactus, so a use at growth 10 neither raises growth
		// nor takes an item.
		assertEquals(54, host.player.method_5998(Host.HAND).method_7947());
	}

	@Test
	void inventoryShowsAsSaddleCarpetColourAndChests() {
		var inventory = tortoise.getInventory();
		inventory.method_5447(TortoiseEntity.SADDLE_SLOT, Host.stack("chest", 1));
		// A chest in the saddle slot does not count, so isSaddled looks at the item and not just
		// at whether the slot is filled.
		assertFalse(tortoise.isSaddled());
		inventory.method_5447(TortoiseEntity.SADDLE_SLOT, Host.stack("saddle", 1));
		inventory.method_5447(TortoiseEntity.CARPET_SLOT, Host.stack("red_carpet", 1));
		inventory.method_5447(TortoiseEntity.CHEST_SLOT, Host.stack("chest", 1));
		// CHEST_SLOT + 2 fills the third chest slot and leaves the second empty, so getChestCount
		// counts filled slots (2), and hasChest's index lines up with the offset from CHEST_SLOT:
		// hasChest(1) is false and hasChest(2) is true.
		inventory.method_5447(TortoiseEntity.CHEST_SLOT + 2, Host.stack("chest", 1));
		assertTrue(tortoise.isSaddled());
		assertEquals("red", tortoise.getCarpetOverlayKey());
		assertEquals(2, tortoise.getChestCount());
		assertFalse(tortoise.hasChest(1));
		assertTrue(tortoise.hasChest(2));
		// Clearing the carpet slot with the empty stack makes the overlay key null again.
		inventory.method_5447(TortoiseEntity.CARPET_SLOT, class_1799.field_8037);
		assertNull(tortoise.getCarpetOverlayKey());
	}

	@Test
	void emptyHandUseMountsASaddledAdultThatFollowsItsRiderUnlessHiding() {
		host.player.method_7287(tortoise, Host.HAND);
		// Without a saddle the empty-hand use mounts nothing.
		assertNull(host.player.method_5854());
		tortoise.getInventory().method_5447(TortoiseEntity.SADDLE_SLOT, Host.stack("saddle", 1));
		host.player.method_7287(tortoise, Host.HAND);
		assertSame(tortoise, host.player.method_5854());
		host.player.method_36456(90.0F);
		host.player.field_6250 = 1.0F;
		tortoise.setHiding(true);
		for (int i = 0; i < 10; i++) {
			tortoise.method_5773();
		}
		// Ten ticks while hiding leave x at 0 even though the rider pushes forward.
		assertEquals(0.0D, tortoise.method_23317(), 1.0E-6D);
		tortoise.setHiding(false);
		for (int i = 0; i < 10; i++) {
			tortoise.method_5773();
		}
		// Ten more ticks after hiding ends move x below -1 with z still 0, so the rider's yaw of
		// 90 drives it along negative x only.
		assertTrue(tortoise.method_23317() < -1.0D);
		assertEquals(0.0D, tortoise.method_23321(), 1.0E-6D);
	}

	@Test
	void jumpKeyHidesTheTortoiseOnlyForItsRiderAndOnlyOnPressOrRelease() {
		tortoise.getInventory().method_5447(TortoiseEntity.SADDLE_SLOT, Host.stack("saddle", 1));
		host.player.method_5804(tortoise);
		TortoiseEntity clientTortoise = ModEntities.TORTOISE.method_5883(host.clientWorld);
		clientTortoise.method_5838(tortoise.method_5628());
		host.clientWorld.method_53875(clientTortoise);
		host.clientPlayer.method_5804(clientTortoise);
		var jump = host.client.field_1690.field_1903;
		jump.method_23481(true);
		host.client.method_1574();
		assertTrue(tortoise.isHiding());
		tortoise.setHiding(false);
		// A second client tick with the key still held leaves the manually cleared flag alone, so
		// holding the key sends nothing new.
		host.client.method_1574();
		assertFalse(tortoise.isHiding());
		jump.method_23481(false);
		tortoise.setHiding(true);
		host.client.method_1574();
		// Releasing the key after a manual set clears the flag, so both the press and the release
		// send the key's current state.
		assertFalse(tortoise.isHiding());

		class_3222 other = new class_3222(host.server, host.world);
		host.world.method_8649(other);
		// The client player now has the id of a player who does not ride;
		// ClientPlayNetworking.send in the stubs picks the server sender by that id, so the press
		// comes from a non-rider and changes nothing.
		host.clientPlayer.method_5838(other.method_5628());
		jump.method_23481(true);
		host.client.method_1574();
		assertFalse(tortoise.isHiding());
	}

	@Test
	void savesAndLoadsInventoryAndGrowth() {
		host.hold(Host.stack("cactus", 2));
		host.player.method_7287(tortoise, Host.HAND);
		tortoise.getInventory().method_5447(TortoiseEntity.SADDLE_SLOT, Host.stack("saddle", 1));
		// INVENTORY_SIZE - 1 is the last slot; writing with method_5647 into a new compound and
		// reading with method_5651 on a fresh entity must keep that slot, the saddle and growth 1.
		tortoise.getInventory().method_5447(TortoiseEntity.INVENTORY_SIZE - 1, Host.stack("stone", 7));
		TortoiseEntity loaded = ModEntities.TORTOISE.method_5883(host.world);
		loaded.method_5651(tortoise.method_5647(new class_2487()));
		assertEquals(1, loaded.getGrowth());
		assertTrue(loaded.isSaddled());
		assertEquals("7 minecraft:stone", loaded.getInventory().method_5438(TortoiseEntity.INVENTORY_SIZE - 1).toString());
	}

	@Test
	void killedItDropsEveryStackAndMakesItsSounds() {
		tortoise.getInventory().method_5447(TortoiseEntity.CHEST_SLOT, Host.stack("chest", 1));
		tortoise.getInventory().method_5447(TortoiseEntity.STORAGE_SLOT + 20, Host.stack("stone", 5));
		for (int i = 0; i < 30; i++) {
			host.player.method_7324(tortoise);
		}
		assertFalse(tortoise.method_5805());
		var drops = host.world.method_8390(class_1542.class, tortoise.method_5829().method_1014(1.0D), item -> true);
		// The drops must be exactly one chest and five stone, in that order, so empty slots add no
		// item entities.
		assertEquals("[1 minecraft:chest, 5 minecraft:stone]", drops.stream().map(item -> item.method_6983().toString()).toList().toString());
		assertSame(ModSounds.TORTOISE_AMBIENT, tortoise.method_5994());
		// method_6011 is given null, so the hurt sound must not depend on its argument.
		assertSame(ModSounds.TORTOISE_HURT, tortoise.method_6011(null));
		assertSame(ModSounds.TORTOISE_DEATH, tortoise.method_6002());
	}

	@Test
	void twoAdultsFedTheirFoodBreedABabyTortoise() {
		// The mate stands one block away, inside the box inflated by 2.0 that is searched for the
		// baby.
		TortoiseEntity mate = host.spawn(ModEntities.TORTOISE, 1, 0, 0);
		host.hold(Host.stack("cactus", 2));
		host.player.method_7287(tortoise, Host.HAND);
		host.player.method_7287(mate, Host.HAND);
		// A single tick of the first tortoise must be enough for exactly one baby to appear.
		tortoise.method_5773();
		var babies = host.world.method_8390(TortoiseEntity.class, tortoise.method_5829().method_1014(2.0D), TortoiseEntity::method_6109);
		assertEquals(1, babies.size());
		assertEquals(-24000, babies.get(0).method_5618());
	}
}
