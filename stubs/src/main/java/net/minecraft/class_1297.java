// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
	private static final AtomicInteger CURRENT_ID = new AtomicInteger();
	private final class_1299<?> type;
	private final class_1937 world;
	private int id = CURRENT_ID.incrementAndGet();
	private double x;
	private double y;
	private double z;
	private class_243 velocity = class_243.field_1353;
	private class_238 boundingBox;
	private float yaw;
	private float pitch;
	private boolean onGround;
	private boolean removed;
	private boolean sneaking;
	private class_2561 customName;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;
	public boolean field_5960;
	public double field_5971;
	protected final class_5819 field_5974 = class_5819.method_43047();
	public boolean field_5976;
	public boolean field_5992;
	public boolean field_6007;
	protected final class_2945 field_6011;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222(this);
		this.method_5693(builder);
		this.field_6011 = builder.method_56911();
		this.method_5814(0.0D, 0.0D, 0.0D);
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	protected abstract void method_5749(class_2487 nbt);

	protected abstract void method_5652(class_2487 nbt);

	public int method_5628() {
		return this.id;
	}

	public void method_5838(int id) {
		this.id = id;
	}

	public class_1299<?> method_5864() {
		return this.type;
	}

	public class_1937 method_37908() {
		return this.world;
	}

	public class_5455 method_56673() {
		return this.world.method_30349();
	}

	/**
	 * Only places each passenger on top of this entity's box; Minecraft's tick also does base
	 * ticking such as fire and fluid handling.
	 */
	public void method_5773() {
		for (class_1297 passenger : this.passengers) {
			passenger.method_5814(this.x, this.boundingBox.field_1325, this.z);
		}
	}

	public double method_23317() {
		return this.x;
	}

	public double method_23318() {
		return this.y;
	}

	public double method_23321() {
		return this.z;
	}

	public class_243 method_19538() {
		return new class_243(this.x, this.y, this.z);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(this.x, this.y, this.z);
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.boundingBox = this.method_18377(class_4050.field_18076).method_30757(this.method_19538());
	}

	public class_238 method_5829() {
		return this.boundingBox;
	}

	public class_4048 method_18377(class_4050 pose) {
		return this.type.dimensions;
	}

	public float method_17682() {
		return this.method_18377(class_4050.field_18076).height;
	}

	public double method_23320() {
		return this.y + this.method_17682() * 0.85F;
	}

	public class_243 method_33571() {
		return new class_243(this.x, this.method_23320(), this.z);
	}

	public double method_5858(class_1297 other) {
		return this.method_19538().method_1025(other.method_19538());
	}

	public float method_36454() {
		return this.yaw;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float method_36455() {
		return this.pitch;
	}

	public class_243 method_5720() {
		double pitchRad = Math.toRadians(this.pitch);
		double yawRad = Math.toRadians(-this.yaw);
		return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public class_243 method_18798() {
		return this.velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.method_18799(new class_243(x, y, z));
	}

	public void method_5762(double x, double y, double z) {
		this.method_18799(this.velocity.method_1031(x, y, z));
		this.field_6007 = true;
	}

	public boolean method_24828() {
		return this.onGround;
	}

	/**
	 * Moves by the given offset, clipping it against block collision boxes along Y, then X, then Z.
	 * A clipped axis zeroes that part of the velocity and sets the collision flags; a clipped
	 * downward move puts the entity on the ground.
	 */
	public void method_5784(class_1313 type, class_243 movement) {
		if (this.field_5960) {
			this.method_5814(this.x + movement.field_1352, this.y + movement.field_1351, this.z + movement.field_1350);
			return;
		}
		class_238 box = this.boundingBox;
		List<class_238> shapes = this.world.collisionBoxes(box.method_18804(movement));
		double dy = clip(shapes, box, 1, movement.field_1351);
		box = box.method_989(0.0D, dy, 0.0D);
		// X is always clipped before Z here, whereas Minecraft clips the larger horizontal
		// component first; step-up and sneak edge checks are also absent.
		double dx = clip(shapes, box, 0, movement.field_1352);
		box = box.method_989(dx, 0.0D, 0.0D);
		double dz = clip(shapes, box, 2, movement.field_1350);
		this.method_5814(this.x + dx, this.y + dy, this.z + dz);
		boolean hitX = Math.abs(dx - movement.field_1352) > 1.0E-5D;
		boolean hitZ = Math.abs(dz - movement.field_1350) > 1.0E-5D;
		this.field_5976 = hitX || hitZ;
		this.field_5992 = dy != movement.field_1351;
		this.onGround = this.field_5992 && movement.field_1351 < 0.0D;
		if (this.field_5976 || this.field_5992) {
			this.method_18800(hitX ? 0.0D : this.velocity.field_1352, this.field_5992 ? 0.0D : this.velocity.field_1351, hitZ ? 0.0D : this.velocity.field_1350);
		}
	}

	private static double clip(List<class_238> shapes, class_238 box, int axis, double move) {
		for (class_238 shape : shapes) {
			if (!overlaps(shape, box, (axis + 1) % 3) || !overlaps(shape, box, (axis + 2) % 3)) {
				continue;
			}
			if (move > 0.0D && min(shape, axis) >= max(box, axis) - 1.0E-7D) {
				move = Math.min(move, min(shape, axis) - max(box, axis));
			} else if (move < 0.0D && max(shape, axis) <= min(box, axis) + 1.0E-7D) {
				move = Math.max(move, max(shape, axis) - min(box, axis));
			}
		}
		return move;
	}

	private static boolean overlaps(class_238 a, class_238 b, int axis) {
		return min(a, axis) < max(b, axis) - 1.0E-7D && max(a, axis) > min(b, axis) + 1.0E-7D;
	}

	private static double min(class_238 box, int axis) {
		return axis == 0 ? box.field_1323 : axis == 1 ? box.field_1322 : box.field_1321;
	}

	private static double max(class_238 box, int axis) {
		return axis == 0 ? box.field_1320 : axis == 1 ? box.field_1325 : box.field_1324;
	}

	public boolean method_5816() {
		return this.world.method_8320(this.method_24515()).method_26204() instanceof class_2404;
	}

	public boolean method_5805() {
		return !this.removed;
	}

	public boolean method_31481() {
		return this.removed;
	}

	public void method_31472() {
		if (!this.removed) {
			this.removed = true;
			this.world.removeEntity(this);
		}
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	/**
	 * Always false here; Minecraft answers true for a removed entity and for its invulnerability
	 * and immunity cases.
	 */
	public boolean method_5679(class_1282 source) {
		return false;
	}

	public boolean method_5863() {
		return false;
	}

	public boolean method_5732() {
		return true;
	}

	public boolean method_7325() {
		return false;
	}

	/**
	 * Always false here; Minecraft reads the entity's tracked silent flag.
	 */
	public boolean method_5701() {
		return false;
	}

	/**
	 * Always true here; Minecraft checks the camera's distance against a render range.
	 */
	public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
		return true;
	}

	public boolean method_36971(class_1937 world, class_2338 pos) {
		return true;
	}

	public class_1799 method_59958() {
		return null;
	}

	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	public void method_5694(class_1657 player) {
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		this.world.method_43128(null, this.x, this.y, this.z, sound, class_3419.field_15254, volume, pitch);
	}

	public class_1542 method_5775(class_1799 stack) {
		return this.method_5699(stack, 0.0F);
	}

	public class_1542 method_5699(class_1799 stack, float yOffset) {
		if (stack.method_7960() || this.world.field_9236) {
			return null;
		}
		// No pickup delay is set on the dropped item, unlike Minecraft.
		class_1542 item = new class_1542(this.world, this.x, this.y + yOffset, this.z, stack.method_7972());
		this.world.method_8649(item);
		return item;
	}

	public boolean method_5715() {
		return this.sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public class_2561 method_5797() {
		return this.customName;
	}

	public void method_5665(class_2561 name) {
		this.customName = name;
	}

	public boolean method_16914() {
		return this.customName != null;
	}

	public class_2561 method_5476() {
		return this.customName != null ? this.customName : class_2561.method_43471("entity." + String.valueOf(class_7923.field_41177.method_10221(this.type)).replace(':', '.'));
	}

	public boolean method_5804(class_1297 vehicle) {
		// An entity already riding is refused here, where Minecraft dismounts it first; the
		// vehicle's passenger checks are not tested.
		if (this.vehicle != null || vehicle == this) {
			return false;
		}
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		this.method_5814(vehicle.x, vehicle.boundingBox.field_1325, vehicle.z);
		return true;
	}

	public class_1297 method_5854() {
		return this.vehicle;
	}

	public boolean method_5782() {
		return !this.passengers.isEmpty();
	}

	public class_1297 method_31483() {
		return this.passengers.isEmpty() ? null : this.passengers.get(0);
	}

	public class_1309 method_5642() {
		return null;
	}

	/**
	 * Writes only the subclass data; Minecraft also stores position, motion, rotation and UUID.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		this.method_5652(nbt);
		return nbt;
	}

	/**
	 * Reads only the subclass data; Minecraft also restores the common fields.
	 */
	public void method_5651(class_2487 nbt) {
		this.method_5749(nbt);
	}
}
