// Stand-in for Fabric API's ClientPlayNetworking over a loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	private ClientPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static Set<class_2960> getGlobalReceivers() {
		return RECEIVERS.keySet().stream().map(type -> class_2960.method_60654(type.toString())).collect(Collectors.toSet());
	}

	public static void send(class_8710 payload) {
		class_8710 sent = PayloadTypeRegistry.playC2S().transmit(payload);
		class_310 client = class_310.method_1551();
		// Drops the payload without notice when no player in the server's overworld has the client
		// player's id, whereas Fabric API throws when the client is not in a game.
		if (client.method_1576().method_30002().method_8469(client.field_1724.method_5628()) instanceof class_3222 player) {
			ServerPlayNetworking.receive(player, sent);
		}
	}

	/** The integrated client receives a payload, already decoded with its S2C codec. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) {
			class_310 client = class_310.method_1551();
			handler.receive(payload, new Context() {
				public class_310 client() {
					return client;
				}

				public class_746 player() {
					return client.field_1724;
				}
			});
		}
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Lacks Fabric API's responseSender().
	 */
	public interface Context {
		class_310 client();

		class_746 player();
	}
}
