/*
 * Holds a single registry key, tortoises:tortoise_shell, in registry field_42534; nothing is
 * registered here, and the key only names an entry to look up.
 */
package peltatra.tortoises.registry;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class ModDamageTypes {
    /**
     * A private constructor keeps this constant holder from being instantiated.
     */
    private ModDamageTypes() {}

    public static final class_5321<class_8110> TORTOISE_SHELL =
            class_5321.method_29179(
                    class_7924.field_42534,
                    class_2960.method_60655("tortoises", "tortoise_shell")
            );
}
