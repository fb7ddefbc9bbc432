package com.ix.locker;

import android.view.View;

/**
 * Hides the system bars again after a focus change, then re-arms the view for the next one.
 */
final class SystemUiRunnable implements Runnable {
	final ScreenLockView view;

	SystemUiRunnable(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void run() {
		view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LOW_PROFILE);
		ScreenLockView.setSystemUiPending(view, true);
	}
}
