// Stand-in for GeckoLib's GeoBone.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX;
	private float rotY;
	private float rotZ;

	public GeoBone(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public float getRotX() {
		return this.rotX;
	}

	public float getRotY() {
		return this.rotY;
	}

	public float getRotZ() {
		return this.rotZ;
	}

	/**
	 * Setters here only store; GeckoLib's also mark the rotation as changed.
	 */
	public void setRotX(float value) {
		this.rotX = value;
	}

	public void setRotY(float value) {
		this.rotY = value;
	}

	public void setRotZ(float value) {
		this.rotZ = value;
	}
}
