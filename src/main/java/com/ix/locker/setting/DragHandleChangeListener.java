/*
 * Logs a change of the transparent drag-handle setting to analytics and accepts the new value
 * unchanged.
 */
package com.ix.locker.setting;

import android.preference.Preference;

final class DragHandleChangeListener implements Preference.OnPreferenceChangeListener{
    final QuickPanelSettingActivity activity;
    DragHandleChangeListener(QuickPanelSettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceChange(Preference preference, Object newValue){
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_transparent_drag_handle");
        // Returning true lets the preference store newValue.
        return true;
    }
}
