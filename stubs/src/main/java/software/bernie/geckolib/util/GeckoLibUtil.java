// Stand-in for GeckoLib's GeckoLibUtil.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
	private GeckoLibUtil() {
	}

	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		// Always builds this one class; GeckoLib picks a singleton or per-instance cache.
		return new AnimatableInstanceCache(animatable);
	}
}
