package com.ix.locker.setting;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;

final class CameraAccessClickListener implements Preference.OnPreferenceClickListener{
    final ScreenSecuritySettingActivity activity;
    CameraAccessClickListener(ScreenSecuritySettingActivity screensecuritysettingactivity){
        super();
        activity = screensecuritysettingactivity;
    }
    public final boolean onPreferenceClick(Preference preference){
        if(activity.quickCameraPreference.isChecked()){
            Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.PICK_ACTIVITY");
            intent2.putExtra("android.intent.extra.TITLE", activity.getResources().getString(R.string.title_select_camera));
            intent2.putExtra("android.intent.extra.INTENT", intent);
            activity.startActivityForResult(intent2, 1);
        } else{
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_camera_package_name", null).commit();
        }
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_direct_access_camera");
        return false;
    }
}
