/*
 * Each call here only writes a debug log line; no event or screen time is recorded or sent
 * anywhere.
 */
package com.a.a;

import android.content.Context;

/**
 * Stand-in for an outside analytics SDK (obfuscated as com.a.a.b), which is not rebuilt here.
 * It only writes what it is given to the log, so that the app's calls run.
 */
public final class b {
	private static final String TAG = "Analytics";

	/** An event. */
	public static void a(Context context, String event) {
		android.util.Log.d(TAG, "event " + event);
	}

	/** A screen was paused. */
	public static void a(Context context) {
		android.util.Log.d(TAG, "pause " + context.getClass().getSimpleName());
	}

	/** A screen was resumed. */
	public static void b(Context context) {
		android.util.Log.d(TAG, "resume " + context.getClass().getSimpleName());
	}
}
