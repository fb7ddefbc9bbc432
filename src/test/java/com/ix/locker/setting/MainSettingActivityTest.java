package com.ix.locker.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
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
		return a = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
	}

	private Intent next() {
		return shadowOf(a).getNextStartedActivity();
	}

	private void pickWallpaper(int index) {
		Rows.click(a, R.string.dialog_wallpaper_title);
		AlertDialog dd = ShadowAlertDialog.getLatestAlertDialog(); System.out.println("DBG1 " + dd + " " + dd.isShowing() + " " + dd.getListView() + " " + (dd.getListView()==null?-1:dd.getListView().getCount()));
		dd.getListView().performItemClick(null, index, index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(Dialog d, int id) {
		d.findViewById(id).performClick();
	}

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
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent details = next();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.ix.locker", details.getDataString());

		// Custom picture unpaid: the premium dialog; buy opens the unlock's store page.
		pickWallpaper(2);
		Dialog premium = ShadowDialog.getLatestDialog(); System.out.println("DBG " + premium + " " + MainSettingActivity.currentScreen + " " + a.wallpaperPreference.getValue() + " " + a.wallpaperPreference.getSummary() + " " + ShadowDialog.getShownDialogs());
		assertTrue(premium instanceof PinDialog && premium.isShowing());
		tap(premium, R.id.positive_button);
		assertEquals("market://details?id=" + FontHelper.PREMIUM_PACKAGE, next().getDataString());
		assertFalse(premium.isShowing());
		assertNull(shadowOf(a).getNextStartedActivityForResult());

		// System wallpaper, then the chooser (4) turns it off again.
		pickWallpaper(1);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("sys_wallpaper", false));
		pickWallpaper(0);
		ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(4, chooser.requestCode);
		assertEquals(WallpaperChooser.class.getName(), chooser.intent.getComponent().getClassName());
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, null);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("sys_wallpaper", true));

		// Paid: the picture picker (1); the picked picture goes where the lock reads it.
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = FontHelper.PREMIUM_PACKAGE;
		unlock.applicationInfo = new ApplicationInfo();
		unlock.applicationInfo.packageName = FontHelper.PREMIUM_PACKAGE;
		shadowOf(a.getPackageManager()).installPackage(unlock);
		pickWallpaper(2);
		ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, picker.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
		Uri picture = Uri.parse("content://media/picture/7");
		shadowOf(a.getContentResolver()).registerInputStream(picture,
				new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
		File copy = new File(StorageUtil.getWallpaperPath() + "/temp.png");
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(copy.toPath()));
		assertEquals(2, a.getSharedPreferences("wallpaper_perfs", 4).getInt("key_wallpaper_action", 0));
		assertEquals(a.getResources().getDisplayMetrics().widthPixels, PreferenceManager
				.getDefaultSharedPreferences(a).getInt("key_local_point_x", 0));
		assertEquals(a.getResources().getStringArray(R.array.wallpaper_entries)[2], a.wallpaperPreference.getSummary());
	}
}
