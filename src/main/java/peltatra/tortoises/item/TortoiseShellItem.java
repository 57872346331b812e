package peltatra.tortoises.item;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import peltatra.tortoises.compat.ItemStatsCompat;
import peltatra.tortoises.entity.TortoiseShellEntity;
import peltatra.tortoises.registry.ModEnchantments;

/**
 * The throwable item form of a tortoise shell.
 * <ul>
 *   <li>Right-click to begin charging a throw.</li>
 *   <li>Hold right-click to charge; release to throw.</li>
 *   <li>Each throw costs one point of durability; a shell about to break cannot be thrown.</li>
 *   <li>Projectile entity is {@link TortoiseShellEntity}.</li>
 * </ul>
 *
 */
public class TortoiseShellItem extends class_1792 implements GeoItem {
    public static final int MIN_DRAW_DURATION = 10;
    public static final int MAX_CHARGE_DURATION = 20;
    public static final float MIN_THROW_SPEED = 0.75F;
    public static final float MAX_THROW_SPEED = 2.5F;
    public static final float MAX_THROW_DAMAGE = 7.0F;
    public static final float MIN_MOMENTUM_DAMAGE = 2.0F;
    public static final float POWER_DAMAGE_BONUS = 0.125F;
    public static final int DURABILITY = 250;
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public TortoiseShellItem(class_1792.class_1793 properties) {
        super(properties);
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    /**
     * Allow charging the shell only if it is not about to break.
     *
     * @param level  world
     * @param player player using the item
     * @param hand   hand the item is held in
     * @return     result of the action, fail or consume
     */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // A shell about to break fails here, so charging never starts.
        class_1799 stack = player.method_5998(hand);
        if (isAboutToBreak(stack)) {
            return class_1271.method_22431(stack);
        } else {
            player.method_6019(hand);
            return class_1271.method_22428(stack);
        }
    }

    /**
     * Throw the shell once it has been charged for at least the minimum draw time,
     * unless it is about to break.
     *
     * <p>In creative mode the shell stays in the inventory and the thrown one can only be picked up in creative.
     *
     * @param stack the thrown shell
     * @param level world
     * @param livingEntity the entity throwing the shell
     * @param remainingUseTicks number of use ticks remaining
     */
    public void method_7840(class_1799 stack, class_1937 level, class_1309 livingEntity, int remainingUseTicks) {
        if (livingEntity instanceof class_1657 player) {
            // Ticks held so far. The remaining count counts down from method_7881's value of
            // 72000, so the two must stay consistent.
            int chargeTicks = this.method_7881(stack, livingEntity) - remainingUseTicks;
            // Progress runs from MIN_DRAW_DURATION to full at MAX_CHARGE_DURATION. For example, 15
            // ticks gives progress 0.5 and speed 0.75 + 0.5 × 1.75 = 1.625.
            if (chargeTicks >= MIN_DRAW_DURATION && !isAboutToBreak(stack)) {
                float chargeProgress = class_3532.method_15363((chargeTicks - MIN_DRAW_DURATION) / (float)(MAX_CHARGE_DURATION - MIN_DRAW_DURATION), 0.0F, 1.0F);
                float throwSpeed = class_3532.method_16439(chargeProgress, MIN_THROW_SPEED, MAX_THROW_SPEED);
                if (!level.field_9236) { // !level.isClientSide
                    // Strips arrows_fired and charges one point of durability before the entity is
                    // built, so the entity is created from the already worn, sanitized stack.
                    ItemStatsCompat.sanitizeShellStack(stack);
                    stack.method_7970(1, player, getEquipmentSlotForHand(player.method_6058()));
                    TortoiseShellEntity shellEntity = new TortoiseShellEntity(level, player, stack);
                    // Must come after construction, because the stat is applied to the shell's
                    // item.
                    ItemStatsCompat.onShellThrown(shellEntity);
                    shellEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, throwSpeed, 1.0F);
                    if (player.method_56992()) {
                        shellEntity.pickup = TortoiseShellEntity.Pickup.CREATIVE_ONLY;
                    }

                    level.method_8649(shellEntity);
                    // Outside creative the thrown stack leaves the inventory. In creative it
                    // stays, and the thrown copy is marked CREATIVE_ONLY.
                    if (!player.method_56992()) {
                        player.method_31548().method_7378(stack);
                    }
                }

                // Counted on both client and server whenever a throw goes ahead.
                player.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }

    /**
     * Scale the impact damage with the entity's horizontal speed at impact and raise it
     * according to the level of the Power enchantment on the shell.
     *
     * @param horizontalSpeed horizontal speed of the entity
     * @param stack      the shell's item stack
     * @param level      world
     * @return the final damage value
     */
    public static float computeImpactDamage(double horizontalSpeed, class_1799 stack, class_3218 level) {
        // For example, speed 1.25 gives momentum 0.5 and damage 2 + 0.5 × 5 = 4.5. Speeds of
        // MAX_THROW_SPEED and above give 7.
        float momentum = getImpactMomentum(horizontalSpeed);
        float damage = class_3532.method_16439(momentum, MIN_MOMENTUM_DAMAGE, MAX_THROW_DAMAGE);
        int powerLevel = stack.method_58657().method_57536(level.method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9103));
        // Each Power level adds 12.5% (POWER_DAMAGE_BONUS). Power 4 multiplies 4.5 by 1.5, giving
        // 6.75.
        if (powerLevel > 0) {
            damage *= 1.0F + POWER_DAMAGE_BONUS * powerLevel;
        }

        return damage;
    }

    /**
     * Calculate the momentum of the thrown item from how fast it's moving.
     *
     * @param horizontalSpeed    the entity's horizontal speed
     * @return the momentum, between 0 and 1
     */
    public static float getImpactMomentum(double horizontalSpeed) {
        return (float)class_3532.method_15350(horizontalSpeed / MAX_THROW_SPEED, 0.0, 1.0);
    }

    /**
     * Makes the item be used like a spear.
     * @param stack the item
     * @return      the use animation
     */
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    /**
     * Allow item to be used indefinitely.
     * @param stack       the item with which to charge
     * @param livingEntity the entity charging the item
     * @return          the maximum duration in ticks to charge the item
     */
    public int method_7881(class_1799 stack, class_1309 livingEntity) {
        return 72000;
    }

    /**
     * Add durability bar to item, despite item being unused until
     * thrown; it visually shows how close the item is to the breaking point.
     * @param stack the item affected
     * @return      should show durability bar
     */
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    /**
     * Override the enchantability of the item.
     * @return enchantability of the item
     */
    public int method_7837() {
        return 1;
    }

    /**
     * Checks if the input enchantment can be applied to this item.
     * @param stack         target item
     * @param enchantment reference to the enchantment definition
     * @return whether or not the enchantment can be applied
     */
    public boolean canBeEnchantedWith(class_1799 stack, class_6880<class_1887> enchantment, EnchantingContext context) {
        // These four enchantments are always accepted. Anything else defers to the enchantment's
        // own checks, with the primary context using a different one.
        if (!enchantment.method_40225(class_1893.field_9103) && !enchantment.method_40225(class_1893.field_9116) && !enchantment.method_40225(class_1893.field_9120) && !enchantment.method_40225(ModEnchantments.RICOCHET)) {
            return context == EnchantingContext.PRIMARY ? enchantment.comp_349().method_58444(stack) : enchantment.comp_349().method_60046(stack);
        } else {
            return true;
        }
    }

    /**
     * True when one point or less remains. Since a throw costs one point, throwing would break it.
     * For example, with a maximum of 250, damage 249 is refused.
     */
    private static boolean isAboutToBreak(class_1799 stack) {
        return stack.method_7919() >= stack.method_7936() - 1;
    }

    private static class_1304 getEquipmentSlotForHand(class_1268 hand) {
        // Main hand maps to field_6173. Any other hand maps to field_6171.
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }
}
