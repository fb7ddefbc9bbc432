/*
 * Reacts to a change of the screen lock preference. A new value whose string form is "true" starts
 * LockService's lock, and anything else stops it. Each branch logs a matching Setting event, and
 * returning true lets the preference keep the new value.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.LockService;
import com.ix.locker.util.Logger;

final class ScreenLockChangeListener implements Preference.OnPreferenceChangeListener {
    final MainSettingActivity activity;

    ScreenLockChangeListener(MainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Because the string form is compared, a Boolean true and the string "true" both start the
        // lock.
        if (newValue.toString().equals("true")) {
            LockService.startLock(activity);
            Logger.logEvent("Setting", "enable_screen_lock");
        } else {
            LockService.stopLock(activity);
            Logger.logEvent("Setting", "disable_screen_lock");
        }
        com.a.a.b.a(activity, "setting_enable_screen");
        return true;
    }
}
