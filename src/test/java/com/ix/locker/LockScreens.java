/*
 * Test helpers that drive the lock screen under Robolectric. They seed the default shared
 * preferences, show a lock through LockWindowManager, and find it among the views held by the
 * shadow window manager. They can then tap PIN keys on it or send it key events. Both show and
 * shown run the main looper, so any work the lock posts has already happened before a test reads
 * its state.
 */
package com.ix.locker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.ix.locker.util.Md5Util;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;

/**
 * Starts the lock as the app does (LockWindowManager.showLock) and finds the ScreenLockView the
 * window manager was given.
 */
public final class LockScreens {
	/**
	 * Button ids in digit order. type picks keys by their label rather than by position here, so
	 * it still works after the keys are relabelled.
	 */
	static final int[] KEYS = { R.id.button0, R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9 };

	public static Context ctx() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences.Editor prefs() {
		return PreferenceManager.getDefaultSharedPreferences(ctx()).edit();
	}

	/** Turns the PIN pad on with the PIN 1234 stored. */
	static SharedPreferences.Editor pin() {
		// The PIN is stored as an Md5Util hash, not as plain digits. The editor is returned
		// uncommitted so callers can chain more keys before commit.
		return prefs().putBoolean("enable_pin_view", true).putString("key_pin_code",
				Md5Util.md5("1234"));
	}

	/** Removes a lock still shown, then shows a new one through a fresh LockWindowManager. */
	public static ScreenLockView show() throws Exception {
		if (shown() != null) {
			LockWindowManager.getInstance(ctx()).hideLock();
		}
		// Clearing the static singleton by reflection makes getInstance build a new manager, so no
		// state from an earlier manager carries into this lock.
		Field instance = LockWindowManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		LockWindowManager.getInstance(ctx()).showLock();
		return shown();
	}

	/** The lock in the window manager after the main looper has run, or null. */
	public static ScreenLockView shown() {
		shadowOf(Looper.getMainLooper()).idle();
		for (View v : ((ShadowWindowManagerImpl) Shadow.extract(ctx().getSystemService(
				Context.WINDOW_SERVICE))).getViews()) {
			if (v instanceof ScreenLockView) {
				return (ScreenLockView) v;
			}
		}
		return null;
	}

	/** Taps the PIN keys labelled with the given digits. */
	public static void type(View lock, String digits) {
		for (char d : digits.toCharArray()) {
			for (int id : KEYS) {
				Button key = (Button) lock.findViewById(id);
				// A digit that no key is labelled with is skipped without error.
				if (key.getText().toString().equals(String.valueOf(d))) {
					key.performClick();
				}
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void key(View lock, int action, int code, int repeat) {
		// Down time and event time are both zero. repeat is the event's repeat count, which the
		// urgent-unlock tests use for a held key.
		lock.dispatchKeyEvent(new KeyEvent(0, 0, action, code, repeat));
	}
}
