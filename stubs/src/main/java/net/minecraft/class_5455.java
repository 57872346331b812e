// Stand-in for Minecraft's DynamicRegistryManager.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Holds only the enchantment and damage type registries, whose entries are read lazily from data
 * JSON on the class path rather than loaded from data packs.
 */
public class class_5455 implements class_7225.class_7874 {
	static final class_5455 INSTANCE = new class_5455();
	private static final Map<String, List<JsonObject>> DATA = new ConcurrentHashMap<>();

	private final Map<class_5321<?>, class_2378<?>> registries = Map.of(
			class_7924.field_41265, new class_2378<>(class_7924.field_41265,
					id -> readData(id, "enchantment").stream().findFirst().map(class_1887::new).orElse(null)),
			class_7924.field_42534, new class_2378<>(class_7924.field_42534,
					id -> readData(id, "damage_type").stream().findFirst().map(json -> new class_8110()).orElse(null)));

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		class_2378<E> registry = (class_2378<E>) this.registries.get(key);
		if (registry == null) {
			throw new IllegalStateException("Missing registry: " + key);
		}
		return registry;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef) {
		return Optional.ofNullable((class_7225.class_7226<T>) this.registries.get(registryRef));
	}

	/** Every data/<namespace>/<folder>/<path>.json for this id on the class path, read once. */
	static List<JsonObject> readData(class_2960 id, String folder) {
		return readAll("data/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json");
	}

	/** Every JSON resource of this name on the class path, in class path order, read once. */
	public static List<JsonObject> readAll(String name) {
		return DATA.computeIfAbsent(name, class_5455::read);
	}

	private static List<JsonObject> read(String name) {
		List<JsonObject> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(class_5455.class.getClassLoader().getResources(name))) {
				try (InputStream in = url.openStream()) {
					found.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
