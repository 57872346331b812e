// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public static class_243 method_24953(class_2382 pos) {
		return new class_243(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D);
	}

	public class_243 method_1019(class_243 v) {
		return this.method_1031(v.field_1352, v.field_1351, v.field_1350);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
	}

	public class_243 method_1020(class_243 v) {
		return this.method_1031(-v.field_1352, -v.field_1351, -v.field_1350);
	}

	public class_243 method_1021(double factor) {
		return new class_243(this.field_1352 * factor, this.field_1351 * factor, this.field_1350 * factor);
	}

	public double method_1027() {
		return this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350;
	}

	public double method_1033() {
		return Math.sqrt(this.method_1027());
	}

	public class_243 method_1029() {
		double length = this.method_1033();
		return length < 1.0E-4D ? field_1353 : this.method_1021(1.0D / length);
	}

	public double method_37268() {
		return this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350;
	}

	public double method_37267() {
		return Math.sqrt(this.method_37268());
	}

	public class_243 method_35590(class_243 to, double delta) {
		return this.method_1019(to.method_1020(this).method_1021(delta));
	}

	public double method_1025(class_243 v) {
		return v.method_1020(this).method_1027();
	}
}
