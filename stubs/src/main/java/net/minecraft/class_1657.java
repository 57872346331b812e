// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
	private static final class_1299<class_1657> TYPE = new class_1299<>((type, world) -> null, class_1311.field_17715, class_4048.method_18384(0.6F, 1.8F));
	private final class_1661 inventory = new class_1661(this);
	private final class_1656 abilities = new class_1656();
	public class_1703 field_7512;

	protected class_1657(class_1937 world) {
		super(TYPE, world);
	}

	public class_1661 method_31548() {
		return this.inventory;
	}

	public class_1656 method_31549() {
		return this.abilities;
	}

	@Override
	public boolean method_56992() {
		return this.abilities.field_7477;
	}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		// Every slot other than the main hand maps to the offhand stack, so armor slots are not
		// kept, unlike the game.
		return slot == class_1304.field_6173 ? this.inventory.method_7391() : this.inventory.field_7544.get(0);
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {
		if (slot == class_1304.field_6173) {
			this.inventory.field_7547.set(this.inventory.field_7545, stack);
		} else {
			this.inventory.field_7544.set(0, stack);
		}
	}

	public void method_7259(class_3445 stat) {
	}

	public class_1269 method_7287(class_1297 entity, class_1268 hand) {
		return entity.method_5688(this, hand);
	}

	public void method_7324(class_1297 target) {
		class_6880<class_8110> type = this.method_56673().method_30530(class_7924.field_42534).method_40290(class_8111.field_42320);
		// Always deals 1.0 damage, with none of the game's attack-damage or cooldown math.
		target.method_5643(new class_1282(type, this, this), 1.0F);
	}

	public OptionalInt method_17355(class_3908 factory) {
		return OptionalInt.empty();
	}

	public void method_7346() {
		if (this.field_7512 != null) {
			this.field_7512.method_7595(this);
		}
		this.field_7512 = null;
	}

	@Override
	protected void method_5652(class_2487 nbt) {
	}

	@Override
	protected void method_5749(class_2487 nbt) {
	}
}
