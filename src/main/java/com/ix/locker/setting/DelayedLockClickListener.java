/*
 * Keeps the delayed-lock list premium-only. For non-premium users it stores "0", closes the list
 * dialog and shows the premium dialog. Every click is logged to analytics.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

final class DelayedLockClickListener implements Preference.OnPreferenceClickListener {
    final PremiumFeaturesSettingActivity activity;

    DelayedLockClickListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        if (!FontHelper.isPremium(activity)) {
            // Stored as the string "0" because the list preference keeps string values.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("delayed_lock", "0").commit();
            // Closes the choice dialog that this click has just opened, so no value can be picked.
            activity.delayedLockPreference.getDialog().dismiss();
            MainSettingActivity.showPremiumDialog();
            Logger.log("Setting", "click_delayed_lock_showPremiumDialog(v1.5)");
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_delay_lock");
        return true;
    }
}
