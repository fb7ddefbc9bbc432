/*
 * Logs a change of the quick-panel setting to analytics. It always accepts the new value, so the
 * preference saves it as usual.
 */
package com.ix.locker.setting;

import android.preference.Preference;

final class QuickPanelChangeListener implements Preference.OnPreferenceChangeListener{
    final QuickPanelSettingActivity activity;
    QuickPanelChangeListener(QuickPanelSettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceChange(Preference preference, Object newValue){
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_enable_quick_panel");
        return true;
    }
}
