package com.ix.locker;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no context of its own.
 */
public class LockApplication extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		LockApplication.context = getApplicationContext();
	}

	public static Context getContext() {
		return LockApplication.context;
	}
}
