/*
 * Checks the tortoise menu that opens when the player uses a tortoise with chests in its first and
 * third chest slots, on both the server menu and the client screen. Before each test a client copy
 * of the tortoise is made with the same id and saved data, and a use with method_5660(true) on the
 * player opens the menu. Tab clicks and page requests go through ClientPlayNetworking to the
 * server menu. The tests then compare the current storage page, the tab flags and which slots are
 * enabled on both sides.
 */
package peltatra.tortoises.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_339;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.Host;
import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.network.TortoiseSetStoragePagePayload;
import peltatra.tortoises.registry.ModEntities;

class TortoiseMenuTest {
	private final Host host = new Host();
	private final TortoiseEntity tortoise = host.spawn(ModEntities.TORTOISE, 1, 0, 0);

	@BeforeEach
	void sneakUseATortoiseWithChestsForPagesZeroAndTwo() {
		tortoise.getInventory().method_5447(TortoiseEntity.CHEST_SLOT, Host.stack("chest", 1));
		tortoise.getInventory().method_5447(TortoiseEntity.CHEST_SLOT + 2, Host.stack("chest", 1));
		TortoiseEntity clientTortoise = ModEntities.TORTOISE.method_5883(host.clientWorld);
		clientTortoise.method_5838(tortoise.method_5628());
		// Copying the saved data gives the client tortoise the same chests, and the tab layout is
		// built from them.
		clientTortoise.method_5651(tortoise.method_5647(new class_2487()));
		host.clientWorld.method_53875(clientTortoise);
		host.player.method_5660(true);
		host.player.method_7287(tortoise, Host.HAND);
	}

	private TortoiseMenu serverMenu() {
		// The cast has no check, so these helpers throw ClassCastException when no TortoiseMenu is
		// open.
		return (TortoiseMenu) host.player.field_7512;
	}

	private TortoiseMenu clientMenu() {
		return (TortoiseMenu) host.clientPlayer.field_7512;
	}

	@SuppressWarnings("unchecked")
	private List<class_339> tabs() {
		// The test expects the screen's children to be exactly the tabs, one for each chest slot.
		return (List<class_339>) host.client.field_1755.method_25396();
	}

	private void request(int syncId, int page) {
		// The byte cast wraps values above 127, so 130 is sent as 130 - 256 = -126.
		ClientPlayNetworking.send(new TortoiseSetStoragePagePayload(syncId, (byte) page));
	}

	@Test
	void sneakUseOpensTheMenuAndAScreenWithATabPerChest() {
		assertSame(tortoise, serverMenu().getTortoise());
		assertNotSame(tortoise, clientMenu().getTortoise());
		assertEquals(tortoise.method_5628(), clientMenu().getTortoise().method_5628());
		assertEquals(serverMenu().field_7763, clientMenu().field_7763);
		assertInstanceOf(TortoiseScreen.class, host.client.field_1755);
		// Visibility true, false, true follows the chests in chest slots 0 and 2, and the tab for
		// the page being shown has field_22763 false.
		assertEquals(List.of(true, false, true), tabs().stream().map(tab -> tab.field_22764).toList());
		assertFalse(tabs().get(0).field_22763);
	}

	@Test
	void clickingATabMovesTheServerMenuThenTheClientMenuAndItsTabs() {
		class_339 tab = tabs().get(2);
		// Clicks one pixel inside tab 2 with mouse button 0.
		host.client.field_1755.method_25402(tab.method_46426() + 1, tab.method_46427() + 1, 0);
		assertEquals(2, serverMenu().getCurrentStoragePage());
		assertEquals(2, clientMenu().getCurrentStoragePage());
		assertEquals(2, tortoise.getScreenOpeningData(host.player).storagePage());
		assertFalse(tab.field_22763);
		assertTrue(tab.method_25370());
		assertTrue(tabs().get(0).field_22763);
		// The first slot of page 2, STORAGE_SLOT + 2 * PAGE_SIZE, reports enabled and page 0's
		// first slot does not, so only the current page's slots take part.
		assertTrue(serverMenu().method_7611(TortoiseEntity.STORAGE_SLOT + 2 * TortoiseEntity.PAGE_SIZE).method_7682());
		assertFalse(serverMenu().method_7611(TortoiseEntity.STORAGE_SLOT).method_7682());
	}

	@Test
	void requestsForAPageWithoutChestOrForAClosedMenuChangeNothing() {
		int syncId = serverMenu().field_7763;
		request(syncId, 1);
		request(syncId, 130);
		// Page 1 has no chest and 130 arrives as -126, so neither request moves the menu off page
		// 0.
		assertEquals(0, serverMenu().getCurrentStoragePage());
		host.player.method_7346();
		host.player.method_7287(tortoise, Host.HAND);
		request(syncId, 2);
		// After closing and reopening, the old sync id no longer matches the open menu, so its
		// page 2 request is ignored on both sides.
		assertEquals(0, serverMenu().getCurrentStoragePage());
		assertEquals(0, clientMenu().getCurrentStoragePage());
	}

	@Test
	void losingTheCurrentPagesChestMovesBothMenusToAPageWithOne() {
		tortoise.getInventory().method_5447(TortoiseEntity.CHEST_SLOT, class_1799.field_8037);
		// Emptying the first chest slot while page 0 is shown moves both menus to page 2, the only
		// page that still has a chest.
		assertEquals(2, serverMenu().getCurrentStoragePage());
		assertEquals(2, clientMenu().getCurrentStoragePage());
	}

	@Test
	void shiftClickMovesAStackToTheCurrentPageAndBack() {
		host.player.method_31548().method_5447(9, Host.stack("stone", 10));
		// Menu index INVENTORY_SIZE is player inventory slot 9 here, and the shift-move fills page
		// 0's first storage slot.
		serverMenu().method_7601(host.player, TortoiseEntity.INVENTORY_SIZE);
		assertEquals("10 minecraft:stone", tortoise.getInventory().method_5438(TortoiseEntity.STORAGE_SLOT).toString());
		assertTrue(host.player.method_31548().method_5438(9).method_7960());
		serverMenu().method_7601(host.player, TortoiseEntity.STORAGE_SLOT);
		assertTrue(tortoise.getInventory().method_5438(TortoiseEntity.STORAGE_SLOT).method_7960());
		// Moving it back puts the stack in player slot 8, not in the slot 9 it came from.
		assertEquals("10 minecraft:stone", host.player.method_31548().method_5438(8).toString());
	}

	@Test
	void slotsTakeOnlyTheirItemsAndABabysChestSlotsNothing() {
		var menu = serverMenu();
		assertTrue(menu.method_7611(TortoiseEntity.SADDLE_SLOT).method_7680(Host.stack("saddle", 1)));
		assertFalse(menu.method_7611(TortoiseEntity.SADDLE_SLOT).method_7680(Host.stack("chest", 1)));
		assertTrue(menu.method_7611(TortoiseEntity.CARPET_SLOT).method_7680(Host.stack("red_carpet", 1)));
		assertTrue(menu.method_7611(TortoiseEntity.CHEST_SLOT).method_7680(Host.stack("chest", 1)));
		tortoise.method_5614(-100);
		// After method_5614(-100) the chest slot refuses a chest that it accepted just before.
		assertFalse(menu.method_7611(TortoiseEntity.CHEST_SLOT).method_7680(Host.stack("chest", 1)));
		assertTrue(menu.method_7597(host.player));
		tortoise.method_5814(9, 0, 0);
		// Moving the tortoise to x 9 makes the menu report that the player can no longer use it.
		assertFalse(menu.method_7597(host.player));
	}
}
