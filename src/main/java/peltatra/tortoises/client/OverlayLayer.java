/*
 * Draws the tortoise model again with a texture chosen by the tortoise's carpet overlay key, as
 * one of TortoiseRenderer's layers.
 */
package peltatra.tortoises.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

import peltatra.tortoises.Tortoises;
import peltatra.tortoises.entity.TortoiseEntity;

/** Renders the tortoise carpet overlay based on its carpet overlay key. */
@Environment(EnvType.CLIENT)
class OverlayLayer extends GeoRenderLayer<TortoiseEntity> {
	public OverlayLayer(GeoEntityRenderer<TortoiseEntity> renderer) {
		super(renderer);
	}

	@Override
	public void render(class_4587 poseStack, TortoiseEntity animatable, BakedGeoModel bakedModel,
					   class_1921 renderType, class_4597 bufferSource, class_4588 buffer,
					   float partialTick, int packedLight, int packedOverlay) {
		String key = animatable.getCarpetOverlayKey();
		// A null key means no overlay, so the layer draws nothing.
		if (key == null) return;
		// The key is spliced into the path: key "red" gives
		// textures/entity/tortoise_overlay_red.png under the mod namespace, so each key value maps
		// to its own texture file.
		class_2960 tex = class_2960.method_60655(
			Tortoises.MOD_ID,
			"textures/entity/tortoise_overlay_" + key + ".png"
		);
		class_1921 overlayRenderType = class_1921.method_23576(tex);
		class_4588 overlayBuffer = bufferSource.getBuffer(overlayRenderType);
		// Redraws the same model and pose as the main pass, through the overlay texture's render
		// type and a buffer fetched for it.
		getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, overlayRenderType,
				overlayBuffer, partialTick, packedLight, packedOverlay, -1);
	}
}
