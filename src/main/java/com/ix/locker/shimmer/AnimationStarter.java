package com.ix.locker.shimmer;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画启动器.
 * 控件设置"开始Shimmering"然后开始动画.
 * 使用委托模式 持有ShimmerAnimator与View引用
 */
final class AnimationStarter implements Runnable {

	/** 动画 */
	final ShimmerAnimator animator;
	/** 控件 */
	private final View view;

	AnimationStarter(ShimmerAnimator animator, View view) {
		this.animator = animator;
		this.view = view;
	}

	@Override
	public final void run() {
		((Shimmerable) view).setShimmering(true);

		// The sweep covers the view width, and direction 1 reverses it. For example, width 400
		// animates gradientX from 0 to 400, or from 400 to 0.
		float startFromX = 0;
		float endAtX = view.getWidth();


		if (animator.direction == 1) {
			startFromX = view.getWidth();
			endAtX = 0;
		}

		// ObjectAnimator sets this property through a setGradientX(float) method on the view.
		animator.animator = ObjectAnimator.ofFloat(view, "gradientX", startFromX, endAtX);
		animator.animator.setRepeatCount(animator.repeatCount);
		animator.animator.setDuration(animator.duration);
		animator.animator.setStartDelay(animator.startDelay);
		// The internal listener is added first, so it runs before the caller's listener.
		animator.animator.addListener(new ShimmerAnimatorListener(this, view));

		if (animator.listener != null) {
			animator.animator.addListener(animator.listener);
		}

		animator.animator.start();
	}
}
