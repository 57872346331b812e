/*
 * Sets up the common side of the mod. It registers entities, registries, menus, sounds and both
 * network payload types, then attaches server receivers for those payloads. Each receiver hands
 * its work to the server thread and changes state only after checking the packet against the
 * sender's open menu or ridden tortoise. The two static helpers save a range of container slots as
 * a list of compound tags, each tagged with a relative slot byte, and load such a list back at a
 * chosen offset.
 */
package peltatra.tortoises;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_7225;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import peltatra.tortoises.compat.ItemStatsCompat;
import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.network.TortoiseHidingPayload;
import peltatra.tortoises.network.TortoiseSetStoragePagePayload;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModMenus;
import peltatra.tortoises.registry.ModRegistries;
import peltatra.tortoises.registry.ModSounds;
import peltatra.tortoises.screen.TortoiseMenu;

public class Tortoises implements ModInitializer {
	public static final String MOD_ID = "tortoises";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntities.register();
		ModRegistries.register();
		ModMenus.register();
		ModSounds.register();

		TortoiseSetStoragePagePayload.register();
		// The page changes only when the player's open menu is a TortoiseMenu whose field_7763
		// equals the payload's syncId, so a packet for a menu that has since closed or been
		// replaced is ignored.
		ServerPlayNetworking.registerGlobalReceiver(TortoiseSetStoragePagePayload.TYPE, (payload, context) -> {
			context.server().execute(() -> {
				var menu = context.player().field_7512;
				if (menu instanceof TortoiseMenu tortoiseMenu && menu.field_7763 == payload.syncId()) {
					tortoiseMenu.setCurrentStoragePage(payload.storagePage());
				}
			});
		});

		TortoiseHidingPayload.register();
		ItemStatsCompat.register();
		ServerPlayNetworking.registerGlobalReceiver(TortoiseHidingPayload.TYPE, (payload, context) -> {
			context.server().execute(() -> {
				// The tortoise is looked up by entity id in the sender's own world. Hiding changes
				// only when method_5782() holds and method_31483() is the sending player.
				var entity = context.player().method_37908().method_8469(payload.entityId());
				if (entity instanceof TortoiseEntity tortoise
						&& tortoise.method_5782()
						&& tortoise.method_31483() == context.player()) {
					tortoise.setHiding(payload.hiding());
				}
			});
		});

		LOGGER.info("Tortoises initialized");
	}

	public static void readInventoryNbt(class_7225.class_7874 lookup, class_2487 nbt, String key, class_1263 container, int startIndex) {
		class_2499 list = nbt.method_10554(key, class_2520.field_33260);
		for (int i = 0; i < list.size(); i++) {
			class_2487 slotTag = list.method_10602(i);
			// The & 255 reads the stored byte as unsigned, from 0 to 255, so a tag saved with slot
			// (byte)200 comes back as 200, not -56. Entries at or past method_5439() are skipped.
			int slotId = slotTag.method_10571("slot") & 255;
			if (slotId < container.method_5439()) {
				container.method_5447(startIndex + slotId, class_1799.method_57359(lookup, slotTag));
			}
		}
	}

	public static void writeInventoryNbt(class_7225.class_7874 lookup, class_2487 nbt, String key, class_1263 container, int startInclusive, int endExclusive) {
		class_2499 list = new class_2499();
		for (int i = startInclusive; i < endExclusive; i++) {
			class_1799 stack = container.method_5438(i);
			if (!stack.method_7960()) {
				class_2487 slotTag = new class_2487();
				// Slots are stored relative to startInclusive. With startInclusive 3, the stack at
				// index 5 is saved as slot 2, and readInventoryNbt with startIndex 3 puts it back
				// at 5. Empty stacks are left out.
				slotTag.method_10567("slot", (byte)(i - startInclusive));
				list.add(stack.method_57376(lookup, slotTag));
			}
		}
		// An empty range writes no key, so the key exists only when at least one slot in the range
		// holds an item.
		if (!list.isEmpty()) {
			nbt.method_10566(key, list);
		}
	}
}
