/*
 * Registers the tortoise menu type in a static field initialiser, so it goes into registry
 * field_41187 as tortoises:tortoise the first time the class is initialised. Its factory decodes a
 * TortoiseMenuPayload with that payload's codec and builds the menu around the entity the payload
 * names.
 */
package peltatra.tortoises.registry;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.network.TortoiseMenuPayload;
import peltatra.tortoises.screen.TortoiseMenu;

public class ModMenus {
    // menu type
    public static final ExtendedScreenHandlerType<TortoiseMenu, TortoiseMenuPayload> TORTOISE_MENU =
            class_2378.method_10230(
                    class_7923.field_41187,
                    class_2960.method_60655("tortoises", "tortoise"),
                    new ExtendedScreenHandlerType<>((syncId, inv, payload) -> {
                        // The entity is looked up in the world reached through the inventory's
                        // field_7546.
                        class_1937 level = inv.field_7546.method_37908();
                        class_1297 entity = level.method_8469(payload.tortoiseId());
                        // If the id finds no entity, or one that is not a TortoiseEntity, the
                        // factory returns null instead of a menu.
                        return entity instanceof TortoiseEntity tortoise ? new TortoiseMenu(syncId, inv, tortoise, payload.storagePage()) : null;
                    }, TortoiseMenuPayload.STREAM_CODEC)
            );

    /**
     * Calling this static method initialises the class, which runs the registration above, so the
     * body needs no statements.
     */
    public static void register() {
    }
}
