// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;

public class class_638 extends class_1937 {
	private final class_1928 gameRules = new class_1928();

	public class_638() {
		super(true);
	}

	@Override
	public class_1928 method_8450() {
		return this.gameRules;
	}

	public void method_53875(class_1297 entity) {
		this.method_8649(entity);
		ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
	}

	@Override
	void removeEntity(class_1297 entity) {
		super.removeEntity(entity);
		ClientEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
	}
}
