// Stand-in for Minecraft's Identifier.
package net.minecraft;

public final class class_2960 {
	private final String namespace;
	private final String path;

	private class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		// No character checks here, and a leading colon keeps an empty namespace; Minecraft
		// validates and uses minecraft.
		return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
	}

	public String method_12836() {
		return this.namespace;
	}

	public String method_12832() {
		return this.path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 id && id.namespace.equals(this.namespace) && id.path.equals(this.path);
	}

	@Override
	public int hashCode() {
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
