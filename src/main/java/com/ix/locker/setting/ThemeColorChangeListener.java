/*
 * For non-premium users, this writes white to pre_textcolor and shows the premium dialog. It then
 * returns true in every case, and analytics logs each change.
 */
package com.ix.locker.setting;

import android.graphics.Color;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.util.FontHelper;

final class ThemeColorChangeListener implements Preference.OnPreferenceChangeListener {
    final PremiumFeaturesSettingActivity activity;

    ThemeColorChangeListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (!FontHelper.isPremium(activity)) {
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putInt("pre_textcolor", Color.WHITE).commit();
            MainSettingActivity.showPremiumDialog();
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_color_theme");
        // Returning true lets the preference handle newValue as usual.
        return true;
    }
}
