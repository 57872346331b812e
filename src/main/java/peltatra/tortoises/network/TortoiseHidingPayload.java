/*
 * Network payload carrying an entity id and a hiding flag. One codec, built from write and the
 * buffer constructor, handles both encoding and decoding. register() enables the payload in both
 * directions of the play phase.
 */
package peltatra.tortoises.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record TortoiseHidingPayload(int entityId, boolean hiding) implements class_8710 {
    public static final class_8710.class_9154<TortoiseHidingPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("tortoises", "tortoise_hiding"));

    /**
     * The codec hands both directions back to this record, so write and the buffer constructor
     * must agree on field order and encoding.
     */
    public static final class_9139<class_2540, TortoiseHidingPayload> STREAM_CODEC =
            class_8710.method_56484(
                    (value, buf) -> value.write(buf),
                    TortoiseHidingPayload::new
            );

    // Decoder
    public TortoiseHidingPayload(class_2540 buf) {
        // Reads the id with method_10816 and then the boolean, the same order that write puts them
        // in.
        this(buf.method_10816(), buf.readBoolean());
    }

    // Encoder
    public void write(class_2540 buf) {
        buf.method_10804(entityId);
        buf.method_52964(hiding);
    }

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void register() {
        // The same type and codec are registered for client-to-server and server-to-client, so
        // either side can send this payload.
        PayloadTypeRegistry.playC2S().register(TYPE, STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(TYPE, STREAM_CODEC);
    }
}
