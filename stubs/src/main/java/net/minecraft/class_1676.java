// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
	private UUID ownerUuid;
	private class_1297 owner;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
		this.ownerUuid = owner == null ? null : owner.method_5667();
	}

	public class_1297 method_24921() {
		if (this.owner == null && this.ownerUuid != null && this.method_37908() instanceof class_3218 world) {
			this.owner = world.method_14190(this.ownerUuid);
		}
		return this.owner;
	}

	public boolean method_34714(class_1297 entity) {
		return entity.method_5667().equals(this.ownerUuid);
	}

	@Override
	public void method_5773() {
		class_1297 owner = this.method_24921();
		if (!this.leftOwner) {
			this.leftOwner = owner == null || !this.method_5829().method_994(owner.method_5829());
		}
		super.method_5773();
	}

	protected boolean method_26958(class_1297 entity) {
		return entity.method_5805() && entity.method_5863() && !entity.method_7325()
				&& (this.leftOwner || entity != this.method_24921());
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
		if (this.ownerUuid != null) {
			nbt.method_25927("Owner", this.ownerUuid);
		}
		nbt.method_10556("LeftOwner", this.leftOwner);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		if (nbt.method_25928("Owner")) {
			this.ownerUuid = nbt.method_25926("Owner");
			this.owner = null;
		}
		this.leftOwner = nbt.method_10577("LeftOwner");
	}
}
