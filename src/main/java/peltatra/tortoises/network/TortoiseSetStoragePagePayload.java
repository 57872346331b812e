/*
 * Network payload carrying a sync id and a storage page byte, built the same way as the hiding
 * payload: one codec made from write and the buffer constructor, registered for both play
 * directions. Because storagePage is a byte, only values from -128 to 127 fit.
 */
package peltatra.tortoises.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record TortoiseSetStoragePagePayload(int syncId, byte storagePage) implements class_8710 {
    public static final class_8710.class_9154<TortoiseSetStoragePagePayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("tortoises", "tortoise_set_storage_page"));

    /**
     * Both halves of the codec delegate to this record, so a change to the field layout must touch
     * write and the buffer constructor together.
     */
    public static final class_9139<class_2540, TortoiseSetStoragePagePayload> STREAM_CODEC =
            class_8710.method_56484(
                    (value, buf) -> value.write(buf),
                    TortoiseSetStoragePagePayload::new
            );

    // Decoder
    public TortoiseSetStoragePagePayload(class_2540 buf) {
        // The read order must mirror write: the sync id via method_10816 first, then one byte.
        this(buf.method_10816(), buf.readByte());
    }

    // Encoder
    public void write(class_2540 buf) {
        buf.method_10804(syncId);
        buf.method_52997(storagePage);
    }

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void register() {
        // Registering for both directions lets either the client or the server send this payload.
        PayloadTypeRegistry.playC2S().register(TYPE, STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(TYPE, STREAM_CODEC);
    }
}
