// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;

public class class_3965 {
	private final class_243 pos;
	private final class_2350 side;
	private final class_2338 blockPos;

	/**
	 * insideBlock is dropped; the real class keeps it.
	 */
	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		this.pos = pos;
		this.side = side;
		this.blockPos = blockPos;
	}
}
