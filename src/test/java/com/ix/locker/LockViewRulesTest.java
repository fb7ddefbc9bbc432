/*
 * Checks the conditions the lock's features rest on: the PIN pad needs a stored PIN, the pager's
 * spacer pages send the user back, the battery percent divides by the scale, urgent keys need
 * their exact chord or mode, an unknown bundled wallpaper name keeps the default, and parallax
 * averages a fixed window of samples.
 */
package com.ix.locker;

import static com.ix.locker.LockScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.*;
import android.hardware.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The rules the lock screen's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LockViewRulesTest {

	@Test
	public void pinPadOnlyWithStoredPinAndSpacersLeadBackToIt() throws Exception {
		// Turning the pad on without a stored PIN gives three pages. Showing the lock also writes
		// enable_pin_view back to false.
		prefs().putBoolean("enable_pin_view", true).commit();
		ScreenLockView lock = show();
		assertEquals(3, lock.pager.getAdapter().getCount());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(ctx())
				.getBoolean("enable_pin_view", true));
		pin().commit();
		lock = show();
		// With a PIN the pager starts on item 2. Moving to the trailing spacer 3 returns to 2, and
		// moving to the leading spacer 0 settles on 1, the pad, without unlocking.
		assertEquals(2, lock.pager.getCurrentItem());
		lock.pager.setCurrentItem(3);
		assertEquals(2, lock.pager.getCurrentItem());
		lock.pager.setCurrentItem(0);
		assertEquals(1, lock.pager.getCurrentItem());
		assertSame(lock, shown());
	}

	@Test
	public void batteryPercentFromScaleAndIconWhenNotCharging() throws Exception {
		ScreenLockView lock = show();
		ctx().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50)
				.putExtra("scale", 200).putExtra("status", 3));
		shown();
		assertEquals("25%", lock.percentText.getText().toString());
		assertEquals(R.drawable.battery, shadowOf(lock.batteryIcon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void urgentKeysNeedTheChordOrTheirMode() throws Exception {
		ScreenLockView lock = show();
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU, 0);
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0);
		key(lock, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP, 0);
		// None of these unlock in the default mode. Menu between Back and Volume Up breaks the
		// chord, and a Volume Up held to repeat 15 is not the held-key unlock.
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 15);
		assertSame(lock, shown());
		prefs().putString("pre_urgent_unlock", "0").commit();
		lock = show();
		// In mode "0", neither the Back plus Volume Down chord nor a Volume Down with repeat 15
		// unlocks.
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
		key(lock, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 0);
		key(lock, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN, 15);
		assertSame(lock, shown());
	}

	@Test
	public void unknownBundledWallpaperKeepsTheDefault() throws Exception {
		ctx().getSharedPreferences("wallpaper_perfs", 0).edit().putInt("key_wallpaper_action", 1)
				.putString("key_wallpaper_imagename", "no_such_picture").commit();
		// A name with no matching drawable leaves the default ColorDrawable in place.
		assertTrue(((ImageView) show().findViewById(R.id.wallpaper)).getDrawable()
				instanceof ColorDrawable);
	}

	@Test
	public void parallaxAveragesTheLastTwentySamples() throws Exception {
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		SensorManager sensors = (SensorManager) ctx().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
		prefs().putBoolean("enable_parallax_3d", true).commit();
		ImageView wallpaper = (ImageView) show().findViewById(R.id.wallpaper);
		// Twenty-one samples are sent. The first, 100, drops out of a twenty-sample window,
		// leaving nineteen zeros and 40, so the mean is 40 / 20 = 2 and the padding matches a
		// single sample of 2.
		for (int x : new int[] { 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40 }) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accelerometer).setValues(new float[] { x, 0, 0 }).build());
		}
		assertEquals(-100, wallpaper.getPaddingLeft());
	}
}
