/*
 * Builds the lock screen: a ViewPager of transparent edge pages around the LockerLayout slider,
 * with an optional PIN page, over a wallpaper and a custom status bar. Receivers and a signal
 * listener registered in the constructor keep the status bar current. Swiping to an edge page, a
 * quick action, or an urgent key combination leads to unlock. unlock may play a beep, runs
 * pendingAction and asks the ChangeListener to remove the window. With a PIN enabled, these paths
 * show the PIN page and store the action instead of unlocking at once. An optional accelerometer
 * parallax shifts the wallpaper through padding.
 */
package com.ix.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ix.locker.ui.ActionListener;
import com.ix.locker.ui.LockerLayout;
import com.ix.locker.ui.PinPadView;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;
import com.ix.locker.util.StorageUtil;
import com.ix.locker.util.WallpaperLoader;
import com.ix.locker.wallpaper.WallpaperDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScreenLockView extends FrameLayout implements
		SensorEventListener, OnPageChangeListener, ActionListener {

	/**
	 * Quick-action codes passed to onAction and dispatched in unlock. ACTION_UNLOCK has no case
	 * there, so it means a plain unlock.
	 */
	private final static int ACTION_DIAL = 17;
	private final static int ACTION_SMS = 18;
	private final static int ACTION_CAMERA = 19;
	private final static int ACTION_SOUND = 20;
	private final static int ACTION_VIBRATE = 21;
	private final static int ACTION_SILENT = 22;
	private final static int ACTION_QUICK_CAMERA = 23;
	private final static int ACTION_DIALER = 24;
	private final static int ACTION_ALARM = 25;
	private final static int ACTION_CALCULATOR = 26;
	private final static int ACTION_UNLOCK = 16;

	private RelativeLayout statusBarLayout;
	private RelativeLayout contentLayout;
	/**
	 * Static, so setWifiIconVisible acts on the icon of the most recently constructed view.
	 */
	static ImageView wifiIcon;
	public int progressPercent;
	int level;
	TextView percentText;
	LinearLayout progressBar;
	ImageView batteryIcon;
	TextView batteryText;
	LinearLayout.LayoutParams progressParams;
	private LinearLayout progressContainer;
	ImageView signalIcon1;
	ImageView signalIcon2;
	ImageView signalIcon3;
	ImageView signalIcon4;
	ImageView signalIcon5;

	ViewPager pager;
	int currentPage;
	/**
	 * Page order without PIN is [spacer, slider, spacer]. With PIN the pad is inserted at index 1,
	 * giving [spacer, pin, slider, spacer].
	 */
	private List pageViews;

	private LockerLayout slideView;
	private View pinView;
	private long startTime;

	/**
	 * Mode 2 state: back plus volume-down for one combination, back plus volume-up for the other.
	 */
	private boolean backArmed = false;
	private boolean volumeDownArmed = false;
	private boolean urgentBackArmed = false;
	private boolean urgentVolumeUpArmed = false;

	private SensorManager sensorManager;
	/**
	 * Static and shared by all instances. isActive is true from the end of construction until
	 * dismiss or detach.
	 */
	public static boolean isActive = false, isEnabled = true;
	float tiltX, tiltY;
	/**
	 * The last 20 accelerometer samples per axis, averaged to smooth the parallax tilt.
	 */
	List xHistory = new ArrayList();
	List yHistory = new ArrayList();

	private ChangeListener listener;
	private boolean showStatusBar;
	private boolean useAndroidStatusBar;
	private boolean statusBarControl;
	private int textColor;
	private boolean useSystemWallpaper = false;
	private ImageView wallpaperView;
	private boolean pinEnabled;
	private int urgentUnlockMode;
	/**
	 * Allows one delayed post of systemUiRunnable per arming. setSystemUiPending re-arms it.
	 */
	boolean systemUiPending = true;
	
	private Handler handler = new Handler();
	private Runnable systemUiRunnable = new SystemUiRunnable(this);
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The runnable is posted only when status_bar_control is false, 300 ms after the first
		// focus change since arming.
		if (systemUiPending && !statusBarControl) {
			systemUiPending = false;
			handler.postDelayed(systemUiRunnable, 300L);
		}
	}

	public ScreenLockView(Context context, AttributeSet attrs,
			ChangeListener listener) {
		super(context, attrs);

		final LayoutInflater factory = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The layout must be inflated into this frame before any findViewById below can find the
		// views.
		factory.inflate(R.layout.l_lock, this, true);

		this.listener = listener;
		useSystemWallpaper = PreferenceManager.getDefaultSharedPreferences(
				getContext()).getBoolean("sys_wallpaper", false);
		textColor = PreferenceManager.getDefaultSharedPreferences(getContext())
				.getInt("pre_textcolor", Color.WHITE);
		showStatusBar = PreferenceManager
				.getDefaultSharedPreferences(getContext()).getBoolean(
						"show_status_bar", true);
		useAndroidStatusBar = PreferenceManager.getDefaultSharedPreferences(
				getContext()).getBoolean("android_status_bar", false);
		statusBarControl = PreferenceManager.getDefaultSharedPreferences(
				getContext()).getBoolean("status_bar_control", true);
		startTime = System.currentTimeMillis();
		wallpaperView = (ImageView) findViewById(R.id.wallpaper);
		contentLayout = (RelativeLayout) findViewById(R.id.content);
		// Status views, the two receivers and the signal listener are set up only when the layout
		// has the content view.
		if (this.contentLayout != null) {
			statusBarLayout = (RelativeLayout) findViewById(R.id.statusLayout);
			// wifiIcon is static, so each new view replaces the icon that setWifiIconVisible
			// controls.
			wifiIcon = (ImageView) findViewById(R.id.lockIcon);
			wifiIcon.setColorFilter(textColor);
			percentText = (TextView) findViewById(R.id.percentText);
			percentText.setTextColor(textColor);
			progressBar = (LinearLayout) findViewById(R.id.progressFrame);
			progressBar.setBackgroundColor(textColor);
			progressContainer = (LinearLayout) findViewById(R.id.progressContainer);
			batteryIcon = (ImageView) findViewById(R.id.progressIcon);
			batteryIcon.setColorFilter(textColor);
			batteryText = (TextView) findViewById(R.id.batteryText);
			batteryText.setTextColor(textColor);
			signalIcon1 = (ImageView) findViewById(R.id.attemptIcon1);
			signalIcon2 = (ImageView) findViewById(R.id.attemptIcon2);
			signalIcon3 = (ImageView) findViewById(R.id.attemptIcon3);
			signalIcon4 = (ImageView) findViewById(R.id.attemptIcon4);
			signalIcon5 = (ImageView) findViewById(R.id.attemptIcon5);
			signalIcon1.setColorFilter(textColor);
			signalIcon2.setColorFilter(textColor);
			signalIcon3.setColorFilter(textColor);
			signalIcon4.setColorFilter(textColor);
			signalIcon5.setColorFilter(textColor);

			// ACTION_BATTERY_CHANGED is sticky, so the battery receiver gets the current state as
			// soon as it is registered. The receiver fields are initialised before this
			// constructor body runs.
			getContext().registerReceiver(batteryReceiver,
					new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			getContext().registerReceiver(wifiReceiver,
					new IntentFilter("android.net.wifi.STATE_CHANGE"));

			TelephonyManager telephonyManager = (TelephonyManager) getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			signalListener = new SignalStrengthListener(this);
			telephonyManager.listen(signalListener,
					PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

			// The custom status bar is hidden when the Android status bar is used or the status
			// bar is turned off.
			if ((useAndroidStatusBar) || (!showStatusBar)) {
				statusBarLayout.setVisibility(View.GONE);
			} else {
				statusBarLayout.setVisibility(View.VISIBLE);
			}
		}

		pager = (ViewPager) findViewById(R.id.viewpager);

		// just fill the views array
		pageViews = new ArrayList();

		// transparent spacer page on the left
		View padding = new View(getContext());
		padding.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(padding);

		slideView = new LockerLayout(getContext(), wallpaperView,
				statusBarLayout, this, this.listener);
		pageViews.add(slideView);

		// transparent spacer page on the right
		View rPadding = new View(getContext());
		rPadding.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(rPadding);

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getContext());

		pinEnabled = prefs.getBoolean("enable_pin_view", false);
		String pin = prefs.getString("key_pin_code", "");

		// A PIN counts only when a non-empty code is stored. Otherwise the preference is written
		// back as false below.
		pinEnabled = pinEnabled ? !pin.equals("") : false;

		if (pinEnabled) {

			pinView = new PinPadView(getContext(), new PinUnlockCallback(this));

			pageViews.add(1, pinView);

		} else {
			prefs.edit().putBoolean("enable_pin_view", false).commit();
		}

		// The slider is the second-to-last page. Without PIN, size 3 gives page 1; with PIN, size
		// 4 gives page 2.
		currentPage = pageViews.size() - 2;

		pager.setAdapter(new PageViewAdapter(pageViews));

		pager.setCurrentItem(currentPage);

		pager.setOnPageChangeListener(this);

		// Loading exceptions and Errors are caught and ignored, leaving the view without the
		// system image. The 1.2 scale for parallax enlarges the image around its centre.
		if (this.useSystemWallpaper) {
			try {
				wallpaperView.setImageDrawable(WallpaperLoader.getSystemWallpaper(
						getContext(), 250));

				if (PreferenceManager.getDefaultSharedPreferences(getContext())
						.getBoolean("enable_parallax_3d", false)) {
					try {
						wallpaperView.setScaleY(1.2F);
						wallpaperView.setScaleX(1.2F);
					} catch (Exception e) {
						Logger.log("ScreenLockActivity",
								"exception_setScale");
					}
				}
			} catch (Exception e) {
			} catch (Error err) {
			}
		} else {
			SharedPreferences wallpaperPrefs = getContext().getSharedPreferences(
					"wallpaper_perfs", Context.MODE_MULTI_PROCESS);
			// key_wallpaper_action: 0 keeps the layout's image, 1 loads a bundled drawable by
			// name, and 2 decodes a local file.
			switch (wallpaperPrefs.getInt("key_wallpaper_action", 0)) {
			case 0:
				break;
			// use bundled wallpaper
			case 1:
				String drawingName = wallpaperPrefs.getString(
						"key_wallpaper_imagename", null);
				if (drawingName != null) {
					int resId = getContext().getResources()
							.getIdentifier(drawingName, "drawable",
									getContext().getPackageName());

					// getIdentifier returns 0 when no drawable has that name, so an unknown name
					// leaves the image unchanged.
					if (resId > 0) {
						wallpaperView.setImageResource(resId);
					}
				}
				break;
			// use local wallpaper
			case 2:
				int pixelWidth = PreferenceManager
						.getDefaultSharedPreferences(getContext()).getInt(
								"key_local_point_x", 0);

				int pixelHeight = PreferenceManager
						.getDefaultSharedPreferences(getContext()).getInt(
								"key_local_point_y", 0);

				// Tries temp.png under the wallpaper path first, then under Wallpapers/ in the
				// root path, creating that directory if needed. If both decodes return null,
				// setImageResource(0) clears the image.
				Bitmap bitmap = WallpaperDecoder.decode(
						StorageUtil.getWallpaperPath() + "/temp.png", pixelWidth,
						pixelHeight);

				if (bitmap == null) {
					String filepath = StorageUtil.getRootPath() + "Wallpapers/";

					File mediaStorageDir = new File(filepath);

					if (!mediaStorageDir.exists()) {
						mediaStorageDir.mkdir();
					}
					bitmap = WallpaperDecoder.decode(
							mediaStorageDir + "/temp.png",
							pixelWidth, pixelHeight);
				}
				if (bitmap != null) {
					wallpaperView.setImageDrawable(new BitmapDrawable(
							bitmap));
				} else {
					wallpaperView.setImageResource(0);
				}

				break;
			}
		}

		isActive = true;

		// pre_urgent_unlock is parsed from a string, default 2. In dispatchKeyEvent, 2 enables key
		// combinations, 1 enables holding a volume key, and other values enable neither.
		urgentUnlockMode = Integer.parseInt(PreferenceManager
				.getDefaultSharedPreferences(getContext()).getString(
						"pre_urgent_unlock", "2"));

		LockService.setLockShowing(getContext(), true);

		// Records this process id so LockProcessKiller can later kill it.
		getContext().getSharedPreferences("sp_lock", Context.MODE_MULTI_PROCESS).edit()
				.putInt("key_locker_pid", Process.myPid()).commit();

		if (this.slideView != null) {
			this.slideView.refresh();
		}
		// The accelerometer listener registered here is removed again in dismiss and
		// onDetachedFromWindow.
		if (PreferenceManager.getDefaultSharedPreferences(getContext())
				.getBoolean("enable_parallax_3d", false)) {
			if (sensorManager == null) {
				sensorManager = ((SensorManager) getContext().getSystemService(
						Context.SENSOR_SERVICE));
			}
			sensorManager
					.registerListener(
							this,
							sensorManager
									.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
							SensorManager.SENSOR_DELAY_FASTEST);
		}
	}

	// Marks the system UI flags as pending again; the flag value is ignored
	static void setSystemUiPending(ScreenLockView view, boolean pending) {
		view.systemUiPending = true;
	}

	public ScreenLockView(Context context, ChangeListener listener) {
		this(context, null, listener);
		// These flags are applied after the main constructor, so only views built through this
		// constructor request immersive full-screen layout with hidden navigation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| SYSTEM_UI_FLAG_LOW_PROFILE);
		}
	}

	static void setWifiIconVisible(boolean visible) {
		if (visible) {
			wifiIcon.setVisibility(View.VISIBLE);
		} else {
			wifiIcon.setVisibility(View.GONE);
		}
	}

	// Shows the battery level and charging state
	static void updateBattery(ScreenLockView view, int batteryLevel,
			boolean charging) {
		view.percentText.setText(Integer.toString(batteryLevel) + "%");
		int maxWidth = view.getResources().getDimensionPixelOffset(
				R.dimen.battery_width);
		view.progressParams = (LinearLayout.LayoutParams) view.progressBar
				.getLayoutParams();
		// Width is batteryLevel percent of battery_width, multiplied before dividing. Example:
		// 120 px at 45 gives 54 px.
		view.progressParams.width = maxWidth * batteryLevel / 100;
		view.progressBar.setLayoutParams(view.progressParams);
		if (charging) {
			view.batteryIcon.setImageResource(R.drawable.battery_charging);
		} else {
			view.batteryIcon.setImageResource(R.drawable.battery);
		}
	}

	// Disables one icon per level step
	static void updateSignalIcons(ScreenLockView view, int signalLevel) {
		// All five icons are enabled first, so a lower level re-enables them. For example, level 3
		// disables icons 1 to 3 and leaves 4 and 5 enabled; 0 or less disables none.
		view.signalIcon1.setEnabled(true);
		view.signalIcon2.setEnabled(true);
		view.signalIcon3.setEnabled(true);
		view.signalIcon4.setEnabled(true);
		view.signalIcon5.setEnabled(true);
		if (signalLevel > 0) {
			view.signalIcon1.setEnabled(false);
		}
		if (signalLevel >= 2) {
			view.signalIcon2.setEnabled(false);
		}
		if (signalLevel >= 3) {
			view.signalIcon3.setEnabled(false);
		}
		if (signalLevel >= 4) {
			view.signalIcon4.setEnabled(false);
		}
		if (signalLevel >= 5) {
			view.signalIcon5.setEnabled(false);
		}
	}

	/**
	 * Called by LockWindowManager.hideLock before the view is removed. Setting slideView to null
	 * makes onDetachedFromWindow skip a second release. The later second unregister throws
	 * IllegalArgumentException, which that method catches.
	 */
	public final void dismiss() {
		if (slideView != null) {
			slideView.release();
			slideView = null;
		}

		try {
			if (wifiReceiver != null)
				getContext().unregisterReceiver(wifiReceiver);
			if (batteryReceiver != null)
				getContext().unregisterReceiver(batteryReceiver);
		} catch (IllegalArgumentException ignore) {
		}

		isActive = false;
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (slideView != null) {
			slideView.release();
		}

		try {
			if (wifiReceiver != null) {
				getContext().unregisterReceiver(wifiReceiver);
			}
			if (batteryReceiver != null) {
				getContext().unregisterReceiver(batteryReceiver);
			}
		} catch (IllegalArgumentException ignore) {
		}

		isActive = false;

		// Only detach clears the lock-showing state and stops the signal listener, since dismiss
		// does neither.
		LockService.setLockShowing(getContext(), false);

		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}

		if (signalListener != null) {
			((TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE))
					.listen(signalListener, PhoneStateListener.LISTEN_NONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Search and Back are consumed so they cannot leave the lock.
		if ((keyCode == KeyEvent.KEYCODE_SEARCH)
				|| (keyCode == KeyEvent.KEYCODE_BACK)) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int page, float offset, int offsetPixels) {

	}

	@Override
	public void onPageSelected(int newPage) {

		// Without PIN, reaching either spacer unlocks. With PIN, page 0 redirects to the PIN page
		// at index 1, and the last spacer sends the pager back to the slider.
		if ((newPage == 0)) {
			if (pinEnabled) {
				pager.setCurrentItem(1);
				pendingAction = ACTION_UNLOCK;
			} else {
				unlock();
			}
		}

		if (newPage == pageViews.size() - 1) {
			if (pinEnabled) {
				pager.setCurrentItem(pageViews.size() - 2);
			} else {
				unlock();
			}
		}

		// Landing on the slider with a PIN resets any action stored by onAction, so a later unlock
		// is a plain one.
		if ((pinEnabled) && (newPage == pageViews.size() - 2)) {
			pendingAction = ACTION_UNLOCK;
		}

		currentPage = newPage;

	}

	static int soundId;
	static SoundPool soundPool;

	final void unlock() {

		if (PreferenceManager.getDefaultSharedPreferences(getContext())
				.getBoolean("enable_locksound_button", false)) {
			// Platforms up to API 10 play the beep through MediaPlayer. Newer ones load it into a
			// one-stream SoundPool and register SoundLoadListener for when loading completes.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
				MediaPlayer mp = MediaPlayer.create(getContext(),
						R.raw.unlock_beep);
				if (mp != null) {
					mp.setOnCompletionListener(new SoundCompletionListener(this));
					mp.start();
				}
			} else {
				soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
				soundId = soundPool.load(getContext(), R.raw.unlock_beep, 1);
				soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
			}
		}

		Intent i = new Intent();

		// Runs the action stored by onAction or onPageSelected. ACTION_UNLOCK and unknown codes
		// start nothing.
		switch (pendingAction) {
		case ACTION_DIAL:
			i.setAction("android.intent.action.CALL_BUTTON");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			try {
				getContext().startActivity(i);
			} catch (Exception ignored) {
			}

			break;
		case ACTION_SMS:
			i.setAction("android.intent.action.MAIN");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.addCategory("android.intent.category.DEFAULT");
			i.setType("vnd.android-dir/mms-sms");

			try {
				getContext().startActivity(i);
			} catch (Exception ignored) {
			}

			break;
		// No break: camera also falls through to starting the quick camera. The action string must
		// match LockServiceReceiver's, comma included.
		case ACTION_CAMERA:
			getContext().sendBroadcast(
					new Intent("com.ix.locker,ACTION_OPEN_CAMERA"));
		case ACTION_QUICK_CAMERA:
			FontHelper.openQuickCamera(getContext());
			break;
		case ACTION_SOUND:
			FontHelper.switchToSound(getContext());
			break;
		case ACTION_VIBRATE:
			FontHelper.switchToVibrate(getContext());
			break;
		case ACTION_SILENT:
			FontHelper.switchToSilent(getContext());
			break;
		case ACTION_DIALER:
			FontHelper.openDialer(getContext());
			break;
		case ACTION_ALARM:
			FontHelper.openAlarm(getContext());
			break;
		case ACTION_CALCULATOR:
			FontHelper.openCalculator(getContext());
			break;

		}

		// pendingAction is reset before the window goes, so the next unlock does not repeat the
		// action. hideLock then dismisses and removes this view.
		pendingAction = ACTION_UNLOCK;

		// kill lock

		listener.hideLock();
		System.gc();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		switch (event.sensor.getType()) {

		case Sensor.TYPE_ACCELEROMETER:
			// Axis 0 drives horizontal tilt and axis 2 vertical tilt. When a history is full, the
			// oldest sample is dropped before adding, so the average covers the latest 20.
			float gx = event.values[0];
			if (xHistory.size() == 20) {
				xHistory.remove(0);
			}
			xHistory.add(gx);
			tiltX = average(xHistory);

			float gy = event.values[2];
			if (yHistory.size() == 20) {
				yHistory.remove(0);
			}
			yHistory.add(gy);
			tiltY = average(yHistory);

			int width = getWindowDisplay().getWidth();
			float scale = (float) getWindowDisplay().getHeight() / width;

			// Negative padding lets the image extend past the view. At tiltX 0 both sides get
			// -130; at tiltX 2, left is -100 and right -160, shifting the image. On a 720x1280
			// screen with tiltY 0, scale is 1.78, giving top -347 and bottom -116.
			int left = Math.round(tiltX * 15 - 160 + 30);
			int right = Math.round(-tiltX * 15 - 160 + 30);
			int top = Math.round(tiltY * 15 - (float) (130.0F * scale * 1.5));
			int bottom = Math.round(-tiltY * 15 - (float) (scale * 130.0F * 0.5));

			wallpaperView.setPadding(left, top, right, bottom);

			wallpaperView.invalidate();

		}

	}

	private Display getWindowDisplay() {
		WindowManager windowManager = (WindowManager) getContext()
				.getSystemService("window");
		return windowManager.getDefaultDisplay();
	}

	/**
	 * Only called right after an add, so the list is never empty and no division by zero occurs.
	 */
	private static Float average(List values) {
		Float total = 0f;
		for (Object next : values) {
			total += (Float) next;
		}

		return total / values.size();
	}

	@Override
	public final void onAction(int action) {
		// With a PIN, the action waits on the PIN page. Otherwise it runs through unlock at once.
		if (pager != null && pinEnabled) {
			pager.setCurrentItem(1);
			pendingAction = action;
		} else {
			pendingAction = action;
			unlock();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled;

		int code = event.getKeyCode();

		// Two independent state machines see every event. Pressing Back and volume-down (or
		// volume-up), then releasing either while both are armed, unlocks. Any other key, or
		// releasing one key before the other is pressed, disarms that pair.
		if (urgentUnlockMode == 2) {
			if ((code == KeyEvent.KEYCODE_BACK)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
				backArmed = true;
			} else if ((code == KeyEvent.KEYCODE_VOLUME_DOWN)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
				volumeDownArmed = true;
			} else if (((code != KeyEvent.KEYCODE_VOLUME_DOWN) || (backArmed))
					&& ((code != KeyEvent.KEYCODE_BACK) || (volumeDownArmed))) {
				if ((backArmed) && (volumeDownArmed)
						&& ((code == KeyEvent.KEYCODE_VOLUME_DOWN) || (code == KeyEvent.KEYCODE_BACK))
						&& (event.getAction() == KeyEvent.ACTION_UP)) {
					unlock();
				}
				backArmed = false;
				volumeDownArmed = false;
			} else {
				backArmed = false;
				volumeDownArmed = false;
			}

			if ((code == KeyEvent.KEYCODE_BACK)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
				urgentBackArmed = true;
			} else if ((code == KeyEvent.KEYCODE_VOLUME_UP)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
				urgentVolumeUpArmed = true;
			} else if (((code != KeyEvent.KEYCODE_VOLUME_UP) || (urgentBackArmed))
					&& ((code != KeyEvent.KEYCODE_BACK) || (urgentVolumeUpArmed))) {
				if ((urgentBackArmed)
						&& (urgentVolumeUpArmed)
						&& ((code == KeyEvent.KEYCODE_VOLUME_UP) || (code == KeyEvent.KEYCODE_BACK))
						&& (event.getAction() == KeyEvent.ACTION_UP)) {
					unlock();
				}
				urgentBackArmed = false;
				urgentVolumeUpArmed = false;
			} else {
				urgentBackArmed = false;
				urgentVolumeUpArmed = false;
			}
		}

		// Mode 1: holding either volume key until its 15th repeat unlocks and consumes that event.
		if ((urgentUnlockMode == 1)
				&& ((code == KeyEvent.KEYCODE_VOLUME_DOWN) && (event.getRepeatCount() == 15) || ((code == KeyEvent.KEYCODE_VOLUME_UP) && (event
						.getRepeatCount() == 15)))) {
			unlock();
			handled = true;
		} else {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}

	private BroadcastReceiver wifiReceiver = new WifiStateReceiver(this);

	private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

	/** Set in the constructor with the receivers; onDetachedFromWindow stops it. */
	private PhoneStateListener signalListener;

	/**
	 * Starts as a plain unlock until onAction or onPageSelected stores another action.
	 */
	private int pendingAction = ACTION_UNLOCK;
}
