/*
 * Starts WeatherSettingActivity when its preference is clicked. It returns false, so the
 * preference goes on with its default click handling.
 */
package com.ix.locker.setting;

import android.content.Intent;
import android.preference.Preference;

final class WeatherOpenListener implements Preference.OnPreferenceClickListener {
	final MainSettingActivity activity;

	WeatherOpenListener(MainSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		activity.startActivity(new Intent(activity, WeatherSettingActivity.class));
		return false;
	}
}
