/*
 * Adds and removes the full-screen ScreenLockView window and keeps lockShown, so showLock adds at
 * most one lock at a time. showLock reads the window type and unlock animation from the default
 * preferences. hideLock can be reached directly or through onAppStarted. It dismisses the view
 * before removing it and clears the flag. getInstance shares one instance built from the first
 * context passed.
 */
package com.ix.locker;

import android.content.Context;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.WindowManager;

public final class LockWindowManager implements ChangeListener {
	private static LockWindowManager instance;
	private WindowManager windowManager;
	private boolean lockShown = false;
	private ScreenLockView lockView;
	private Context context;

	public LockWindowManager(Context context) {

		this.context = context;
		this.windowManager = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE));
	}

	public static LockWindowManager getInstance(Context context) {
		// Later calls ignore their context argument and return the first instance.
		if (LockWindowManager.instance == null) {
			LockWindowManager.instance = new LockWindowManager(context);
		}
		return LockWindowManager.instance;
	}

	@Override
	public final void hideLock() {
		if (this.lockView != null) {
			this.lockView.dismiss();
			this.windowManager.removeView(this.lockView);
		}
		// Clearing both fields even when no view exists lets the next showLock add a fresh window.
		this.lockView = null;
		this.lockShown = false;
		com.a.a.b.a(this.context, "lock_exit");
	}

	/**
	 * An app started from the lock's panel takes the lock away.
	 */
	@Override
	public final void onAppStarted() {
		this.hideLock();
	}

	public final void showLock() {
		synchronized (this) {
			if (!this.lockShown) {
				// With android_status_bar set, TYPE_PHONE is used, and ScreenLockView then hides
				// its own status bar. Otherwise TYPE_SYSTEM_ERROR is used.
				int windowType = PreferenceManager
						.getDefaultSharedPreferences(this.context).getBoolean(
								"android_status_bar", false)
						? WindowManager.LayoutParams.TYPE_PHONE
						: WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;

				WindowManager.LayoutParams params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT,
						windowType,
						WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
								| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
								| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
						PixelFormat.TRANSLUCENT);
				params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
				
				// pre_unlock_anim is stored as a string. Values 0 to 3 pick a style. Any other
				// number leaves windowAnimations at its default, and a non-numeric string throws
				// NumberFormatException.
				switch (Integer.parseInt(PreferenceManager
						.getDefaultSharedPreferences(this.context).getString(
								"pre_unlock_anim", "0"))) {
				case 0:
					params.windowAnimations = R.style.LockAnimationNone;
					break;

				case 1:
					params.windowAnimations = R.style.LockAnimationSlide;
					break;

				case 2:
					params.windowAnimations = R.style.LockAnimationFade;
					break;

				case 3:
					params.windowAnimations = R.style.LockAnimationZoom;
					break;
				}
				params.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
				
				params.setTitle("iXLocker");
				
				// Passing this as the ChangeListener is what lets the view's unlock path call
				// hideLock.
				this.lockView = new ScreenLockView(this.context, this);
				this.windowManager.addView(this.lockView, params);
				this.lockShown = true;
				com.a.a.b.a(this.context, "lock_enter");
			}
		}
	}
}
