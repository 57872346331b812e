/*
 * Builds the mod's creative tab when the class loads and registers it in field_44687 as
 * tortoises:tortoises, then chains item registration. The tab lists the three mod items and, when
 * the enchantment registry can be reached, one book stack per ricochet level.
 */
package peltatra.tortoises.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModRegistries {
    public static final class_1761 TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.TORTOISE_SPAWN_EGG))
            .method_47321(class_2561.method_43471("itemGroup.tortoises"))
            .method_47317(
                    (params, output) -> {
                        output.method_45421(ModItems.TORTOISE_SPAWN_EGG);
                        output.method_45421(ModItems.TORTOISE_SCUTE);
                        output.method_45421(ModItems.TORTOISE_SHELL);

                        // If the lookup has no registry for field_41265, the Optional is empty and
                        // no enchanted stacks are added.
                        params.comp_1253().method_46759(class_7924.field_41265).ifPresent(enchantments -> {
                            class_6880.class_6883<class_1887> ref = enchantments.method_46747(ModEnchantments.RICOCHET);
                            class_1887 ench = ref.comp_349();
                            // Levels run from 1 to ench.method_8183() inclusive; a value of 3
                            // yields three stacks, for levels 1, 2 and 3.
                            for (int i = 1; i <= ench.method_8183(); ++i) {
                                // Each stack comes from class_1772.method_7808, given a class_1889
                                // that pairs the ricochet reference with the current level.
                                output.method_45420(class_1772.method_7808(new class_1889(ref, i)));
                            }
                        });
                    }
            )
            .method_47324();

    public static void register() {
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("tortoises","tortoises"), TAB);
        // Item registration runs from here, after the tab has been registered.
        ModItems.register();
    }
}
