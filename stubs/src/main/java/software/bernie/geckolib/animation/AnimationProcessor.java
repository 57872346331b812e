// Stand-in for GeckoLib's AnimationProcessor.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private BakedGeoModel activeModel;

	public void setActiveModel(BakedGeoModel model) {
		this.activeModel = model;
	}

	public GeoBone getBone(String boneName) {
		return this.activeModel == null ? null : this.activeModel.getBone(boneName).orElse(null);
	}
}
