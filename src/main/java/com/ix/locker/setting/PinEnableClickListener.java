/*
 * When the PIN checkbox is turned on, this prepares the PIN setup and opens the PIN dialog;
 * turning it off only logs. Every click is reported to analytics.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.util.Logger;

final class PinEnableClickListener implements Preference.OnPreferenceClickListener{
    final ScreenSecuritySettingActivity activity;
    PinEnableClickListener(ScreenSecuritySettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceClick(Preference preference) {
        if (activity.pinViewPreference.isChecked()) {
            // preparePinSetup runs before showPinDialog, the same order SetPinClickListener uses.
            ScreenSecuritySettingActivity.preparePinSetup(activity);
            activity.showPinDialog();
            Logger.log("Setting", "enable_pin_view");
        } else {
            Logger.log("Setting", "disable_pin_view");
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_enable_pin");
        return true;

    }
}
