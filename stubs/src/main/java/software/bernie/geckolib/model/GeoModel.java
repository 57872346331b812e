// Stand-in for GeckoLib's GeoModel: names a model's resources, bakes its geo file's bone tree and runs the controllers.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<class_2960, BakedGeoModel> BAKED_MODELS = new ConcurrentHashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract class_2960 getModelResource(T animatable);

	public abstract class_2960 getTextureResource(T animatable);

	public abstract class_2960 getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return this.processor;
	}

	public BakedGeoModel getBakedModel(class_2960 location) {
		BakedGeoModel model = BAKED_MODELS.get(location);
		if (model == null) {
			model = this.bake(location);
			BAKED_MODELS.put(location, model);
		}
		return model;
	}

	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		this.processor.setActiveModel(this.getBakedModel(this.getModelResource(animatable)));
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			animationState.withController(controller);
			controller.handleAnimationState(animationState);
		}
		this.setCustomAnimations(animatable, instanceId, animationState);
	}

	/** Reads "minecraft:geometry"[0].bones[] (name, optional parent) into a bone tree. */
	private BakedGeoModel bake(class_2960 location) {
		String path = "assets/" + location.method_12836() + "/" + location.method_12832();
		ClassLoader loader = this.getClass().getClassLoader();
		JsonObject file;
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalArgumentException("Missing geo model " + location + " (" + path + ")");
			}
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				file = JsonParser.parseReader(reader).getAsJsonObject();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read geo model " + location + " (" + path + ")", e);
		}
		JsonArray geometry = file.getAsJsonArray("minecraft:geometry");
		if (geometry == null || geometry.isEmpty()) {
			throw new IllegalArgumentException("Geo model " + location + " has no minecraft:geometry");
		}
		JsonArray bones = geometry.get(0).getAsJsonObject().getAsJsonArray("bones");
		Map<String, JsonObject> byName = new LinkedHashMap<>();
		if (bones != null) {
			for (JsonElement element : bones) {
				JsonObject bone = element.getAsJsonObject();
				byName.put(bone.get("name").getAsString(), bone);
			}
		}
		Map<String, GeoBone> built = new LinkedHashMap<>();
		List<GeoBone> topLevel = new ArrayList<>();
		for (String name : byName.keySet()) {
			GeoBone bone = build(location, name, byName, built, new ArrayList<>());
			if (bone.getParent() == null) {
				topLevel.add(bone);
			}
		}
		return new BakedGeoModel(topLevel);
	}

	private static GeoBone build(class_2960 location, String name, Map<String, JsonObject> byName, Map<String, GeoBone> built, List<String> path) {
		GeoBone bone = built.get(name);
		if (bone != null) {
			return bone;
		}
		if (path.contains(name)) {
			throw new IllegalArgumentException("Geo model " + location + " has a bone cycle through " + name);
		}
		path.add(name);
		JsonElement parentName = byName.get(name).get("parent");
		GeoBone parent = null;
		if (parentName != null) {
			if (!byName.containsKey(parentName.getAsString())) {
				throw new IllegalArgumentException("Geo model " + location + ": bone " + name + " has unknown parent " + parentName.getAsString());
			}
			parent = build(location, parentName.getAsString(), byName, built, path);
		}
		bone = new GeoBone(parent, name);
		if (parent != null) {
			parent.getChildBones().add(bone);
		}
		built.put(name, bone);
		return bone;
	}
}
