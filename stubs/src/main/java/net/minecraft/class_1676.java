// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	/** As in the game, an owner that has been removed (a player who left) is not found. */
	public class_1297 method_24921() {
		return this.owner != null && !this.owner.method_31481() ? this.owner : null;
	}

	public boolean method_34714(class_1297 entity) {
		return entity != null && entity == this.owner;
	}

	/** The projectile cannot hit its owner until its box has once left the owner's. */
	@Override
	public void method_5773() {
		this.leftOwner |= this.owner == null || !this.method_5829().method_994(this.owner.method_5829());
		super.method_5773();
	}

	protected boolean method_26958(class_1297 entity) {
		return entity.method_5805() && entity.method_5863() && !entity.method_7325() && (this.leftOwner || entity != this.owner);
	}

	protected void method_7454(class_3966 hit) {
	}

	public boolean method_54457(class_1937 world) {
		return false;
	}

	/** Aims along the shooter's pitch and yaw (with the extra roll on the vertical) at that speed. */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double pitchRad = Math.toRadians(pitch);
		double yawRad = Math.toRadians(yaw);
		class_243 direction = new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(yawRad) * Math.cos(pitchRad));
		this.method_18799(direction.method_1029().method_1021(speed));
	}

	protected void method_26962() {
		class_243 velocity = this.method_18798();
		if (velocity.method_37268() > 1.0E-7D) {
			this.method_36456((float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350)));
		}
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_5652(class_2487 nbt) {
	}

	@Override
	protected void method_5749(class_2487 nbt) {
	}
}
