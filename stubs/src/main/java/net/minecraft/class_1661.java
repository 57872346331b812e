// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	public class_1799 method_7391() {
		return this.field_7547.get(this.field_7545);
	}

	/** Fills empty main slots (a creative player takes the rest); true when it all went in. */
	public boolean method_7394(class_1799 stack) {
		// Unlike the game, stacks that already hold the same item are not topped up; only empty
		// slots are filled, and the first empty slot takes the whole remainder.
		for (int i = 0; i < this.field_7547.size() && !stack.method_7960(); i++) {
			if (this.field_7547.get(i).method_7960()) {
				this.field_7547.set(i, stack.method_7971(stack.method_7947()));
			}
		}
		if (this.field_7546.method_31549().field_7477) {
			stack.method_7939(0);
		}
		return stack.method_7960();
	}

	public void method_7378(class_1799 stack) {
		for (List<class_1799> list : List.of(this.field_7547, this.field_7544)) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == stack) {
					list.set(i, class_1799.field_8037);
					return;
				}
			}
		}
	}

	@Override
	public int method_5439() {
		return this.field_7547.size() + this.field_7544.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot < this.field_7547.size() ? this.field_7547.get(slot) : this.field_7544.get(slot - this.field_7547.size());
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		if (slot < this.field_7547.size()) {
			this.field_7547.set(slot, stack);
		} else {
			this.field_7544.set(slot - this.field_7547.size(), stack);
		}
	}

	@Override
	public void method_5431() {
	}
}
