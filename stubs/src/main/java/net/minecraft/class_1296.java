// Stand-in for Minecraft's PassiveEntity.
package net.minecraft;

public abstract class class_1296 extends class_1308 {
	private int breedingAge;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
		super(type, world);
	}

	public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

	public int method_5618() {
		return this.breedingAge;
	}

	/**
	 * Unlike Minecraft, no baby flag is synced and no grow-up hook runs when the age changes sign.
	 */
	public void method_5614(int age) {
		this.breedingAge = age;
		this.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
	}

	@Override
	public boolean method_6109() {
		return this.breedingAge < 0;
	}

	public static int method_41321(int breedingAge) {
		return (int) ((float) (breedingAge / 20) * 0.1F);
	}

	public void method_5615(int age) {
		this.method_5614(Math.min(0, this.breedingAge + age * 20));
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (!this.method_37908().field_9236 && this.method_5805() && this.breedingAge != 0) {
			this.method_5614(this.breedingAge < 0 ? this.breedingAge + 1 : this.breedingAge - 1);
		}
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		nbt.method_10569("Age", this.breedingAge);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		this.method_5614(nbt.method_10550("Age"));
	}
}
