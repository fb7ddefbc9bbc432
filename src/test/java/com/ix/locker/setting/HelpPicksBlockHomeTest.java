/*
 * Opens the about/help, picks and block-home screens the way a user would, from a row or from the
 * options menu of MainSettingActivity. Each screen is built from the intent the main screen
 * actually started, so a wrong row target fails here. The tests then check the intents each screen
 * starts and the enabled state it gives the app's Home component.
 */
package com.ix.locker.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.ix.locker.AppLockHomeActivity;
import com.ix.locker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpPicksBlockHomeTest {
	/** Starts the screen that the main screen's row (or else its menu item) starts. */
	private static <T extends Activity> T open(Class<T> screen, int row) {
		MainSettingActivity main = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
		// Row 0 means no row: the first options menu item is clicked instead, which is how the
		// picks screen is reached.
		if (row != 0) {
			Rows.click(main, row);
		} else {
			RoboMenu menu = new RoboMenu(main);
			main.onCreateOptionsMenu(menu);
			((RoboMenuItem) menu.getItem(0)).click();
		}
		// Building from the recorded intent gives the screen the same intent the main screen sent.
		return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void helpPageAndFeedbackMail() {
		AboutHelpSettingActivity a = open(AboutHelpSettingActivity.class, R.string.section_about_help_title);
		Rows.click(a, R.string.setting_help);
		Intent help = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		// The help row opens the URL from R.string.help_url with ACTION_VIEW.
		assertEquals(a.getString(R.string.help_url), help.getDataString());
		Rows.click(a, R.string.feedback);
		Intent mail = shadowOf(a).getNextStartedActivity();
		// Feedback is a SENDTO mail intent with a fixed subject.
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:feedback@mail.example", mail.getDataString());
		assertEquals("Feedback on iX Locker 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void picksListAndTapOpensStorePage() {
		PicksShowAllActivity a = open(PicksShowAllActivity.class, 0);
		ListView list = a.getListView();
		// Two rows: a banner with a title at position 0, then a pick row with an icon. Tapping the
		// pick row opens the store page for its package.
		assertEquals(2, list.getAdapter().getCount());
		TextView banner = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title);
		assertEquals("KK Launcher", banner.getText().toString());
		android.view.View row = list.getAdapter().getView(1, null, list);
		assertNotNull(row.findViewById(R.id.pick_icon));
		row.performClick();
		assertEquals("market://details?id=com.kk.widget",
				shadowOf(a).getNextStartedActivity().getDataString());
		// A pick whose target is a web link opens the link.
		PickItem linked = new PickItem(a, "picks_kkwidget_title", null, "picks_kkwidget_summary",
				"https://picks.example/widget", "com.kk.widget");
		// The PickItem is built by hand with both a web link and a package. A fresh
		// PickClickListener opens the link, so the link takes precedence over the package.
		new PickClickListener((PickAdapter) list.getAdapter(), linked).onClick(row);
		assertEquals("https://picks.example/widget", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void blockHomeRowSwitchesTheHomeActivityAndChooseAgainSwitchesItOff() {
		BlockHomeActivity a = open(BlockHomeActivity.class, R.string.block_home_title);
		PackageManager pm = a.getPackageManager();
		ComponentName home = new ComponentName(a, AppLockHomeActivity.class);
		// Block-home enables the AppLockHomeActivity component.
		Rows.click(a, R.string.block_home_button_title);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(home));
		// Another default Home: the dialog opens its details, where its default is cleared.
		ResolveInfo other = new ResolveInfo();
		other.activityInfo = new ActivityInfo();
		other.activityInfo.packageName = "org.other.home";
		shadowOf(pm).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other);
		// Registering another app for MAIN with HOME makes refreshState find a different default
		// Home and show the dialog. Its positive button opens that package's details page.
		a.refreshState();
		ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
		assertEquals("package:org.other.home", shadowOf(a).getNextStartedActivity().getDataString());
		// Choose-again unticks defaultHomePreference and disables the component. A later
		// refreshState enables it again.
		Rows.click(a, R.string.override_home_button_title);
		assertFalse(a.defaultHomePreference.isChecked());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(home));
		a.refreshState();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(home));
		// Pressing block-home while the component is enabled turns it off, so the row toggles.
		Rows.click(a, R.string.block_home_button_title);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(home));
	}
}
