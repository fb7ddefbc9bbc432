package com.ix.locker.setting;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps MainSettingActivity.currentScreen on the activity the user is on.
 */
final class ScreenTracker implements Application.ActivityLifecycleCallbacks {

	@Override
	public final void onActivityResumed(Activity activity) {
		MainSettingActivity.currentScreen = activity;
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		if (MainSettingActivity.currentScreen == activity) {
			MainSettingActivity.currentScreen = null;
		}
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
