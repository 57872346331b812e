/*
 * Tests that starting the mod registers its entities, items, creative tab, menu and sounds under
 * the "tortoises" namespace, adds the desert spawn, gives the tortoise 30 health, and registers
 * the payload types and their receivers. A client check confirms the renderers, the builtin shell
 * item renderer and the single client receiver. The last test fills the creative tab and checks
 * its order and the enchantment levels of the books.
 */
package peltatra.tortoises;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.client.TortoiseRenderer;
import peltatra.tortoises.client.TortoiseShellRenderer;
import peltatra.tortoises.network.TortoiseHidingPayload;
import peltatra.tortoises.network.TortoiseSetStoragePagePayload;
import peltatra.tortoises.registry.ModEnchantments;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModItems;
import peltatra.tortoises.registry.ModMenus;
import peltatra.tortoises.registry.ModRegistries;
import peltatra.tortoises.registry.ModSounds;

class StartTest {
	/**
	 * Each test gets a fresh world, while the mod start runs only once.
	 */
	private final Host host = new Host();

	private static class_2960 id(String path) {
		return class_2960.method_60655("tortoises", path);
	}

	@Test
	void serverStartRegistersContentPayloadsAndReceivers() {
		assertSame(ModEntities.TORTOISE, class_7923.field_41177.method_10223(id("tortoise")));
		assertSame(ModEntities.TORTOISE_SHELL, class_7923.field_41177.method_10223(id("tortoise_shell")));
		// The registered items must come back in the order spawn egg, scute, shell.
		assertEquals(List.of(ModItems.TORTOISE_SPAWN_EGG, ModItems.TORTOISE_SCUTE, ModItems.TORTOISE_SHELL),
				List.of("tortoise_spawn_egg", "tortoise_scute", "tortoise_shell").stream().map(path -> class_7923.field_41178.method_10223(id(path))).toList());
		assertSame(ModRegistries.TAB, class_7923.field_44687.method_10223(id("tortoises")));
		assertSame(ModMenus.TORTOISE_MENU, class_7923.field_41187.method_10223(id("tortoise")));
		for (class_3414 sound : List.of(ModSounds.TORTOISE_AMBIENT, ModSounds.TORTOISE_HURT, ModSounds.TORTOISE_DEATH, ModSounds.SHELL_SLIDE)) {
			assertSame(sound, class_7923.field_41172.method_10223(sound.method_14833()));
		}
		// The string pins the single spawn entry: tortoise in the desert biome, weight 8, groups
		// of 1 to 2.
		assertEquals("[tortoises:tortoise in [minecraft:desert], weight 8, groups 1-2]", BiomeModifications.SPAWNS.toString());
		assertSame(class_1311.field_6294, BiomeModifications.SPAWNS.get(0).spawnGroup());
		// The 30 comes from createAttributes.
		assertEquals(30.0F, ModEntities.TORTOISE.method_5883(host.world).method_6063());
		for (var direction : List.of(PayloadTypeRegistry.playC2S(), PayloadTypeRegistry.playS2C())) {
			// Each payload must come back equal after transmission in both directions.
			assertEquals(new TortoiseHidingPayload(300, true), direction.transmit(new TortoiseHidingPayload(300, true)));
			assertEquals(new TortoiseSetStoragePagePayload(4, (byte) 2), direction.transmit(new TortoiseSetStoragePagePayload(4, (byte) 2)));
		}
		// Exactly two global receivers on the server side.
		assertEquals(2, ServerPlayNetworking.getGlobalReceivers().size());
	}

	@Test
	void clientStartRegistersRenderersAndThePageReceiver() {
		var renderers = class_5619.method_32176(new class_5617.class_5618());
		assertInstanceOf(TortoiseRenderer.class, renderers.get(ModEntities.TORTOISE));
		assertInstanceOf(TortoiseShellRenderer.class, renderers.get(ModEntities.TORTOISE_SHELL));
		assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(ModItems.TORTOISE_SHELL));
		// The client registers exactly one global receiver, for the storage page payload.
		assertEquals(List.of(id("tortoise_set_storage_page")), List.copyOf(ClientPlayNetworking.getGlobalReceivers()));
	}

	@Test
	void creativeTabListsTheItemsThenARicochetBookPerLevel() {
		// The tab's contents are built against this world's registries before they are read.
		ModRegistries.TAB.method_47306(new class_1761.class_8128(host.world.method_30349()));
		List<class_1799> stacks = List.copyOf(ModRegistries.TAB.method_47313());
		assertEquals("[1 tortoises:tortoise_spawn_egg, 1 tortoises:tortoise_scute, 1 tortoises:tortoise_shell, 1 minecraft:enchanted_book, "
				+ "1 minecraft:enchanted_book, 1 minecraft:enchanted_book]", stacks.toString());
		var ricochet = host.world.method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchantments.RICOCHET);
		for (int level = 1; level <= 3; level++) {
			// Books sit at indices 3, 4 and 5, so index 2 + level carries that level; level 1 is
			// at index 3.
			assertEquals(level, stacks.get(2 + level).method_58657().method_57536(ricochet));
		}
	}
}
