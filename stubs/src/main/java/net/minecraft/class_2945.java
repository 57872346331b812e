// Stand-in for Minecraft's DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Map<class_2940<?>, Object> values;

	private class_2945(Map<class_2940<?>, Object> values) {
		this.values = values;
	}

	public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) {
		int id = 0;
		for (Class<?> c = entityClass.getSuperclass(); c != null; c = c.getSuperclass()) {
			id = Math.max(id, NEXT_IDS.getOrDefault(c, 0));
		}
		id = Math.max(id, NEXT_IDS.getOrDefault(entityClass, 0));
		NEXT_IDS.put(entityClass, id + 1);
		return new class_2940<>(id, handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		if (!this.values.containsKey(data)) {
			throw new IllegalStateException("Unregistered tracked data " + data.id);
		}
		return (T) this.values.get(data);
	}

	public <T> void method_12778(class_2940<T> data, T value) {
		this.method_12789(data);
		// Stores without marking the entry dirty, so no change is queued for syncing as in
		// Minecraft.
		this.values.put(data, value);
	}

	public static class class_9222 {
		private final Map<class_2940<?>, Object> values = new HashMap<>();

		public class_9222(Object entity) {
		}

		public <T> class_9222 method_56912(class_2940<T> data, T value) {
			// A repeated key replaces the value here; Minecraft's builder throws on a duplicate
			// id.
			this.values.put(data, value);
			return this;
		}

		public class_2945 method_56911() {
			return new class_2945(this.values);
		}
	}
}
