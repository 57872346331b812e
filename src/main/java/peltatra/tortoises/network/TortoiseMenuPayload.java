/*
 * Pairs a tortoise entity id with a storage page byte and encodes them with a two-field codec;
 * ModMenus uses it as the data that opens the tortoise menu.
 */
package peltatra.tortoises.network;

import net.minecraft.class_2540;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TortoiseMenuPayload(int tortoiseId, byte storagePage) {
    /**
     * Fields go on the wire in the order listed: the id through field_48550, then the page through
     * field_48548. Decoding rebuilds the record through its canonical constructor.
     */
    public static final class_9139<class_2540, TortoiseMenuPayload> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.field_48550, TortoiseMenuPayload::tortoiseId,
                    class_9135.field_48548, TortoiseMenuPayload::storagePage,
                    TortoiseMenuPayload::new
            );
}
