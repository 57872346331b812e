/*
 * Supplies one fixed set of model, texture and animation ids for any GeoAnimatable, shared by the
 * shell item renderer and the shell entity renderer.
 */
package peltatra.tortoises.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

import peltatra.tortoises.Tortoises;

@Environment(EnvType.CLIENT)
public class TortoiseShellModel<T extends GeoAnimatable> extends GeoModel<T> {
	/**
	 * The ids are built once and returned for every animatable, so every shell draws and animates
	 * from the same three files.
	 */
	private static final class_2960 MODEL = class_2960.method_60655(Tortoises.MOD_ID, "geo/tortoise_shell.geo.json");
	private static final class_2960 TEXTURE = class_2960.method_60655(Tortoises.MOD_ID, "textures/entity/tortoise_shell.png");
	private static final class_2960 ANIMATION = class_2960.method_60655(Tortoises.MOD_ID, "animations/tortoise_shell.animation.json");

	@Override
	public class_2960 getModelResource(T animatable) {
		return MODEL;
	}

	@Override
	public class_2960 getTextureResource(T animatable) {
		return TEXTURE;
	}

	@Override
	public class_2960 getAnimationResource(T animatable) {
		return ANIMATION;
	}
}
