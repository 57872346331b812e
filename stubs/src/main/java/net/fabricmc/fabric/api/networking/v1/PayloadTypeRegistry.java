// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B extends class_2540> {
	private static final PayloadTypeRegistry<class_2540> C2S = new PayloadTypeRegistry<>("play C2S");
	private static final PayloadTypeRegistry<class_2540> S2C = new PayloadTypeRegistry<>("play S2C");
	private final String name;
	private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new LinkedHashMap<>();

	private PayloadTypeRegistry(String name) {
		this.name = name;
	}

	public static PayloadTypeRegistry<class_2540> playC2S() {
		return C2S;
	}

	public static PayloadTypeRegistry<class_2540> playS2C() {
		return S2C;
	}

	/**
	 * Returns nothing in this stub, while Fabric API returns the registered type and codec; a
	 * repeated id throws in both.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (this.codecs.putIfAbsent(id, codec) != null) {
			throw new IllegalArgumentException("Packet type " + id + " is already registered!");
		}
	}

	/** Encodes and decodes the payload with its registered codec, as sending it does. */
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T transmit(T payload) {
		class_9139<class_2540, T> codec = (class_9139<class_2540, T>) this.codecs.get(payload.method_56479());
		if (codec == null) {
			throw new IllegalArgumentException("Payload " + payload.method_56479() + " is not registered for " + this.name);
		}
		class_2540 buf = new class_2540();
		codec.encode(buf, payload);
		return codec.decode(buf);
	}

	@Override
	public String toString() {
		return this.name + " " + this.codecs.keySet();
	}
}
