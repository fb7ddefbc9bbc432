/*
 * Robolectric tests that drive LockService and its receivers through system broadcasts, call
 * states, a shadow window manager and the main looper's fake clock. They check the lock window and
 * the services and activities that get started. The lock counts as shown when a ScreenLockView is
 * among the window manager's views. Statics kept by the lock code are reset around each test, and
 * setUp turns the lock on, so every test starts enabled and unlocked.
 */
package com.ix.locker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.ix.locker.setting.BlockHomeActivity;
import com.ix.locker.setting.MainSettingActivity;

@RunWith(RobolectricTestRunner.class)
public class LockCoreTest {
	private Application app;
	private SharedPreferences prefs;

	/** Statics outlive a test: cleared before and after each. */
	@Before
	@After
	public void clearStatics() throws Exception {
		// instance is a private static field, so reflection clears it; otherwise the window
		// manager built in one test would carry into the next.
		Field f = LockWindowManager.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		LockService.inCall = false;
		LockService.screenOffPending = false;
		EventReceiver.callStateListener = null;
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// The lock shows only while enabled, as disabledLockNeverShows checks, so tests start with
		// it on.
		prefs.edit().putBoolean("enable_screen_lock", true).commit();
	}

	private static void idle(long ms) {
		// Runs the main-looper tasks due within ms of fake time and moves the clock forward.
		// idle(0) runs only what is due now, such as delivered broadcasts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private View window(Class<?> type) {
		// Searches the views the shadow window manager holds as added windows; null when none is
		// of the type.
		for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app
				.getSystemService(WindowManager.class))).getViews()) {
			if (type.isInstance(v)) {
				return v;
			}
		}
		return null;
	}

	private boolean locked() {
		return window(ScreenLockView.class) != null;
	}

	/** The screen goes off (or on) as Android tells it; a start the receiver asks for is run. */
	private void screen(ServiceController<LockService> c, boolean on) {
		// The power state is set before the broadcast, so code that asks PowerManager sees the
		// same state.
		shadowOf(app.getSystemService(PowerManager.class)).setIsScreenOn(on);
		app.sendBroadcast(new Intent(on ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
		idle(0);
		// Robolectric records startService calls without running them, so the recorded start is
		// handed to the service controller by hand, with flags 0 and start id 1.
		Intent start = shadowOf(app).getNextStartedService();
		if (start != null) {
			assertEquals(LockService.class.getName(), start.getComponent().getClassName());
			c.withIntent(start).startCommand(0, 1);
		}
	}

	@SuppressWarnings("deprecation")
	private static void click(PreferenceActivity a, String key) {
		// performClick with the screen toggles the preference as a user tap would and fires its
		// listeners.
		a.findPreference(key).performClick(a.getPreferenceScreen());
	}

	/** The main settings' switch starts and stops the service. */
	@Test
	public void settingStartsAndStopsService() {
		// Starts off, so the first click turns the lock on and starts the service; the second
		// turns it off and stops it.
		prefs.edit().putBoolean("enable_screen_lock", false).commit();
		MainSettingActivity a = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
		click(a, "enable_screen_lock");
		assertEquals(LockService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		click(a, "enable_screen_lock");
		assertEquals(LockService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	/** The block-home rows switch AppLockHomeActivity on and off. */
	@Test
	public void blockHomeSwitchesHomeActivity() {
		ComponentName home = new ComponentName(app, AppLockHomeActivity.class);
		PackageManager pm = app.getPackageManager();
		prefs.edit().putBoolean("block_home_button", true).commit();
		BlockHomeActivity a = Robolectric.buildActivity(BlockHomeActivity.class).setup().get();
		// Creating the screen with block_home_button on already enables the home activity; the
		// click turns the preference off and disables it.
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(home));
		click(a, "block_home_button");
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(home));
	}

	/** Home while the lock shows stays on the lock; otherwise it goes to the other launcher. */
	@Test
	public void homeKeyFollowsLock() {
		ComponentName other = new ComponentName("com.other", "com.other.Home");
		ShadowPackageManager spm = shadowOf(app.getPackageManager());
		// Registers a second home activity with a MAIN, HOME and DEFAULT filter, giving
		// AppLockHomeActivity a launcher to forward to.
		spm.addActivityIfNotPresent(other);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_HOME);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		spm.addIntentFilterForActivity(other, filter);
		LockService.showLock(app);
		Robolectric.buildActivity(AppLockHomeActivity.class).create();
		// While the lock shows, creating the home activity starts nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
		LockService.hideLock();
		// idle(0) lets anything that hideLock posts run before the home activity is created again.
		idle(0);
		Robolectric.buildActivity(AppLockHomeActivity.class).create();
		assertEquals(other, shadowOf(app).getNextStartedActivity().getComponent());
	}

	/** Screen off adds the lock window; with a delay only if the screen is still off. */
	@Test
	public void screenOffLocks() {
		ServiceController<LockService> c = Robolectric.buildService(LockService.class).create();
		// Without delayed_lock, the lock is added at once on screen off.
		screen(c, false);
		assertTrue(locked());
		LockService.hideLock();
		assertFalse(locked());

		// With delayed_lock "5" the lock falls due 5000 ms of looper time after screen off. It is
		// absent at 4000 and present at 5000, and the pending flag is cleared once it is added.
		prefs.edit().putString("delayed_lock", "5").commit();
		screen(c, true);
		screen(c, false);
		assertTrue(LockService.screenOffPending);
		idle(4000);
		assertFalse(locked());
		idle(1000);
		assertTrue(locked());
		assertFalse(LockService.screenOffPending);

		LockService.hideLock();
		screen(c, true);
		screen(c, false);
		// The screen comes back on before the delay ends, so no lock appears even after the full
		// 5000.
		screen(c, true);
		idle(5000);
		assertFalse(locked());
	}

	/** Ringing hides the lock, no lock during the call, idle shows it again. */
	@Test
	public void callsHideAndRestoreLock() {
		ServiceController<LockService> c = Robolectric.buildService(LockService.class).create();
		// The boot broadcast makes the receiver ask for LockService, and the lock is shown right
		// after.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle(0);
		assertEquals(LockService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(locked());

		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		// The shadow TelephonyManager reports call state changes to registered listeners at once,
		// so no idle is needed.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(locked());
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		// Screen off during an off-hook call adds no lock; going back to idle brings it back.
		screen(c, false);
		assertFalse(locked());
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(locked());

		// A delayed lock that falls due during a call stays away.
		LockService.hideLock();
		prefs.edit().putString("delayed_lock", "5").commit();
		screen(c, true);
		screen(c, false);
		// Ringing starts before the 5000 ms delay ends, so the lock that then falls due is not
		// shown.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		idle(5000);
		assertFalse(locked());
	}

	/** The notification opens the app details and the overlay; a touch or Back hides it. */
	@Test
	public void notificationShowsOverlay() throws Exception {
		LockService s = Robolectric.buildService(LockService.class).create().get();
		// Sends the foreground notification's content intent as a tap would; idle(0) delivers it.
		shadowOf(s).getLastForegroundNotification().contentIntent.send();
		idle(0);
		Intent details = shadowOf(app).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:" + app.getPackageName(), details.getDataString());
		// The overlay view is kept before the touch so the later check can compare instances.
		View overlay = window(OverlayKeyFrame.class);
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertNull(window(OverlayKeyFrame.class));

		shadowOf(s).getLastForegroundNotification().contentIntent.send();
		idle(0);
		// A second tap re-adds the same view instance, not a new one.
		assertSame(overlay, window(OverlayKeyFrame.class));
		overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNull(window(OverlayKeyFrame.class));
	}

	/** Unknown pre_unlock_anim values keep the default animation; known ones pick theirs. */
	@Test
	public void unlockAnimationPreference() {
		// "7" is not a known value, so windowAnimations stays 0, while "2" selects
		// LockAnimationFade. The lock is hidden in between so the second showLock adds a new
		// window.
		prefs.edit().putString("pre_unlock_anim", "7").commit();
		LockService.showLock(app);
		assertEquals(0, ((WindowManager.LayoutParams) window(ScreenLockView.class)
				.getLayoutParams()).windowAnimations);
		LockService.hideLock();
		prefs.edit().putString("pre_unlock_anim", "2").commit();
		LockService.showLock(app);
		assertEquals(R.style.LockAnimationFade, ((WindowManager.LayoutParams) window(
				ScreenLockView.class).getLayoutParams()).windowAnimations);
	}

	/** The lock stays away while disabled. */
	@Test
	public void disabledLockNeverShows() {
		prefs.edit().putBoolean("enable_screen_lock", false).commit();
		ServiceController<LockService> c = Robolectric.buildService(LockService.class).create();
		screen(c, false);
		// While disabled, neither screen off nor a direct showLock adds the window.
		LockService.showLock(app);
		assertFalse(locked());
	}

	/** After the camera shortcut, the lock comes back once the camera leaves the top. */
	@Test
	public void cameraWatchRelocks() {
		LockService s = Robolectric.buildService(LockService.class).create().get();
		// With the stored camera package on top, the lock stays away for 3000 ms; once another
		// package is on top, it is back within 200 ms.
		prefs.edit().putString("key_camera_package_name", "com.cam").commit();
		top("com.cam");
		app.sendBroadcast(new Intent("com.ix.locker,ACTION_OPEN_CAMERA"));
		idle(3000);
		assertFalse(locked());
		top("com.home");
		idle(200);
		assertTrue(locked());
	}

	private void top(String pkg) {
		// Fakes the running task list with one task whose top activity is pkg/pkg.Main.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
	}

	/** Stopping the service ends the lock process it stored. */
	@Test
	public void stopKillsLockProcess() {
		ServiceController<LockService> c = Robolectric.buildService(LockService.class).create();
		// The pid goes to sp_lock under key_locker_pid. ShadowProcess records the kill, so no real
		// process ends.
		app.getSharedPreferences("sp_lock", Context.MODE_MULTI_PROCESS).edit().putInt("key_locker_pid", 4321).commit();
		c.destroy();
		idle(0);
		assertTrue(ShadowProcess.wasKilled(4321));
	}
}
