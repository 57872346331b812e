// Stand-in for GeckoLib's GeoBone: a named bone in a tree that keeps the rotations set on it.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
	private final GeoBone parent;
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	private float rotX;
	private float rotY;
	private float rotZ;

	public GeoBone(GeoBone parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public GeoBone getParent() {
		return this.parent;
	}

	public List<GeoBone> getChildBones() {
		return this.children;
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
