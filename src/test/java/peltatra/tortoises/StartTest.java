package peltatra.tortoises;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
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
	private final Host host = new Host();

	private static class_2960 id(String path) {
		return class_2960.method_60655("tortoises", path);
	}

	@Test
	void serverStartRegistersContentPayloadsAndReceivers() {
		assertSame(ModEntities.TORTOISE, class_7923.field_41177.method_10223(id("tortoise")));
		assertSame(ModEntities.TORTOISE_SHELL, class_7923.field_41177.method_10223(id("tortoise_shell")));
		assertSame(ModItems.TORTOISE_SPAWN_EGG, class_7923.field_41178.method_10223(id("tortoise_spawn_egg")));
		assertSame(ModItems.TORTOISE_SCUTE, class_7923.field_41178.method_10223(id("tortoise_scute")));
		assertSame(ModItems.TORTOISE_SHELL, class_7923.field_41178.method_10223(id("tortoise_shell")));
		assertSame(ModRegistries.TAB, class_7923.field_44687.method_10223(id("tortoises")));
		assertSame(ModMenus.TORTOISE_MENU, class_7923.field_41187.method_10223(id("tortoise")));
		for (class_3414 sound : List.of(ModSounds.TORTOISE_AMBIENT, ModSounds.TORTOISE_HURT, ModSounds.TORTOISE_DEATH, ModSounds.SHELL_SLIDE)) {
			assertSame(sound, class_7923.field_41172.method_10223(sound.method_14833()));
		}
		assertEquals(30.0F, ModEntities.TORTOISE.method_5883(host.world).method_6063());
		for (PayloadTypeRegistry<?> direction : List.of(PayloadTypeRegistry.playC2S(), PayloadTypeRegistry.playS2C())) {
			assertEquals(new TortoiseHidingPayload(300, true), direction.transmit(new TortoiseHidingPayload(300, true)));
			assertEquals(new TortoiseSetStoragePagePayload(4, (byte) 2), direction.transmit(new TortoiseSetStoragePagePayload(4, (byte) 2)));
		}
		assertTrue(ServerPlayNetworking.getGlobalReceivers().containsAll(List.of(id("tortoise_hiding"), id("tortoise_set_storage_page"))));
	}

	@Test
	void clientStartRegistersRenderersAndPageReceiver() {
		var renderers = class_5619.method_32176(new class_5617.class_5618());
		assertInstanceOf(TortoiseRenderer.class, renderers.get(ModEntities.TORTOISE));
		assertInstanceOf(TortoiseShellRenderer.class, renderers.get(ModEntities.TORTOISE_SHELL));
		assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(ModItems.TORTOISE_SHELL));
		assertTrue(ClientPlayNetworking.getGlobalReceivers().contains(id("tortoise_set_storage_page")));
	}

	@Test
	void creativeTabListsTheItemsThenARicochetBookPerLevel() {
		ModRegistries.TAB.method_47306(new class_1761.class_8128(host.world.method_30349()));
		List<class_1799> stacks = List.copyOf(ModRegistries.TAB.method_47313());
		assertEquals(6, stacks.size());
		assertTrue(stacks.get(0).method_31574(ModItems.TORTOISE_SPAWN_EGG));
		assertTrue(stacks.get(1).method_31574(ModItems.TORTOISE_SCUTE));
		assertTrue(stacks.get(2).method_31574(ModItems.TORTOISE_SHELL));
		var ricochet = host.world.method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchantments.RICOCHET);
		for (int level = 1; level <= 3; level++) {
			assertEquals(level, stacks.get(2 + level).method_58657().method_57536(ricochet));
		}
	}
}
