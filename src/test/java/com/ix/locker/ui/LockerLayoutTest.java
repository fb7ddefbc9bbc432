/*
 * Robolectric tests of the lock's slide page and its SwitchPanel. Each test shows the lock through
 * LockScreens or builds the views directly, then drives them with synthetic touches. It reads the
 * results from the shadows (Wi-Fi, Bluetooth, brightness, volume, camera) and from the intents,
 * broadcasts and toasts recorded on the application. Preferences and device state are set before
 * the lock or page is created. idle moves the main looper's clock so that posted work and paused
 * animation frames run at chosen times.
 */
package com.ix.locker.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ix.locker.LockWindowManager;
import com.ix.locker.LockScreens;
import com.ix.locker.R;
import com.ix.locker.ScreenLockView;
import com.ix.locker.setting.PremiumFeaturesSettingActivity;
import com.ix.locker.util.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The lock's slide page (LockerLayout): the quick switch panel, the shimmer sweep, and the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LockerLayoutTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private SharedPreferences.Editor prefs() {
		// Each call returns a new editor, so changes take effect only after commit.
		return PreferenceManager.getDefaultSharedPreferences(app).edit();
	}

	/** Shows the lock as the app does (through a fresh LockWindowManager) and returns it. */
	private ScreenLockView showLock() throws Exception {
		ScreenLockView lock = LockScreens.show();
		// 20 ms of looper time lets the work posted while showing run before the test looks.
		idle(20);
		return lock;
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(View v, int action, float x) {
		// y is fixed at 1 and downTime at 0, so only the action and x vary between events.
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 1, 0));
	}

	private static void tap(View v) {
		// Down and up at x 0 fall inside the view, so they count as a click on it.
		touch(v, MotionEvent.ACTION_DOWN, 0);
		touch(v, MotionEvent.ACTION_UP, 0);
	}

	/** Taps a toggle, checks that it flipped, and returns its new state. */
	private static boolean toggle(View panel, int id) {
		View icon = panel.findViewById(id);
		boolean was = icon.isSelected();
		tap(icon);
		assertEquals(!was, icon.isSelected());
		return !was;
	}

	/** Drags the bar's thumb from its left end to the given fraction of its track. */
	private static void drag(View panel, int id, float fraction) {
		SeekBar bar = (SeekBar) panel.findViewById(id);
		float left = bar.getPaddingLeft();
		// For example, with paddingLeft 10, width 210, paddingRight 10 and fraction 0.5, x = 10 +
		// 0.5 × (210 − 10 − 10) = 105. Pressing at the left end first makes the move a drag along
		// the track.
		float x = left + fraction * (bar.getWidth() - bar.getPaddingRight() - left);
		touch(bar, MotionEvent.ACTION_DOWN, left);
		touch(bar, MotionEvent.ACTION_MOVE, x);
		touch(bar, MotionEvent.ACTION_UP, x);
	}

	private String startedAction() {
		Intent started = shadowOf(app).getNextStartedActivity();
		// Returns null when nothing was started, so callers can assert that nothing started; each
		// call takes one recorded intent.
		return started == null ? null : started.getAction();
	}

	@Test
	public void quickPanelSwitchesAndStartsApps() throws Exception {
		// The flash feature and the running service below let the camera and music toggles act;
		// without them, the toasts in the PIN test appear instead.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		ActivityManager.RunningServiceInfo player = new ActivityManager.RunningServiceInfo();
		player.process = "com.google.android.music:main";
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(List.of(player));
		ScreenLockView lock = showLock();
		SwitchPanel panel = (SwitchPanel) lock.findViewById(R.id.switch_panel);
		assertTrue(panel.isShown());

		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// The new state of each toggle must match the device: panel_wifi sets Wi-Fi and
		// panel_sound sets Bluetooth.
		assertEquals(toggle(panel, R.id.panel_wifi), wifi.isWifiEnabled());
		assertEquals(toggle(panel, R.id.panel_sound), BluetoothAdapter.getDefaultAdapter().isEnabled());
		drag(panel, R.id.panel_brightness_seek, 0.5f);
		int brightness = Settings.System.getInt(app.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS);
		// A halfway drag must land near the middle of the 0–255 brightness scale, with some slack
		// for the thumb's position.
		assertTrue(brightness > 100 && brightness < 155);
		drag(panel, R.id.panel_volume_seek, 1f);
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The night toggle makes the other controls clickable when on, and not when off.
		assertEquals(toggle(panel, R.id.panel_gps), panel.brightnessBar.isEnabled());
		tap(panel.findViewById(R.id.panel_shuffle));
		// Tapping panel_shuffle with the flash feature present starts a camera preview held in
		// panel.camera.
		assertTrue(shadowOf(panel.camera).isPreviewing());

		tap(panel.findViewById(R.id.panel_flash));
		tap(panel.findViewById(R.id.panel_torch));
		tap(panel.findViewById(R.id.panel_rotation));
		String music = "com.android.music.musicservicecommand.";
		// These three taps must broadcast the music commands in exactly this order; the filter
		// drops any other broadcasts.
		assertEquals(List.of(music + "previous", music + "togglepause", music + "next"),
				shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction)
						.filter(a -> a.startsWith(music)).collect(Collectors.toList()));
		assertEquals("com.maxmpz.audioplayer", shadowOf(app).getNextStartedService().getPackage());

		tap(panel.findViewById(R.id.panel_next));
		assertEquals(Intent.ACTION_DIAL, startedAction());
		// Dialling removes the lock once the looper runs its posted work.
		idle(0);
		assertFalse(lock.isAttachedToWindow());
		// Once detached, the clock no longer watches the settings.
		assertTrue(shadowOf(app.getContentResolver()).getContentObservers(
				Settings.System.CONTENT_URI).isEmpty());
		// The panel's views still act after the lock is gone: each tap starts its intent on the
		// application.
		tap(panel.findViewById(R.id.panel_music));
		assertEquals("android.media.action.STILL_IMAGE_CAMERA", startedAction());
		tap(panel.findViewById(R.id.panel_prev));
		assertEquals("android.intent.action.SHOW_ALARMS", startedAction());
		tap(panel.findViewById(R.id.panel_play));
		assertEquals(Intent.ACTION_MAIN, startedAction());
	}

	/** Draws the text and returns the gradient's offset over two (gradientX), NaN if none. */
	private static float drawnGradientX(TextView text) {
		// The text is drawn first so the shader's local matrix holds the current frame's offset; a
		// 1×1 bitmap is enough for that.
		text.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
		Matrix matrix = new Matrix();
		if (text.getPaint().getShader() == null) {
			return Float.NaN;
		}
		text.getPaint().getShader().getLocalMatrix(matrix);
		float[] values = new float[9];
		matrix.getValues(values);
		// For example, a translation of 300 reads as 150.
		return values[Matrix.MTRANS_X] / 2;
	}

	@Test
	public void shimmerSweepsAcrossTheText() throws Exception {
		// Frames run only as the test moves the clock, so the sweep can be watched.
		ShadowChoreographer.setPaused(true);
		TextView text = (TextView) showLock().findViewById(R.id.shimmer_tv);
		float width = text.getWidth();
		// min starts at the width and max at 0, so the first frame replaces both. A frame without
		// a shader gives NaN, which Math.min and Math.max carry through, so the range check then
		// fails.
		float min = width, max = 0, half = 0;
		for (int t = 50; t <= 3500; t += 50) {
			idle(50);
			float x = drawnGradientX(text);
			min = Math.min(min, x);
			max = Math.max(max, x);
			// The 35th step, at 1750 ms, is the sweep's midpoint.
			half = t == 1750 ? x : half;
		}
		// For a width of 400: the minimum must be under 20, the maximum over 380, and the midpoint
		// within 200 ± 40.
		assertTrue(width > 0 && min < width * 0.05f && max > width * 0.95f);
		// A 3500 ms sweep: halfway through, the highlight is halfway across.
		assertEquals(width / 2, half, width * 0.1f);
	}

	@Test
	public void slidePageSendsShortcutCodesInTheTextColourAndHidesAnUnwantedPanel() {
		prefs().putInt("pre_textcolor", Color.RED).putBoolean("enable_quick_panel", false).commit();
		List<Integer> sent = new ArrayList<>();
		// The fourth argument receives each code the page sends; the other arguments are null in
		// this test.
		LockerLayout page = new LockerLayout(app, null, null, sent::add, null);
		page.refresh();
		for (int id : new int[] { R.id.shortcut_dial, R.id.shortcut_sms, R.id.shortcut_camera,
				R.id.clock_view, R.id.shimmer_tv }) {
			page.findViewById(id).performClick();
			assertEquals(Color.RED, ((TextView) page.findViewById(id)).getCurrentTextColor());
		}
		// Only the three shortcuts send a code, 17, 18 and 19 in click order; the clock and the
		// shimmer text send none but still take the colour.
		assertEquals(List.of(17, 18, 19), sent);
		assertEquals(View.GONE, page.findViewById(R.id.switch_panel).getVisibility());
	}

	@Test
	public void panelStartsFromTheDeviceState() {
		Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
		Settings.System.putInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
		BluetoothAdapter.getDefaultAdapter().enable();
		// The panel reads the settings and Bluetooth state while it is constructed, so they are
		// set before it is made.
		SwitchPanel panel = new SwitchPanel(app);
		assertEquals(200, panel.brightnessBar.getProgress());
		assertTrue(panel.bluetoothIcon.isSelected());
		assertTrue(panel.airplaneIcon.isSelected());
	}

	@Test
	public void panelTellsWhatTheDeviceCannotAndWaitsForThePin() throws Exception {
		// The stored hash of "2580" is the form the pad compares against.
		prefs().putBoolean("enable_pin_view", true).putString("key_pin_code", Md5Util.md5("2580"))
				.commit();
		ScreenLockView lock = showLock();
		int[] ids = { R.id.panel_bluetooth, R.id.panel_shuffle, R.id.panel_torch };
		// Without the flash feature or a running player, these taps only show the matching toast.
		int[] toasts = { R.string.unsupport_airplane_setting, R.string.unsupport_camera_flashlight,
				R.string.noplayingmusic };
		for (int i = 0; i < ids.length; i++) {
			tap(lock.findViewById(ids[i]));
			assertEquals(app.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
		}
		// Each app icon waits on the pad, then opens what it opens without a PIN.
		int[] apps = { R.id.panel_next, R.id.panel_music, R.id.panel_prev, R.id.panel_play };
		String[] opened = { Intent.ACTION_DIAL, "android.media.action.STILL_IMAGE_CAMERA",
				"android.intent.action.SHOW_ALARMS", Intent.ACTION_MAIN };
		for (int i = 0; i < apps.length; i++) {
			// A fresh lock each time, because a correct PIN removes the previous one.
			lock = showLock();
			tap(lock.findViewById(apps[i]));
			// An app icon moves the pager to page 1, the PIN pad, instead of starting its intent
			// at once.
			assertEquals(1, ((ViewPager) lock.findViewById(R.id.viewpager)).getCurrentItem());
			// A wrong code starts nothing and leaves the lock up; the pending intent is sent only
			// after the right code.
			LockScreens.type(lock, "1111");
			assertNull(startedAction());
			assertTrue(lock.isAttachedToWindow());
			LockScreens.type(lock, "2580");
			assertEquals(opened[i], startedAction());
			assertFalse(lock.isAttachedToWindow());
		}
	}

	@Test
	public void unlockStopsTheSweepAndFreesTheTorch() throws Exception {
		ShadowChoreographer.setPaused(true);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		ScreenLockView lock = showLock();
		// Half a second of frames so the sweep has drawn a gradient before the torch is tapped.
		idle(500);
		SwitchPanel panel = (SwitchPanel) lock.findViewById(R.id.switch_panel);
		tap(panel.flashlightIcon);
		Camera torch = panel.camera;
		TextView text = (TextView) lock.findViewById(R.id.shimmer_tv);
		assertFalse(Float.isNaN(drawnGradientX(text)));
		// Hiding through LockWindowManager must release the torch's Camera and clear panel.camera;
		// the NaN then shows that the shader was removed, so the sweep has stopped.
		LockWindowManager.getInstance(app).hideLock();
		assertTrue(shadowOf(torch).isReleased());
		assertNull(panel.camera);
		assertTrue(Float.isNaN(drawnGradientX(text)));
	}

	@Test
	public void kkWidgetStyleHostsTheBoundWidgetInPlaceOfTheClock() {
		prefs().putString("key_locker_style", "kk_widget").putInt("key_kk_widget_style_widget_id", 5)
				.commit();
		// The page takes its widget host from this static field, so it is set before the page is
		// built and cleared in finally so no other test sees it.
		PremiumFeaturesSettingActivity.appWidgetHost = new AppWidgetHost(app, 271598925);
		try {
			LockerLayout page = new LockerLayout(app, null, null, null, null);
			FrameLayout frame = (FrameLayout) page.findViewById(R.id.kk_widget_view);
			// The page hosts the widget with the stored id 5 in kk_widget_view and hides the
			// clock.
			assertEquals(5, ((AppWidgetHostView) frame.getChildAt(0)).getAppWidgetId());
			assertEquals(View.GONE, page.findViewById(R.id.clock_view).getVisibility());
		} finally {
			PremiumFeaturesSettingActivity.appWidgetHost = null;
		}
	}
}
