// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	private class_3929() {
	}

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		if (PROVIDERS.put(type, provider) != null) {
			throw new IllegalStateException("Duplicate registration for " + type);
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends class_1703> void open(T handler, class_310 client, class_2561 title) {
		class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(handler.method_17358());
		// A type with no provider is skipped silently; the real class logs a warning.
		if (provider != null) {
			client.field_1724.field_7512 = handler;
			client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
		}
	}

	public interface class_3930<T extends class_1703, U extends class_437> {
		U create(T handler, class_1661 playerInventory, class_2561 title);
	}
}
