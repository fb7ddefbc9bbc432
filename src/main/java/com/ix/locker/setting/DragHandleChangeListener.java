package com.ix.locker.setting;

import android.preference.Preference;

final class DragHandleChangeListener implements Preference.OnPreferenceChangeListener{
    final QuickPanelSettingActivity activity;
    DragHandleChangeListener(QuickPanelSettingActivity quickpanelsettingactivity){
        super();
        activity = quickpanelsettingactivity;
    }
    public final boolean onPreferenceChange(Preference preference, Object obj){
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_transparent_drag_handle");
        return true;
    }
}
