/*
 * Each test sets preferences, shows a lock through LockScreens and checks one job it does:
 * unlocking by slide, PIN or urgent key chords, shortcut actions, status bar updates, and
 * wallpaper with parallax. An unlock is detected when shown() returns null, meaning the
 * ScreenLockView has left the window manager. Preferences committed earlier in a test stay in
 * place for every later show() in that test, so later steps build on earlier ones.
 */
package com.ix.locker;

import static com.ix.locker.LockScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.hardware.*;
import android.media.AudioManager;
import android.net.*;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.*;
import android.view.*;
import android.widget.*;

import com.ix.locker.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

/** The lock screen's jobs, each from LockWindowManager.showLock. */
@RunWith(RobolectricTestRunner.class)
public class LockViewJobsTest {
	@Test
	public void slideToSpacerUnlocksWithSound() throws Exception {
		prefs().putBoolean("enable_locksound_button", true).commit();
		// With no PIN pad, moving the pager to item 2 is enough to remove the lock.
		show().pager.setCurrentItem(2);
		assertNull(shown());
		// soundPool is static on ScreenLockView. The shadow is told the beep finished loading,
		// which fires the pool's load listener, and the play is checked after that.
		ShadowSoundPool pool = shadowOf(ScreenLockView.soundPool);
		pool.notifyResourceLoaded(R.raw.unlock_beep, true);
		assertTrue(pool.wasResourcePlayed(R.raw.unlock_beep));
	}

	@Test
	public void pinPadChecksClearsAndUnlocks() throws Exception {
		pin().commit();
		ScreenLockView lock = show();
		type(lock, "12");
		View dot1 = lock.findViewById(R.id.circle1), dot4 = lock.findViewById(R.id.circle4);
		// After two digits, dot 1 and dot 4 have different backgrounds. One delete press gives dot
		// 1 the same background as the untouched dot 4, so delete empties both typed digits here.
		assertNotSame(dot1.getBackground(), dot4.getBackground());
		lock.findViewById(R.id.delete_button).performClick();
		assertSame(dot1.getBackground(), dot4.getBackground());
		// Four wrong digits show the toast and keep the same lock. The entry then starts over,
		// which is why the next four digits are read as a fresh PIN.
		type(lock, "1111");
		assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
		assertSame(lock, shown());
		type(lock, "1234");
		assertNull(shown());
	}

	@Test
	public void randomKeyboardRelabelsKeys() throws Exception {
		pin().putBoolean("random_keyboard", true).commit();
		ScreenLockView lock = show();
		Set<String> labels = new HashSet<String>();
		boolean moved = false;
		for (int i = 0; i < 10; i++) {
			Button key = (Button) lock.findViewById(KEYS[i]);
			// Each key's tag carries its current label. Ten distinct labels mean the digits were
			// permuted, and moved requires at least one key off its own digit, e.g. key 3 showing
			// 7.
			assertEquals(key.getTag(), key.getText().toString());
			labels.add(key.getText().toString());
			moved |= !key.getText().toString().equals("" + i);
		}
		assertEquals(10, labels.size());
		assertTrue(moved);
		// type finds keys by label, so the right PIN still unlocks on the shuffled pad.
		type(lock, "1234");
		assertNull(shown());
	}

	@Test
	public void urgentUnlockKeys() throws Exception {
		ScreenLockView lock = show();
		// Default mode: Back down, then a Volume Up press and release, removes the lock.
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
		key(lock, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP, 0);
		assertNull(shown());
		prefs().putString("pre_urgent_unlock", "1").commit();
		lock = show();
		// In mode "1", Volume Down held to repeat count 14 keeps the lock, and count 15 removes
		// it.
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 14);
		assertNotNull(shown());
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 15);
		assertNull(shown());
	}

	@Test
	public void shortcutActionsUnlockAndWaitForPin() throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		AudioManager audio = (AudioManager) ctx().getSystemService(Context.AUDIO_SERVICE);
		int[] ringer = { AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE,
				AudioManager.RINGER_MODE_SILENT };
		// Walks action codes 23 down to 17, showing a fresh lock for each; every action unlocks.
		// The camera package and class are stored just before 19, so only actions from 19 down see
		// a picked camera.
		for (int action = 23; action >= 17; action--) {
			if (action == 19) {
				prefs().putString("key_camera_package_name", "org.example.cam")
						.putString("key_camera_class_name", "org.example.cam.Shoot").commit();
			}
			show().onAction(action);
			assertNull(shown());
			// Actions 20, 21 and 22 map to normal, vibrate and silent. For example, action 21
			// reads ringer[1], vibrate.
			if (action >= 20 && action <= 22) {
				assertEquals(ringer[action - 20], audio.getRingerMode());
			}
		}
		// The last started comes first.
		assertEquals("android.intent.action.CALL_BUTTON", app.getNextStartedActivity().getAction());
		assertEquals("vnd.android-dir/mms-sms", app.getNextStartedActivity().getType());
		assertEquals("com.ix.locker,ACTION_OPEN_CAMERA", app.getBroadcastIntents().get(0).getAction());
		// Camera starts the picked camera; with none picked, the default one.
		assertEquals("org.example.cam.Shoot", app.getNextStartedActivity().getComponent().getClassName());
		// This earlier start, with an action but no component, came before the pick was stored.
		Intent camera = app.getNextStartedActivity();
		assertEquals("android.media.action.STILL_IMAGE_CAMERA", camera.getAction());
		assertNull(camera.getComponent());
		pin().commit();
		ScreenLockView lock = show();
		// With the PIN pad on, action 17 moves the pager to page 1 and starts nothing. The call
		// starts only once the right PIN is typed.
		lock.onAction(17);
		assertEquals(1, lock.pager.getCurrentItem());
		assertNull(app.getNextStartedActivity());
		type(lock, "1234");
		assertEquals("android.intent.action.CALL_BUTTON", app.getNextStartedActivity().getAction());
		assertNull(shown());
	}

	@Test
	public void statusBarShowsBatterySignalWifiAndClock() throws Exception {
		ScreenLockView lock = show();
		// Level 45 of scale 100 gives "45%" and a bar width of battery_width * 45 / 100 in integer
		// pixels; a 50 px bar, for example, gives 22.
		ctx().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45)
				.putExtra("scale", 100).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING));
		// Called only to run the main looper, so the broadcast reaches the lock's receiver before
		// the checks.
		shown();
		assertEquals("45%", lock.percentText.getText().toString());
		assertEquals(lock.getResources().getDimensionPixelOffset(R.dimen.battery_width) * 45 / 100,
				lock.progressBar.getWidth());
		assertEquals(R.drawable.battery_charging,
				shadowOf(lock.batteryIcon.getDrawable()).getCreatedFromResId());
		ShadowTelephonyManager phone = shadowOf(
				(TelephonyManager) ctx().getSystemService(Context.TELEPHONY_SERVICE));
		// A GSM signal of -60 with the other cell types left empty leaves signalIcon4 disabled and
		// signalIcon5 enabled.
		phone.setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
				new CellSignalStrengthGsm(-60, 0, Integer.MAX_VALUE),
				new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
				new CellSignalStrengthLte(), new CellSignalStrengthNr()));
		assertFalse(lock.signalIcon4.isEnabled());
		assertTrue(lock.signalIcon5.isEnabled());
		// A connected Wi-Fi network info broadcast makes R.id.lockIcon visible once the looper
		// runs.
		ctx().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(
				WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
						true, NetworkInfo.State.CONNECTED)));
		shown();
		assertEquals(View.VISIBLE, lock.findViewById(R.id.lockIcon).getVisibility());
		// The clock must read hours and minutes, with one or two hour digits.
		assertTrue(((TextView) lock.findViewById(R.id.clock_view)).getText().toString()
				.matches("\\d{1,2}:\\d\\d"));
		// Once the lock is gone, the signal no longer reaches it.
		LockWindowManager.getInstance(ctx()).hideLock();
		assertNull(shown());
		phone.setSignalStrength(new SignalStrength());
		assertFalse(lock.signalIcon4.isEnabled());
	}

	/** Stands in for Robolectric's wallpaper shadow, which cannot load at sdk 35. */
	@Implements(WallpaperManager.class)
	public static class SystemWallpaper {
		/**
		 * The same drawable is returned for every call, so the test can compare by identity with
		 * assertSame.
		 */
		static final Drawable PICTURE = new ColorDrawable(Color.BLUE);

		@Implementation
		protected Drawable getDrawable() {
			return PICTURE;
		}
	}

	@Test
	@Config(shadows = SystemWallpaper.class)
	public void wallpapersAndParallax() throws Exception {
		// The accelerometer is added to the shadow sensor manager before show(), so it is present
		// when the lock registers its listener.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		SensorManager sensors = (SensorManager) ctx().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
		prefs().putBoolean("sys_wallpaper", true).putBoolean("enable_parallax_3d", true).commit();
		ImageView wallpaper = (ImageView) show().findViewById(R.id.wallpaper);
		assertSame(SystemWallpaper.PICTURE, wallpaper.getDrawable());
		// With parallax on, the wallpaper is scaled to 1.2.
		assertEquals(1.2F, wallpaper.getScaleX(), 0);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 2, 0, 0 }).build());
		// A lone sample of x = 2 gives these paddings. LockViewRulesTest reaches the same -100
		// through a twenty-sample mean of 2.
		assertEquals(-100, wallpaper.getPaddingLeft());
		assertEquals(-160, wallpaper.getPaddingRight());

		prefs().putBoolean("sys_wallpaper", false).commit();
		// wallpaper_perfs is a separate preferences file. Action 1 picks a bundled drawable by its
		// resource name.
		ctx().getSharedPreferences("wallpaper_perfs", 0).edit().putInt("key_wallpaper_action", 1)
				.putString("key_wallpaper_imagename", "wallpaper_02").commit();
		wallpaper = (ImageView) show().findViewById(R.id.wallpaper);
		assertEquals(R.drawable.wallpaper_02, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());

		// Action 2 reads temp.png from the StorageUtil wallpaper folder. The 12 checked below is
		// the pixel width of the image copied there.
		File picture = new File(StorageUtil.getWallpaperPath(), "temp.png");
		picture.getParentFile().mkdirs();
		Files.copy(new File("src/main/res/drawable/battery_charging.png").toPath(), picture.toPath());
		ctx().getSharedPreferences("wallpaper_perfs", 0).edit().putInt("key_wallpaper_action", 2).commit();
		wallpaper = (ImageView) show().findViewById(R.id.wallpaper);
		assertEquals(12, ((BitmapDrawable) wallpaper.getDrawable()).getBitmap().getWidth());
	}
}
