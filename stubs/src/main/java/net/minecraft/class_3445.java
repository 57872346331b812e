// Stand-in for Minecraft's Stat.
package net.minecraft;

public final class class_3445 {
	private final Object value;

	class_3445(Object value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_3445 stat && stat.value.equals(this.value);
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}
}
