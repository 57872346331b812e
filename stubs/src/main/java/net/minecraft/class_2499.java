// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Elements of any type can be mixed here, whereas Minecraft's list rejects an element whose type
 * differs from the list's.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public class_2487 method_10602(int index) {
		return index >= 0 && index < this.size() && this.get(index) instanceof class_2487 compound ? compound : new class_2487();
	}
}
