/*
 * Handles a preference click by passing this app's own package name to FontHelper.rateApp. It then
 * returns true so the click counts as handled.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.util.FontHelper;

final class RateAppListener implements Preference.OnPreferenceClickListener {
	final MainSettingActivity activity;

	RateAppListener(MainSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		FontHelper.rateApp(activity, activity.getPackageName());
		com.a.a.b.a(activity, "setting_rate");
		return true;
	}
}
