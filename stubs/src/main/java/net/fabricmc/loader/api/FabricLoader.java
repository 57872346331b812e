// Stand-in for the Fabric loader's FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

public interface FabricLoader {
	static FabricLoader getInstance() {
		// Only ids declared in fabric.mod.json files on the class path match here; Fabric Loader
		// also reports built-in mods such as minecraft and java.
		return id -> KnotClient.mods().stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
	}

	boolean isModLoaded(String id);
}
