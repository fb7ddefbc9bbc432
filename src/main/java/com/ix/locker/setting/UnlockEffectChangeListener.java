/*
 * Non-premium users get the unlock effect reset to "0", the choice dialog closed and the premium
 * dialog shown. Premium users get the summary updated from unlock_anim_entries. Analytics logs
 * each change.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;

final class UnlockEffectChangeListener implements Preference.OnPreferenceChangeListener {
    final PremiumFeaturesSettingActivity activity;

    UnlockEffectChangeListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (!FontHelper.isPremium(activity)) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("unlockAnimPrference", "0").commit();
            activity.unlockAnimPreference.getDialog().dismiss();
            MainSettingActivity.showPremiumDialog();
        } else {
            // newValue is parsed as an index; for example "2" shows the third entry of
            // unlock_anim_entries.
            activity.unlockAnimPreference.setSummary(activity.getResources().getStringArray(R.array.unlock_anim_entries)[Integer.parseInt(newValue.toString())]);
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_unlock_effect");
        return true;
    }
}
