/*
 * Ends a shimmer run. When the ObjectAnimator ends, including after cancel(), which on Android
 * also calls onAnimationEnd, it turns off the view's shimmer drawing and requests a redraw so the
 * shader is dropped. It then clears the shared animator so a later start builds a fresh one.
 */
package com.ix.locker.shimmer;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

final class ShimmerAnimatorListener implements Animator.AnimatorListener {

	final AnimationStarter starter;
	private final View view;

	ShimmerAnimatorListener(AnimationStarter starter, View view) {
		this.starter = starter;
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		// no-op
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		((Shimmerable) view).setShimmering(false);

		// postInvalidateOnAnimation exists only from API 16, so older devices fall back to a plain
		// postInvalidate.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.postInvalidate();
		} else {
			view.postInvalidateOnAnimation();
		}

		// ShimmerAnimator.start builds a new animator only when this field is null or the old
		// animator is not running.
		starter.animator.animator = null;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		// no-op
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
		// no-op
	}
}
