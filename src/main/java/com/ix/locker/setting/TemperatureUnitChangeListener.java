/*
 * Maps the chosen temperature unit to a sign and marks the unit as changed. It then shows the
 * chosen entry as the summary and logs the change to analytics.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;

final class TemperatureUnitChangeListener implements Preference.OnPreferenceChangeListener{
    final WeatherSettingActivity activity;
    TemperatureUnitChangeListener(WeatherSettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceChange(Preference preference, Object newValue){
        // "0" stores C, and any other value stores F.
        if(newValue.equals("0"))
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("key_weather_sign", "C").commit();
        else
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("key_weather_sign", "F").commit();
        // key_weather_unit_change is set to true to flag that the unit was switched; nothing here
        // clears it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_weather_unit_change", true).commit();
        // newValue is used as an index into temperature_unit_entries, so entry values must be "0",
        // "1" and so on in the same order. Example: "1" shows the second entry.
        activity.temperatureUnitPreference.setSummary(activity.getResources().getStringArray(R.array.temperature_unit_entries)[Integer.parseInt((String)newValue)]);
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_set_temperature_unit");
        return true;
    }
}
