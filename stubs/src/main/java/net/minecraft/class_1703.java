// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	public final int field_7763;
	private final class_3917<?> type;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	public class_3917<?> method_17358() {
		return this.type;
	}

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = this.field_7761.size();
		this.field_7761.add(slot);
		return slot;
	}

	public class_1735 method_7611(int index) {
		return this.field_7761.get(index);
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	/**
	 * Does nothing here, where the game's version returns or drops the stack held on the cursor.
	 */
	public void method_7595(class_1657 player) {
	}

	/**
	 * Moves the stack into slots [startIndex, endIndex): first onto equal stacks, then into the
	 * first empty slot that accepts it. True when anything moved.
	 */
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
				class_1735 slot = this.field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
				class_1799 held = slot.method_7677();
				if (pass == 0 && stack.method_7946() && !held.method_7960() && class_1799.method_31577(stack, held)) {
					int count = Math.min(stack.method_7947(), slot.method_7676(held) - held.method_7947());
					if (count > 0) {
						held.method_7933(count);
						stack.method_7934(count);
						slot.method_7668();
						moved = true;
					}
				} else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
					slot.method_53512(stack.method_7971(slot.method_7676(stack)));
					return true;
				}
			}
		}
		return moved;
	}
}
