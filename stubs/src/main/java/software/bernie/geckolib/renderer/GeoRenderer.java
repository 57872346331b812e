// Stand-in for GeckoLib's GeoRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType,
			class_4588 buffer, float partialTick, int packedLight, int packedOverlay, int colour) {
		// Draws nothing; GeckoLib renders the model again here.
		poseStack.method_22903();
		poseStack.method_22909();
	}
}
