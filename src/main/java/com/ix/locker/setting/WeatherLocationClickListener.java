/*
 * Opens weatherFragmentActivity to set the weather location and logs the click to analytics.
 */
package com.ix.locker.setting;

import android.content.Intent;
import android.preference.Preference;

final class WeatherLocationClickListener implements Preference.OnPreferenceClickListener{
    final WeatherSettingActivity activity;
    WeatherLocationClickListener(WeatherSettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceClick(Preference preference){
        activity.startActivity(new Intent(activity, weatherFragmentActivity.class));
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_set_weather_location");
        // Returning false lets the preference's default click handling continue after the new
        // screen starts.
        return false;
    }
}
