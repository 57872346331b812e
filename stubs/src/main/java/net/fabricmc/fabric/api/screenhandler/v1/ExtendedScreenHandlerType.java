// Stand-in for Fabric API's ExtendedScreenHandlerType.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
	private final ExtendedFactory<T, D> factory;
	private final class_9139<? super class_2540, D> packetCodec;

	public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_2540, D> packetCodec) {
		this.factory = factory;
		this.packetCodec = packetCodec;
	}

	public T create(int syncId, class_1661 inventory, D data) {
		return this.factory.create(syncId, inventory, data);
	}

	@SuppressWarnings("unchecked")
	public class_9139<class_2540, D> getPacketCodec() {
		return (class_9139<class_2540, D>) this.packetCodec;
	}

	public interface ExtendedFactory<T extends class_1703, D> {
		T create(int syncId, class_1661 inventory, D data);
	}
}
