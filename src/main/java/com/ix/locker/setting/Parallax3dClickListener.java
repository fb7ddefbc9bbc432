/*
 * Keeps the 3D parallax switch premium-only. Turning it on as a non-premium user shows the premium
 * dialog and puts it back off in the checkbox and in enable_parallax_3d. The analytics event is
 * sent on every click, after the check.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

final class Parallax3dClickListener implements Preference.OnPreferenceClickListener {
    final PremiumFeaturesSettingActivity activity;

    Parallax3dClickListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        // Only switching on is gated; switching off is always allowed.
        if (activity.parallaxPreference.isChecked() && !FontHelper.isPremium(activity)) {
            MainSettingActivity.showPremiumDialog();
            activity.parallaxPreference.setChecked(false);
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("enable_parallax_3d", false).commit();
            Logger.log("Setting", "click_parallax_showPremiumDialog");
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_parallex_3d");
        // Returning true ends the click handling here.
        return true;
    }
}
