/*
 * Client-side tests for the shell slide sound, the map of active slide sounds, the tortoise
 * renderer and the shell item renderer. The renderer test walks one tortoise through three states,
 * baby-sized and idle, then fed, equipped and moving, then hiding as a baby and renamed, and
 * checks shadow radius, animation, texture layers and texture choice. The last test also checks
 * that every texture, model and animation file the mod names exists on the classpath.
 */
package peltatra.tortoises.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7924;
import net.minecraft.class_811;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;

import peltatra.tortoises.Host;
import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.entity.TortoiseShellEntity;
import peltatra.tortoises.registry.ModEnchantments;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModItems;

class ClientTest {
	private final Host host = new Host();

	@Test
	void slideSoundVolumeFollowsSpeedAndTheSoundEndsWithItsShell() {
		// A shell moving at 1.25 must give volume 0.85 after one tick, and a stopped shell must
		// give 0.
		TortoiseShellEntity shell = new TortoiseShellEntity(host.world, 0, 0, 3);
		shell.method_18800(1.25, 0, 0);
		TortoiseShellSlideSoundInstance sound = new TortoiseShellSlideSoundInstance(shell);
		sound.method_16896();
		assertEquals(0.85F, sound.method_4781(), 1.0E-5F);
		shell.method_18800(0, 0, 0);
		sound.method_16896();
		assertEquals(0.0F, sound.method_4781());
		// Once the shell is removed by method_31472, the next tick must report method_4793 true.
		shell.method_31472();
		sound.method_16896();
		assertTrue(sound.method_4793());
	}

	@Test
	void aLoadedShellPlaysOneSlideSoundUntilItUnloads() throws ReflectiveOperationException {
		// The private static ACTIVE map is read by reflection and keyed by entity id.
		var field = TortoiseShellClientSounds.class.getDeclaredField("ACTIVE");
		field.setAccessible(true);
		Map<?, ?> active = (Map<?, ?>) field.get(null);
		TortoiseShellEntity shell = new TortoiseShellEntity(host.clientWorld, 0, 0, 0);
		// Adding the shell to the client world alone must start a sound that the sound manager
		// reports as playing.
		host.clientWorld.method_53875(shell);
		Object sound = active.get(shell.method_5628());
		assertTrue(host.client.method_1483().method_4877((TortoiseShellSlideSoundInstance) sound));
		// A second ensure call must keep the same instance, so each shell has one sound.
		TortoiseShellClientSounds.ensureSlideSound(shell);
		assertSame(sound, active.get(shell.method_5628()));
		shell.method_31472();
		assertNull(active.get(shell.method_5628()));
	}

	@Test
	void tortoiseRendererSizesTheShadowAnimatesAndDrawsItsLayers() throws ReflectiveOperationException {
		TortoiseRenderer renderer = (TortoiseRenderer) class_5619.method_32176(new class_5617.class_5618()).get(ModEntities.TORTOISE);
		// The private shadow radius field is read by reflection after each render.
		var shadow = class_897.class.getDeclaredField("field_4673");
		shadow.setAccessible(true);
		TortoiseEntity tortoise = host.spawn(ModEntities.TORTOISE, 0, 0, 3);
		List<String> layers = new ArrayList<>();
		// This buffer source records each requested layer's name and returns an empty consumer, so
		// layers counts what each render draws.
		class_4597 buffers = layer -> {
			layers.add(layer.toString());
			return new class_4588() {};
		};
		tortoise.field_6241 = 30.0F;
		renderer.method_3936(tortoise, 0, 0, new class_4587(), buffers, 0);
		assertEquals(0.5F, shadow.getFloat(renderer));
		assertEquals(1, layers.size());
		// Head yaw 30 degrees should turn the head bone by 0.6 * 0.5236, about 0.3142 radians.
		assertEquals(0.6F * (float) Math.toRadians(30), renderer.getGeoModel().getAnimationProcessor().getBone("head").getRotY(), 1.0E-5F);
		var controller = tortoise.getAnimatableInstanceCache().getManagerForId(tortoise.method_5628()).getAnimationControllers().get("main_controller");
		assertEquals(List.of("idle"), controller.getCurrentRawAnimation().getAnimationStages());

		// Ten cactus feedings take growth from 0 to MAX_GROWTH before the equipment is set.
		host.hold(Host.stack("cactus", 10));
		for (int i = 0; i < 10; i++) {
			host.player.method_7287(tortoise, Host.HAND);
		}
		tortoise.getInventory().method_5447(TortoiseEntity.SADDLE_SLOT, Host.stack("saddle", 1));
		tortoise.getInventory().method_5447(TortoiseEntity.CARPET_SLOT, Host.stack("red_carpet", 1));
		tortoise.getInventory().method_5447(TortoiseEntity.CHEST_SLOT, Host.stack("chest", 1));
		tortoise.method_18800(0.5, 0, 0);
		renderer.method_3936(tortoise, 0, 0, new class_4587(), buffers, 0);
		assertEquals(0.7F, shadow.getFloat(renderer));
		assertEquals(List.of("walk"), controller.getCurrentRawAnimation().getAnimationStages());
		// layers accumulates across renders: index 0 is the first render's only layer, index 1 the
		// second render's base, and 2 to 4 the chest, saddle and red overlay.
		assertTrue(layers.get(2).contains("tortoise_chest.png") && layers.get(3).contains("tortoise_saddle.png") && layers.get(4).contains("tortoise_overlay_red.png"));

		tortoise.setHiding(true);
		// Negative age plus hiding should shrink the shadow to 0.25 and pick the baby texture.
		tortoise.method_5614(-10);
		renderer.method_3936(tortoise, 0, 0, new class_4587(), buffers, 0);
		assertEquals(0.25F, shadow.getFloat(renderer));
		assertEquals(List.of("hide"), controller.getCurrentRawAnimation().getAnimationStages());
		assertTrue(renderer.getTextureLocation(tortoise).method_12832().endsWith("tortoise_baby.png"));
		tortoise.method_5665(class_2561.method_43470("EinStein"));
		// The custom name "EinStein" selects tortoise_einstein.png, so the match ignores case.
		assertTrue(renderer.getTextureLocation(tortoise).method_12832().endsWith("tortoise_einstein.png"));
	}

	@Test
	void shellItemDrawsInGuisWithItsGlintAndEveryNamedResourceExists() {
		// The counter increments on each method_22993 call of the immediate buffer source; one
		// call is expected.
		int[] draws = {0};
		class_4597.class_4598 immediate = new class_4597.class_4598() {
			@Override
			public void method_22993() {
				draws[0]++;
			}
		};
		class_1799 stack = new class_1799(ModItems.TORTOISE_SHELL);
		stack.method_7978(host.world.method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchantments.RICOCHET), 1);
		RenderSystem.setShaderGlintAlpha(0.5);
		BuiltinItemRendererRegistry.INSTANCE.get(ModItems.TORTOISE_SHELL).render(stack, class_811.field_42469.apply(6), new class_4587(), immediate, 0, 0);
		assertEquals(1, draws[0]);
		// The renderer must leave the glint alpha at the value set before it ran.
		assertEquals(0.5F, RenderSystem.getShaderGlintAlpha());

		List<String> paths = new ArrayList<>(List.of("textures/gui/tortoise.png", "geo/tortoise.geo.json", "geo/tortoise_baby.geo.json",
				"geo/tortoise_shell.geo.json", "animations/tortoise.animation.json", "animations/tortoise_baby.animation.json",
				"animations/tortoise_shell.animation.json", "textures/entity/tortoise_shell.png", "textures/entity/tortoise_chest.png",
				"textures/entity/tortoise_saddle.png", "textures/entity/tortoise.png"));
		// Each of the 16 dye ids must have its own overlay texture, named from the same dye string
		// the entity uses.
		for (int color = 0; color < 16; color++) {
			paths.add("textures/entity/tortoise_overlay_" + class_1767.method_7791(color).method_7792() + ".png");
		}
		for (String path : paths) {
			assertNotNull(getClass().getClassLoader().getResource("assets/tortoises/" + path), path);
		}
	}
}
