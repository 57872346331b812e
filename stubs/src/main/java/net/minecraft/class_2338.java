// Stand-in for Minecraft's BlockPos and its Mutable form.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_2338 method_10074() {
		return new class_2338(this.x, this.y - 1, this.z);
	}

	public class_2338 method_10062() {
		return this;
	}

	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_10103(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		@Override
		public class_2338 method_10062() {
			return new class_2338(this.x, this.y, this.z);
		}
	}
}
