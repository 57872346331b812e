// Stand-in for GeckoLib's RawAnimation: the names of the animation stages to play, in order.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RawAnimation {
	private final List<String> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenLoop(String animationName) {
		this.animationList.add(animationName);
		return this;
	}

	public RawAnimation thenPlay(String animationName) {
		this.animationList.add(animationName);
		return this;
	}

	public RawAnimation thenPlayAndHold(String animationName) {
		this.animationList.add(animationName);
		return this;
	}

	public List<String> getAnimationStages() {
		return Collections.unmodifiableList(this.animationList);
	}

	@Override
	public String toString() {
		return "RawAnimation" + this.animationList;
	}
}
