// Stand-in for GeckoLib's BakedGeoModel.
package software.bernie.geckolib.cache.object;

import java.util.List;
import java.util.Optional;

public record BakedGeoModel(List<GeoBone> bones) {
	public Optional<GeoBone> getBone(String name) {
		// Searches a flat list; GeckoLib also searches child bones.
		return this.bones.stream().filter(bone -> bone.getName().equals(name)).findFirst();
	}
}
