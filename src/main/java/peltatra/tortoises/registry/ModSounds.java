/*
 * Creates four sound events from tortoises ids when the class loads and registers each one in
 * field_41172 when register() runs.
 */
package peltatra.tortoises.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    private ModSounds() {}

    /**
     * This only creates the event; it is not in the registry until register() runs.
     */
    public static final class_3414 TORTOISE_AMBIENT =
            class_3414.method_47908(
                    class_2960.method_60655("tortoises", "entity.tortoise.ambient")
            );

    public static final class_3414 TORTOISE_HURT =
            class_3414.method_47908(
                    class_2960.method_60655("tortoises", "entity.tortoise.hurt")
            );

    public static final class_3414 TORTOISE_DEATH =
            class_3414.method_47908(
                    class_2960.method_60655("tortoises", "entity.tortoise.death")
            );

    /**
     * The shell sound's id sits under entity.tortoise_shell rather than entity.tortoise.
     */
    public static final class_3414 SHELL_SLIDE =
            class_3414.method_47908(
                    class_2960.method_60655("tortoises", "entity.tortoise_shell.slide")
            );

    public static void register() {
        // Each event is registered under the value method_14833 returns for it, so each registry
        // name comes from the event itself rather than being written out a second time.
        class_2378.method_10230(class_7923.field_41172, TORTOISE_AMBIENT.method_14833(), TORTOISE_AMBIENT);
        class_2378.method_10230(class_7923.field_41172, TORTOISE_HURT.method_14833(), TORTOISE_HURT);
        class_2378.method_10230(class_7923.field_41172, TORTOISE_DEATH.method_14833(), TORTOISE_DEATH);
        class_2378.method_10230(class_7923.field_41172, SHELL_SLIDE.method_14833(), SHELL_SLIDE);
    }
}
