/*
 * onEvent only writes a debug log line; the event is not recorded or sent.
 */
package com.analytics.agent;

import android.content.Context;

/**
 * Stand-in for an outside analytics agent SDK, which is not rebuilt here. It only writes the
 * event to the log, so that the app's calls run.
 */
public final class AnalyticsAgent {
	public static void onEvent(Context context, String event) {
		android.util.Log.d("AnalyticsAgent", "event " + event);
	}
}
