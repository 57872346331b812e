/*
 * Test fixture that starts the mod once through KnotClient.main and, for each instance, builds a
 * fresh integrated server with its overworld, a client world, and a server player and client
 * player that share one entity id. A 17x17 stone floor at y -1 gives spawned entities ground to
 * stand on. Static helpers look items and blocks up by vanilla id; instance helpers spawn
 * entities, put a stack in the main hand, and charge and release a held item.
 */
package peltatra.tortoises;

import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import peltatra.tortoises.entity.TortoiseShellEntity;

/** The mod started by the loader stand-in, and a fresh integrated server and client with a stone floor. */
public final class Host {
	public static final class_1268 HAND = class_1268.field_5808;

	static {
		try {
			// A static block runs once, when Host is first loaded, so every test class shares one
			// start; a failure surfaces as ExceptionInInitializerError.
			KnotClient.main(new String[0]);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final class_1132 server = new class_1132();
	public final class_3218 world = server.method_30002();
	public final class_638 clientWorld = new class_638();
	public final class_3222 player = new class_3222(server, world);
	public final class_310 client = class_310.method_1551();
	public final class_746 clientPlayer = new class_746(client, clientWorld);

	public Host() {
		client.field_1687 = clientWorld;
		client.field_1724 = clientPlayer;
		client.method_1507(null);
		// Giving the client player the server player's id lets lookups by id resolve on both
		// sides.
		clientPlayer.method_5838(player.method_5628());
		world.method_8649(player);
		clientWorld.method_53875(clientPlayer);
		// x and z each run from -8 to 8, placing 289 stone blocks.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.method_8501(new class_2338(x, -1, z), block("stone"));
			}
		}
	}

	public static class_1799 stack(String id, int count) {
		return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(id)), count);
	}

	public static class_2680 block(String id) {
		return class_7923.field_41175.method_10223(class_2960.method_60656(id)).method_9564();
	}

	public <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
		T entity = type.method_5883(world);
		entity.method_5814(x, y, z);
		world.method_8649(entity);
		return entity;
	}

	public void hold(class_1799 stack) {
		player.method_6122(HAND, stack);
	}

	/** Holds and uses the stack for the given ticks, releases it, and returns the shells nearby. */
	public List<TortoiseShellEntity> chargeAndRelease(class_1799 stack, int ticks) {
		hold(stack);
		// The use starts before the ticks, and method_6075 releases after them; the search box
		// -9..9 on each axis covers the whole floor.
		stack.method_7913(world, player, HAND);
		for (int i = 0; i < ticks; i++) {
			player.method_5773();
		}
		player.method_6075();
		return world.method_8390(TortoiseShellEntity.class, new class_238(-9, -9, -9, 9, 9, 9), shell -> true);
	}
}
