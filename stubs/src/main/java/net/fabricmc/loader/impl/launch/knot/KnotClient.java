// Stand-in for the Fabric loader's client launcher.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class KnotClient {
	private KnotClient() {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		List<JsonObject> mods = mods();
		for (JsonObject mod : mods) {
			for (Object entrypoint : entrypoints(mod, "main")) {
				((ModInitializer) entrypoint).onInitialize();
			}
		}
		for (JsonObject mod : mods) {
			for (Object entrypoint : entrypoints(mod, "client")) {
				((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
		print("Entity types", class_7923.field_41177);
		print("Items", class_7923.field_41178);
		print("Sound events", class_7923.field_41172);
		print("Menu types", class_7923.field_41187);
		print("Creative tabs", class_7923.field_44687);
		System.out.println("Payload types: " + PayloadTypeRegistry.playC2S() + ", " + PayloadTypeRegistry.playS2C());
		System.out.println("Server receivers: " + ServerPlayNetworking.getGlobalReceivers());
		System.out.println("Client receivers: " + ClientPlayNetworking.getGlobalReceivers());
		class_1761.class_8128 context = new class_1761.class_8128(new MinecraftServer().method_30611());
		for (class_2960 id : class_7923.field_44687.method_10235()) {
			class_1761 tab = class_7923.field_44687.method_10223(id);
			tab.method_47306(context);
			System.out.println("Tab " + id + " entries: " + tab.method_47313());
		}
		System.out.println("Entity renderers: " + class_5619.method_32176(new class_5617.class_5618()).keySet());
		for (class_2960 id : class_7923.field_41178.method_10235()) {
			if (BuiltinItemRendererRegistry.INSTANCE.get(class_7923.field_41178.method_10223(id)) != null) {
				System.out.println("Builtin item renderer: " + id);
			}
		}
	}

	private static List<Object> entrypoints(JsonObject mod, String name) throws ReflectiveOperationException {
		List<Object> created = new ArrayList<>();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		if (entrypoints != null && entrypoints.has(name)) {
			for (JsonElement className : entrypoints.getAsJsonArray(name)) {
				created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
			}
		}
		return created;
	}

	private static void print(String what, class_2378<?> registry) {
		List<class_2960> ids = new ArrayList<>();
		for (class_2960 id : registry.method_10235()) {
			if (!id.method_12836().equals("minecraft")) {
				ids.add(id);
			}
		}
		System.out.println(what + ": " + ids);
	}

	/** Every fabric.mod.json on the class path, in class path order. */
	public static List<JsonObject> mods() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(KnotClient.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}
}
