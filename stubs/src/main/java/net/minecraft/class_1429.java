// Stand-in for Minecraft's AnimalEntity.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
	private int loveTicks;

	protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
		super(type, world);
	}

	public abstract boolean method_6481(class_1799 stack);

	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (this.method_6481(stack)) {
			int age = this.method_5618();
			if (!this.method_37908().field_9236 && age == 0 && this.method_6482()) {
				this.method_6475(player, hand, stack);
				this.method_6480(player);
				return class_1269.SUCCESS;
			}
			if (this.method_6109()) {
				this.method_6475(player, hand, stack);
				this.method_5615(method_41321(-age));
				return class_1269.method_29236(this.method_37908().field_9236);
			}
		}
		return super.method_5992(player, hand);
	}

	public boolean method_6482() {
		return this.loveTicks <= 0;
	}

	protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
		if (!player.method_56992()) {
			stack.method_7934(1);
		}
	}

	public void method_6480(class_1657 player) {
		// The player argument is ignored; the game also records that player as the breeder.
		this.loveTicks = 600;
	}

	public boolean method_6479() {
		return this.loveTicks > 0;
	}

	public void method_6477() {
		this.loveTicks = 0;
	}

	public boolean method_6474(class_1429 other) {
		return other != this && other.getClass() == this.getClass() && this.method_6479() && other.method_6479();
	}

	public void method_24650(class_3218 world, class_1429 other) {
		class_1296 child = this.method_5613(world, other);
		if (child != null) {
			child.method_5614(-24000);
			child.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
			world.method_8649(child);
		}
		this.method_5614(6000);
		other.method_5614(6000);
		this.method_6477();
		other.method_6477();
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (this.method_5618() != 0) {
			this.loveTicks = 0;
		}
		if (this.loveTicks > 0) {
			this.loveTicks--;
			if (this.method_37908() instanceof class_3218 world) {
				// The game pairs animals through a goal that walks them together; here any
				// matching animal within 8 blocks breeds at once.
				world.method_8390(class_1429.class, this.method_5829().method_1014(8.0D), this::method_6474).stream()
						.findFirst().ifPresent(mate -> this.method_24650(world, mate));
			}
		}
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("InLove", this.loveTicks);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.loveTicks = nbt.method_10550("InLove");
	}
}
