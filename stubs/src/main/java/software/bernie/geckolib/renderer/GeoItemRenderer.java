// Stand-in for GeckoLib's GeoItemRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 implements GeoRenderer<T> {
	/** Items without their own instance id share this one, as in GeckoLib. */
	private static final long NO_INSTANCE_ID = Long.MAX_VALUE;
	private static final int GUI_MODE_INDEX = 6;
	protected final GeoModel<T> model;
	protected T animatable;
	protected class_1799 currentItemStack;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	public class_2960 getTextureLocation(T animatable) {
		return this.model.getTextureResource(animatable);
	}

	public class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
		return class_1921.method_23576(texture);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void method_3166(class_1799 stack, class_811 transformType, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
		this.animatable = (T) stack.method_7909();
		this.currentItemStack = stack;
		if (transformType.method_48961() == GUI_MODE_INDEX) {
			this.renderInGui(transformType, poseStack, bufferSource, packedLight, packedOverlay, 0.0F);
		} else {
			// The partial tick is fixed at 0; GeckoLib passes the client's frame delta.
			this.defaultRender(poseStack, this.animatable, bufferSource, null, null, 0.0F, 0.0F, packedLight);
		}
	}

	protected void renderInGui(class_811 transformType, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay, float partialTick) {
		this.setupLightingForGuiRender();
		this.defaultRender(poseStack, this.animatable, bufferSource, null, null, 0.0F, partialTick, packedLight);
	}

	protected void setupLightingForGuiRender() {
		class_308.method_24211();
	}

	public void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer,
			float yaw, float partialTick, int packedLight) {
		poseStack.method_22903();
		// Every stack uses the shared id, so all stacks share one manager; GeckoLib uses a stack's
		// own id when it has one. No model is drawn, and yaw, renderType, buffer and packedLight
		// are ignored.
		this.model.handleAnimations(animatable, NO_INSTANCE_ID, new AnimationState<>(animatable, 0.0F, 0.0F, partialTick, false));
		poseStack.method_22909();
	}
}
