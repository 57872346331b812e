// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);
	private final class_1792 item;
	private int count;
	private int damage;
	private class_9304 enchantments = class_9304.field_49385;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return this.item == class_1802.AIR || this.count <= 0;
	}

	public class_1792 method_7909() {
		return this.method_7960() ? class_1802.AIR : this.item;
	}

	public boolean method_31574(class_1792 item) {
		return this.method_7909() == item;
	}

	public int method_7947() {
		return this.method_7960() ? 0 : this.count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7933(int amount) {
		this.count += amount;
	}

	public void method_7934(int amount) {
		this.count -= amount;
	}

	public int method_7914() {
		return this.method_7909().method_7882();
	}

	public boolean method_7946() {
		return this.method_7914() > 1 && !this.method_7963();
	}

	public class_1799 method_7971(int amount) {
		class_1799 split = this.method_46651(Math.min(amount, this.method_7947()));
		this.method_7934(split.method_7947());
		return split;
	}

	public boolean method_7963() {
		return this.method_7936() > 0;
	}

	public int method_7919() {
		return this.damage;
	}

	public void method_7974(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int method_7936() {
		return this.item.maxDamage();
	}

	/** Wears the stack unless a creative player holds it; at its max damage it breaks. */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (!this.method_7963() || entity instanceof class_1657 player && player.method_56992()) {
			return;
		}
		// No Unbreaking chance is applied, unlike the game; when the stack breaks, the count drops
		// by one and damage resets to 0.
		this.method_7974(this.damage + amount);
		if (this.damage >= this.method_7936()) {
			this.method_7934(1);
			this.damage = 0;
		}
	}

	public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
		return this.method_7909().method_7836(world, user, hand);
	}

	public class_1799 method_7972() {
		if (this.method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(this.item, this.count);
		copy.damage = this.damage;
		copy.enchantments = this.enchantments;
		copy.components.putAll(this.components);
		return copy;
	}

	public class_1799 method_46651(int count) {
		class_1799 copy = this.method_7960() ? new class_1799(class_1802.AIR, 0) : this.method_7972();
		copy.method_7939(count);
		return copy;
	}

	public class_9304 method_58657() {
		return this.enchantments;
	}

	public void method_7978(class_6880<class_1887> enchantment, int level) {
		this.enchantments = this.enchantments.with(enchantment, level);
	}

	public boolean method_7958() {
		return !this.enchantments.method_57543();
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) this.components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) (value == null ? this.components.remove(type) : this.components.put(type, value));
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && a.damage == b.damage
				&& a.enchantments.equals(b.enchantments) && a.components.equals(b.components);
	}

	public class_2520 method_57358(class_7225.class_7874 lookup) {
		return this.method_57376(lookup, new class_2487());
	}

	/** Writes id, count, damage and enchantments into the given compound. */
	public class_2520 method_57376(class_7225.class_7874 lookup, class_2520 prefix) {
		class_2487 nbt = (class_2487) prefix;
		// An empty stack is written as well, where the game refuses to encode one.
		nbt.method_10582("id", Objects.requireNonNull(class_7923.field_41178.method_10221(this.item), "unregistered item").toString());
		nbt.method_10569("count", this.count);
		if (this.damage > 0) {
			nbt.method_10569("damage", this.damage);
		}
		if (!this.enchantments.method_57543()) {
			class_2487 levels = new class_2487();
			for (class_6880<class_1887> entry : this.enchantments.method_57534()) {
				levels.method_10569(entry.method_40230().orElseThrow().method_29177().toString(), this.enchantments.method_57536(entry));
			}
			// Levels are stored under a top-level enchantments key, not inside the game's
			// components compound.
			nbt.method_10566("enchantments", levels);
		}
		return nbt;
	}

	public static class_1799 method_57359(class_7225.class_7874 lookup, class_2487 nbt) {
		class_1792 item = nbt.method_10573("id", 8) ? class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id"))) : null;
		if (item == null) {
			return field_8037;
		}
		// A missing count reads as 0, which gives an empty stack, where the game's codec defaults
		// the count to 1.
		class_1799 stack = new class_1799(item, nbt.method_10550("count"));
		stack.damage = nbt.method_10550("damage");
		class_2487 levels = nbt.method_10562("enchantments");
		for (String id : levels.method_10541()) {
			class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id));
			lookup.method_46759(class_7924.field_41265).ifPresent(wrapper -> stack.method_7978(wrapper.method_46747(key), levels.method_10550(id)));
		}
		return stack;
	}

	@Override
	public String toString() {
		return this.method_7947() + " " + this.method_7909();
	}
}
