// Stand-in for the Fabric loader's FabricLoader: a mod is loaded when a fabric.mod.json with its
// id is on the class path.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return id -> KnotClient.mods().stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
	}

	boolean isModLoaded(String id);
}
