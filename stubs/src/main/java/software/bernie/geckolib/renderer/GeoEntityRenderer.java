// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected final GeoModel<T> model;

	public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
		this.renderLayers.add(renderLayer);
		return this;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	public class_2960 getTextureLocation(T animatable) {
		return this.model.getTextureResource(animatable);
	}

	@Override
	public class_2960 method_3931(T entity) {
		return this.getTextureLocation(entity);
	}

	public class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
		return class_1921.method_23576(texture);
	}

	public float getMotionAnimThreshold(T animatable) {
		return 0.015F;
	}

	public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, T animatable, BakedGeoModel model,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
	}

	@Override
	public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
		BakedGeoModel bakedModel = this.model.getBakedModel(this.model.getModelResource(entity));
		// limbSwing is fixed at 0 and limbSwingAmount is the velocity length, unlike GeckoLib,
		// which reads a living entity's limb animator; velocity (0.01, 0, 0.01) gives about
		// 0.0141, below the 0.015 threshold, so isMoving is false.
		float limbSwingAmount = (float) entity.method_18798().method_37267();
		boolean isMoving = Math.abs(limbSwingAmount) >= this.getMotionAnimThreshold(entity);
		AnimationState<T> animationState = new AnimationState<>(entity, 0.0F, limbSwingAmount, partialTick, isMoving);
		boolean isChild = false;
		float netHeadYaw = 0.0F;
		if (entity instanceof class_1309 living) {
			isChild = living.method_6109();
			netHeadYaw = living.field_6241 - living.field_6283;
		}
		// isSitting is always false here; GeckoLib sets it from whether the entity is riding.
		animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, isChild, netHeadYaw, entity.method_36455()));
		this.model.handleAnimations(entity, entity.method_5628(), animationState);

		// Only render layers run between push and pop; GeckoLib also rotates, scales and draws the
		// model's cubes, and this draws none.
		poseStack.method_22903();
		this.scaleModelForRender(1.0F, 1.0F, poseStack, entity, bakedModel, false, partialTick, packedLight, 0);
		class_1921 renderType = this.getRenderType(entity, this.getTextureLocation(entity), bufferSource, partialTick);
		class_4588 buffer = bufferSource.getBuffer(renderType);
		for (GeoRenderLayer<T> layer : this.renderLayers) {
			layer.render(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, 0);
		}
		poseStack.method_22909();
	}
}
