package com.ix.locker.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Use this class to start a shimmering animation on any class implementing {@link Shimmerable}
 */
public final class ShimmerAnimator {

	/**
	 * The number of times the animation shall be repeated. If the repeat count is 0, the animation
	 * is shown only once. If the repeat count is value less than zero (like -1) then the
	 * animation will be repeated indefinitely.
	 */
	int repeatCount = -1;

	/**
	 * The duration of the animation, in milliseconds.
	 */
	long duration = 1000;

	/**
	 * The amount of time, in milliseconds, to delay starting the animation
	 * after {@link #start(android.view.View)} is called.
	 */
	long startDelay = 0;

	/**
	 * Direction of the sweep; 1 runs from the right edge to the left one.
	 */
	int direction = 0;

	/**
	 * Sets the duration of the animation, in milliseconds.
	 *
	 * @return the builder
	 */
	public final ShimmerAnimator setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	/**
	 * Optional extra listener. It is added after the internal end listener.
	 */
	Animator.AnimatorListener listener;

	/**
	 * ObjectAnimator used by the shimmer. Animates the "gradientX" property of the view.
	 */
	ObjectAnimator animator;

	/**
	 * Starts the shimmering for the given view.
	 *
	 * @param view the view to start shimmering
	 * @see Animator#start()
	 */
	public final void start(final View view) {
		// A start while an animation is running is ignored. If the view has not been sized yet,
		// starting waits for the shimmer callback, because the sweep needs the view width.
		if (animator == null || !animator.isRunning()) {
			final Runnable starter = new AnimationStarter(this, view);

			if (((Shimmerable) view).isSetUp()) {
				starter.run();
			} else {
				((Shimmerable) view).setShimmerCallback(new RunnableCallback(this, starter));
			}
		}
	}

	public final void cancel() {
		// The animator is null before the first start and after an animation ends.
		if (animator != null) {
			animator.cancel();
		}
	}
}
