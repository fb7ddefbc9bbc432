/*
 * Handles a preference click by opening the system security settings screen when the activity's
 * systemLockEnabled flag is true. Any exception inside the try is caught and ignored, and the
 * click is always reported as handled.
 */
package com.ix.locker.setting;

import android.content.Intent;
import android.preference.Preference;
import android.provider.Settings;

final class SecuritySettingsClickListener implements Preference.OnPreferenceClickListener {
    final MainSettingActivity activity;
    SecuritySettingsClickListener(MainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        try {
            if(activity.systemLockEnabled){
                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                activity.startActivity(intent);
            }
            com.a.a.b.a(activity, "setting_disable_system");
        } catch (Exception e) {
        }
        return true;
    }
}
