/*
 * Handles a click on an about-and-help preference by passing the AboutHelpSettingActivity to
 * FontHelper.openHelp. It returns true, which marks the click as handled.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.util.FontHelper;

final class AboutHelpClickListener implements Preference.OnPreferenceClickListener {
	private final AboutHelpSettingActivity aboutHelpSettingActivity;

	AboutHelpClickListener(AboutHelpSettingActivity aboutHelpSettingActivity) {
		this.aboutHelpSettingActivity = aboutHelpSettingActivity;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		FontHelper.openHelp(aboutHelpSettingActivity);
		return true;
	}
}
