/*
 * Connects the shell to the optional itemstats mod entirely through reflection, so nothing here
 * runs against itemstats unless that mod is loaded. The static block resolves seven handles, and
 * only when the mod is present. isLoaded requires all seven, and each entry point returns early
 * without them. A kill whose damage source's method_5526 is a TortoiseShellEntity bumps
 * mobs_killed on the shell's stack, and onShellThrown bumps shells_thrown. Both go through
 * applyStat, which first makes sure a stats component exists and strips arrows_fired from it.
 * Reflection failures are caught and ignored.
 */
package peltatra.tortoises.compat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import peltatra.tortoises.entity.TortoiseShellEntity;

public final class ItemStatsCompat {
    /**
     * Read once at class initialisation; when false, every handle below stays null.
     */
    private static final boolean LOADED = FabricLoader.getInstance().isModLoaded("itemstats");
    private static final class_2960 MOBS_KILLED = class_2960.method_60655("itemstats", "mobs_killed");
    private static final class_2960 SHELLS_THROWN = class_2960.method_60655("tortoises", "shells_thrown");
    private static final class_2960 ARROWS_FIRED = class_2960.method_60655("itemstats", "arrows_fired");
    /**
     * Component type object read from ItemStats.STATS_COMPONENT and passed as the key to the get
     * and set handles.
     */
    private static final Object STATS_COMPONENT_TYPE;
    private static final Method INCREMENT_STAT;
    private static final Method STATS_COMPONENT_EMPTY;
    private static final Constructor<?> STATS_COMPONENT_COPY;
    private static final Method STATS_COMPONENT_MAP;
    private static final Method ITEM_STACK_GET;
    private static final Method ITEM_STACK_SET;

    private ItemStatsCompat() {
    }

    public static void register() {
        if (!isLoaded()) {
            return;
        }
        ServerLivingEntityEvents.AFTER_DEATH.register(ItemStatsCompat::onLivingDeath);
    }

    /**
     * Requiring every handle means one unresolved lookup disables the whole bridge instead of
     * failing partway through a call.
     */
    public static boolean isLoaded() {
        return LOADED
                && STATS_COMPONENT_TYPE != null
                && INCREMENT_STAT != null
                && STATS_COMPONENT_EMPTY != null
                && STATS_COMPONENT_COPY != null
                && STATS_COMPONENT_MAP != null
                && ITEM_STACK_GET != null
                && ITEM_STACK_SET != null;
    }

    /**
     * Builds a new StatsComponent from the current one with the copy constructor and removes
     * arrows_fired from that instance's stats map. It then sets the new instance on the stack. A
     * stack with no stats component is left alone.
     */
    public static void sanitizeShellStack(class_1799 stack) {
        if (!isLoaded() || stack.method_7960()) {
            return;
        }

        try {
            Object stats = ITEM_STACK_GET.invoke(stack, STATS_COMPONENT_TYPE);
            if (stats == null) {
                return;
            }

            Object sanitized = STATS_COMPONENT_COPY.newInstance(stats);
            @SuppressWarnings("unchecked")
            Map<class_2960, Double> map = (Map<class_2960, Double>) STATS_COMPONENT_MAP.invoke(sanitized);
            map.remove(ARROWS_FIRED);
            ITEM_STACK_SET.invoke(stack, STATS_COMPONENT_TYPE, sanitized);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public static void onShellThrown(TortoiseShellEntity shell) {
        applyStat(shell, SHELLS_THROWN);
    }

    /**
     * Runs after any living entity dies on the server, but only counts the kill when method_5526
     * of the damage source is a shell.
     */
    private static void onLivingDeath(class_1309 entity, class_1282 damageSource) {
        if (damageSource.method_5526() instanceof TortoiseShellEntity shell) {
            applyStat(shell, MOBS_KILLED);
        }
    }

    /**
     * Steps run in a fixed order: ensureStatsComponent adds an empty component if needed,
     * sanitizeShellStack drops arrows_fired, and only then is the stat incremented and the stack
     * handed back through setItem.
     */
    private static void applyStat(TortoiseShellEntity shell, class_2960 statId) {
        if (!isLoaded()) {
            return;
        }

        class_1799 stack = shell.getItem();
        if (stack.method_7960() || !ensureStatsComponent(stack)) {
            return;
        }

        sanitizeShellStack(stack);

        try {
            // incrementStat is looked up as a static method, hence the null receiver.
            INCREMENT_STAT.invoke(null, stack, statId);
            shell.setItem(stack);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    /**
     * Returns true when a component is already present; otherwise sets StatsComponent.empty() and
     * checks with a second get that it is now present. Any reflection failure returns false, which
     * makes applyStat skip the stack.
     */
    private static boolean ensureStatsComponent(class_1799 stack) {
        try {
            if (ITEM_STACK_GET.invoke(stack, STATS_COMPONENT_TYPE) != null) {
                return true;
            }

            Object emptyStats = STATS_COMPONENT_EMPTY.invoke(null);
            ITEM_STACK_SET.invoke(stack, STATS_COMPONENT_TYPE, emptyStats);
            return ITEM_STACK_GET.invoke(stack, STATS_COMPONENT_TYPE) != null;
        } catch (ReflectiveOperationException ignored) {
            return false;
        }
    }

    /**
     * Reads the public static STATS_COMPONENT field; returns null when the class or field cannot
     * be reached.
     */
    private static Object loadStatsComponentType() {
        try {
            Class<?> itemStats = Class.forName("dev.potota.itemstats.ItemStats");
            Field field = itemStats.getField("STATS_COMPONENT");
            return field.get(null);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    private static Method findIncrementStat() {
        try {
            Class<?> itemStats = Class.forName("dev.potota.itemstats.ItemStats");
            return itemStats.getMethod("incrementStat", class_1799.class, class_2960.class);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    private static Method findEmptyStats() {
        try {
            Class<?> statsComponent = Class.forName("dev.potota.itemstats.StatsComponent");
            return statsComponent.getMethod("empty");
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * Constructor taking another StatsComponent, used by sanitizeShellStack to build the
     * replacement component.
     */
    private static Constructor<?> findStatsComponentCopy() {
        try {
            Class<?> statsComponent = Class.forName("dev.potota.itemstats.StatsComponent");
            return statsComponent.getConstructor(statsComponent);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * The result of stats() is cast unchecked to Map<class_2960, Double> in sanitizeShellStack.
     */
    private static Method findStatsComponentMap() {
        try {
            Class<?> statsComponent = Class.forName("dev.potota.itemstats.StatsComponent");
            return statsComponent.getMethod("stats");
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * Looks up get and set by their intermediary names at runtime. If they do not resolve, the
     * handle is null and isLoaded stays false.
     */
    private static Method findItemStackGet() {
        try {
            Class<?> componentType = Class.forName("net.minecraft.class_9331");
            return class_1799.class.getMethod("method_57824", componentType);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    private static Method findItemStackSet() {
        try {
            Class<?> componentType = Class.forName("net.minecraft.class_9331");
            return class_1799.class.getMethod("method_57379", componentType, Object.class);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    static {
        // Class.forName is never attempted unless itemstats is loaded. A failed lookup leaves its
        // handle null instead of throwing from class initialisation.
        STATS_COMPONENT_TYPE = LOADED ? loadStatsComponentType() : null;
        INCREMENT_STAT = LOADED ? findIncrementStat() : null;
        STATS_COMPONENT_EMPTY = LOADED ? findEmptyStats() : null;
        STATS_COMPONENT_COPY = LOADED ? findStatsComponentCopy() : null;
        STATS_COMPONENT_MAP = LOADED ? findStatsComponentMap() : null;
        ITEM_STACK_GET = LOADED ? findItemStackGet() : null;
        ITEM_STACK_SET = LOADED ? findItemStackSet() : null;
    }
}
