// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class class_2378<T> implements class_7225.class_7226<T>, Iterable<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Function<class_2960, T> loader;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key, Function<class_2960, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this(key, id -> null);
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.byId.containsKey(id)) {
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.method_29177());
		}
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	public T method_10223(class_2960 id) {
		T value = this.byId.get(id);
		if (value == null) {
			// Unknown ids are loaded and registered on first lookup here, whereas Minecraft's get
			// just returns null.
			value = this.loader.apply(id);
			if (value != null) {
				method_10230(this, id, value);
			}
		}
		return value;
	}

	public class_2960 method_10221(T value) {
		return this.ids.get(value);
	}

	public Set<class_2960> method_10235() {
		return this.byId.keySet();
	}

	public class_5321<? extends class_2378<T>> method_30517() {
		return this.key;
	}

	public class_6880.class_6883<T> method_40290(class_5321<T> key) {
		T value = this.method_10223(key.method_29177());
		if (value == null) {
			throw new IllegalStateException("Missing key in " + this.key.method_29177() + ": " + key);
		}
		return new class_6880.class_6883<>(key, value);
	}

	@Override
	public class_6880.class_6883<T> method_46747(class_5321<T> key) {
		return this.method_40290(key);
	}

	@Override
	public Iterator<T> iterator() {
		return this.byId.values().iterator();
	}
}
