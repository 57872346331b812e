// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<String> stages = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenLoop(String animationName) {
		this.stages.add(animationName);
		return this;
	}

	public RawAnimation thenPlayAndHold(String animationName) {
		// The loop type is dropped; GeckoLib records loop or hold for each stage.
		this.stages.add(animationName);
		return this;
	}

	public List<String> getAnimationStages() {
		return this.stages;
	}
}
