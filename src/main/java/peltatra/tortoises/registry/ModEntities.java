/*
 * Builds two entity types as static constants when the class loads. register() then binds them to
 * ids in registry field_41177, attaches default attributes to the tortoise and adds it as a spawn
 * in one biome. ModItems reads TORTOISE while building its spawn egg, which triggers this class's
 * static initialisation if it has not happened yet.
 */
package peltatra.tortoises.registry;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.entity.TortoiseShellEntity;

public class ModEntities {

    /**
     * Uses spawn group field_6294 and a size of 1.9f by 1.65f.
     */
    public static final class_1299<TortoiseEntity> TORTOISE =
            FabricEntityTypeBuilder.create(class_1311.field_6294, TortoiseEntity::new)
                    .dimensions(class_4048.method_18384(1.9f, 1.65f))
                    .build();

    /**
     * The shell is tracked within 8 chunks, and with an update rate of 1 its tracking updates go
     * out every tick.
     */
    public static final class_1299<TortoiseShellEntity> TORTOISE_SHELL =
            FabricEntityTypeBuilder.<TortoiseShellEntity>create(class_1311.field_17715, TortoiseShellEntity::new)
                    .dimensions(class_4048.method_18384(0.6f, 0.35f))
                    .trackRangeChunks(8)
                    .trackedUpdateRate(1)
                    .build();

    public static void register() {
        class_2960 tortoiseId = class_2960.method_60655("tortoises", "tortoise");
        class_2378.method_10230(class_7923.field_41177, tortoiseId, TORTOISE);
        // Attributes are registered against the same TORTOISE instance that was just put in the
        // registry; the shell type gets none.
        FabricDefaultAttributeRegistry.register(TORTOISE, TortoiseEntity.createAttributes());

        class_2960 shellId = class_2960.method_60655("tortoises", "tortoise_shell");
        class_2378.method_10230(class_7923.field_41177, shellId, TORTOISE_SHELL);

        // The Fabric arguments are spawn weight 8 and a group size from 1 to 2. The spawn is added
        // only to biome key field_9424, in spawn group field_6294.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9424),
                class_1311.field_6294,
                TORTOISE,
                8,
                1,
                2
        );
    }
}
