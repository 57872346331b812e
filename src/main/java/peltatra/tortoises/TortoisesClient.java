/*
 * Sets up the client side: renderers for the tortoise and shell entities and the shell item, the
 * tortoise menu screen, and a receiver that mirrors the server's storage page handling. Shell
 * slide sounds are tied to entity load and unload events. Each client tick, while the local player
 * rides a tortoise, it watches the jump key and sends a TortoiseHidingPayload only when the key's
 * state changes, keeping the last state in wasJumpPressed.
 */
package peltatra.tortoises;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

import peltatra.tortoises.client.TortoiseRenderer;
import peltatra.tortoises.client.TortoiseShellClientSounds;
import peltatra.tortoises.client.TortoiseShellItemRenderer;
import peltatra.tortoises.client.TortoiseShellRenderer;
import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.entity.TortoiseShellEntity;
import peltatra.tortoises.network.TortoiseHidingPayload;
import peltatra.tortoises.network.TortoiseSetStoragePagePayload;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModItems;
import peltatra.tortoises.registry.ModMenus;
import peltatra.tortoises.screen.TortoiseMenu;
import peltatra.tortoises.screen.TortoiseScreen;

@Environment(EnvType.CLIENT)
public class TortoisesClient implements ClientModInitializer {
	/** Last jump key state, so a hiding update is only sent when it changes. */
	private static boolean wasJumpPressed = false;

    @Override
    public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.TORTOISE, TortoiseRenderer::new);
		EntityRendererRegistry.register(ModEntities.TORTOISE_SHELL, TortoiseShellRenderer::new);

		TortoiseShellItemRenderer shellItemRenderer = new TortoiseShellItemRenderer();
		// One shared renderer instance serves every shell item stack through its method_3166.
		BuiltinItemRendererRegistry.INSTANCE.register(ModItems.TORTOISE_SHELL, shellItemRenderer::method_3166);

		// A shell starts its slide sound as soon as it loads on the client. The unload hook drops
		// its entry by entity id, so TortoiseShellClientSounds does not keep tracking it.
		ClientEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof TortoiseShellEntity shell) {
				TortoiseShellClientSounds.playSlideSound(shell);
			}
		});
		ClientEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
			if (entity instanceof TortoiseShellEntity) {
				TortoiseShellClientSounds.forgetSlideSound(entity.method_5628());
			}
		});

		class_3929.method_17542(ModMenus.TORTOISE_MENU, TortoiseScreen::new);

		ClientPlayNetworking.registerGlobalReceiver(TortoiseSetStoragePagePayload.TYPE, (payload, context) -> {
			context.client().execute(() -> {
				var menu = context.player().field_7512;
				// Uses the same syncId check as the server receiver, so an update for a menu that
				// is no longer open is dropped.
				if (menu instanceof TortoiseMenu tortoiseMenu && menu.field_7763 == payload.syncId()) {
					tortoiseMenu.setCurrentStoragePage(payload.storagePage());
				}
			});
		});

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 != null) {
				var vehicle = client.field_1724.method_5854();
				if (vehicle instanceof TortoiseEntity tortoise) {
					boolean jumpPressed = client.field_1690.field_1903.method_1434();
					// A press and a release each send one packet: holding jump for many ticks
					// sends true once, then false once on release.
					if (jumpPressed != wasJumpPressed) {
						ClientPlayNetworking.send(new TortoiseHidingPayload(tortoise.method_5628(), jumpPressed));
					}
					wasJumpPressed = jumpPressed;
					return;
				}
			}
			// Reached when there is no player or the player is not riding a tortoise. The reset
			// makes a jump key already held when mounting count as a change on the first riding
			// tick.
			wasJumpPressed = false;
		});
    }
}
