package com.ix.locker.setting;

import android.app.ActionBar;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.ix.locker.R;
import com.ix.locker.dialog.PinDialog;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;
import com.ix.locker.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher screen: the lock's switches, its wallpaper source and a row for each settings
 * screen. It also asks for a rating now and then, and shows the premium dialog for every screen.
 */
public class MainSettingActivity extends PreferenceActivity {

	/**
	 * The main screen while it exists; the premium dialog's buy button opens the store from it.
	 */
	private static MainSettingActivity instance;

	/**
	 * The settings screen the user is on, kept by screenTracker: the premium dialog shows over it.
	 */
	static Activity currentScreen;

	/**
	 * The premium dialog last shown, until clearPrompt.
	 */
	private static PinDialog prompt;

	private final ScreenTracker screenTracker = new ScreenTracker();

	ListPreference wallpaperPreference;

	/**
	 * True while the system's own lock is secure; the system lock row then opens the security
	 * settings.
	 */
	boolean systemLockEnabled = false;

	private Preference systemLockPreference;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		getApplication().registerActivityLifecycleCallbacks(this.screenTracker);

		addPreferencesFromResource(R.xml.main_setting);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.app_name);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
			}
		}

		findPreference("enable_screen_lock").setOnPreferenceChangeListener(
				new ScreenLockChangeListener(this));

		this.systemLockPreference = findPreference("disable_system_lock");
		this.systemLockPreference
				.setOnPreferenceClickListener(new SecuritySettingsClickListener(this));

		findPreference("hide_notification").setOnPreferenceClickListener(
				new PermissionDialogListener(this));

		this.wallpaperPreference = (ListPreference) findPreference("pre_wallpaper");
		this.wallpaperPreference.setSummary(this.wallpaperPreference.getEntry());
		this.wallpaperPreference
				.setOnPreferenceChangeListener(new WallpaperSourceListener(this));

		findPreference("pre_weather").setOnPreferenceClickListener(new WeatherOpenListener(this));
		findPreference("pre_rate").setOnPreferenceClickListener(new RateAppListener(this));

		// Each start counts down key_later_counts; at 0 the rate prompt shows until the user
		// rates or picks later, which sets the count to 5 again.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if (!prefs.getBoolean("key_already_rate", false)) {
			int laterCounts = prefs.getInt("key_later_counts", 5);
			if (laterCounts > 0) {
				prefs.edit().putInt("key_later_counts", laterCounts - 1).commit();
			} else {
				showRatePrompt();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		this.systemLockEnabled = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE))
				.isKeyguardSecure();
		this.systemLockPreference
				.setSummary(this.systemLockEnabled ? R.string.disable_system_screen_lock_summary
						: R.string.disable_sys_home_lock_summary_ok);
		com.a.a.b.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.b.a(this);
	}

	@Override
	protected void onDestroy() {
		getApplication().unregisterActivityLifecycleCallbacks(this.screenTracker);
		if (instance == this) {
			instance = null;
			currentScreen = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.setting_picks)
				.setOnMenuItemClickListener(new ShowAllPicksListener(this))
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	/**
	 * 1: the picture picked for the custom wallpaper, copied to temp.png in the wallpaper folder,
	 * where the lock reads it at the screen's size. 4: the wallpaper chooser has stored its
	 * wallpaper. Either turns the system wallpaper off, which the lock would show first.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				try {
					File dir = new File(StorageUtil.getWallpaperPath());
					dir.mkdirs();
					InputStream in = getContentResolver().openInputStream(data.getData());
					OutputStream out = new FileOutputStream(new File(dir, "temp.png"));
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					in.close();
					out.close();
				} catch (IOException e) {
					Logger.log("Setting", "copy_wallpaper_failed " + e);
					break;
				}
				DisplayMetrics metrics = getResources().getDisplayMetrics();
				PreferenceManager.getDefaultSharedPreferences(this).edit()
						.putInt("key_local_point_x", metrics.widthPixels)
						.putInt("key_local_point_y", metrics.heightPixels).commit();
				getSharedPreferences("wallpaper_perfs", MODE_MULTI_PROCESS).edit()
						.putInt("key_wallpaper_action", 2).commit();
				// Falls through: either source is stored and turns the system wallpaper off.
			case 4:
				this.wallpaperPreference.setValue(requestCode == 1 ? "2" : "0");
				// Stored directly too: the source list sets sys_wallpaper past the row, which may
				// still show it unchecked.
				PreferenceManager.getDefaultSharedPreferences(this).edit()
						.putBoolean("sys_wallpaper", false).commit();
				((CheckBoxPreference) findPreference("sys_wallpaper")).setChecked(false);
				break;
			default:
				break;
			}
		}
		// The source list shows its summary before a result comes; it names the stored source again.
		this.wallpaperPreference.setSummary(this.wallpaperPreference.getEntry());
	}

	/**
	 * Asks the user to rate the app, or to be asked later.
	 */
	private void showRatePrompt() {
		PinDialog dialog = new PinDialog(this);
		dialog.setTitleText(R.string.rate_title);
		dialog.setMessageText(R.string.rate_msg);
		Button later = new Button(this);
		later.setText(R.string.later);
		later.setOnClickListener(new LaterDismissListener(this, dialog));
		dialog.setInputView(later);
		dialog.setPositiveButton(R.string.rate_btn, new RateAndDismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * Shows the premium dialog over the settings screen the user is on: buy opens the store page
	 * of the premium unlock package, close dismisses it.
	 */
	static void showPremiumDialog() {
		if (currentScreen == null) {
			return;
		}
		prompt = new PinDialog(currentScreen);
		prompt.setTitleText(R.string.premium_dlg_title);
		prompt.setMessageText(R.string.premium_dlg_msg);
		Button close = new Button(currentScreen);
		close.setText(R.string.cancel);
		close.setOnClickListener(new DismissClearListener(prompt));
		prompt.setInputView(close);
		prompt.setPositiveButton(R.string.premium_dlg_btn, new ActionDialogClickListener(instance,
				1, FontHelper.PREMIUM_PACKAGE, prompt));
		prompt.show();
	}

	/**
	 * Lets go of the premium dialog.
	 */
	static void clearPrompt() {
		prompt = null;
	}
}
