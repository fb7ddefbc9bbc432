/*
 * Settings screen for lock-screen security, loaded from screen_security_setting. onCreate first
 * rewrites an old pre_urgent_unlock value, then wires the PIN, change-PIN, urgent unlock and quick
 * camera rows to listeners that take this activity. showPinDialog builds a numeric PinDialog of up
 * to four digits whose save button goes to PinSaveClickListener. savePinCode and getPinHash write
 * and read key_pin_code in default shared preferences. onActivityResult stores a picked camera
 * component for request code 1 and, on an OK result, may append a returned package to
 * key_unlimit_pkg.
 */
package com.ix.locker.setting;

import android.app.ActionBar;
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
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.EditText;

import com.ix.locker.R;
import com.ix.locker.dialog.PinDialog;

public class ScreenSecuritySettingActivity extends PreferenceActivity {

	/**
	 * Read by preparePinSetup and savePinCode, so onCreate must have set it before either is
	 * called.
	 */
	CheckBoxPreference pinViewPreference;
	CheckBoxPreference quickCameraPreference;

	private CheckBoxPreference unlockAppPreference;

	/**
	 * The camera request code. As a compile-time constant it can be a case label in
	 * onActivityResult.
	 */
	private final int cameraRequestCode = 1;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/**
		 * Convert the legacy value "2" of pre_urgent_unlock to "1".
		 */
		if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
				.getString("pre_urgent_unlock", "1").equals("2"))
			PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext()).edit()
					.putString("pre_urgent_unlock", "1").commit();
		// The old value is rewritten before the XML rows attach, so the list row below loads the
		// converted value.
		addPreferencesFromResource(R.xml.screen_security_setting);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.setting_security);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
		}

		// enable_pin_view, change_pin_code and quick_camera are used without null checks, so the
		// XML must define them.
		pinViewPreference = (CheckBoxPreference) findPreference("enable_pin_view");
		pinViewPreference.setOnPreferenceClickListener(new PinEnableClickListener(
				this));

		Preference changePinCodePreference = findPreference("change_pin_code");
		changePinCodePreference.setOnPreferenceClickListener(new SetPinClickListener(
				this));

		ListPreference urgentInfoPreference = (ListPreference) findPreference("pre_urgent_unlock");
		if(urgentInfoPreference != null) {
			String[] urgent_names = getResources().getStringArray(R.array.urgent_unlock_entries);
			// This runs after the "2" to "1" conversion, so it reads the converted value as an
			// index into urgent_unlock_entries.
			int urgentIdx = Integer.parseInt(urgentInfoPreference.getValue());
			// For example, a stored 0 shows the first urgent_unlock_entries item as the summary.
			urgentInfoPreference.setSummary(urgent_names[urgentIdx]);
			urgentInfoPreference.setOnPreferenceChangeListener(new UrgentUnlockChangeListener(this, urgentInfoPreference));
		}

		quickCameraPreference = (CheckBoxPreference) findPreference("quick_camera");
		quickCameraPreference
				.setOnPreferenceClickListener(new CameraAccessClickListener(
						ScreenSecuritySettingActivity.this));

	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.b.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.a.a.b.b(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera result and the unlock-app extra are both handled only for RESULT_OK. A
		// canceled result instead checks the sp_lock store.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case cameraRequestCode:
				// With no returned intent, the quick camera box is unchecked. Otherwise the
				// component's package and class names go into two keys, each with its own commit.
				if (data != null) {
					PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext())
							.edit()
							.putString("key_camera_package_name",
									data.getComponent().getPackageName())
							.commit();
					PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext())
							.edit()
							.putString("key_camera_class_name",
									data.getComponent().getClassName())
							.commit();
				} else {
					quickCameraPreference.setChecked(false);
				}
				break;
			default:
				break;
			}

			// Handle the unlock apps settings
			String appName = data != null ? data.getStringExtra("EXTRA_INTENT_DATA") : null;

			// The package is appended only when key_unlimit_pkg already exists, with each entry
			// ending in a semicolon. For example, a stored "a;" plus "b" gives "a;b;".
			if (appName != null) {
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(this);

				String str = prefs.getString("key_unlimit_pkg", null);
				if (str != null) {
					str += appName + ";";
					prefs.edit().putString("key_unlimit_pkg", str).commit();
				}
			}
			if (unlockAppPreference != null)
				unlockAppPreference.setChecked(true);
		} else if (resultCode == RESULT_CANCELED) {
			// MODE_MULTI_PROCESS makes this read reload the sp_lock file, so values written by
			// other processes are seen.
			SharedPreferences prefs = getSharedPreferences("sp_lock",
					Context.MODE_MULTI_PROCESS);

			if (prefs.getString("key_phone_app_compinent_name", null) == null) {
				if (unlockAppPreference != null)
					unlockAppPreference.setChecked(false);
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:

			break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Unchecks the PIN view option and stores it as disabled.
	 */
	static void preparePinSetup(ScreenSecuritySettingActivity activity) {
		// Both the checkbox and the stored flag are cleared, so the row and the saved setting
		// agree.
		activity.pinViewPreference.setChecked(false);
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("enable_pin_view", false).commit();
	}

	/**
	 * Checks the PIN view box and stores code under key_pin_code as given. getPinHash returns that
	 * same string, or null before any save.
	 */
	protected final void savePinCode(String code) {
		pinViewPreference.setChecked(true);

		PreferenceManager.getDefaultSharedPreferences(this).edit()//
				.putString("key_pin_code", code)//
				.commit();

	}

	public static String getPinHash(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("key_pin_code", null);
	}

	/**
	 * Builds and shows the PIN entry dialog. The key listener and the save listener both receive
	 * this activity.
	 */
	protected final void showPinDialog() {
		PinDialog pinDialog = new PinDialog(this);
		pinDialog.setOnKeyListener(new PinDialogKeyListener(this));
		pinDialog.setTitleText(R.string.title_pincode);
		pinDialog.setMessageText(R.string.message_pin_setting_guide);
		EditText et = new EditText(this);
		et.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The input accepts digits only and at most four characters. PinSaveClickListener receives
		// the field and the dialog.
		et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				4) });
		pinDialog.setInputView(et);

		pinDialog.setPositiveButton(R.string.action_save,
				new PinSaveClickListener(this, et, pinDialog));

		// A touch outside the dialog does not cancel it.
		pinDialog.setCanceledOnTouchOutside(false);
		pinDialog.show();
	}
}
