/*
 * Draws the tortoise shell item in GUI slots with the shared shell model, drawing the glint when
 * currentItemStack.method_7958() is true.
 */
package peltatra.tortoises.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import peltatra.tortoises.item.TortoiseShellItem;

@Environment(EnvType.CLIENT)
public class TortoiseShellItemRenderer extends GeoItemRenderer<TortoiseShellItem> {
	// Glint opacity used while drawing the shell in GUIs.
	private static final float GUI_GLINT_ALPHA = 1.0F;

	public TortoiseShellItemRenderer() {
		super(new TortoiseShellModel<>());
	}

	@Override
	protected void renderInGui(class_811 context, class_4587 poseStack,
			class_4597 bufferSource, int packedLight, int packedOverlay, float partialTick) {
		setupLightingForGuiRender();

		// Any bufferSource that is not a class_4597.class_4598 is swapped for the client's
		// method_22940().method_23000(), so method_22993 can be called on it below.
		class_4597.class_4598 drawBuffer = bufferSource instanceof class_4597.class_4598 immediate
				? immediate
				: class_310.method_1551().method_22940().method_23000();

		class_1921 renderType = getRenderType(animatable, getTextureLocation(animatable), drawBuffer, partialTick);
		boolean foil = currentItemStack != null && currentItemStack.method_7958();
		// Foil-aware buffer, so the glint is drawn when the stack has one.
		class_4588 buffer = class_918.method_29711(drawBuffer, renderType, false, foil);

		// The current glint alpha is saved and restored in finally, so a failing render cannot
		// leave GUI_GLINT_ALPHA in effect for later draws.
		float previousGlintAlpha = RenderSystem.getShaderGlintAlpha();
		if (foil) {
			RenderSystem.setShaderGlintAlpha(GUI_GLINT_ALPHA);
		}

		poseStack.method_22903();
		try {
			defaultRender(poseStack, animatable, drawBuffer, renderType, buffer, 0.0F, partialTick, packedLight);
			// Runs before the alpha is restored, so whatever this batch issues uses the GUI glint
			// alpha.
			drawBuffer.method_22993();
		} finally {
			RenderSystem.setShaderGlintAlpha(previousGlintAlpha);
		}
		// Depth test is re-enabled and class_308.method_24211() runs after the draw, before the
		// pose pushed above is popped.
		RenderSystem.enableDepthTest();
		class_308.method_24211();
		poseStack.method_22909();
	}
}
