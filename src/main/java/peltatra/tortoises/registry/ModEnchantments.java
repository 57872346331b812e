/*
 * Holds the registry key tortoises:ricochet in registry field_41265. ModRegistries resolves it
 * when filling the creative tab, and no entry is registered here.
 */
package peltatra.tortoises.registry;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModEnchantments {
    private ModEnchantments() {}

    public static final class_5321<class_1887> RICOCHET =
            class_5321.method_29179(
                    class_7924.field_41265,
                    class_2960.method_60655("tortoises", "ricochet")
            );
}
