package peltatra.tortoises.screen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1265;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.network.TortoiseSetStoragePagePayload;
import peltatra.tortoises.registry.ModMenus;

/**
 * The tortoise's inventory menu. Its first slots match the tortoise's inventory slot for slot
 * (saddle, carpet, three chests, then the 54 storage slots of the three pages, of which only the
 * current page's are enabled), followed by the player's inventory and hotbar.
 */
public class TortoiseMenu extends class_1703 {
	private static final int PLAYER_SLOT_START = TortoiseEntity.INVENTORY_SIZE;

	private final TortoiseEntity tortoise;
	private final class_1277 inventory;
	private final class_1657 player;
	private final List<InventoryPageChangeListener> pageChangeListeners = new ArrayList<>();
	private final class_1265 chestWatcher = this::onInventoryChanged;
	private int currentStoragePage;

	public TortoiseMenu(int syncId, class_1661 playerInventory, TortoiseEntity tortoise, int storagePage) {
		super(ModMenus.TORTOISE_MENU, syncId);
		this.tortoise = tortoise;
		this.inventory = tortoise.getInventory();
		this.player = playerInventory.field_7546;
		this.currentStoragePage = storagePage >= 0 && storagePage < TortoiseEntity.PAGE_COUNT ? storagePage : 0;

		this.method_7621(new EquipmentSlot(TortoiseEntity.SADDLE_SLOT, 26, 18));
		this.method_7621(new EquipmentSlot(TortoiseEntity.CARPET_SLOT, 26, 36));
		for (int page = 0; page < TortoiseEntity.PAGE_COUNT; page++) {
			this.method_7621(new EquipmentSlot(TortoiseEntity.CHEST_SLOT + page, 8, 18 + page * 18));
		}
		for (int page = 0; page < TortoiseEntity.PAGE_COUNT; page++) {
			for (int i = 0; i < TortoiseEntity.PAGE_SIZE; i++) {
				this.method_7621(new StorageSlot(page, TortoiseEntity.STORAGE_SLOT + page * TortoiseEntity.PAGE_SIZE + i,
						99 + i % 6 * 18, 18 + i / 6 * 18));
			}
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				this.method_7621(new class_1735(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
		}
		this.inventory.method_5489(this.chestWatcher);
	}

	public TortoiseEntity getTortoise() {
		return this.tortoise;
	}

	public class_1277 getInventory() {
		return this.inventory;
	}

	public boolean hasChests() {
		return this.tortoise.getChestCount() > 0;
	}

	public boolean hasChest(int page) {
		return this.tortoise.hasChest(page);
	}

	public int getCurrentStoragePage() {
		return this.currentStoragePage;
	}

	/**
	 * Ignores a page outside 0..2 or without its chest. Otherwise the page is set and remembered
	 * on the tortoise, the listeners hear of it, and on the server the player's client menu is
	 * sent the page.
	 */
	public void setCurrentStoragePage(int page) {
		if (!this.tortoise.hasChest(page)) {
			return;
		}
		this.currentStoragePage = page;
		this.tortoise.setLastStoragePage(page);
		for (InventoryPageChangeListener listener : List.copyOf(this.pageChangeListeners)) {
			listener.onCurrentPageSet(page);
		}
		if (this.player instanceof class_3222 serverPlayer) {
			ServerPlayNetworking.send(serverPlayer, new TortoiseSetStoragePagePayload(this.field_7763, (byte) page));
		}
	}

	public void addPageChangeListener(InventoryPageChangeListener listener) {
		this.pageChangeListeners.add(listener);
	}

	public void removePageChangeListener(InventoryPageChangeListener listener) {
		this.pageChangeListeners.remove(listener);
	}

	/**
	 * On the server, losing the current page's chest moves the menu to the first page that has one.
	 */
	private void onInventoryChanged(class_1263 sender) {
		if (this.player instanceof class_3222 && !this.tortoise.hasChest(this.currentStoragePage)) {
			for (int page = 0; page < TortoiseEntity.PAGE_COUNT; page++) {
				if (this.tortoise.hasChest(page)) {
					this.setCurrentStoragePage(page);
					return;
				}
			}
		}
	}

	/**
	 * Shift-click: a tortoise stack goes to the player's inventory, hotbar last; a player stack
	 * goes to the equipment slot that takes it, else to the current page.
	 */
	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 slot = this.field_7761.get(index);
		if (!slot.method_7681()) {
			return class_1799.field_8037;
		}
		class_1799 stack = slot.method_7677();
		class_1799 original = stack.method_7972();
		int pageStart = TortoiseEntity.STORAGE_SLOT + this.currentStoragePage * TortoiseEntity.PAGE_SIZE;
		boolean moved = index < PLAYER_SLOT_START
				? this.method_7616(stack, PLAYER_SLOT_START, this.field_7761.size(), true)
				: this.method_7616(stack, 0, TortoiseEntity.STORAGE_SLOT, false)
						|| this.method_7616(stack, pageStart, pageStart + TortoiseEntity.PAGE_SIZE, false);
		if (!moved) {
			return class_1799.field_8037;
		}
		if (stack.method_7960()) {
			slot.method_53512(class_1799.field_8037);
		} else {
			slot.method_7668();
		}
		return original;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return this.tortoise.method_5805() && this.tortoise.method_5858(player) < 64.0D;
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		this.inventory.method_5488(this.chestWatcher);
	}

	/**
	 * Told when the menu's current storage page is set.
	 */
	public interface InventoryPageChangeListener {
		void onCurrentPageSet(int page);
	}

	/**
	 * Saddle, carpet or chest slot: one matching item each; chests only on an adult.
	 */
	private class EquipmentSlot extends class_1735 {
		EquipmentSlot(int index, int x, int y) {
			super(TortoiseMenu.this.inventory, index, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return switch (this.method_34266()) {
				case TortoiseEntity.SADDLE_SLOT -> TortoiseEntity.isSaddle(stack);
				case TortoiseEntity.CARPET_SLOT -> TortoiseEntity.isCarpet(stack);
				default -> this.method_7682() && TortoiseEntity.isChest(stack);
			};
		}

		@Override
		public boolean method_7682() {
			return this.method_34266() < TortoiseEntity.CHEST_SLOT || !TortoiseMenu.this.tortoise.method_6109();
		}

		@Override
		public int method_7675() {
			return 1;
		}
	}

	/**
	 * A storage slot of one page, enabled only while that page is current and has its chest.
	 */
	private class StorageSlot extends class_1735 {
		private final int page;

		StorageSlot(int page, int index, int x, int y) {
			super(TortoiseMenu.this.inventory, index, x, y);
			this.page = page;
		}

		@Override
		public boolean method_7682() {
			return this.page == TortoiseMenu.this.currentStoragePage && TortoiseMenu.this.tortoise.hasChest(this.page);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return this.method_7682();
		}
	}
}
