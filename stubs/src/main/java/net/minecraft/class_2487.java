// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public boolean method_10545(String key) {
		return this.entries.containsKey(key);
	}

	public boolean method_10573(String key, int type) {
		Object value = this.entries.get(key);
		return switch (type) {
			case 8 -> value instanceof String;
			case 9 -> value instanceof class_2499;
			case field_33260 -> value instanceof class_2487;
			case 99 -> value instanceof Number;
			// Other type ids only test presence here; Minecraft compares the stored tag's exact
			// type.
			default -> value != null;
		};
	}

	public class_2520 method_10566(String key, class_2520 element) {
		this.entries.put(key, element);
		return element;
	}

	public void method_10567(String key, byte value) {
		this.entries.put(key, value);
	}

	public void method_10569(String key, int value) {
		this.entries.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		this.entries.put(key, (byte) (value ? 1 : 0));
	}

	public void method_10582(String key, String value) {
		this.entries.put(key, value);
	}

	public byte method_10571(String key) {
		return this.entries.get(key) instanceof Number n ? n.byteValue() : 0;
	}

	public int method_10550(String key) {
		return this.entries.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public boolean method_10577(String key) {
		return this.method_10571(key) != 0;
	}

	public String method_10558(String key) {
		return this.entries.get(key) instanceof String s ? s : "";
	}

	public class_2487 method_10562(String key) {
		return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public class_2499 method_10554(String key, int type) {
		// The element type is checked only for compound lists; Minecraft checks it for every type.
		if (this.entries.get(key) instanceof class_2499 list && (list.isEmpty() || type != field_33260 || list.get(0) instanceof class_2487)) {
			return list;
		}
		return new class_2499();
	}

	public Set<String> method_10541() {
		return this.entries.keySet();
	}
}
