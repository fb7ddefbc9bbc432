package com.ix.locker.setting;

import android.preference.Preference;

final class QuickPanelChangeListener implements Preference.OnPreferenceChangeListener{
    final QuickPanelSettingActivity activity;
    QuickPanelChangeListener(QuickPanelSettingActivity quickpanelsettingactivity){
        super();
        activity = quickpanelsettingactivity;
    }
    public final boolean onPreferenceChange(Preference preference, Object obj){
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_enable_quick_panel");
        return true;
    }
}
