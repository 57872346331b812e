// Stand-in for GeckoLib's GeoItem: marks an animatable item.
package software.bernie.geckolib.animatable;

public interface GeoItem extends GeoAnimatable {
}
