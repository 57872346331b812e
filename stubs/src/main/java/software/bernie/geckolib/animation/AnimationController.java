// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.animation;

import java.util.function.Function;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected Function<T, Double> animationSpeedModifier = animatable -> 1.0D;
	protected RawAnimation currentRawAnimation;

	/**
	 * transitionTickTime is ignored; GeckoLib uses it as the tick length of the blend between
	 * animations.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public AnimationController<T> setAnimationSpeedHandler(Function<T, Double> speedModFunction) {
		this.animationSpeedModifier = speedModFunction;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		this.currentRawAnimation = rawAnimation;
	}

	public RawAnimation getCurrentRawAnimation() {
		return this.currentRawAnimation;
	}

	public double getAnimationSpeed() {
		return this.animationSpeedModifier.apply(this.animatable);
	}

	public PlayState handleAnimationState(AnimationState<T> state) {
		PlayState result = this.stateHandler.handle(state);
		if (result == PlayState.STOP) {
			this.currentRawAnimation = null;
		}
		return result;
	}

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
