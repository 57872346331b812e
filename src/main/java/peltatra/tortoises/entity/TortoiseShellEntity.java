/*
 * Runs a thrown shell that slides along the ground like a puck, bounces off walls and creatures,
 * presses buttons and flips levers in its path, and can fly back to its owner. Each tick first
 * counts down the hit and bounce cooldowns. It then does one of three things: runs the loyalty
 * return, holds a settled shell still until its lifetime ends, or runs puck physics followed by
 * the entity-hit sweep. Synced tracker entries carry the item, the loyalty level and the settled
 * and returning flags to clients. Hit counts, cooldowns and the settled timer are plain fields
 * saved to the tag, while the lever latch set is kept only in memory. The carried item's
 * enchantment levels feed ricochet homing, the loyalty return and knockback.
 */
package peltatra.tortoises.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1321;
import net.minecraft.class_1496;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2401;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2775;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3483;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_8779;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

import peltatra.tortoises.compat.ItemStatsCompat;
import peltatra.tortoises.item.TortoiseShellItem;
import peltatra.tortoises.registry.ModDamageTypes;
import peltatra.tortoises.registry.ModEnchantments;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModItems;

public class TortoiseShellEntity extends class_1676 implements GeoEntity {
	/**
	 * After this many entity hits the shell counts as spent: ground friction becomes
	 * SPENT_FRICTION and later mob hits keep only SPENT_HIT_SPEED_KEEP of their speed.
	 */
	private static final int MAX_ACTIVE_HITS = 3;
	/**
	 * Ticks during which lastHitEntity is skipped by hit tests; when the counter reaches zero in
	 * the tick the reference is cleared.
	 */
	private static final int SAME_ENTITY_COOLDOWN_TICKS = 2;
	/**
	 * Ticks after a wall bounce, a deflect or a punch slide during which wall contact does not
	 * bounce the shell again.
	 */
	private static final int WALL_BOUNCE_COOLDOWN_TICKS = 2;
	/**
	 * Ticks a settled shell without a loyalty return survives before it is removed on the server.
	 */
	private static final int MAX_SETTLED_LIFE = 6000;
	private static final double GRAVITY = 0.06D;
	private static final double AIR_DRAG = 0.99D;
	private static final double WATER_DRAG = 0.85D;
	/**
	 * A shell sliding at 1.0 drops below STOP_SPEED after 93 ticks, since 0.968^93 is about 0.049;
	 * with SPENT_FRICTION 0.82 it takes 16 ticks.
	 */
	private static final double GROUND_FRICTION = 0.968D;
	private static final double SPENT_FRICTION = 0.82D;
	/**
	 * Below this speed a grounded shell settles and the spin animation stops; squared, it also
	 * gates both block sweeps.
	 */
	private static final double STOP_SPEED = 0.05D;
	private static final double PUNCH_SLIDE_SPEED = 0.65D;
	private static final float PUNCH_KNOCKBACK_PER_LEVEL = 1.0F;
	/**
	 * Margin around the boxes in the lever sweep and the latch check: a latched lever is released
	 * only once the shell is more than this far clear of its outline, so jitter at the edge does
	 * not flip it twice.
	 */
	private static final double LEVER_OVERLAP_HYSTERESIS = 0.0625D;
	/**
	 * Minimum motion length per tick for the shell to break the single block type that
	 * tickProjectileBlockHits breaks instead of notifying.
	 */
	private static final double PROJECTILE_BLOCK_BREAK_SPEED = 0.6D;
	private static final double WALL_RESTITUTION = 1.0D;
	/**
	 * With ACTIVE_MOB_HIT_SPEED_KEEP, a first hit at speed 1.0 rebounds at 0.96 × 0.95 = 0.912; a
	 * third hit at 1.0 rebounds at 0.35 × 0.95 = 0.3325.
	 */
	private static final double ENTITY_RESTITUTION = 0.95D;
	private static final double WALL_BOUNCE_SPEED_KEEP = 0.9D;
	private static final double ACTIVE_MOB_HIT_SPEED_KEEP = 0.96D;
	private static final double SPENT_HIT_SPEED_KEEP = 0.35D;

	/**
	 * DISALLOWED blocks collection. ALLOWED inserts the item into the inventory. CREATIVE_ONLY
	 * removes the shell for players passing method_56992 without giving an item. Saved by ordinal,
	 * so reordering the constants changes what saved shells mean.
	 */
	public enum Pickup {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY,
		;
	}

	/**
	 * Defaults for these synced entries are registered in method_5693, which must list every entry
	 * declared here.
	 */
	private static final class_2940<class_1799> DATA_ITEM =
			class_2945.method_12791(TortoiseShellEntity.class, class_2943.field_13322);
	private static final class_2940<Byte> ID_LOYALTY =
			class_2945.method_12791(TortoiseShellEntity.class, class_2943.field_13319);
	private static final class_2940<Boolean> DATA_SETTLED =
			class_2945.method_12791(TortoiseShellEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> DATA_RETURNING =
			class_2945.method_12791(TortoiseShellEntity.class, class_2943.field_13323);

	private static final RawAnimation SPIN_ANIM =
			RawAnimation.begin().thenLoop("spin");

	/**
	 * Not synced; saved as a byte ordinal and read back clamped to a valid constant.
	 */
	public Pickup pickup = Pickup.ALLOWED;

	/**
	 * Running total of entity hits, which decides ricochet eligibility and the spent state; it is
	 * not reset when the shell settles or is punched.
	 */
	private int mobHitCount;
	private int wallBounceCooldown;
	private int sameEntityCooldown;
	/**
	 * Lever positions already flipped during the current overlap; tickLeverLatch drops each one
	 * once the shell is clear of it.
	 */
	private final Set<class_2338> toggledLevers = new HashSet<>();
	/**
	 * Ticks spent settled; reset by settle and applyPunchSlide.
	 */
	private int settledLife;
	private @Nullable class_1297 lastHitEntity;

	private final AnimatableInstanceCache geoCache;

	private boolean isSpent() {
		return this.mobHitCount >= MAX_ACTIVE_HITS;
	}

	public TortoiseShellEntity(class_1299<? extends TortoiseShellEntity> entityType, class_1937 world) {
		super(entityType, world);
		this.geoCache = GeckoLibUtil.createInstanceCache(this);
	}

	/**
	 * Starts 0.1 below the owner's eye height and keeps a single item, but reads loyalty from the
	 * full stack; in a client world getLoyaltyFromItem yields 0.
	 */
	public TortoiseShellEntity(class_1937 world, class_1309 owner, class_1799 stack) {
		super(ModEntities.TORTOISE_SHELL, world);
		this.geoCache = GeckoLibUtil.createInstanceCache(this);
		this.method_7432(owner);
		this.method_5814(owner.method_23317(), owner.method_23320() - 0.1D, owner.method_23321());
		this.setItem(stack.method_46651(1));
		this.field_6011.method_12778(ID_LOYALTY, this.getLoyaltyFromItem(stack));
	}

	/**
	 * No owner is set, so canModifyBlockAsProjectile allows block changes and any player touching
	 * the settled shell may collect it.
	 */
	public TortoiseShellEntity(class_1937 world, double x, double y, double z) {
		super(ModEntities.TORTOISE_SHELL, world);
		this.geoCache = GeckoLibUtil.createInstanceCache(this);
		this.method_5814(x, y, z);
		this.setItem(new class_1799(ModItems.TORTOISE_SHELL));
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		builder.method_56912(DATA_ITEM, new class_1799(ModItems.TORTOISE_SHELL));
		builder.method_56912(ID_LOYALTY, (byte) 0);
		builder.method_56912(DATA_SETTLED, false);
		builder.method_56912(DATA_RETURNING, false);
	}

	/**
	 * Stores a one-count copy after ItemStatsCompat.sanitizeShellStack, so the synced entry and
	 * the saved tag hold one shell even when a larger stack is passed.
	 */
	public void setItem(class_1799 stack) {
		class_1799 canonical = stack.method_46651(1);
		ItemStatsCompat.sanitizeShellStack(canonical);
		this.field_6011.method_12778(DATA_ITEM, canonical);
	}

	/**
	 * An empty tracked stack is replaced by a fresh getDefaultItem stack, so enchantment lookups
	 * and pickup still see a shell item.
	 */
	public class_1799 getItem() {
		class_1799 stack = this.field_6011.method_12789(DATA_ITEM);
		return stack.method_7960() ? new class_1799(this.getDefaultItem()) : stack;
	}

	protected class_1792 getDefaultItem() {
		return ModItems.TORTOISE_SHELL;
	}

	/**
	 * Needs a server world for the enchantment lookup and returns 0 otherwise; the level is
	 * clamped to 0..127 to fit the byte entry, so a level of 200 is stored as 127.
	 */
	private byte getLoyaltyFromItem(class_1799 stack) {
		return this.method_37908() instanceof class_3218 serverWorld
				? (byte) class_3532.method_15340(class_1890.method_60169(serverWorld, stack, this), 0, 127)
				: 0;
	}

	private int getLoyaltyLevel() {
		return this.field_6011.method_12789(ID_LOYALTY);
	}

	/**
	 * On a client world this returns 0, so client-side bounces fall back to plain reflection while
	 * the server homes.
	 */
	private int getRicochetLevel() {
		if (this.method_37908() instanceof class_3218 serverWorld) {
			return this.getItem().method_58657().method_57536(serverWorld.method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchantments.RICOCHET));
		}
		return 0;
	}

	/**
	 * The radius grows by 4 per level: level 1 searches 12 blocks (144 squared) and level 3
	 * searches 20. Candidates are alive, are not the owner, the last hit entity or a tamed mob,
	 * and pass method_26958. class_1588 instances win over every other candidate, whatever the
	 * distance.
	 */
	private @Nullable class_1309 findRicochetTarget(int level) {
		double range = 8.0D + level * 4.0D;
		double rangeSq = range * range;
		class_238 box = this.method_5829().method_1014(range);
		List<class_1309> candidates = this.method_37908().method_8390(class_1309.class, box,
				entity -> entity.method_5805()
						&& entity != this.method_24921()
						&& entity != this.lastHitEntity
						&& !isTamedMob(entity)
						&& this.method_26958(entity));
		class_1309 hostile = findNearestCandidate(candidates, rangeSq, entity -> entity instanceof class_1588);
		if (hostile != null) {
			return hostile;
		}
		return findNearestCandidate(candidates, rangeSq, entity -> true);
	}

	/**
	 * Starting nearestSq at rangeSq means only candidates strictly inside the sphere count, which
	 * trims the corners of the cubic search box; on equal distance the earlier candidate is kept.
	 */
	private @Nullable class_1309 findNearestCandidate(List<class_1309> candidates, double rangeSq, Predicate<class_1309> filter) {
		class_1309 nearest = null;
		double nearestSq = rangeSq;
		for (class_1309 candidate : candidates) {
			if (!filter.test(candidate)) {
				continue;
			}
			double distSq = this.method_5858(candidate);
			if (distSq < nearestSq) {
				nearestSq = distSq;
				nearest = candidate;
			}
		}
		return nearest;
	}

	/**
	 * Covers tamed class_1321 instances and class_1496 instances for which method_6727 holds.
	 */
	private static boolean isTamedMob(class_1309 entity) {
		if (entity instanceof class_1321 tamable && tamable.method_6181()) {
			return true;
		}
		return entity instanceof class_1496 horse && horse.method_6727();
	}

	public boolean isSettled() {
		return this.field_6011.method_12789(DATA_SETTLED);
	}

	/**
	 * True while the shell moves at STOP_SPEED or more on the ground, or over a block that is not
	 * air; settled, returning and no-clip shells are never sliding.
	 */
	public boolean isSliding() {
		if (this.isSettled() || this.isReturning() || this.field_5960) {
			return false;
		}
		if (this.method_18798().method_37267() < STOP_SPEED) {
			return false;
		}
		if (this.method_24828()) {
			return true;
		}
		class_2338 below = this.method_24515().method_10074();
		return !this.method_37908().method_8320(below).method_26215();
	}

	private void setSettled(boolean settled) {
		this.field_6011.method_12778(DATA_SETTLED, settled);
	}

	public boolean isReturning() {
		return this.field_6011.method_12789(DATA_RETURNING);
	}

	private void setReturning(boolean returning) {
		this.field_6011.method_12778(DATA_RETURNING, returning);
	}

	/**
	 * Does nothing without loyalty or while already returning; no-clip is enabled and velocity
	 * zeroed so tickLoyaltyReturn drives all motion from then on.
	 */
	private void startLoyaltyReturn() {
		if (this.getLoyaltyLevel() <= 0 || this.isReturning()) {
			return;
		}
		this.setReturning(true);
		this.setSettled(false);
		this.field_5960 = true;
		this.method_18799(class_243.field_1353);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Cooldowns run before any branch below, so lastHitEntity is also cleared on settled or
		// returning shells.
		if (this.sameEntityCooldown > 0) {
			this.sameEntityCooldown--;
			if (this.sameEntityCooldown == 0) {
				this.lastHitEntity = null;
			}
		}

		if (this.wallBounceCooldown > 0) {
			this.wallBounceCooldown--;
		}

		if (!this.method_37908().field_9236) {
			this.tickLeverLatch();
		}

		class_1297 owner = this.method_24921();
		int loyalty = this.getLoyaltyLevel();
		// An owner who can no longer be found (a player who left) stops the return: the shell falls
		// and comes to rest, and takes the return up again once its owner is found.
		if (owner == null && this.isReturning()) {
			this.setReturning(false);
			this.field_5960 = false;
		}
		// A settled shell with loyalty resumes its return here once an owner is found, for example
		// after loading from a tag.
		if (loyalty > 0 && (this.isReturning() || this.isSettled()) && owner != null) {
			this.tickLoyaltyReturn(owner, loyalty);
			return;
		}

		// Settled shells are held still and only the server removes them, once settledLife reaches
		// MAX_SETTLED_LIFE.
		if (this.isSettled()) {
			this.method_18799(class_243.field_1353);
			this.settledLife++;
			if (!this.method_37908().field_9236 && this.settledLife >= MAX_SETTLED_LIFE) {
				this.method_31472();
			}
			return;
		}

		// Physics runs first, moving the shell and handling walls and blocks; the entity sweep
		// then uses the resulting position and velocity.
		this.tickPuckPhysics();
		this.tickEntityHits();
		this.method_26962();
	}

	/**
	 * A dead or unacceptable owner ends the flight: the item drops only in ALLOWED mode and the
	 * shell is removed. Otherwise Y is nudged toward the owner by 0.015 × loyalty of the vertical
	 * gap, and velocity becomes 0.95 × old plus a unit vector toward the eyes times 0.05 ×
	 * loyalty. The position is then moved directly, since no-clip is on. At loyalty 3 the first
	 * tick adds 0.15 and speed tends toward 0.15 / 0.05 = 3.0.
	 */
	private void tickLoyaltyReturn(class_1297 owner, int loyalty) {
		if (!isAcceptableReturnOwner(owner)) {
			if (!this.method_37908().field_9236 && this.pickup == Pickup.ALLOWED) {
				this.method_5699(this.getItem(), 0.1F);
			}
			this.method_31472();
			return;
		}

		this.setReturning(true);
		this.setSettled(false);
		this.field_5960 = true;

		class_243 toOwner = owner.method_33571().method_1020(this.method_19538());
		this.method_5814(this.method_23317(), this.method_23318() + toOwner.field_1351 * 0.015D * loyalty, this.method_23321());
		if (this.method_37908().field_9236) {
			this.field_5971 = this.method_23318();
		}

		double returnSpeed = 0.05D * loyalty;
		this.method_18799(this.method_18798().method_1021(0.95D)
				.method_1019(toOwner.method_1029().method_1021(returnSpeed)));
		class_243 movement = this.method_18798();
		this.method_5814(this.method_23317() + movement.field_1352, this.method_23318() + movement.field_1351, this.method_23321() + movement.field_1350);

		// Squared distance under 2.25 means within 1.5 blocks of the owner's eye position.
		if (!this.method_37908().field_9236 && owner instanceof class_1657 player && toOwner.method_1027() < 2.25D) {
			this.tryPickup(player);
		}
	}

	/**
	 * Dead owners fail; class_3222 owners also fail when method_7325 holds.
	 */
	private boolean isAcceptableReturnOwner(class_1297 owner) {
		return owner.method_5805() && (!(owner instanceof class_3222) || !owner.method_7325());
	}

	/**
	 * On the ground, upward Y is dropped and friction scales the horizontal part; in the air, drag
	 * applies before gravity. preMove keeps the intended velocity, because the move call changes
	 * velocity on collision and the wall checks compare the two.
	 */
	private void tickPuckPhysics() {
		class_243 velocity = this.method_18798();

		if (this.method_24828()) {
			velocity = new class_243(velocity.field_1352, Math.min(velocity.field_1351, 0.0D), velocity.field_1350);
			double friction = this.isSpent() ? SPENT_FRICTION : GROUND_FRICTION;
			velocity = new class_243(velocity.field_1352 * friction, velocity.field_1351, velocity.field_1350 * friction);
		} else {
			if (this.method_5816()) {
				velocity = velocity.method_1021(WATER_DRAG);
			} else {
				velocity = velocity.method_1021(AIR_DRAG);
			}
			velocity = velocity.method_1031(0.0D, -GRAVITY, 0.0D);
		}

		this.method_18799(velocity);
		class_243 moveStart = this.method_19538();
		class_243 preMove = velocity;
		this.method_5784(class_1313.field_6308, velocity);

		// Both block sweeps use the pre-move path from moveStart, so a shell stopped by a wall
		// still reaches blocks along its intended path.
		if (preMove.method_1027() >= STOP_SPEED * STOP_SPEED) {
			tickRedstoneInteractions(moveStart, preMove);
		}
		if (preMove.method_1027() >= STOP_SPEED * STOP_SPEED) {
			tickProjectileBlockHits(moveStart, preMove);
		}

		// An axis counts as a wall when a horizontal collision happened, the shell tried to move
		// on that axis and the move left that axis at about zero.
		boolean hitWallX = this.field_5976
				&& Math.abs(preMove.field_1352) > 0.0001D
				&& Math.abs(this.method_18798().field_1352) < 0.00001D;
		boolean hitWallZ = this.field_5976
				&& Math.abs(preMove.field_1350) > 0.0001D
				&& Math.abs(this.method_18798().field_1350) < 0.00001D;

		// Horizontal impacts under 0.1 settle instead of bouncing; during wallBounceCooldown
		// contact is ignored, so a shell resting against a wall is not reflected every tick.
		if ((hitWallX || hitWallZ) && this.wallBounceCooldown <= 0) {
			double slideSpeed = new class_243(preMove.field_1352, 0.0D, preMove.field_1350).method_37267();
			if (slideSpeed < 0.1D) {
				this.settle();
			} else {
				this.handleWallBounce(preMove, hitWallX, hitWallZ);
			}
		} else if (this.field_5992) {
			class_243 current = this.method_18798();
			this.method_18800(current.field_1352, 0.0D, current.field_1350);
		}

		// Uses the post-move velocity; for a loyal shell settle starts the return instead of
		// resting.
		if (this.method_24828() && this.method_18798().method_37267() < STOP_SPEED) {
			this.settle();
		}
	}

	// Forget levers the shell no longer overlaps, so each one is toggled once per pass.
	private void tickLeverLatch() {
		// A position is dropped when it fails method_8477, no longer holds a class_2401 block, or
		// its outline no longer meets the box grown by LEVER_OVERLAP_HYSTERESIS.
		this.toggledLevers.removeIf(pos -> {
			if (!this.method_37908().method_8477(pos)) {
				return true;
			}
			class_2680 state = this.method_37908().method_8320(pos);
			if (!(state.method_26204() instanceof class_2401)) {
				return true;
			}
			return !this.entityOverlapsRedstoneOutline(pos, state, this.method_5829().method_1014(LEVER_OVERLAP_HYSTERESIS));
		});
	}

	/**
	 * Sweeps every block cell covered by the start and end boxes plus the hysteresis margin, and
	 * activates the buttons and unlatched levers the path actually crosses. It works on the server
	 * only and skips near-zero motion.
	 */
	private void tickRedstoneInteractions(class_243 moveStart, class_243 motion) {
		if (this.method_37908().field_9236 || motion.method_1027() < 1.0E-8D) {
			return;
		}

		class_243 moveEnd = moveStart.method_1019(motion);
		class_238 startBox = this.method_18377(class_4050.field_18076).method_30757(moveStart);
		class_238 endBox = this.method_18377(class_4050.field_18076).method_30757(moveEnd);
		class_238 sweptBox = startBox.method_991(endBox).method_1014(LEVER_OVERLAP_HYSTERESIS);
		class_2338 min = class_2338.method_49637(sweptBox.field_1323, sweptBox.field_1322, sweptBox.field_1321);
		class_2338 max = class_2338.method_49637(sweptBox.field_1320, sweptBox.field_1325, sweptBox.field_1324);
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int x = min.method_10263(); x <= max.method_10263(); x++) {
			for (int y = min.method_10264(); y <= max.method_10264(); y++) {
				for (int z = min.method_10260(); z <= max.method_10260(); z++) {
					pos.method_10103(x, y, z);
					class_2680 state = this.method_37908().method_8320(pos);
					// Buttons are tested every tick, since tryInteractRedstone ignores powered
					// ones; levers are tested only while not latched. The latch key uses
					// method_10062 because pos is reset on every iteration.
					if ((state.method_26204() instanceof class_2269 || state.method_26204() instanceof class_2401)
							&& !(state.method_26204() instanceof class_2401 && this.toggledLevers.contains(pos.method_10062()))
							&& pathIntersectsRedstoneBlock(pos, state, moveStart, moveEnd, motion, startBox, endBox)) {
						this.tryInteractRedstone(pos, state);
					}
				}
			}
		}
	}

	/**
	 * Works on the server only and needs canBreakAsImpactProjectile. Each crossed cell that
	 * canModifyBlockAsProjectile allows is either broken, for class_2246.field_28048, or receives
	 * method_26175 with a built hit result.
	 */
	private void tickProjectileBlockHits(class_243 moveStart, class_243 motion) {
		if (this.method_37908().field_9236 || motion.method_1027() < STOP_SPEED * STOP_SPEED) {
			return;
		}
		if (!canBreakAsImpactProjectile()) {
			return;
		}

		class_243 moveEnd = moveStart.method_1019(motion);
		class_238 startBox = this.method_18377(class_4050.field_18076).method_30757(moveStart);
		class_238 endBox = this.method_18377(class_4050.field_18076).method_30757(moveEnd);
		class_238 sweptBox = startBox.method_991(endBox);
		class_2338 min = class_2338.method_49637(sweptBox.field_1323, sweptBox.field_1322, sweptBox.field_1321);
		class_2338 max = class_2338.method_49637(sweptBox.field_1320, sweptBox.field_1325, sweptBox.field_1324);
		class_2338.class_2339 pos = new class_2338.class_2339();

		for (int x = min.method_10263(); x <= max.method_10263(); x++) {
			for (int y = min.method_10264(); y <= max.method_10264(); y++) {
				for (int z = min.method_10260(); z <= max.method_10260(); z++) {
					pos.method_10103(x, y, z);
					class_2680 state = this.method_37908().method_8320(pos);
					if (canModifyBlockAsProjectile(pos) && pathIntersectsCollision(pos, state, moveStart, moveEnd, motion, startBox, endBox)) {
						if (state.method_27852(class_2246.field_28048)) {
							// A field_28048 block hit at 0.6 or slower is neither broken nor
							// notified.
							if (motion.method_1033() > PROJECTILE_BLOCK_BREAK_SPEED) {
								this.method_37908().method_8651(pos, true, this);
							}
						} else {
							state.method_26175(this.method_37908(), state, this.createBlockHit(pos, motion), this);
						}
					}
				}
			}
		}
	}

	/**
	 * The sweep finds no exact contact point, so the face comes from the reversed motion and the
	 * hit point is the block centre.
	 */
	private class_3965 createBlockHit(class_2338 pos, class_243 motion) {
		class_2350 face = class_2350.method_10142(-motion.field_1352, -motion.field_1351, -motion.field_1350);
		return new class_3965(class_243.method_24953(pos), face, pos.method_10062(), false);
	}

	@Override
	public boolean method_54457(class_1937 world) {
		return this.canBreakAsImpactProjectile();
	}

	@Override
	public boolean method_36971(class_1937 world, class_2338 pos) {
		return this.canModifyBlockAsProjectile(pos);
	}

	/**
	 * Needs the entity type in tag class_3483.field_22415 and game rule class_1928.field_46796 on;
	 * the method_54457 override returns the same answer.
	 */
	private boolean canBreakAsImpactProjectile() {
		return this.method_5864().method_20210(class_3483.field_22415)
				&& this.method_37908().method_8450().method_8355(class_1928.field_46796);
	}

	/**
	 * A player owner is checked with method_8505 at that position, other owners depend on game
	 * rule field_19388, and an ownerless shell may modify the block.
	 */
	private boolean canModifyBlockAsProjectile(class_2338 pos) {
		class_1297 owner = this.method_24921();
		if (owner instanceof class_1657 player) {
			return this.method_37908().method_8505(player, pos);
		}
		return owner == null || this.method_37908().method_8450().method_8355(class_1928.field_19388);
	}

	/**
	 * Falls back from the collision shape to the outline shape, so blocks without collision can
	 * still be struck; a part must first meet the swept box, then a sampled box along the path or
	 * the centre line.
	 */
	private boolean pathIntersectsCollision(class_2338 pos, class_2680 state, class_243 moveStart, class_243 moveEnd, class_243 motion, class_238 startBox, class_238 endBox) {
		class_265 shape = state.method_26220(this.method_37908(), pos);
		if (shape.method_1110()) {
			shape = state.method_26218(this.method_37908(), pos);
		}
		if (shape.method_1110()) {
			return false;
		}

		class_238 sweptEntity = startBox.method_991(endBox);
		// A motion of 1.0 gives 8 steps (9 samples at t = 0, 0.125, … 1); 0.05 gives ceil(0.4) =
		// 1, clamped to 2; 10 gives 80, clamped to 64.
		int steps = class_3532.method_15340(class_3532.method_15384(motion.method_1033() * 8.0D), 2, 64);
		for (class_238 part : shape.method_1090()) {
			class_238 blockPart = part.method_996(pos);
			if (!sweptEntity.method_994(blockPart)) {
				continue;
			}
			for (int i = 0; i <= steps; i++) {
				double t = i / (double) steps;
				class_238 sampleBox = this.method_18377(class_4050.field_18076).method_30757(moveStart.method_35590(moveEnd, t));
				if (blockPart.method_994(sampleBox)) {
					return true;
				}
			}

			// The centre-line test catches thin parts that fall between two samples.
			class_243 centerStart = new class_243(
					(startBox.field_1323 + startBox.field_1320) * 0.5D,
					(startBox.field_1322 + startBox.field_1325) * 0.5D,
					(startBox.field_1321 + startBox.field_1324) * 0.5D);
			class_243 centerEnd = new class_243(
					(endBox.field_1323 + endBox.field_1320) * 0.5D,
					(endBox.field_1322 + endBox.field_1325) * 0.5D,
					(endBox.field_1321 + endBox.field_1324) * 0.5D);
			if (blockPart.method_992(centerStart, centerEnd).isPresent()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Works like pathIntersectsCollision but on the outline shape only, with each part grown by
	 * 1/32 so a shell grazing a small button still triggers it.
	 */
	private boolean pathIntersectsRedstoneBlock(class_2338 pos, class_2680 state, class_243 moveStart, class_243 moveEnd, class_243 motion, class_238 startBox, class_238 endBox) {
		class_265 shape = this.getRedstoneInteractionShape(state, pos);
		if (shape.method_1110()) {
			return false;
		}

		class_238 sweptEntity = startBox.method_991(endBox);
		int steps = class_3532.method_15340(class_3532.method_15384(motion.method_1033() * 8.0D), 2, 64);
		for (class_238 part : shape.method_1090()) {
			class_238 blockPart = part.method_996(pos).method_1014(0.03125D);
			if (!sweptEntity.method_994(blockPart)) {
				continue;
			}
			for (int i = 0; i <= steps; i++) {
				double t = i / (double) steps;
				class_238 sampleBox = this.method_18377(class_4050.field_18076).method_30757(moveStart.method_35590(moveEnd, t));
				if (blockPart.method_994(sampleBox)) {
					return true;
				}
			}

			class_243 centerStart = new class_243(
					(startBox.field_1323 + startBox.field_1320) * 0.5D,
					(startBox.field_1322 + startBox.field_1325) * 0.5D,
					(startBox.field_1321 + startBox.field_1324) * 0.5D);
			class_243 centerEnd = new class_243(
					(endBox.field_1323 + endBox.field_1320) * 0.5D,
					(endBox.field_1322 + endBox.field_1325) * 0.5D,
					(endBox.field_1321 + endBox.field_1324) * 0.5D);
			if (blockPart.method_992(centerStart, centerEnd).isPresent()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The path test and the latch test share this shape, so the trigger and release regions match.
	 */
	private class_265 getRedstoneInteractionShape(class_2680 state, class_2338 pos) {
		return state.method_26218(this.method_37908(), pos);
	}

	private boolean entityOverlapsRedstoneOutline(class_2338 pos, class_2680 state, class_238 entityBox) {
		class_265 shape = this.getRedstoneInteractionShape(state, pos);
		if (shape.method_1110()) {
			return false;
		}

		for (class_238 part : shape.method_1090()) {
			if (part.method_996(pos).method_994(entityBox)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when the block was activated; the player argument is null. A powered button
	 * (field_10729) is left alone until it pops back, and each flipped lever is latched in
	 * toggledLevers.
	 */
	private boolean tryInteractRedstone(class_2338 pos, class_2680 state) {
		if (this.method_37908() instanceof class_3218 serverWorld) {
			if (state.method_26204() instanceof class_2269 button) {
				if (state.method_11654(class_2269.field_10729)) {
					return false;
				}
				button.method_21845(state, serverWorld, pos, null);
				return true;
			}
			if (state.method_26204() instanceof class_2401 lever) {
				class_2338 leverPos = pos.method_10062();
				if (this.toggledLevers.contains(leverPos)) {
					return false;
				}
				lever.method_21846(state, serverWorld, pos, null);
				this.toggledLevers.add(leverPos);
				return true;
			}
		}
		return false;
	}

	private boolean intersectsBlock(class_2338 pos, class_2680 state) {
		return this.intersectsBlock(pos, state, this.method_5829());
	}

	private boolean intersectsBlock(class_2338 pos, class_2680 state, class_238 entityBox) {
		if (state.method_26204() instanceof class_2269
				|| state.method_26204() instanceof class_2401) {
			return this.entityOverlapsRedstoneOutline(pos, state, entityBox);
		}
		class_265 shape = state.method_26220(this.method_37908(), pos);
		if (shape.method_1110()) {
			shape = state.method_26218(this.method_37908(), pos);
		}
		if (shape.method_1110()) {
			return false;
		}

		for (class_238 part : shape.method_1090()) {
			if (part.method_996(pos).method_994(entityBox)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Direction follows the shell's horizontal travel, which is still the incoming velocity
	 * because the rebound comes later; a nearly stationary shell pushes along the line from itself
	 * to the target. Momentum 1 gives a base of 0.5, and Punch 2 adds 2.0, for 2.5 before
	 * enchantment changes; with no resistance the horizontal impulse is 2.5 × 0.6 = 1.5.
	 */
	private void applyImpactKnockback(class_1309 target, float momentum, class_1282 damageSource, class_3218 level) {
		class_243 travel = this.method_18798();
		double dirX = travel.field_1352;
		double dirZ = travel.field_1350;
		if (dirX * dirX + dirZ * dirZ < 1.0E-6D) {
			dirX = target.method_23317() - this.method_23317();
			dirZ = target.method_23321() - this.method_23321();
		}

		float baseKnockback = 0.15F + 0.35F * momentum;
		int punchLevel = this.getPunchLevel(level);
		float knockback = class_1890.method_60175(level, this.getItem(), target, damageSource, baseKnockback);
		knockback += punchLevel * PUNCH_KNOCKBACK_PER_LEVEL;
		if (knockback <= 0.0F) {
			return;
		}

		// An attribute value of 0.4 leaves 0.6 of the push; values of 1 or more give a zero
		// impulse, which returns early.
		double resistance = Math.max(0.0D, 1.0D - target.method_45325(class_5134.field_23718));
		class_243 impulse = new class_243(dirX, 0.0D, dirZ)
				.method_1029()
				.method_1021(knockback * 0.6D * resistance);
		if (impulse.method_1027() <= 0.0D) {
			return;
		}

		target.method_5762(impulse.field_1352, 0.1D, impulse.field_1350);
	}

	private int getPunchLevel(class_3218 level) {
		return this.getItem().method_58657().method_57536(level.method_30349().method_30530(class_7924.field_41265)
				.method_40290(class_1893.field_9116));
	}

	/**
	 * Keeps 90% of the horizontal speed, starts the bounce cooldown and flattens Y; field_6007 is
	 * set after each direct velocity change in this class.
	 */
	private void handleWallBounce(class_243 preMove, boolean hitWallX, boolean hitWallZ) {
		double speed = applyWallBounceSpeed(new class_243(preMove.field_1352, 0.0D, preMove.field_1350).method_37267());
		registerWallBounce();

		if (this.method_37908() instanceof class_3218 serverWorld) {
			serverWorld.method_14199(class_2398.field_11205,
					this.method_23317(), this.method_23318() + this.method_17682() * 0.5D, this.method_23321(),
					5, 0.1D, 0.1D, 0.1D, 0.0D);
		}

		class_243 bounced = computeWallBounceMotion(speed, preMove, hitWallX, hitWallZ);
		this.method_18800(bounced.field_1352, 0.0D, bounced.field_1350);
		this.field_6007 = true;
	}

	/**
	 * Ricochet homing replaces reflection when a target exists. Otherwise the blocked components
	 * flip and the result is rescaled: preMove (0.6, 0, 0.8) against an X wall at speed 0.9
	 * becomes (-0.54, 0, 0.72).
	 */
	private class_243 computeWallBounceMotion(double speed, class_243 preMove, boolean hitWallX, boolean hitWallZ) {
		class_243 ricochet = tryWallRicochetMotion(speed);
		if (ricochet != null) {
			return ricochet;
		}

		double x = preMove.field_1352;
		double z = preMove.field_1350;
		if (hitWallX) {
			x = -x * WALL_RESTITUTION;
		}
		if (hitWallZ) {
			z = -z * WALL_RESTITUTION;
		}

		class_243 bounced = new class_243(x, 0.0D, z);
		if (bounced.method_37268() > 1.0E-8D) {
			return bounced.method_1029().method_1021(speed);
		}
		return class_243.field_1353;
	}

	private @Nullable class_243 tryWallRicochetMotion(double speed) {
		if (this.getRicochetLevel() <= 0) {
			return null;
		}
		return computeHomingMotion(speed);
	}

	/**
	 * registerMobHit has already run, so level 1 homes on the first hit (count 1) but not the
	 * second; level N allows N homing rebounds off mobs.
	 */
	private @Nullable class_243 tryMobRicochetMotion(double speed) {
		int ricochetLevel = this.getRicochetLevel();
		if (ricochetLevel <= 0 || this.mobHitCount > ricochetLevel) {
			return null;
		}
		return computeHomingMotion(speed);
	}

	/**
	 * Aims horizontally at the target's method_33571 position, keeping the given speed; a target
	 * at the shell's own position gives null.
	 */
	private @Nullable class_243 computeHomingMotion(double speed) {
		class_1309 target = findRicochetTarget(this.getRicochetLevel());
		if (target == null) {
			return null;
		}

		class_243 toTarget = target.method_33571().method_1020(this.method_19538());
		if (toTarget.method_37268() <= 1.0E-8D) {
			return null;
		}

		return new class_243(toTarget.field_1352, 0.0D, toTarget.field_1350)
				.method_1029()
				.method_1021(speed);
	}

	private double applyWallBounceSpeed(double speed) {
		return speed * WALL_BOUNCE_SPEED_KEEP;
	}

	/**
	 * Runs before registerMobHit, so the count is still the pre-hit value: the third hit (count 2)
	 * already uses SPENT_HIT_SPEED_KEEP.
	 */
	private double applyMobHitSpeedLoss(double speed) {
		if (this.isSpent() || this.mobHitCount + 1 >= MAX_ACTIVE_HITS) {
			return speed * SPENT_HIT_SPEED_KEEP;
		}
		return speed * ACTIVE_MOB_HIT_SPEED_KEEP;
	}

	private void registerWallBounce() {
		this.wallBounceCooldown = WALL_BOUNCE_COOLDOWN_TICKS;
	}

	private void registerMobHit(class_1297 entity) {
		this.mobHitCount++;
		this.lastHitEntity = entity;
		this.sameEntityCooldown = SAME_ENTITY_COOLDOWN_TICKS;
	}

	/**
	 * Loyal shells never rest here; the others stop and restart their lifetime count.
	 */
	private void settle() {
		if (this.getLoyaltyLevel() > 0) {
			this.startLoyaltyReturn();
			return;
		}
		this.method_18799(class_243.field_1353);
		this.setSettled(true);
		this.settledLife = 0;
	}

	/**
	 * Casts from the current position along one tick of velocity, with the box grown by 1.0,
	 * skipping lastHitEntity; any hit goes to method_7454.
	 */
	private void tickEntityHits() {
		if (this.isSettled() || this.isReturning()) {
			return;
		}

		class_243 start = this.method_19538();
		class_243 end = start.method_1019(this.method_18798());
		class_238 box = this.method_5829()
				.method_18804(this.method_18798())
				.method_1014(1.0D);
		class_3966 hit = class_1675.method_18077(this.method_37908(), this, start, end, box,
				entity -> this.method_26958(entity) && entity != this.lastHitEntity);
		if (hit != null) {
			this.method_7454(hit);
		}
	}

	/**
	 * Works on the server only. Damage and momentum come from the impact speed through
	 * TortoiseShellItem, and enchantments may change the damage. The source uses the
	 * TORTOISE_SHELL type with the owner, or the shell itself, as attacker.
	 */
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		if (this.method_37908().field_9236) {
			return;
		}

		class_1297 target = entityHitResult.method_17782();
		double impactSpeed = this.method_18798().method_37267();
		float momentum = TortoiseShellItem.getImpactMomentum(impactSpeed);
		float damage = TortoiseShellItem.computeImpactDamage(impactSpeed, this.getItem(), (class_3218) this.method_37908());
		class_1297 owner = this.method_24921();
		class_1282 damageSource = new class_1282(
				this.method_37908().method_30349().method_30530(class_7924.field_42534).method_40290(ModDamageTypes.TORTOISE_SHELL),
				this,
				owner != null ? owner : this);
		if (this.method_37908() instanceof class_3218 serverWorld) {
			damage = class_1890.method_60120(serverWorld, this.getItem(), target, damageSource, damage);
		}

		// A class_1299.field_6091 target, once damaged, is only marked as the last hit; it gets no
		// enchantment effects, knockback, sound or rebound. If it refuses the damage the shell
		// also keeps its course.
		boolean isEnderman = target.method_5864() == class_1299.field_6091;
		if (target.method_5643(damageSource, damage)) {
			if (isEnderman) {
				this.lastHitEntity = target;
				this.sameEntityCooldown = SAME_ENTITY_COOLDOWN_TICKS;
				return;
			}
			// Enchantment effects and knockback run before reboundOffEntity, so knockback follows
			// the incoming direction.
			if (this.method_37908() instanceof class_3218 serverWorld) {
				class_1890.method_60619(serverWorld, target, damageSource, this.getItem());
				if (target instanceof class_1309 living) {
					this.applyImpactKnockback(living, momentum, damageSource, serverWorld);
				}
			}
			// Striking a player whom method_34714 accepts grants the self-hit advancement.
			if (target instanceof class_3222 player && this.method_34714(player)) {
				grantMyShinsAdvancement(player);
			}
		}
		if (isEnderman) {
			return;
		}

		this.method_5783(class_3417.field_15016, 1.0F, 1.0F);
		this.reboundOffEntity(target);
	}

	private static void grantMyShinsAdvancement(class_3222 player) {
		// Does nothing when tortoises:my_shins is not loaded; otherwise it awards the criterion
		// hit_self.
		class_2989 advancements = player.field_13995.method_3851();
		class_8779 advancement = advancements.method_12896(class_2960.method_60655("tortoises", "my_shins"));
		if (advancement != null) {
			player.method_14236().method_12878(advancement, "hit_self");
		}
	}

	/**
	 * Bounces away from the target's position, falling back to reversed motion, then to a random
	 * Gaussian direction when the shell has no motion.
	 */
	private void reboundOffEntity(class_1297 target) {
		class_243 away = this.method_19538().method_1020(target.method_19538());
		if (away.method_37268() < 1.0E-6D) {
			class_243 motion = this.method_18798();
			away = motion.method_37268() > 1.0E-6D
					? motion.method_1021(-1.0D)
					: new class_243(this.field_5974.method_43059(), 0.0D, this.field_5974.method_43059());
		}

		// Speed is computed before registerMobHit because applyMobHitSpeedLoss reads the pre-hit
		// count.
		double speed = this.applyMobHitSpeedLoss(this.method_18798().method_37267()) * ENTITY_RESTITUTION;
		this.registerMobHit(target);
		class_243 rebound = this.tryMobRicochetMotion(speed);
		if (rebound == null) {
			rebound = new class_243(away.field_1352, 0.0D, away.field_1350).method_1029().method_1021(speed);
		}
		this.method_18800(rebound.field_1352, 0.0D, rebound.field_1350);
		this.field_6007 = true;

		// The 0.2 push moves the shell off the target, so the next sweep does not start inside it.
		class_243 push = new class_243(away.field_1352, 0.0D, away.field_1350).method_1029().method_1021(0.2D);
		this.method_5814(this.method_23317() + push.field_1352, this.method_23318(), this.method_23321() + push.field_1350);
	}

	@Override
	public boolean method_5863() {
		return true;
	}

	@Override
	public boolean method_5732() {
		return true;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Invulnerable sources, client calls and returning shells absorb nothing; hits without an
		// attacker are refused.
		if (this.method_5679(source) || this.method_37908().field_9236 || this.isReturning()) {
			return false;
		}

		class_1297 attacker = source.method_5529();
		if (attacker == null) {
			return false;
		}

		// A resting non-loyal shell struck by a class_8111.field_42320 source starts a punch
		// slide, including a settled one.
		if (this.canBePunchSlid() && source.method_49708(class_8111.field_42320)) {
			this.applyPunchSlide(attacker);
			return true;
		}

		// Settled shells that cannot be punch-slid ignore the hit.
		if (this.isSettled()) {
			return false;
		}

		class_243 away = this.method_19538().method_1020(attacker.method_19538());
		if (away.method_37268() < 1.0E-6D) {
			away = attacker.method_5720();
		}
		// Deflects away from the attacker at least at 0.85, flattening Y; the cooldown keeps a
		// wall just behind from reflecting it straight back.
		double speed = Math.max(this.method_18798().method_37267(), 0.85D);
		class_243 deflect = new class_243(away.field_1352, 0.0D, away.field_1350).method_1029().method_1021(speed);
		this.method_18800(deflect.field_1352, 0.0D, deflect.field_1350);
		this.field_6007 = true;
		this.wallBounceCooldown = WALL_BOUNCE_COOLDOWN_TICKS;
		return true;
	}

	/**
	 * Loyal shells are excluded since they return to the owner instead of resting.
	 */
	private boolean canBePunchSlid() {
		return this.getLoyaltyLevel() <= 0
				&& this.method_24828()
				&& this.method_18798().method_37267() < STOP_SPEED;
	}

	/**
	 * Clears the settled state and slides away from the attacker at PUNCH_SLIDE_SPEED, so an
	 * attacker due west sends it east at 0.65.
	 */
	private void applyPunchSlide(class_1297 attacker) {
		this.setSettled(false);
		this.settledLife = 0;
		class_243 away = this.method_19538().method_1020(attacker.method_19538());
		if (away.method_37268() < 1.0E-6D) {
			away = attacker.method_5720();
		}
		class_243 slide = new class_243(away.field_1352, 0.0D, away.field_1350).method_1029().method_1021(PUNCH_SLIDE_SPEED);
		this.method_18799(slide);
		this.field_6007 = true;
		this.wallBounceCooldown = WALL_BOUNCE_COOLDOWN_TICKS;
	}

	/**
	 * On the server, touching a settled or returning shell collects it for its owner, or for
	 * anyone when there is no owner.
	 */
	@Override
	public void method_5694(class_1657 player) {
		if (this.method_37908().field_9236) {
			return;
		}
		if ((this.isSettled() || this.isReturning()) && (this.method_34714(player) || this.method_24921() == null)) {
			this.tryPickup(player);
		}
	}

	/**
	 * Checks run in order: removed shells, the pickup mode, then a returning owned shell, which
	 * only its owner may take.
	 */
	private void tryPickup(class_1657 player) {
		if (this.method_37908().field_9236 || this.method_31481()) {
			return;
		}

		boolean creative = player.method_56992();
		if (this.pickup == Pickup.DISALLOWED) {
			return;
		}
		if (this.pickup == Pickup.CREATIVE_ONLY && !creative) {
			return;
		}
		if (this.isReturning() && this.method_24921() != null && !this.method_34714(player)) {
			return;
		}

		boolean collected;
		// CREATIVE_ONLY removes the shell without giving an item; otherwise a full inventory
		// refuses the stack and the shell stays.
		if (this.pickup == Pickup.CREATIVE_ONLY) {
			collected = true;
		} else {
			class_1799 stack = this.getItem().method_7972();
			ItemStatsCompat.sanitizeShellStack(stack);
			collected = player.method_31548().method_7394(stack);
		}
		if (collected) {
			if (this.method_37908() instanceof class_3218 serverWorld) {
				serverWorld.method_14178().method_18754(this,
						new class_2775(this.method_5628(), player.method_5628(), 1));
			}
			// The two random floats are each in [0, 1), so the pitch lies between 0.6 and 3.4, and
			// equal values give 2.0.
			this.method_37908().method_43128(
					null,
					player.method_23317(),
					player.method_23318(),
					player.method_23321(),
					class_3417.field_15197,
					class_3419.field_15248,
					0.2F,
					((this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.7F + 1.0F) * 2.0F);
			this.method_31472();
		}
	}

	@Override
	public class_1799 method_59958() {
		return this.getItem();
	}

	@Override
	public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
		return true;
	}

	@Override
	protected void method_5749(class_2487 tag) {
		// The item is set before loyalty is re-derived from it, since loyalty is never read from
		// the tag.
		super.method_5749(tag);

		if (tag.method_10573("Item", class_2520.field_33260)) {
			this.setItem(class_1799.method_57359(this.method_56673(), tag.method_10562("Item")));
		}
		this.setReturning(tag.method_10577("Returning"));
		// Falls back to the HitCount and BounceCount keys when MobHitCount is absent.
		this.mobHitCount = tag.method_10545("MobHitCount")
				? tag.method_10550("MobHitCount")
				: tag.method_10545("HitCount") ? tag.method_10550("HitCount")
				: tag.method_10550("BounceCount");
		// Without WallBounceCooldown, the BounceCooldown key fills sameEntityCooldown instead.
		if (tag.method_10545("WallBounceCooldown")) {
			this.wallBounceCooldown = tag.method_10550("WallBounceCooldown");
			this.sameEntityCooldown = tag.method_10550("SameEntityCooldown");
		} else {
			this.sameEntityCooldown = tag.method_10550("BounceCooldown");
		}
		this.settledLife = tag.method_10550("SettledLife");
		this.setSettled(tag.method_10577("Settled"));
		// The byte is clamped to a valid ordinal: 7 loads as CREATIVE_ONLY and a negative value as
		// DISALLOWED.
		this.pickup = Pickup.values()[class_3532.method_15340(tag.method_10571("Pickup"), 0,
				Pickup.values().length - 1)];
		this.field_6011.method_12778(ID_LOYALTY, this.getLoyaltyFromItem(this.getItem()));
		// A returning shell needs no-clip again, as startLoyaltyReturn would have set it.
		if (this.isReturning()) {
			this.field_5960 = true;
		}
	}

	@Override
	protected void method_5652(class_2487 tag) {
		// Only current keys are written, so older keys read in method_5749 disappear after the
		// next save.
		super.method_5652(tag);

		if (!this.getItem().method_7960()) {
			tag.method_10566("Item", this.getItem().method_57358(this.method_56673()));
		}
		tag.method_10556("Returning", this.isReturning());
		tag.method_10569("MobHitCount", this.mobHitCount);
		tag.method_10569("WallBounceCooldown", this.wallBounceCooldown);
		tag.method_10569("SameEntityCooldown", this.sameEntityCooldown);
		tag.method_10569("SettledLife", this.settledLife);
		tag.method_10556("Settled", this.isSettled());
		tag.method_10567("Pickup", (byte) this.pickup.ordinal());
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.geoCache;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// The controller has a transition of 0 and takes its playback rate from
		// getSpinAnimationSpeed each time.
		controllers.add(new AnimationController<>(this, "spin_controller", 0, this::spinPredicate)
				.setAnimationSpeedHandler(this::getSpinAnimationSpeed));
	}

	private PlayState spinPredicate(AnimationState<TortoiseShellEntity> state) {
		if (this.getSpinAnimationSpeed(this) <= 0.0D) {
			return PlayState.STOP;
		}
		state.setAnimation(SPIN_ANIM);
		return PlayState.CONTINUE;
	}

	/**
	 * Settled, no-clip and returning shells and speeds under STOP_SPEED give 0, which makes
	 * spinPredicate stop the animation.
	 */
	private double getSpinAnimationSpeed(TortoiseShellEntity shell) {
		if (shell.isSettled() || shell.field_5960 || shell.isReturning()) {
			return 0.0D;
		}
		double speed = shell.method_18798().method_37267();
		if (speed < STOP_SPEED) {
			return 0.0D;
		}
		// Animation rate is speed divided by MAX_THROW_SPEED (2.5), capped at 1. A speed of 1.25
		// plays at half rate, and 2.5 or more plays at full rate.
		return class_3532.method_15350(speed / TortoiseShellItem.MAX_THROW_SPEED, 0.0D, 1.0D);
	}
}
