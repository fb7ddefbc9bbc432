/*
 * Settings screen for weather options, loaded from weather_setting. It shows the saved location
 * name and temperature sign as row summaries and wires a location click listener and a unit change
 * listener. Both rows are enabled only when key_locker_style is "weather". The location row is
 * kept in a static field, so it stays reachable outside this activity.
 */
package com.ix.locker.setting;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.ix.locker.LockApplication;
import com.ix.locker.R;

public class WeatherSettingActivity extends PreferenceActivity {

	ListPreference temperatureUnitPreference;
	/**
	 * Static and reassigned on each onCreate, so it holds the row from the most recently created
	 * screen.
	 */
	public static Preference locationPreference;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.weather_setting);

		locationPreference = findPreference("pre_weather_location");
		if (locationPreference != null) {

			// Read through LockApplication's context rather than this activity. With no saved
			// name, the summary from the XML stays.
			String location = PreferenceManager.getDefaultSharedPreferences(
					LockApplication.getContext())
					.getString("key_weather_location_name", null);

			if (location != null)
				locationPreference.setSummary(location);

			locationPreference
					.setOnPreferenceClickListener(new WeatherLocationClickListener(
							this));
		}

		temperatureUnitPreference = (ListPreference) findPreference("pre_temperature_unit");
		// The summary is a degree sign plus the stored key_weather_sign, which defaults to F,
		// giving °F when nothing is saved.
		String unitSign = "°"
				+ PreferenceManager.getDefaultSharedPreferences(this).getString(
						"key_weather_sign", "F");
		temperatureUnitPreference.setSummary(unitSign);
		temperatureUnitPreference
				.setOnPreferenceChangeListener(new TemperatureUnitChangeListener(
						this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.setting_weather);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
		}

		// The style is checked only at creation, so a change made elsewhere shows here only when
		// the screen is created again.
		String lockerStyle = PreferenceManager.getDefaultSharedPreferences(
				getApplicationContext()).getString("key_locker_style",
				"normal");

		if (lockerStyle.equals("weather")) {
			locationPreference.setEnabled(true);
			temperatureUnitPreference.setEnabled(true);
		} else {
			locationPreference.setEnabled(false);
			temperatureUnitPreference.setEnabled(false);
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
