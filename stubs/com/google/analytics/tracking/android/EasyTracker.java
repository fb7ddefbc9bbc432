/*
 * trackException only logs the description as a warning; nothing is recorded or sent.
 */
package com.google.analytics.tracking.android;

/**
 * Stand-in for an outside analytics tracker SDK, which is not rebuilt here. Exceptions it is
 * handed only go to the log, so that the app's calls run.
 */
public final class EasyTracker {
	private static final EasyTracker tracker = new EasyTracker();

	public static EasyTracker getTracker() {
		return tracker;
	}

	public void trackException(String description, boolean fatal) {
		android.util.Log.w("EasyTracker", "exception " + description + (fatal ? " (fatal)" : ""));
	}
}
