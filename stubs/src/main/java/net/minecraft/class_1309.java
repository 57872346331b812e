// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
	private final class_5132 attributes;
	private float health;
	private float movementSpeed;
	private class_1282 recentDamageSource;
	private class_1268 activeHand;
	protected class_1799 field_6277 = class_1799.field_8037;
	protected int field_6222;
	protected boolean field_6272;
	public float field_6212;
	public float field_6227;
	public float field_6250;
	public float field_6283;
	public float field_6241;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.attributes = class_5135.method_26873(type);
		this.health = this.method_6063();
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	public static class_5132.class_5133 method_26827() {
		return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719);
	}

	public double method_45325(class_6880<class_1320> attribute) {
		return this.attributes.method_26862(attribute);
	}

	public float method_6063() {
		return (float) this.method_45325(class_5134.field_23716);
	}

	public float method_6032() {
		return this.health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
	}

	public boolean method_29504() {
		return this.health <= 0.0F;
	}

	@Override
	public boolean method_5805() {
		return !this.method_31481() && !this.method_29504();
	}

	@Override
	public boolean method_5863() {
		return !this.method_31481();
	}

	public boolean method_6109() {
		return false;
	}

	public float method_17825() {
		return this.method_6109() ? 0.5F : 1.0F;
	}

	@Override
	public class_4048 method_18377(class_4050 pose) {
		return super.method_18377(pose).method_18383(this.method_17825());
	}

	public class_1282 method_6081() {
		return this.recentDamageSource;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (this.method_5679(source) || this.method_37908().field_9236 || this.method_29504()) {
			return false;
		}
		this.recentDamageSource = source;
		// Health drops by the full amount here, with none of the game's armor, resistance or
		// hurt-cooldown handling, which in the game can reduce or block a hit.
		this.method_6033(this.health - amount);
		if (this.method_29504()) {
			this.method_5783(this.method_6002(), 1.0F, 1.0F);
			this.method_6078(source);
		} else {
			this.method_5783(this.method_6011(source), 1.0F, 1.0F);
		}
		return true;
	}

	public void method_6078(class_1282 source) {
		if (this.field_6272) {
			return;
		}
		this.field_6272 = true;
		if (this.method_37908() instanceof class_3218 world) {
			this.method_16080(world, source);
			ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		}
	}

	/**
	 * Only the inventory drop is called here, unlike the game, whose version also drops loot and
	 * experience.
	 */
	protected void method_16080(class_3218 world, class_1282 source) {
		this.method_16078();
	}

	protected void method_16078() {
	}

	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}

	@Override
	public void method_5783(class_3414 sound, float volume, float pitch) {
		if (sound != null) {
			super.method_5783(sound, volume, pitch);
		}
	}

	public class_1799 method_6118(class_1304 slot) {
		return class_1799.field_8037;
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
	}

	public class_1799 method_5998(class_1268 hand) {
		return this.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		this.method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
	}

	public boolean method_56992() {
		return false;
	}

	public void method_6019(class_1268 hand) {
		// Unlike the game, which starts use only when the hand's stack is not empty and nothing is
		// already in use, this stub always replaces the active stack and hand.
		this.field_6277 = this.method_5998(hand);
		this.field_6222 = this.field_6277.method_7909().method_7881(this.field_6277, this);
		this.activeHand = hand;
	}

	public class_1268 method_6058() {
		return this.activeHand == null ? class_1268.field_5808 : this.activeHand;
	}

	public boolean method_6115() {
		return !this.field_6277.method_7960();
	}

	/** Releases the item in use, as letting go of the use key does. */
	public void method_6075() {
		if (this.method_6115()) {
			this.field_6277.method_7909().method_7840(this.field_6277, this.method_37908(), this, this.field_6222);
		}
		this.field_6277 = class_1799.field_8037;
		this.field_6222 = 0;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (this.method_6115()) {
			// The countdown only decreases; unlike the game, reaching zero never finishes the use
			// or consumes the item.
			this.field_6222--;
		}
		this.method_6007();
	}

	public void method_6007() {
		class_243 input = new class_243(this.field_6212, this.field_6227, this.field_6250);
		if (this.method_5805() && this.method_5642() instanceof class_1657 player) {
			this.method_49483(player, input);
		} else {
			this.method_6091(input);
		}
	}

	protected void method_49483(class_1657 player, class_243 input) {
		class_243 controlled = this.method_49482(player, input);
		this.method_49481(player, controlled);
		this.method_6125(this.method_49485(player));
		this.method_6091(controlled);
	}

	protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
	}

	protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
		return movementInput;
	}

	protected float method_49485(class_1657 controllingPlayer) {
		return this.method_6029();
	}

	public float method_6029() {
		return this.movementSpeed;
	}

	public void method_6125(float movementSpeed) {
		this.movementSpeed = movementSpeed;
	}

	/** Input turned by yaw and scaled by speed, then gravity, the move, and ground or air friction. */
	public void method_6091(class_243 movementInput) {
		boolean grounded = this.method_24828();
		if (movementInput.method_1027() > 1.0E-7D) {
			class_243 input = movementInput.method_1027() > 1.0D ? movementInput.method_1029() : movementInput;
			// The game scales ground speed by a factor taken from the block's slipperiness; here
			// ground input is scaled by the raw movement speed and air input by 0.02.
			input = input.method_1021(grounded ? this.movementSpeed : 0.02F);
			double sin = Math.sin(Math.toRadians(this.method_36454()));
			double cos = Math.cos(Math.toRadians(this.method_36454()));
			this.method_18799(this.method_18798().method_1031(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin));
		}
		this.method_5784(class_1313.field_6308, this.method_18798());
		class_243 velocity = this.method_18798();
		// 0.546 is the game's default slipperiness of 0.6 times 0.91, used here for every block,
		// where the game reads the block underneath.
		double friction = grounded ? 0.546D : 0.91D;
		this.method_18800(velocity.field_1352 * friction, (velocity.field_1351 - 0.08D) * 0.98D, velocity.field_1350 * friction);
	}
}
