/*
 * When the quick-camera checkbox is turned on, this asks the user to pick a still-image camera app
 * through the system activity picker. When it is turned off, it clears the stored camera package
 * name. The click is logged to analytics either way.
 */
package com.ix.locker.setting;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;

final class CameraAccessClickListener implements Preference.OnPreferenceClickListener{
    final ScreenSecuritySettingActivity activity;
    CameraAccessClickListener(ScreenSecuritySettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceClick(Preference preference){
        if(activity.quickCameraPreference.isChecked()){
            Intent camera = new Intent("android.media.action.STILL_IMAGE_CAMERA");
            Intent pick = new Intent();
            pick.setAction("android.intent.action.PICK_ACTIVITY");
            pick.putExtra("android.intent.extra.TITLE", activity.getResources().getString(R.string.title_select_camera));
            pick.putExtra("android.intent.extra.INTENT", camera);
            // The picker's result comes back to the activity under request code 1.
            activity.startActivityForResult(pick, 1);
        } else{
            // Writing null removes key_camera_package_name from the default shared preferences.
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_camera_package_name", null).commit();
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_direct_access_camera");
        // Returning false lets the preference's default click handling go on.
        return false;
    }
}
