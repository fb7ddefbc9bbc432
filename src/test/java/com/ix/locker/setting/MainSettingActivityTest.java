/*
 * Drives MainSettingActivity. Each row starts its sub-screen, and the wallpaper source list leads
 * to the chooser, the system wallpaper, the premium dialog or the picture picker. The rate prompt
 * counts down across starts, and the system-lock row depends on keyguard security. Field a holds
 * the activity from the last start(), and next and lastForResult take recorded starts from it, so
 * each start must be checked before the next one is recorded.
 */
package com.ix.locker.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;

import com.ix.locker.R;
import com.ix.locker.dialog.PinDialog;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.StorageUtil;
import com.ix.locker.wallpaper.WallpaperChooser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainSettingActivityTest {
	private MainSettingActivity a;

	private MainSettingActivity start() {
		// Replaces a, so the helpers below only ever see the newest activity.
		return a = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
	}

	private Intent next() {
		return shadowOf(a).getNextStartedActivity();
	}

	/** The source list's choice, as ListPreference hands it on when its dialog closes. */
	private void pickWallpaper(int index) {
		ListPreference list = a.wallpaperPreference;
		// Calls the change listener as ListPreference would and stores the value only when it
		// returns true. A false return leaves the old value and summary.
		if (list.getOnPreferenceChangeListener().onPreferenceChange(list, "" + index)) {
			list.setValue("" + index);
		}
	}

	/** The latest activity started for a result. */
	private ShadowActivity.IntentForResult lastForResult() {
		// Takes the most recent for-result start, then clears the record so a later call sees only
		// starts made after this one.
		ShadowActivity.IntentForResult last = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).clearNextStartedActivities();
		return last;
	}

	private static void tap(Dialog d, int id) {
		d.findViewById(id).performClick();
	}

	/**
	 * Taps the first view inside the dialog's R.id.custom_dialog container.
	 */
	private static void tapInput(Dialog d) {
		((ViewGroup) d.findViewById(R.id.custom_dialog)).getChildAt(0).performClick();
	}

	@Test
	public void mainScreenRowsDialogsAndResults() throws Exception {
		start();
		int[] titles = { R.string.section_screen_security_title, R.string.section_quick_panel_title,
				R.string.section_premium_features_title, R.string.section_weather_title,
				R.string.section_about_help_title, R.string.block_home_title };
		Class<?>[] screens = { ScreenSecuritySettingActivity.class, QuickPanelSettingActivity.class,
				PremiumFeaturesSettingActivity.class, WeatherSettingActivity.class,
				AboutHelpSettingActivity.class, BlockHomeActivity.class };
		for (int i = 0; i < titles.length; i++) {
			// Each title row must start the class at the same index in screens.
			Rows.click(a, titles[i]);
			assertEquals(screens[i].getName(), next().getComponent().getClassName());
		}
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click();
		assertEquals(PicksShowAllActivity.class.getName(), next().getComponent().getClassName());
		Rows.click(a, R.string.rate);
		assertEquals("market://details?id=com.ix.locker", next().getDataString());

		Rows.click(a, R.string.setting_permission_title);
		// The permission row first shows an alert. Its positive button leads to the app details
		// settings once the main looper has run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent details = next();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.ix.locker", details.getDataString());

		// Custom picture unpaid: the premium dialog; buy opens the unlock's store page.
		pickWallpaper(2);
		Dialog premium = ShadowDialog.getLatestDialog();
		assertTrue(premium instanceof PinDialog && premium.isShowing());
		tap(premium, R.id.positive_button);
		assertEquals("market://details?id=" + FontHelper.PREMIUM_PACKAGE, next().getDataString());
		assertFalse(premium.isShowing());
		assertNull(next());

		// System wallpaper, then the chooser (4) turns it off again.
		pickWallpaper(1);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("sys_wallpaper", false));
		// Index 0 starts WallpaperChooser for a result with request code 4. RESULT_OK turns
		// sys_wallpaper off and leaves the value at "0".
		pickWallpaper(0);
		ShadowActivity.IntentForResult chooser = lastForResult();
		assertEquals(4, chooser.requestCode);
		assertEquals(WallpaperChooser.class.getName(), chooser.intent.getComponent().getClassName());
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, null);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("sys_wallpaper", true));
		assertEquals("0", a.wallpaperPreference.getValue());

		// Paid: the picture picker (1); the picked picture goes where the lock reads it.
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = FontHelper.PREMIUM_PACKAGE;
		unlock.applicationInfo = new ApplicationInfo();
		unlock.applicationInfo.packageName = FontHelper.PREMIUM_PACKAGE;
		// With a package named FontHelper.PREMIUM_PACKAGE installed, index 2 starts an
		// ACTION_CHOOSER picker with request code 1.
		shadowOf(a.getPackageManager()).installPackage(unlock);
		pickWallpaper(2);
		ShadowActivity.IntentForResult picker = lastForResult();
		assertEquals(1, picker.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
		Uri picture = Uri.parse("content://media/picture/7");
		shadowOf(a.getContentResolver()).registerInputStream(picture,
				new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		// The three bytes behind the returned URI are copied to temp.png in the wallpaper path,
		// and key_wallpaper_action becomes 2. key_local_point_x is set to the screen width in
		// pixels.
		shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
		File copy = new File(StorageUtil.getWallpaperPath() + "/temp.png");
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(copy.toPath()));
		assertEquals(2, a.getSharedPreferences("wallpaper_perfs", Context.MODE_MULTI_PROCESS).getInt("key_wallpaper_action", 0));
		assertEquals(a.getResources().getDisplayMetrics().widthPixels, PreferenceManager
				.getDefaultSharedPreferences(a).getInt("key_local_point_x", 0));
		assertEquals(a.getResources().getStringArray(R.array.wallpaper_entries)[2], a.wallpaperPreference.getSummary());
	}

	@Test
	public void ratePromptWhenTheCountRunsOutUntilRated() {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(
				RuntimeEnvironment.getApplication());
		start();
		// The first start leaves key_later_counts at 4 and shows no dialog.
		assertEquals(4, p.getInt("key_later_counts", 0));
		assertNull(ShadowDialog.getLatestDialog());
		p.edit().putInt("key_later_counts", 0).commit();
		start();
		// From a count of 0 the prompt shows, and tapping its first view sets the count to 5.
		tapInput(ShadowDialog.getLatestDialog());
		assertEquals(5, p.getInt("key_later_counts", 0));
		p.edit().putInt("key_later_counts", 0).commit();
		start();
		Dialog rate = ShadowDialog.getLatestDialog();
		tap(rate, R.id.positive_button);
		assertEquals("market://details?id=com.ix.locker", next().getDataString());
		assertFalse(rate.isShowing());
		// After rating, a new start shows no new dialog, so the latest dialog is still the old
		// one.
		start();
		assertSame(rate, ShadowDialog.getLatestDialog());
	}

	@Test
	public void premiumDialogOverTheScreenOnTopAndSystemLockRow() {
		// With a secure keyguard, the system-lock row opens security settings. Without one it
		// starts nothing and shows the OK summary.
		shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(
				Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
		start();
		Rows.click(a, R.string.disable_system_screen_lock_title);
		assertEquals(Settings.ACTION_SECURITY_SETTINGS, next().getAction());
		Activity top = Robolectric.buildActivity(AboutHelpSettingActivity.class).setup().get();
		// showPremiumDialog is static and builds its dialog on the activity now on top, here
		// AboutHelpSettingActivity rather than a. Tapping its first view closes it and starts
		// nothing.
		MainSettingActivity.showPremiumDialog();
		Dialog premium = ShadowDialog.getLatestDialog();
		assertSame(top, ((ContextWrapper) premium.getContext()).getBaseContext());
		tapInput(premium);
		assertFalse(premium.isShowing());
		assertNull(shadowOf(top).getNextStartedActivity());
	}

	@Test
	public void systemLockOffOrPickCancelledChangesNothing() {
		start();
		Rows.click(a, R.string.disable_system_screen_lock_title);
		assertNull(next());
		assertEquals(a.getString(R.string.disable_sys_home_lock_summary_ok),
				Rows.click(a, R.string.disable_system_screen_lock_title).getSummary());
		pickWallpaper(1);
		pickWallpaper(0);
		// System wallpaper, then a cancelled chooser, keeps sys_wallpaper true and the summary on
		// entry 1.
		shadowOf(a).receiveResult(lastForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("sys_wallpaper", false));
		assertEquals(a.getResources().getStringArray(R.array.wallpaper_entries)[1],
				a.wallpaperPreference.getSummary());
	}
}
