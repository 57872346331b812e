// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 {
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
	}

	public static class_2248 method_9503(class_1792 item) {
		return item instanceof class_1747 blockItem ? blockItem.method_7711() : class_2246.AIR;
	}

	public class_2680 method_9564() {
		return this.defaultState;
	}

	/** The outline in block-local coordinates. */
	class_238 bounds() {
		return new class_238(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	}

	class_265 outlineShape() {
		return this.settings.isAir ? class_265.EMPTY : new class_265(List.of(this.bounds()));
	}

	class_265 collisionShape() {
		return this.settings.collidable ? this.outlineShape() : class_265.EMPTY;
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
