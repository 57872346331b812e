/*
 * Creates three item constants when the class loads and registers them under the tortoises
 * namespace in registry field_41178 when register() is called, which ModRegistries does.
 */
package peltatra.tortoises.registry;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import peltatra.tortoises.item.TortoiseShellItem;

public class ModItems {
	/**
	 * Built from ModEntities.TORTOISE, so reading this field first initialises ModEntities; the
	 * two int constants are passed straight to class_1826.
	 */
	public static final class_1792 TORTOISE_SPAWN_EGG =
			new class_1826(ModEntities.TORTOISE, 0x3F6A2A, 0x1E2D12, new class_1792.class_1793());

	public static final class_1792 TORTOISE_SCUTE =
			new class_1792(new class_1792.class_1793());

	/**
	 * The settings are chained with method_7889(1) and then method_7895 with
	 * TortoiseShellItem.DURABILITY before the item is created.
	 */
	public static final class_1792 TORTOISE_SHELL =
		new TortoiseShellItem( new class_1792.class_1793().method_7889(1).method_7895(TortoiseShellItem.DURABILITY));

	public static void register() {
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tortoises", "tortoise_spawn_egg"), TORTOISE_SPAWN_EGG);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tortoises", "tortoise_scute"), TORTOISE_SCUTE);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tortoises", "tortoise_shell"), TORTOISE_SHELL);
	}
}
