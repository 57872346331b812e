/*
 * Draws the tortoise model a second time with a chest texture whenever getChestCount() is above
 * zero, as one of the layers TortoiseRenderer adds.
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

/** Renders the tortoise chest overlay when the tortoise carries at least one chest. */
@Environment(EnvType.CLIENT)
class ChestLayer extends GeoRenderLayer<TortoiseEntity> {
	public ChestLayer(GeoEntityRenderer<TortoiseEntity> renderer) {
		super(renderer);
	}

	@Override
	public void render(class_4587 poseStack, TortoiseEntity animatable, BakedGeoModel bakedModel,
					   class_1921 renderType, class_4597 bufferSource, class_4588 buffer,
					   float partialTick, int packedLight, int packedOverlay) {
		// A count of zero or below draws nothing, and any positive count draws the same single
		// texture.
		if (animatable.getChestCount() <= 0) return;
		class_2960 tex = class_2960.method_60655(Tortoises.MOD_ID, "textures/entity/tortoise_chest.png");
		class_1921 chestRenderType = class_1921.method_23576(tex);
		class_4588 chestBuffer = bufferSource.getBuffer(chestRenderType);
		// reRender draws the same baked model and pose again with the chest texture's render type,
		// using its own buffer from bufferSource and the light and overlay values of the main
		// pass.
		getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, chestRenderType,
				chestBuffer, partialTick, packedLight, packedOverlay, -1);
	}
}
