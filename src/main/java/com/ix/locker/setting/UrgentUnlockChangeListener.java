/*
 * Sets the summary of the given list preference to the entry picked by newValue and logs the
 * change. The summary target need not be the preference that fired the change.
 */
package com.ix.locker.setting;

import android.preference.ListPreference;
import android.preference.Preference;

import com.ix.locker.R;

final class UrgentUnlockChangeListener implements Preference.OnPreferenceChangeListener{
    final ScreenSecuritySettingActivity activity;
    private final ListPreference summaryPreference;
    UrgentUnlockChangeListener(ScreenSecuritySettingActivity activity, ListPreference summaryPreference){
        super();
        this.activity = activity;
        this.summaryPreference = summaryPreference;
    }
    public final boolean onPreferenceChange(Preference preference, Object newValue){
        // newValue must parse to an index within urgent_unlock_entries; "0" shows the first entry.
        summaryPreference.setSummary(activity.getResources().getStringArray(R.array.urgent_unlock_entries)[Integer.parseInt(newValue.toString())]);
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_urgent_unlock");
        return true;
    }
}
