/*
 * Edits one stored string. onCreate fills the text field with the saved location name. The OK
 * button saves the trimmed text, updates the weather settings row when that screen's static
 * preference exists, and closes.
 */
package com.ix.locker.setting;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.ix.locker.R;

/**
 * Lets the user enter the weather location by name. The name is stored as
 * key_weather_location_name and shown on the weather settings screen; nothing fetches weather.
 */
public class weatherFragmentActivity extends Activity implements View.OnClickListener {

	private EditText locationInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.weather_dialog_location_chooser);
		this.locationInput = (EditText) this.findViewById(R.id.location_query);
		// With no saved name the default is null, and the field starts empty.
		this.locationInput.setText(PreferenceManager.getDefaultSharedPreferences(this)
				.getString("key_weather_location_name", null));
		this.findViewById(R.id.btn_ok).setOnClickListener(this);
	}

	/**
	 * Saves a non-empty name and closes the screen.
	 */
	@Override
	public final void onClick(View view) {
		final String name = this.locationInput.getText().toString().trim();
		// Blank or all-space input ("  " trims to "") saves nothing and keeps the old name, but
		// the screen still closes.
		if (name.length() > 0) {
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("key_weather_location_name", name).commit();
			// locationPreference is a static field that may be null when the weather settings
			// screen has not been built; the row is then left alone.
			if (WeatherSettingActivity.locationPreference != null)
				WeatherSettingActivity.locationPreference.setSummary(name);
		}
		this.finish();
	}
}
