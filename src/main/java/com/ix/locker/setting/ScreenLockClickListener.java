/*
 * Handles a click on the screen lock checkbox by reading its checked state and starting or
 * stopping LockService's lock to match. Each case logs a Setting event.
 */
package com.ix.locker.setting;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.ix.locker.LockService;
import com.ix.locker.util.Logger;

final class ScreenLockClickListener implements Preference.OnPreferenceClickListener {
    final MainSettingActivity activity;
    private final CheckBoxPreference preference;

    ScreenLockClickListener(MainSettingActivity activity, CheckBoxPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Reads the checkbox captured at construction, not the clicked parameter. A checkbox
        // toggles itself before its click listener runs, so checked means the lock was just turned
        // on.
        if (this.preference.isChecked()) {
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
