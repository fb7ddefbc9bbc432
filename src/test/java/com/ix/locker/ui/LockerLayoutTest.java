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
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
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
import com.ix.locker.R;
import com.ix.locker.ScreenLockView;
import com.ix.locker.setting.PremiumFeaturesSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lock's slide page (LockerLayout): the quick switch panel (job 7), the shimmer sweep
 * (job 10), and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LockerLayoutTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Shows the lock as the app does (a fresh LockWindowManager) and returns it. */
	private ScreenLockView showLock() throws Exception {
		Field instance = LockWindowManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		LockWindowManager.getInstance(app).showLock();
		idle(0);
		List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(
				app.getSystemService(Context.WINDOW_SERVICE))).getViews();
		return (ScreenLockView) views.get(views.size() - 1);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(View v, int action, float x) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 1, 0));
	}

	private static void tap(View v) {
		touch(v, MotionEvent.ACTION_DOWN, 0);
		touch(v, MotionEvent.ACTION_UP, 0);
	}

	/** Drags the bar's thumb from its left end to the given fraction of its track. */
	private static void drag(SeekBar bar, float fraction) {
		float left = bar.getPaddingLeft();
		float right = bar.getWidth() - bar.getPaddingRight();
		touch(bar, MotionEvent.ACTION_DOWN, left);
		touch(bar, MotionEvent.ACTION_MOVE, left + fraction * (right - left));
		touch(bar, MotionEvent.ACTION_UP, left + fraction * (right - left));
	}

	private String startedAction() {
		Intent started = shadowOf(app).getNextStartedActivity();
		return started == null ? null : started.getAction();
	}

	@Test
	public void quickPanelSwitchesAndStartsApps() throws Exception {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		ActivityManager.RunningServiceInfo player = new ActivityManager.RunningServiceInfo();
		player.process = "com.google.android.music:main";
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(player));
		ScreenLockView lock = showLock();
		SwitchPanel panel = (SwitchPanel) lock.findViewById(R.id.switch_panel);
		assertTrue(panel.isShown());

		tap(panel.findViewById(R.id.panel_wifi));
		assertTrue(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
		tap(panel.findViewById(R.id.panel_sound));
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertTrue(panel.findViewById(R.id.panel_sound).isSelected());
		tap(panel.findViewById(R.id.panel_gps));
		assertTrue(panel.findViewById(R.id.panel_gps).isSelected());

		drag((SeekBar) panel.findViewById(R.id.panel_brightness_seek), 0.5f);
		int brightness = Settings.System.getInt(app.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS);
		assertTrue(brightness > 100 && brightness < 155);
		drag((SeekBar) panel.findViewById(R.id.panel_volume_seek), 1f);
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		tap(panel.findViewById(R.id.panel_shuffle));
		assertTrue(shadowOf(panel.camera).isPreviewing());

		tap(panel.findViewById(R.id.panel_flash));
		tap(panel.findViewById(R.id.panel_torch));
		tap(panel.findViewById(R.id.panel_rotation));
		List<String> sent = new ArrayList<>();
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			sent.add(i.getAction());
		}
		String music = "com.android.music.musicservicecommand.";
		assertTrue(sent.containsAll(List.of(music + "previous", music + "togglepause", music + "next")));
		assertEquals("com.maxmpz.audioplayer", shadowOf(app).getNextStartedService().getPackage());

		tap(panel.findViewById(R.id.panel_next));
		assertEquals(Intent.ACTION_DIAL, startedAction());
		assertFalse(lock.isAttachedToWindow());
		tap(panel.findViewById(R.id.panel_music));
		assertEquals("android.media.action.STILL_IMAGE_CAMERA", startedAction());
		tap(panel.findViewById(R.id.panel_prev));
		assertEquals("android.intent.action.SHOW_ALARMS", startedAction());
		tap(panel.findViewById(R.id.panel_play));
		assertEquals(Intent.ACTION_MAIN, startedAction());
	}

	/** The gradient's offset as last drawn: twice the animated gradientX. */
	private static float drawnGradientX(TextView text) {
		text.draw(new Canvas(Bitmap.createBitmap(text.getWidth(), text.getHeight(),
				Bitmap.Config.ARGB_8888)));
		Matrix matrix = new Matrix();
		if (text.getPaint().getShader() == null || !text.getPaint().getShader().getLocalMatrix(matrix)) {
			return Float.NaN;
		}
		float[] values = new float[9];
		matrix.getValues(values);
		return values[Matrix.MTRANS_X] / 2;
	}

	@Test
	public void shimmerSweepsAcrossTheText() throws Exception {
		ScreenLockView lock = showLock();
		TextView text = (TextView) lock.findViewById(R.id.shimmer_tv);
		float width = text.getWidth();
		assertTrue(width > 0);
		float min = Float.MAX_VALUE, max = -1, half = 0;
		for (int t = 50; t <= 3500; t += 50) {
			idle(50);
			float x = drawnGradientX(text);
			min = Math.min(min, x);
			max = Math.max(max, x);
			if (t == 1750) {
				half = x;
			}
		}
		assertTrue(min < width * 0.05f && max > width * 0.95f);
		// setDuration(3500): halfway through the sweep, the highlight is halfway across.
		assertEquals(width / 2, half, width * 0.1f);
	}
}
