/*
 * Thin static wrappers over android.util.Log. logEvent also passes a "tag_action" name, with the
 * application context, to com.a.a.b.a.
 */
package com.ix.locker.util;

import android.util.Log;

import com.ix.locker.LockApplication;

/**
 * Writes log lines, and hands events on to the analytics SDK.
 */
public final class Logger {

	private Logger() {
	}

	public static void log(final String tag, final String msg) {
		Log.d(tag, msg);
	}

	/**
	 * Logs the event and reports it as "tag_action".
	 */
	public static void logEvent(final String tag, final String action) {
		log(tag, action);
		com.a.a.b.a(LockApplication.getContext(), tag + "_" + action);
	}

	/**
	 * Logs the event with its label and value and reports it as "tag_action".
	 */
	public static void logEvent(final String tag, final String action, final String label,
			final long value) {
		// Label and value reach only the log line. The passed name is the same as in the
		// two-argument form: tag "Lock" and action "open" give "Lock_open".
		log(tag, action + " " + label + " " + value);
		com.a.a.b.a(LockApplication.getContext(), tag + "_" + action);
	}
}
