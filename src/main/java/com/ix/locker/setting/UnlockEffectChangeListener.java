package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;

final class UnlockEffectChangeListener implements Preference.OnPreferenceChangeListener {
    final PremiumFeaturesSettingActivity activity;

    UnlockEffectChangeListener(PremiumFeaturesSettingActivity premiumfeaturessettingactivity) {
        super();
        activity = premiumfeaturessettingactivity;
    }

    public final boolean onPreferenceChange(Preference preference, Object obj) {
        if (!FontHelper.isPremium(activity)) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("unlockAnimPrference", "0").commit();
            activity.unlockAnimPreference.getDialog().dismiss();
            MainSettingActivity.showPremiumDialog();
        } else {
            activity.unlockAnimPreference.setSummary(activity.getResources().getStringArray(R.array.unlock_anim_entries)[Integer.parseInt(obj.toString())]);
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_unlock_effect");
        return true;
    }
}
