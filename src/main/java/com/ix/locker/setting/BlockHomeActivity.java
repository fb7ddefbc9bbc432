package com.ix.locker.setting;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.ix.locker.AppLockHomeActivity;
import com.ix.locker.R;
import com.ix.locker.dialog.PinDialog;

/**
 * Blocks the Home key while the lock shows, by making AppLockHomeActivity a Home app. The second
 * row switches it off until this screen shows again, so that Android asks again for the Home app.
 */
public class BlockHomeActivity extends PreferenceActivity {

	CheckBoxPreference blockHomePreference;
	CheckBoxPreference defaultHomePreference;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.blockhome_setting);

		blockHomePreference = (CheckBoxPreference) findPreference("block_home_button");
		blockHomePreference
				.setOnPreferenceClickListener(new BlockHomeEnableClickListener(this));
		defaultHomePreference = (CheckBoxPreference) findPreference("override_home_button");
		defaultHomePreference
				.setOnPreferenceClickListener(new BlockHomeDisableClickListener(this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.block_home_title);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
		}
	}

	/**
	 * Switches AppLockHomeActivity on while the block row is checked, off otherwise. While it is
	 * on and another app is the default Home, a dialog opens that app's details, where its default
	 * is cleared.
	 */
	final void refreshState() {
		boolean blocked = blockHomePreference.isChecked();
		getPackageManager().setComponentEnabledSetting(
				new ComponentName(this, AppLockHomeActivity.class),
				blocked ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
						: PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
		if (blocked) {
			ResolveInfo home = getPackageManager().resolveActivity(
					new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
					PackageManager.MATCH_DEFAULT_ONLY);
			// With no default, the system's chooser ("android") answers.
			if (home != null && !home.activityInfo.packageName.equals(getPackageName())
					&& !home.activityInfo.packageName.equals("android")) {
				PinDialog dialog = new PinDialog(this);
				dialog.setTitleText(R.string.home_lock_dialog_title);
				dialog.setMessageText(R.string.home_lock_introduce_1);
				dialog.setPositiveButton(R.string.setting_app_details,
						new AppDetailsClickListener(this, home, dialog));
				dialog.show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshState();
		com.a.a.b.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.b.a(this);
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
}
