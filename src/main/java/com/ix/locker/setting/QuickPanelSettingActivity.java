/*
 * Settings screen for the quick panel, loaded from quick_panel_setting. onCreate attaches
 * QuickPanelChangeListener to enable_quick_panel and DragHandleChangeListener to
 * hide_switch_handle, each given this activity, then styles the action bar on Honeycomb and later.
 * The home button finishes the screen.
 */
package com.ix.locker.setting;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.ix.locker.R;

public class QuickPanelSettingActivity extends PreferenceActivity {

	private final String quickPanelAnywhereKey = "enable_quick_panel_anywhere";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.quick_panel_setting);

		// Both rows are used without a null check, so quick_panel_setting must define them.
		CheckBoxPreference checkBoxFullEnable = (CheckBoxPreference) findPreference("enable_quick_panel");
		checkBoxFullEnable
				.setOnPreferenceChangeListener(new QuickPanelChangeListener(this));

		CheckBoxPreference dragHandler = (CheckBoxPreference) findPreference("hide_switch_handle");
		dragHandler.setOnPreferenceChangeListener(new DragHandleChangeListener(this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.setting_quick_panel);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				// setHomeButtonEnabled is called only from Ice Cream Sandwich on, the first level
				// where the action bar has that method.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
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
