// Stand-in for Fabric API's ServerPlayNetworking over a loopback.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static Set<class_2960> getGlobalReceivers() {
		return RECEIVERS.keySet().stream().map(type -> class_2960.method_60654(type.toString())).collect(Collectors.toSet());
	}

	/**
	 * Delivers at once on the calling thread by round-tripping the payload through its S2C codec
	 * into the client receiver, where Fabric API sends a packet over the player's connection and
	 * the handler runs later.
	 */
	public static void send(class_3222 player, class_8710 payload) {
		ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().transmit(payload));
	}

	/** The integrated server receives a payload from its player, already decoded with its C2S codec. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_3222 player, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) {
			handler.receive(payload, new Context() {
				public MinecraftServer server() {
					return player.field_13995;
				}

				public class_3222 player() {
					return player;
				}
			});
		}
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		MinecraftServer server();

		class_3222 player();
	}
}
