// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

public abstract class class_4970 {
	final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public static class class_2251 {
		boolean collidable = true;
		boolean isAir;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public class_2251 method_9634() {
			this.collidable = false;
			return this;
		}

		public class_2251 method_26250() {
			this.isAir = true;
			this.collidable = false;
			return this;
		}
	}
}
