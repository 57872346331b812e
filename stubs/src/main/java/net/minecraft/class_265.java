// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

import java.util.List;

public final class class_265 {
	static final class_265 EMPTY = new class_265(List.of());
	private final List<class_238> boxes;

	class_265(List<class_238> boxes) {
		this.boxes = boxes;
	}

	public boolean method_1110() {
		return this.boxes.isEmpty();
	}

	public List<class_238> method_1090() {
		return this.boxes;
	}
}
