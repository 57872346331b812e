/*
 * Renders tortoises with GeckoLib, choosing model, texture and animation files by method_6109()
 * and a name check, then stacking chest, saddle and carpet overlay layers over the body. Each draw
 * scales the model by method_17825() and resets field_4673 from the tortoise's growth stage. A
 * thread-local flag lets a caller mark a draw as an inventory preview, which holds the head bone
 * at zero rotation instead of following the entity's look angles. The flag stays set on that
 * thread until changed, so callers need to clear it after the preview draw.
 */
package peltatra.tortoises.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import peltatra.tortoises.Tortoises;
import peltatra.tortoises.entity.TortoiseEntity;

@Environment(EnvType.CLIENT)
public class TortoiseRenderer extends GeoEntityRenderer<TortoiseEntity> {
	/**
	 * Each thread starts at false, and isInventoryPreview treats anything but TRUE as false.
	 */
	private static final ThreadLocal<Boolean> INVENTORY_PREVIEW = ThreadLocal.withInitial(() -> false);

	public static void setInventoryPreview(boolean preview) {
		INVENTORY_PREVIEW.set(preview);
	}

	public static boolean isInventoryPreview() {
		return Boolean.TRUE.equals(INVENTORY_PREVIEW.get());
	}

	public TortoiseRenderer(class_5617.class_5618 context) {
		super(context, new TortoiseGeoModel());
		// This is only a starting value, because scaleModelForRender replaces it on each draw.
		this.field_4673 = 0.6f;
		// Layers are added in this order, which is the order their extra passes run after the
		// body.
		addRenderLayer(new ChestLayer(this));
		addRenderLayer(new SaddleLayer(this));
		addRenderLayer(new OverlayLayer(this));
	}

	@Override
	public float getMotionAnimThreshold(TortoiseEntity animatable) {
		// method_6109() tortoises get a much lower motion threshold, so their smaller movements
		// still count as motion for animation.
		return animatable.method_6109() ? 0.004F : super.getMotionAnimThreshold(animatable);
	}

	@Override
	public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, TortoiseEntity animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
		float scale = animatable.method_17825();
		// One renderer serves all tortoises, so field_4673 is set per draw: 0.25 for
		// method_6109(), 0.5 while getGrowth() is under MAX_GROWTH, 0.7 otherwise.
		if (animatable.method_6109()) {
			this.field_4673 = 0.25f;
		} else if (animatable.getGrowth() < TortoiseEntity.MAX_GROWTH) {
			this.field_4673 = 0.5f;
		} else {
			this.field_4673 = 0.7f;
		}
		// Both scales are multiplied by method_17825(): with a scale of 0.5, a widthScale of 1.0
		// becomes 0.5.
		super.scaleModelForRender(widthScale * scale, heightScale * scale, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
	}

	@Environment(EnvType.CLIENT)
	private static class TortoiseGeoModel extends GeoModel<TortoiseEntity> {
		@Override
		public class_2960 getModelResource(TortoiseEntity animatable) {
			return animatable.method_6109()
				? class_2960.method_60655(Tortoises.MOD_ID, "geo/tortoise_baby.geo.json")
				: class_2960.method_60655(Tortoises.MOD_ID, "geo/tortoise.geo.json");
		}

		@Override
		public class_2960 getTextureResource(TortoiseEntity animatable) {
			// The name check wins over the age check: a named tortoise called "Einstein" or
			// "EINSTEIN" uses the einstein texture whatever method_6109() returns.
			if (animatable.method_16914() && "einstein".equalsIgnoreCase(animatable.method_5797().getString())) {
				return class_2960.method_60655(Tortoises.MOD_ID, "textures/entity/tortoise_einstein.png");
			}
			return animatable.method_6109()
				? class_2960.method_60655(Tortoises.MOD_ID, "textures/entity/tortoise_baby.png")
				: class_2960.method_60655(Tortoises.MOD_ID, "textures/entity/tortoise.png");
		}

		@Override
		public class_2960 getAnimationResource(TortoiseEntity animatable) {
			return animatable.method_6109()
				? class_2960.method_60655(Tortoises.MOD_ID, "animations/tortoise_baby.animation.json")
				: class_2960.method_60655(Tortoises.MOD_ID, "animations/tortoise.animation.json");
		}

		@Override
		public void setCustomAnimations(TortoiseEntity animatable, long instanceId, AnimationState<TortoiseEntity> animationState) {
			// The parent handling runs before the head bone is changed here.
			super.setCustomAnimations(animatable, instanceId, animationState);
			GeoBone head = getAnimationProcessor().getBone("head");
			// A model with no bone named head skips all head handling.
			if (head == null) return;
			if (isInventoryPreview()) {
				// In a preview all three axes are set to zero, whatever angles the entity last
				// had.
				head.setRotX(0);
				head.setRotY(0);
				head.setRotZ(0);
				return;
			}
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Each angle is multiplied by class_3532.field_29847 and scaled by 0.6, so a headPitch
			// of 30 gives 18 times field_29847. Z rotation is not set outside the preview.
			float headPitchRadians = entityData.headPitch() * class_3532.field_29847 * 0.6F;
			float netHeadYawRadians = entityData.netHeadYaw() * class_3532.field_29847 * 0.6F;
			head.setRotX(headPitchRadians);
			head.setRotY(netHeadYawRadians);
		}
	}
}
