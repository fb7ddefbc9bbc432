/*
 * For non-premium users, this closes the unlock-animation choice dialog that the click opened and
 * shows the premium dialog instead. Premium users see the list as normal.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.util.FontHelper;

final class PremiumDismissClickListener implements Preference.OnPreferenceClickListener {
    final PremiumFeaturesSettingActivity activity;

    PremiumDismissClickListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        if (!FontHelper.isPremium(activity)) {
            activity.unlockAnimPreference.getDialog().dismiss();
            MainSettingActivity.showPremiumDialog();
        }
        return true;
    }
}
