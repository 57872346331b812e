/*
 * Draws shell entities with the shared shell model and keeps each drawn shell's slide sound
 * running.
 */
package peltatra.tortoises.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import peltatra.tortoises.entity.TortoiseShellEntity;

@Environment(EnvType.CLIENT)
public class TortoiseShellRenderer extends GeoEntityRenderer<TortoiseShellEntity> {
	public TortoiseShellRenderer(class_5617.class_5618 context) {
		super(context, new TortoiseShellModel<>());
		this.field_4673 = 0.3F;
	}

	@Override
	public void method_3936(TortoiseShellEntity entity, float entityYaw, float partialTick, class_4587 poseStack,
			class_4597 bufferSource, int packedLight) {
		// This is checked every frame the shell is drawn, so a slide sound that has stopped, or
		// whose entry was forgotten, starts again before the model is drawn.
		TortoiseShellClientSounds.ensureSlideSound(entity);
		super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
