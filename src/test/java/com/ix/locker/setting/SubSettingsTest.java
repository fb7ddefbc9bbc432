/*
 * Robolectric tests that open each settings screen as a user does: they tap its row on
 * MainSettingActivity and build the activity from the intent that tap started. Rows, list dialogs
 * and PIN dialogs are then driven through the static helpers. open, tap, pick and enterPin each
 * read the latest dialog or started intent that Robolectric recorded, so each must directly follow
 * the action that produced it. Stored values are read back from the default SharedPreferences,
 * which the activities write too.
 */
package com.ix.locker.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ix.locker.LockScreens;
import com.ix.locker.R;
import com.ix.locker.ScreenLockView;
import com.ix.locker.util.FontHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The screens opened from the launcher screen's rows, and the rules they keep. */
@RunWith(RobolectricTestRunner.class)
public class SubSettingsTest {
	/**
	 * Keys of the rows that must use the pro layout for an unpaid user and must not use it for a
	 * premium one.
	 */
	static final String[] PRO_ROWS = { "enable_notifier", "random_keyboard",
			"enable_parallax_3d", "delayed_lock", "pre_unlock_anim", "pre_textcolor" };
	final Context ctx = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = android.preference.PreferenceManager
			.getDefaultSharedPreferences(ctx);

	/**
	 * The cast to T is unchecked and is decided by the caller's variable type, so a row that
	 * starts a different activity fails with a ClassCastException at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(int row) throws Exception {
		MainSettingActivity main = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
		Rows.click(main, row);
		// This takes the intent that the row click started. The activity class is loaded by the
		// intent's component name, so the row must start an explicit intent, and the intent itself
		// is passed on so its extras reach the new screen.
		Intent i = shadowOf(main).getNextStartedActivity();
		return (T) Robolectric.buildActivity(
				Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
				.setup().get();
	}

	/**
	 * Clicks the row found by key, then runs the main looper so any dialog or posted work from the
	 * click exists before the caller looks. An unknown key gives a NullPointerException here.
	 */
	static Preference tap(PreferenceActivity a, String key) {
		Preference row = a.findPreference(key);
		row.performClick(a.getPreferenceScreen());
		idle();
		return row;
	}

	/**
	 * Clicks the item at this zero-based index in the most recent AlertDialog, which an earlier
	 * tap on a list row must have opened.
	 */
	static void pick(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The PIN dialog's custom_dialog container must hold the EditText as its first child; the text
	 * is set, then the positive button is clicked.
	 */
	static void enterPin(String pin) {
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) d.findViewById(R.id.custom_dialog)).getChildAt(0)).setText(pin);
		d.findViewById(R.id.positive_button).performClick();
	}

	/**
	 * The dialog is dismissed so that a later check can pass only if a new dialog opened, because
	 * a dismissed dialog that is still the latest one fails isShowing.
	 */
	void assertPremiumDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals(ctx.getString(R.string.premium_dlg_title),
				((TextView) d.findViewById(R.id.title)).getText().toString());
		d.dismiss();
	}

	@Test
	public void securityPinOfFourDigitsUnlocksTheLock() throws Exception {
		ScreenSecuritySettingActivity a = open(R.string.section_screen_security_title);
		tap(a, "enable_pin_view");
		enterPin("12");
		assertEquals(ctx.getString(R.string.input_not_enough), ShadowToast.getTextOfLatestToast());
		// A two-digit PIN is refused. Reading false with a default of true proves that false was
		// actually written.
		assertFalse(prefs.getBoolean("enable_pin_view", true));
		tap(a, "change_pin_code");
		enterPin("1234");
		assertTrue(((CheckBoxPreference) a.findPreference("enable_pin_view")).isChecked());
		// The stored code is Md5Util's upper-case hex of "1234", not the digits themselves;
		// UtilRulesTest checks this same value.
		assertEquals("81DC9BDB52D04DC20036DBD8313ED055", prefs.getString("key_pin_code", null));

		// Pressing the keys 1, 2, 3, 4 on a freshly shown lock matches that hash, so no lock
		// remains shown.
		ScreenLockView lock = LockScreens.show();
		for (int key : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 })
			lock.findViewById(key).performClick();
		assertNull(LockScreens.shown());
	}

	@Test
	public void securityBackKeyUrgentListAndCameraPick() throws Exception {
		// A stored "2" is not kept: the opened screen shows value "1" and that entry's summary.
		prefs.edit().putString("pre_urgent_unlock", "2").commit();
		ScreenSecuritySettingActivity a = open(R.string.section_screen_security_title);
		ListPreference urgent = (ListPreference) a.findPreference("pre_urgent_unlock");
		assertEquals("1", urgent.getValue());
		assertEquals("Hold a volume key", urgent.getSummary());
		// Each entry offered is still the stored one when the screen opens again.
		for (int i = 0; i < urgent.getEntries().length; i++) {
			tap(a, "pre_urgent_unlock");
			pick(i);
			// A fresh screen is built each time, so the check reads the stored value, not the
			// state of the list in memory.
			ListPreference again = (ListPreference) ((PreferenceActivity) open(
					R.string.section_screen_security_title)).findPreference("pre_urgent_unlock");
			assertEquals(urgent.getEntries()[i], again.getSummary());
			assertEquals(urgent.getEntryValues()[i], again.getValue());
		}

		tap(a, "change_pin_code");
		Dialog pin = ShadowDialog.getLatestDialog();
		// Closing the PIN dialog with Back dismisses it and gives the same too-short toast as a
		// short entry.
		pin.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(pin.isShowing());
		assertEquals(ctx.getString(R.string.input_not_enough), ShadowToast.getTextOfLatestToast());

		// Tapping the camera row starts an activity picker limited to still-image camera apps, and
		// waits for its result.
		CheckBoxPreference camera = (CheckBoxPreference) tap(a, "quick_camera");
		ShadowActivity.IntentForResult pickCamera = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK_ACTIVITY, pickCamera.intent.getAction());
		assertEquals("android.media.action.STILL_IMAGE_CAMERA", ((Intent) pickCamera.intent
				.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// An OK result carrying a component stores that component's package and class separately.
		shadowOf(a).receiveResult(pickCamera.intent, Activity.RESULT_OK,
				new Intent().setComponent(new ComponentName("cam.app", "cam.app.Shoot")));
		assertEquals("cam.app", prefs.getString("key_camera_package_name", null));
		assertEquals("cam.app.Shoot", prefs.getString("key_camera_class_name", null));
		// An OK result with no data leaves the box unchecked.
		shadowOf(a).receiveResult(pickCamera.intent, Activity.RESULT_OK, null);
		assertFalse(camera.isChecked());
		// Tapping a checked box turns it off, and that clears the stored camera package.
		camera.setChecked(true);
		tap(a, "quick_camera");
		assertNull(prefs.getString("key_camera_package_name", null));
	}

	@Test
	public void quickPanelSwitchesAreStored() throws Exception {
		QuickPanelSettingActivity a = open(R.string.section_quick_panel_title);
		tap(a, "enable_quick_panel");
		tap(a, "hide_switch_handle");
		// The defaults in these reads are the opposite of the expected values, so passing proves
		// that each tap wrote its value.
		assertFalse(prefs.getBoolean("enable_quick_panel", true));
		assertTrue(prefs.getBoolean("hide_switch_handle", false));
	}

	@Test
	public void premiumRowsResetForAnUnpaidUser() throws Exception {
		PremiumFeaturesSettingActivity a = open(R.string.section_premium_features_title);
		for (String key : PRO_ROWS)
			assertEquals(key, R.layout.setting_pro_text_preference,
					a.findPreference(key).getLayoutResource());
		for (String key : new String[] { "enable_notifier", "random_keyboard", "enable_parallax_3d" }) {
			// For an unpaid user, each pro checkbox stays unchecked after a tap, stores false and
			// opens the premium dialog.
			assertFalse(((CheckBoxPreference) tap(a, key)).isChecked());
			assertFalse(prefs.getBoolean(key, true));
			assertPremiumDialog();
		}
		// A stored delay of "30" is reset to "0" by the tap.
		prefs.edit().putString("delayed_lock", "30").commit();
		tap(a, "delayed_lock");
		assertEquals("0", prefs.getString("delayed_lock", null));
		assertPremiumDialog();
		tap(a, "pre_unlock_anim");
		// No list dialog is built for the unlock animation; only the premium dialog opens.
		assertNull(((ListPreference) a.findPreference("pre_unlock_anim")).getDialog());
		assertPremiumDialog();
		tap(a, "pre_textcolor");
		pick(2);
		// For an unpaid user, -1 is stored instead of the picked colour; in the premium test
		// below, the same item 2 stores 0xFFFF0000.
		assertEquals(-1, prefs.getInt("pre_textcolor", 0));
		assertPremiumDialog();
		tap(a, "key_style");
		pick(1);
		// The row's key is key_style, but the choice is stored under key_locker_style; item 1,
		// which a premium user gets as "weather", leaves both at "normal" here.
		assertEquals("normal", prefs.getString("key_locker_style", "normal"));
		assertEquals("normal", ((ListPreference) a.findPreference("key_style")).getValue());
	}

	/**
	 * Registers a package named FontHelper.PREMIUM_PACKAGE with the shadow package manager;
	 * FontHelper.isPremium turns true on exactly this, as UtilRulesTest shows.
	 */
	void installPremium() {
		PackageInfo premium = new PackageInfo();
		premium.packageName = FontHelper.PREMIUM_PACKAGE;
		shadowOf(ctx.getPackageManager()).installPackage(premium);
	}

	@Test
	public void premiumUserKeepsStyleAndColour() throws Exception {
		installPremium();
		prefs.edit().putString("key_locker_style", "kk_widget").commit();
		PremiumFeaturesSettingActivity a = open(R.string.section_premium_features_title);
		ListPreference style = (ListPreference) a.findPreference("key_style");
		assertEquals("kk_widget", style.getValue());
		for (String key : PRO_ROWS)
			assertNotEquals(R.layout.setting_pro_text_preference,
					a.findPreference(key).getLayoutResource());
		// List items are zero-based: 1 is "weather", and below, 2 sets the red colour.
		tap(a, "key_style");
		pick(1);
		assertEquals("weather", prefs.getString("key_locker_style", null));
		assertEquals("weather", style.getValue());
		tap(a, "pre_textcolor");
		pick(2);
		assertEquals(0xFFFF0000, prefs.getInt("pre_textcolor", 0));
	}

	@Test
	public void kkWidgetStyleWithoutTheWidgetOffersItsStorePage() throws Exception {
		installPremium();
		PremiumFeaturesSettingActivity a = open(R.string.section_premium_features_title);
		tap(a, "key_style");
		// Item 2 is the kk_widget style. Without the widget app installed, the style stays
		// "normal" and a dialog asks to open its store page.
		pick(2);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("normal", prefs.getString("key_locker_style", null));
		// The positive button starts a market details intent; the stored style and the row's value
		// are not changed by it.
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("market://details?id=com.kk.widget",
				shadowOf(a).getNextStartedActivity().getDataString());
		assertEquals("normal", ((ListPreference) a.findPreference("key_style")).getValue());
	}

	@Test
	public void weatherLocationAndUnitOnlyForTheWeatherStyle() throws Exception {
		WeatherSettingActivity a = open(R.string.section_weather_title);
		// Location and unit rows are disabled unless the weather style is stored.
		assertFalse(a.findPreference("pre_weather_location").isEnabled());
		assertFalse(a.findPreference("pre_temperature_unit").isEnabled());

		prefs.edit().putString("key_locker_style", "weather").commit();
		// A fresh screen is built so that it starts with the weather style already stored.
		a = open(R.string.section_weather_title);
		Preference location = tap(a, "pre_weather_location");
		weatherFragmentActivity enter = Robolectric.buildActivity(weatherFragmentActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		((EditText) enter.findViewById(R.id.location_query)).setText(" Oslo ");
		enter.findViewById(R.id.btn_ok).performClick();
		assertTrue(enter.isFinishing());
		assertEquals("Oslo", prefs.getString("key_weather_location_name", null));
		assertEquals("Oslo", location.getSummary());

		tap(a, "pre_temperature_unit");
		// Item 0 stores the sign "C" and sets the row's summary to the Celsius entry.
		pick(0);
		assertEquals("C", prefs.getString("key_weather_sign", null));
		assertEquals("Celsius (°C)", a.findPreference("pre_temperature_unit").getSummary());
	}
}
