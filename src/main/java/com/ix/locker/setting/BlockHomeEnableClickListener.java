/*
 * Handles a click on the default-home checkbox. If it is now checked, both checkboxes are cleared
 * and the activity refreshes. Otherwise the home activity component is enabled or disabled to
 * match the block-home checkbox.
 */
package com.ix.locker.setting;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.preference.Preference;

import com.ix.locker.AppLockHomeActivity;

final class BlockHomeEnableClickListener implements Preference.OnPreferenceClickListener {
    final BlockHomeActivity activity;

    BlockHomeEnableClickListener(BlockHomeActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceClick(Preference preference) {
        // A check on this box does not stay: both preferences are unchecked before refreshState
        // runs.
        if (activity.defaultHomePreference.isChecked()) {
            activity.blockHomePreference.setChecked(false);
            activity.blockHomePreference.shouldCommit();
            activity.defaultHomePreference.setChecked(false);
            activity.defaultHomePreference.shouldCommit();
            activity.refreshState();
        } else {
            // Example: a checked block-home box gives ENABLED and an unchecked one gives DISABLED,
            // both without killing the app.
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity.getPackageName(), AppLockHomeActivity.class.getName()), activity.blockHomePreference.isChecked() ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        return true;
    }
}
