/*
 * Opens the PIN setup dialog on click, calling preparePinSetup before showPinDialog. It logs the
 * popup both locally and to analytics, whatever the PIN checkbox state is.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.util.Logger;

final class SetPinClickListener implements Preference.OnPreferenceClickListener{
    final ScreenSecuritySettingActivity activity;
    SetPinClickListener(ScreenSecuritySettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceClick(Preference preference){
        ScreenSecuritySettingActivity.preparePinSetup(activity);
        activity.showPinDialog();
        Logger.log("Setting", "setupPinCodeDialog_popup");
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_set_pin");
        return true;
    }
}
