/*
 * Keeps random keyboard premium-only. When a non-premium user switches it on, the premium dialog
 * shows and the switch is reset in both the checkbox and random_keyboard. Analytics records every
 * click after the check.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

final class RandomKeyboardClickListener implements Preference.OnPreferenceClickListener {
    final PremiumFeaturesSettingActivity activity;

    RandomKeyboardClickListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        // isChecked is the state after this click, so only switching on is gated.
        if (activity.randomKeyboardPreference.isChecked() && !FontHelper.isPremium(activity)) {
            MainSettingActivity.showPremiumDialog();
            activity.randomKeyboardPreference.setChecked(false);
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("random_keyboard", false).commit();
            Logger.log("Setting", "click_random_keyboard_showPremiumDialog");
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_random_keyboard");
        return true;
    }
}
