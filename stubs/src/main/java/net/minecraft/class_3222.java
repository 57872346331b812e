// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	private final class_2985 advancementTracker = new class_2985();
	private int field_13986;

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		this.field_13995 = server;
	}

	public class_2985 method_14236() {
		return this.advancementTracker;
	}

	private void method_14237() {
		this.field_13986 = this.field_13986 % 100 + 1;
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		if (this.field_7512 != null) {
			this.method_7346();
		}
		this.method_14237();
		class_1703 handler = factory.createMenu(this.field_13986, this.method_31548(), this);
		if (handler == null) {
			return OptionalInt.empty();
		}
		this.field_7512 = handler;
		// Only extended factories reach the client here, built in-process from codec round-tripped
		// data; the real server sends an open-screen packet for every handler.
		if (factory instanceof ExtendedScreenHandlerFactory<?> extended && handler.method_17358() instanceof ExtendedScreenHandlerType<?, ?> type) {
			openOnClient(type, extended.getScreenOpeningData(this), this.field_13986, factory.method_5476());
		}
		return OptionalInt.of(this.field_13986);
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_1703, D> void openOnClient(ExtendedScreenHandlerType<T, D> type, Object data, int syncId, class_2561 title) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null) {
			return;
		}
		class_2540 buf = new class_2540();
		type.getPacketCodec().encode(buf, (D) data);
		T handler = type.create(syncId, client.field_1724.method_31548(), type.getPacketCodec().decode(buf));
		if (handler != null) {
			class_3929.open(handler, client, title);
		}
	}
}
