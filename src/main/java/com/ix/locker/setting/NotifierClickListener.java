/*
 * Keeps the notifier switch premium-only. If a non-premium user turns it on, the premium dialog
 * appears and the switch is turned back off, both on screen and in the default shared preferences.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

final class NotifierClickListener implements Preference.OnPreferenceClickListener {
    final PremiumFeaturesSettingActivity activity;

    NotifierClickListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_enable_notifier");
        // isChecked already reflects this click, so true means the user is switching the notifier
        // on.
        if (activity.notifierPreference.isChecked() && !FontHelper.isPremium(activity)) {
            MainSettingActivity.showPremiumDialog();
            activity.notifierPreference.setChecked(false);
            // Also written directly, so enable_notifier is false in storage when this returns.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("enable_notifier", false).commit();
            Logger.log("Setting", "click_enable_notifier_showPremiumDialog");
        }
        return true;
    }
}
