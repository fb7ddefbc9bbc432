/*
 * Static helpers with no state of their own. Readers and writers go straight to SharedPreferences,
 * Settings.System and system services. Every activity launch goes through one private
 * startActivity, which adds FLAG_ACTIVITY_NEW_TASK for non-activity contexts and logs, rather than
 * throws, when no app takes the intent. openPackage and openQuickCamera pick between launches,
 * falling back to the store page or the default camera.
 */
package com.ix.locker.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import com.ix.locker.R;

/**
 * Helpers for system actions: the font setting, brightness, volume and ringer mode, the wifi,
 * bluetooth, GPS and airplane states, the premium check, and the activities the lock and the
 * settings open.
 */
public final class FontHelper {

	/**
	 * The premium unlock package. Only its installation makes isPremium true; the premium
	 * dialog's buy button opens its store page.
	 */
	public static final String PREMIUM_PACKAGE = "com.ix.locker.premium";

	/**
	 * Font setting fields, separated by ';': family, style, source, package, path.
	 */
	private static final String DEFAULT_FONT = "DEFAULT;NORMAL;system;null;null;";

	private FontHelper() {
	}

	/**
	 * Returns the stored font setting, or the system default font.
	 */
	public static String getFontSetting(final Context context) {
		// The string is returned as stored; applyFont splits it on ';'.
		return PreferenceManager.getDefaultSharedPreferences(context).getString(
				"key_font_setting", DEFAULT_FONT);
	}

	/**
	 * Gives the view the typeface family and style of the font setting. DEFAULT and unknown
	 * families use the default typeface.
	 */
	public static void applyFont(final Context context, final TextView textView) {
		// The default splits into five fields, because split drops the trailing empty one; only
		// the first two are read here.
		final String[] font = getFontSetting(context).split(";");
		int style = Typeface.NORMAL;
		// A setting with only a family, or with an unknown style name, keeps NORMAL.
		if (font.length > 1) {
			if ("BOLD".equals(font[1])) {
				style = Typeface.BOLD;
			} else if ("ITALIC".equals(font[1])) {
				style = Typeface.ITALIC;
			} else if ("BOLD_ITALIC".equals(font[1])) {
				style = Typeface.BOLD_ITALIC;
			}
		}
		// SANS_SERIF, SERIF and MONOSPACE name the families sans-serif, serif and monospace.
		textView.setTypeface(Typeface.create(font[0].toLowerCase().replace('_', '-'), style));
	}

	/**
	 * The screen brightness, 0 to 255.
	 */
	public static int getBrightness(final Context context) {
		// An unset brightness reads as 0.
		return Settings.System.getInt(context.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 0);
	}

	/**
	 * Sets the screen brightness, 0 to 255.
	 */
	public static void setBrightness(final ContentResolver resolver, final int brightness) {
		// The value is written as given; nothing here keeps it within 0 to 255.
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
	}

	/**
	 * Turns off automatic brightness when the screen is to be dimmed, so that a set brightness
	 * holds, and turns it back on otherwise.
	 */
	public static void setLowBrightness(final Context context, final boolean low) {
		Settings.System.putInt(context.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				low ? Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
						: Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	}

	/**
	 * The music volume, scaled to 0 to 255.
	 */
	public static int getVolume(final Context context) {
		final AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Example: max 15 and volume 5 give 5 * 255 / 15 = 85. Integer division rounds down, so
		// volume 1 of 15 gives 17. The max of 0 check avoids dividing by zero.
		return max == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 255 / max;
	}

	public static boolean isGpsEnabled(final Context context) {
		return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * False also on a device without bluetooth.
	 */
	public static boolean isBluetoothEnabled(final Context context) {
		final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}

	public static boolean isWifiEnabled(final Context context) {
		// The application context is used so the manager holds no activity.
		return ((WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE)).isWifiEnabled();
	}

	/**
	 * Writes the airplane mode setting and announces the change, as the system allowed before
	 * Android 4.2.
	 */
	@SuppressWarnings("deprecation")
	public static void setAirplaneMode(final Context context, final boolean enabled) {
		Settings.System.putInt(context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
		final Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		// Receivers read the new state from the boolean "state" extra.
		intent.putExtra("state", enabled);
		// Sent after the write, so receivers see the new setting.
		context.sendBroadcast(intent);
	}

	@SuppressWarnings("deprecation")
	public static void setWifiEnabled(final Context context, final boolean enabled) {
		((WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE)).setWifiEnabled(enabled);
	}

	/**
	 * Does nothing on a device without bluetooth.
	 */
	@SuppressWarnings("deprecation")
	public static void setBluetoothEnabled(final boolean enabled) {
		final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null) {
			if (enabled) {
				adapter.enable();
			} else {
				adapter.disable();
			}
		}
	}

	public static void switchToSound(final Context context) {
		setRingerMode(context, AudioManager.RINGER_MODE_NORMAL);
	}

	public static void switchToVibrate(final Context context) {
		setRingerMode(context, AudioManager.RINGER_MODE_VIBRATE);
	}

	public static void switchToSilent(final Context context) {
		setRingerMode(context, AudioManager.RINGER_MODE_SILENT);
	}

	/**
	 * Shared by the three switch methods; mode is one of AudioManager's RINGER_MODE constants.
	 */
	private static void setRingerMode(final Context context, final int mode) {
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(mode);
	}

	public static void openDialer(final Context context) {
		startActivity(context, new Intent(Intent.ACTION_DIAL));
	}

	public static void openCamera(final Context context) {
		startActivity(context, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
	}

	public static void openAlarm(final Context context) {
		startActivity(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
	}

	public static void openCalculator(final Context context) {
		// The selector intent asks for whichever app declares the calculator category, not a named
		// package.
		startActivity(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
				Intent.CATEGORY_APP_CALCULATOR));
	}

	/**
	 * Starts the quick camera: the camera picked in the security settings, or the default camera
	 * when none is picked.
	 */
	public static void openQuickCamera(final Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String packageName = prefs.getString("key_camera_package_name", null);
		final String className = prefs.getString("key_camera_class_name", null);
		// If either stored name is null, the default camera opens.
		if (packageName == null || className == null) {
			openCamera(context);
		} else {
			// The stored class is targeted explicitly. If it no longer exists, the start fails
			// inside startActivity and is only logged, with no fallback to the default camera.
			startActivity(context, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
					.setClassName(packageName, className));
		}
	}

	/**
	 * Opens the help page in the browser.
	 */
	public static void openHelp(final Context context) {
		startActivity(context, new Intent(Intent.ACTION_VIEW,
				Uri.parse(context.getString(R.string.help_url))));
	}

	/**
	 * Starts the package's app, or opens its store page when it is not installed.
	 */
	public static void openPackage(final Context context, final String packageName) {
		// Null when the package is not installed or has no launcher activity; both cases lead to
		// the store page.
		final Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			startActivity(context, intent);
		} else {
			rateApp(context, packageName);
		}
	}

	/**
	 * Opens the store page of the package.
	 */
	public static void rateApp(final Context context, final String packageName) {
		startActivity(context, new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + packageName)));
	}

	/**
	 * Opens an e-mail app with the message filled in.
	 */
	public static void sendEmail(final Context context, final String to, final String subject,
			final String body) {
		// The address goes into the mailto URI as given, without encoding. ACTION_SENDTO with a
		// mailto URI limits the choice to e-mail apps.
		final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		startActivity(context, intent);
	}

	/**
	 * The app's version name, or "" when the package manager does not know it.
	 */
	public static String getVersionName(final Context context) {
		try {
			// Flags 0 ask only for the basic package info.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * True only when the premium unlock package is installed.
	 */
	public static boolean isPremium(final Context context) {
		try {
			// Only the package's presence matters; the returned info is discarded.
			context.getPackageManager().getPackageInfo(PREMIUM_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * A context that is not an activity starts the activity in a new task. A device without an
	 * app for the intent leaves it unstarted.
	 */
	private static void startActivity(final Context context, final Intent intent) {
		if (!(context instanceof Activity)) {
			// Starting an activity from a non-activity context without this flag throws on
			// Android.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// For the dialer this logs "no_activity_android.intent.action.DIAL" under the tag
			// FontHelper.
			Logger.log("FontHelper", "no_activity_" + intent.getAction());
		}
	}
}
