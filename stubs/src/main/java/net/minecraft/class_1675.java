// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
	private class_1675() {
	}

	public static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {
		class_1297 nearest = null;
		double nearestSq = Double.MAX_VALUE;
		for (class_1297 other : world.method_8333(entity, box, predicate)) {
			var hit = other.method_5829().method_1014(0.3D).method_992(min, max);
			if (hit.isPresent() && min.method_1025(hit.get()) < nearestSq) {
				nearestSq = min.method_1025(hit.get());
				nearest = other;
			}
		}
		return nearest == null ? null : new class_3966(nearest);
	}
}
