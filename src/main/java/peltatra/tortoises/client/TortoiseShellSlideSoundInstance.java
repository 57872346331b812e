/*
 * Gives one TortoiseShellEntity a client-side sound that starts silent at the shell's position.
 * Each call to method_16896 moves the sound to the shell's coordinates. While the shell reports
 * isSliding, field_5442 scales with the shell's speed; otherwise it is 0.
 */
package peltatra.tortoises.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import peltatra.tortoises.entity.TortoiseShellEntity;
import peltatra.tortoises.item.TortoiseShellItem;
import peltatra.tortoises.registry.ModSounds;

@Environment(EnvType.CLIENT)
public class TortoiseShellSlideSoundInstance extends class_1101 {
    private static final float SLIDE_PITCH = 1.0F;
    private final TortoiseShellEntity shell;

    public TortoiseShellSlideSoundInstance(TortoiseShellEntity shell) {
        super(ModSounds.SHELL_SLIDE, class_3419.field_15254, class_1113.method_43221());
        this.shell = shell;
        this.field_5446 = true;
        this.field_5451 = 0;
        // field_5442 starts at 0 and is only raised in method_16896 while the shell slides.
        this.field_5442 = 0.0F;
        this.field_5441 = SLIDE_PITCH;
        this.field_5439 = (float)shell.method_23317();
        this.field_5450 = (float)shell.method_23318();
        this.field_5449 = (float)shell.method_23321();
    }

    public boolean method_26273() {
        return !this.shell.method_5701();
    }

    public boolean method_4785() {
        return true;
    }

    public void method_16896() {
        // Once the shell reports method_31481, method_24876 is called and the position and speed
        // updates are skipped.
        if (this.shell.method_31481()) {
            this.method_24876();
        } else {
            this.field_5439 = (float)this.shell.method_23317();
            this.field_5450 = (float)this.shell.method_23318();
            this.field_5449 = (float)this.shell.method_23321();
            this.field_5441 = SLIDE_PITCH;
            float speed = (float)this.shell.method_18798().method_37267();
            if (this.shell.isSliding()) {
                // Speed 1.25 gives a factor of 0.5 and field_5442 = 0.45 + 0.5 × 0.8 = 0.85.
                // Speeds at or above MAX_THROW_SPEED give 1.25.
                float speedFactor = class_3532.method_15363(speed / TortoiseShellItem.MAX_THROW_SPEED, 0.0F, 1.0F);
                this.field_5442 = class_3532.method_16439(speedFactor, 0.45F, 1.25F);
            } else {
                this.field_5442 = 0.0F;
            }
        }
    }
}
