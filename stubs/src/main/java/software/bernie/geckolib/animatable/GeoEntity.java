// Stand-in for GeckoLib's GeoEntity: marks an animatable entity.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
