/*
 * Handles a click on the block-home checkbox of BlockHomeActivity. When the box ends up checked,
 * it clears the default-home checkbox and disables the app's home activity component.
 */
package com.ix.locker.setting;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.preference.Preference;

import com.ix.locker.AppLockHomeActivity;

final class BlockHomeDisableClickListener implements Preference.OnPreferenceClickListener {
    final BlockHomeActivity activity;

    BlockHomeDisableClickListener(BlockHomeActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        // The checkbox has already toggled when this listener runs, so this branch runs only when
        // blocking is now on.
        if (activity.blockHomePreference.isChecked()) {
            activity.defaultHomePreference.setChecked(false);
            activity.defaultHomePreference.shouldCommit();
            // DONT_KILL_APP keeps the running process alive while the home component is switched
            // off.
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity.getPackageName(), AppLockHomeActivity.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        return true;
    }
}
