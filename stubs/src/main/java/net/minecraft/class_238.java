// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	public final double field_1323;
	public final double field_1322;
	public final double field_1321;
	public final double field_1320;
	public final double field_1325;
	public final double field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_1323 = Math.min(x1, x2);
		this.field_1322 = Math.min(y1, y2);
		this.field_1321 = Math.min(z1, z2);
		this.field_1320 = Math.max(x1, x2);
		this.field_1325 = Math.max(y1, y2);
		this.field_1324 = Math.max(z1, z2);
	}

	public class_238 method_989(double x, double y, double z) {
		return new class_238(this.field_1323 + x, this.field_1322 + y, this.field_1321 + z, this.field_1320 + x, this.field_1325 + y, this.field_1324 + z);
	}

	public class_238 method_996(class_2338 pos) {
		return this.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public class_238 method_1014(double value) {
		return new class_238(this.field_1323 - value, this.field_1322 - value, this.field_1321 - value, this.field_1320 + value, this.field_1325 + value, this.field_1324 + value);
	}

	public class_238 method_18804(class_243 v) {
		return new class_238(
				this.field_1323 + Math.min(v.field_1352, 0.0D), this.field_1322 + Math.min(v.field_1351, 0.0D), this.field_1321 + Math.min(v.field_1350, 0.0D),
				this.field_1320 + Math.max(v.field_1352, 0.0D), this.field_1325 + Math.max(v.field_1351, 0.0D), this.field_1324 + Math.max(v.field_1350, 0.0D));
	}

	public class_238 method_991(class_238 box) {
		return new class_238(Math.min(this.field_1323, box.field_1323), Math.min(this.field_1322, box.field_1322), Math.min(this.field_1321, box.field_1321),
				Math.max(this.field_1320, box.field_1320), Math.max(this.field_1325, box.field_1325), Math.max(this.field_1324, box.field_1324));
	}

	public boolean method_994(class_238 box) {
		return this.field_1323 < box.field_1320 && this.field_1320 > box.field_1323
				&& this.field_1322 < box.field_1325 && this.field_1325 > box.field_1322
				&& this.field_1321 < box.field_1324 && this.field_1324 > box.field_1321;
	}

	/** The first point where the segment from start to end enters this box (slab method). */
	public Optional<class_243> method_992(class_243 start, class_243 end) {
		double[] from = {start.field_1352, start.field_1351, start.field_1350};
		double[] delta = {end.field_1352 - start.field_1352, end.field_1351 - start.field_1351, end.field_1350 - start.field_1350};
		double[] min = {this.field_1323, this.field_1322, this.field_1321};
		double[] max = {this.field_1320, this.field_1325, this.field_1324};
		// A start inside the box returns the start itself here; Minecraft's raycast returns empty
		// then, counting only faces entered.
		double enter = 0.0D;
		double exit = 1.0D;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-12D) {
				if (from[axis] < min[axis] || from[axis] > max[axis]) {
					return Optional.empty();
				}
				continue;
			}
			double t1 = (min[axis] - from[axis]) / delta[axis];
			double t2 = (max[axis] - from[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit) {
				return Optional.empty();
			}
		}
		return Optional.of(start.method_35590(end, enter));
	}
}
