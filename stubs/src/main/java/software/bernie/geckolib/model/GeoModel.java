// Stand-in for GeckoLib's GeoModel.
package software.bernie.geckolib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.class_2960;
import net.minecraft.class_5455;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<class_2960, BakedGeoModel> BAKED_MODELS = new HashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract class_2960 getModelResource(T animatable);

	public abstract class_2960 getTextureResource(T animatable);

	public abstract class_2960 getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return this.processor;
	}

	/** The bones of "minecraft:geometry"[0] in assets/<namespace>/<path>. */
	public BakedGeoModel getBakedModel(class_2960 location) {
		// Reads only bone names, flat, on the first request for each location, into a cache shared
		// by every model; GeckoLib bakes the whole geometry with nested bones when resources
		// reload.
		return BAKED_MODELS.computeIfAbsent(location, id -> {
			String path = "assets/" + id.method_12836() + "/" + id.method_12832();
			List<GeoBone> bones = new ArrayList<>();
			for (JsonElement bone : class_5455.readAll(path).stream().findFirst().orElseThrow(() -> new IllegalArgumentException("Missing geo model " + path))
					.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
				bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
			}
			return new BakedGeoModel(bones);
		});
	}

	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		this.processor.setActiveModel(this.getBakedModel(this.getModelResource(animatable)));
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()) {
			// Only the controllers' state handlers run; GeckoLib also advances keyframes and
			// applies them to bones before setCustomAnimations.
			controller.handleAnimationState(animationState.withController(controller));
		}
		this.setCustomAnimations(animatable, instanceId, animationState);
	}
}
