/*
 * Tortoise mob whose saddle, carpet colour, chest pages, growth and hiding state live in tracked
 * data, with the first three re-derived from a 59-slot inventory by a listener the constructor
 * registers. Interaction branches to opening its menu, feeding for growth, mounting, or the
 * superclass, in that order of checks. While saddled, a player passenger steers it at its own
 * speed attribute, and hiding drops all movement input. Inventory and growth go to and from NBT
 * under "Inventory" and "Growth". The last storage page chosen in the menu is kept on the entity
 * and handed to both the screen payload and the server-side menu. The animation controller picks
 * hide, walk or idle each frame.
 */
package peltatra.tortoises.entity;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1816;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5815;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

import peltatra.tortoises.Tortoises;
import peltatra.tortoises.network.TortoiseMenuPayload;
import peltatra.tortoises.registry.ModEntities;
import peltatra.tortoises.registry.ModSounds;
import peltatra.tortoises.screen.TortoiseMenu;

/**
 * Rideable desert tortoise that carries a saddle, a carpet and up to three chests, each chest
 * opening one storage page of its inventory.
 */
public class TortoiseEntity extends class_1429 implements GeoEntity, ExtendedScreenHandlerFactory<TortoiseMenuPayload> {
	/**
	 * Inventory layout: 0 saddle, 1 carpet, 2..4 the chests of pages 0..2, then each page's
	 * PAGE_SIZE storage slots, page p starting at STORAGE_SLOT + PAGE_SIZE * p.
	 */
	public static final int SADDLE_SLOT = 0;
	public static final int CARPET_SLOT = 1;
	public static final int CHEST_SLOT = 2;
	/**
	 * Storage starts after the two equipment slots and the three chest slots (0..4).
	 */
	public static final int STORAGE_SLOT = 5;
	public static final int PAGE_COUNT = 3;
	public static final int PAGE_SIZE = 18;
	/**
	 * 5 + 3 * 18 = 59 slots; page 2, for example, covers slots 41..58.
	 */
	public static final int INVENTORY_SIZE = STORAGE_SLOT + PAGE_COUNT * PAGE_SIZE;
	/**
	 * Upper bound for the growth counter; setGrowth clamps every write to 0..MAX_GROWTH.
	 */
	public static final int MAX_GROWTH = 10;

	private static final class_2940<Boolean> DATA_SADDLED =
			class_2945.method_12791(TortoiseEntity.class, class_2943.field_13323);
	/**
	 * The carpet's dye colour id, or -1 without a carpet.
	 */
	private static final class_2940<Byte> DATA_CARPET =
			class_2945.method_12791(TortoiseEntity.class, class_2943.field_13319);
	/**
	 * One bit per storage page that has its chest.
	 */
	private static final class_2940<Byte> DATA_CHESTS =
			class_2945.method_12791(TortoiseEntity.class, class_2943.field_13319);
	/**
	 * Counts feedings of an adult, one per feeding, up to MAX_GROWTH.
	 */
	private static final class_2940<Integer> DATA_GROWTH =
			class_2945.method_12791(TortoiseEntity.class, class_2943.field_13327);
	/**
	 * Set only from outside through setHiding; it freezes movement in method_6091 and selects the
	 * hide animation.
	 */
	private static final class_2940<Boolean> DATA_HIDING =
			class_2945.method_12791(TortoiseEntity.class, class_2943.field_13323);

	private static final RawAnimation WALK_ANIM = RawAnimation.begin().thenLoop("walk");
	private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("idle");
	/**
	 * Unlike the looping walk and idle, hide plays once and holds its final pose.
	 */
	private static final RawAnimation HIDE_ANIM = RawAnimation.begin().thenPlayAndHold("hide");

	private final class_1277 inventory = new class_1277(INVENTORY_SIZE);
	private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Neither tracked nor written to NBT, so it lasts only as long as this entity object; it
	 * starts at 0.
	 */
	private byte lastStoragePage;

	public TortoiseEntity(class_1299<? extends TortoiseEntity> entityType, class_1937 world) {
		super(entityType, world);
		// Every inventory change re-derives DATA_SADDLED, DATA_CARPET and DATA_CHESTS; without
		// this listener they would stay at their defaults.
		this.inventory.method_5489(this::onInventoryChanged);
	}

	/**
	 * 30 max health and 0.15 movement speed; the same speed attribute also drives ridden movement.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1308.method_26828()
				.method_26868(class_5134.field_23716, 30.0D)
				.method_26868(class_5134.field_23719, 0.15D);
	}

	public static boolean isSaddle(class_1799 stack) {
		return stack.method_7909() instanceof class_1816;
	}

	public static boolean isCarpet(class_1799 stack) {
		// Maps the item to its block and checks for class_5815, the same test onInventoryChanged
		// uses to read the carpet's colour.
		return class_2248.method_9503(stack.method_7909()) instanceof class_5815;
	}

	public static boolean isChest(class_1799 stack) {
		// Matches exactly one item, so only that item gives a page its chest.
		return stack.method_31574(class_1802.field_8106);
	}

	/**
	 * Defaults mean no saddle, no carpet (-1), no chests, growth 0 and not hiding;
	 * getCarpetOverlayKey relies on -1 meaning none.
	 */
	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(DATA_SADDLED, false);
		builder.method_56912(DATA_CARPET, (byte) -1);
		builder.method_56912(DATA_CHESTS, (byte) 0);
		builder.method_56912(DATA_GROWTH, 0);
		builder.method_56912(DATA_HIDING, false);
	}

	/**
	 * Keeps the synced saddle, carpet and chest state in step with the inventory.
	 */
	private void onInventoryChanged(class_1263 sender) {
		this.field_6011.method_12778(DATA_SADDLED, isSaddle(this.inventory.method_5438(SADDLE_SLOT)));
		class_2248 carpet = class_2248.method_9503(this.inventory.method_5438(CARPET_SLOT).method_7909());
		// The dye's id is stored as a byte, or -1 when the carpet slot holds no class_5815 block.
		this.field_6011.method_12778(DATA_CARPET, carpet instanceof class_5815 dyed ? (byte) dyed.method_33635().method_7789() : (byte) -1);
		int chests = 0;
		for (int page = 0; page < PAGE_COUNT; page++) {
			if (isChest(this.inventory.method_5438(CHEST_SLOT + page))) {
				// For example, chests in slots 2 and 4 set bits 0 and 2, giving 5; hasChest(1) is
				// then false and getChestCount is 2.
				chests |= 1 << page;
			}
		}
		this.field_6011.method_12778(DATA_CHESTS, (byte) chests);
	}

	public class_1277 getInventory() {
		return this.inventory;
	}

	public boolean isSaddled() {
		return this.field_6011.method_12789(DATA_SADDLED);
	}

	public @Nullable String getCarpetOverlayKey() {
		byte carpet = this.field_6011.method_12789(DATA_CARPET);
		// A negative value means no carpet and gives null; otherwise the dye looked up by id
		// supplies the string the overlay texture names are built from.
		return carpet < 0 ? null : class_1767.method_7791(carpet).method_7792();
	}

	public boolean hasChest(int page) {
		// The range check comes first, so page -1 or 3 returns false instead of testing a shifted
		// bit.
		return page >= 0 && page < PAGE_COUNT && (this.field_6011.method_12789(DATA_CHESTS) & 1 << page) != 0;
	}

	public int getChestCount() {
		// Only bits 0..2 are ever set, so the count is 0 to 3.
		return Integer.bitCount(this.field_6011.method_12789(DATA_CHESTS));
	}

	public int getGrowth() {
		return this.field_6011.method_12789(DATA_GROWTH);
	}

	private void setGrowth(int growth) {
		// Feeding and NBT reads both pass through here, so 11 becomes 10 and -4 becomes 0.
		this.field_6011.method_12778(DATA_GROWTH, Math.max(0, Math.min(growth, MAX_GROWTH)));
	}

	public boolean isHiding() {
		return this.field_6011.method_12789(DATA_HIDING);
	}

	public void setHiding(boolean hiding) {
		this.field_6011.method_12778(DATA_HIDING, hiding);
	}

	public void setLastStoragePage(int page) {
		// Truncated to a byte without a range check; TortoiseMenu's constructor falls back to page
		// 0 for values outside 0..2.
		this.lastStoragePage = (byte) page;
	}

	@Override
	public boolean method_6481(class_1799 stack) {
		// Exactly one item counts as food.
		return stack.method_31574(class_1802.field_17520);
	}

	@Override
	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		// The offspring is a fresh tortoise of the registered type; neither parent is consulted.
		return ModEntities.TORTOISE.method_5883(world);
	}

	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		boolean client = this.method_37908().field_9236;
		// This check runs before any item handling, so this branch wins whatever the hand holds;
		// the server passes the entity itself, as the screen factory, to method_17355.
		if (player.method_5715()) {
			if (!client) {
				player.method_17355(this);
			}
			return class_1269.method_29236(client);
		}
		// Each feeding of an adult below MAX_GROWTH raises its growth by one. The food is eaten
		// even when the tortoise cannot fall in love right now.
		if (this.method_6481(stack) && !this.method_6109() && this.getGrowth() < MAX_GROWTH) {
			// The superclass handles the food first; if it did not accept, the server consumes the
			// stack through method_6475, so each growth step always costs one item. For example,
			// ten feedings take growth from 0 to 10.
			class_1269 result = super.method_5992(player, hand);
			if (!client) {
				if (!result.method_23665()) {
					this.method_6475(player, hand, stack);
				}
				this.setGrowth(this.getGrowth() + 1);
			}
			return class_1269.method_29236(client);
		}
		// Mounting needs an empty hand on a saddled adult while method_5782 is false; a baby or an
		// unsaddled tortoise falls through to the superclass.
		if (stack.method_7960() && this.isSaddled() && !this.method_6109() && !this.method_5782()) {
			if (!client) {
				player.method_5804(this);
			}
			return class_1269.method_29236(client);
		}
		return super.method_5992(player, hand);
	}

	@Override
	public @Nullable class_1309 method_5642() {
		// Only a player passenger of a saddled tortoise controls it; in every other case the
		// superclass decides.
		return this.isSaddled() && this.method_31483() instanceof class_1657 player ? player : super.method_5642();
	}

	@Override
	protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
		super.method_49481(controllingPlayer, movementInput);
		// The tortoise takes the rider's value from method_36454 and copies its own into
		// field_6283 and field_6241, so body and head match the rider.
		this.method_36456(controllingPlayer.method_36454());
		this.field_6283 = this.method_36454();
		this.field_6241 = this.method_36454();
	}

	@Override
	protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
		// Strafing is half as fast as walking forward.
		return new class_243(controllingPlayer.field_6212 * 0.5F, 0.0D, controllingPlayer.field_6250);
	}

	@Override
	protected float method_49485(class_1657 controllingPlayer) {
		// Ridden speed equals the speed attribute, 0.15 unless modified.
		return (float) this.method_45325(class_5134.field_23719);
	}

	@Override
	public void method_6091(class_243 movementInput) {
		// A hiding tortoise keeps still: its own and its rider's input are dropped.
		if (this.isHiding()) {
			// Horizontal velocity is zeroed while the vertical part is kept, so a hiding tortoise
			// still falls.
			this.method_18800(0.0D, this.method_18798().field_1351, 0.0D);
			movementInput = class_243.field_1353;
		}
		super.method_6091(movementInput);
	}

	@Override
	protected void method_16078() {
		// After the superclass drops, each non-empty slot of all 59 is dropped, equipment and
		// chests included.
		super.method_16078();
		for (int i = 0; i < this.inventory.method_5439(); i++) {
			class_1799 stack = this.inventory.method_5438(i);
			if (!stack.method_7960()) {
				this.method_5775(stack);
			}
		}
	}

	@Override
	protected class_3414 method_5994() {
		return ModSounds.TORTOISE_AMBIENT;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return ModSounds.TORTOISE_HURT;
	}

	@Override
	protected class_3414 method_6002() {
		return ModSounds.TORTOISE_DEATH;
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Writes slots 0 to INVENTORY_SIZE under "Inventory".
		Tortoises.writeInventoryNbt(this.method_56673(), nbt, "Inventory", this.inventory, 0, INVENTORY_SIZE);
		nbt.method_10569("Growth", this.getGrowth());
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		Tortoises.readInventoryNbt(this.method_56673(), nbt, "Inventory", this.inventory, 0);
		// A missing "Growth" key reads as 0, and out-of-range values are clamped.
		this.setGrowth(nbt.method_10550("Growth"));
	}

	@Override
	public TortoiseMenuPayload getScreenOpeningData(class_3222 player) {
		// The payload carries this entity's id and the remembered page.
		return new TortoiseMenuPayload(this.method_5628(), this.lastStoragePage);
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		// The server-side menu opens on the same page; the constructor replaces an out-of-range
		// page with 0.
		return new TortoiseMenu(syncId, playerInventory, this, this.lastStoragePage);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.geoCache;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// One controller, with a 5-tick transition between animations.
		controllers.add(new AnimationController<>(this, "main_controller", 5, this::animationPredicate));
	}

	private PlayState animationPredicate(AnimationState<TortoiseEntity> state) {
		// Hiding takes priority over movement, so a moving tortoise that is hiding still plays
		// hide.
		state.setAnimation(this.isHiding() ? HIDE_ANIM : state.isMoving() ? WALK_ANIM : IDLE_ANIM);
		return PlayState.CONTINUE;
	}
}
