/*
 * Handles a new wallpaper source. It shows the matching entry as the summary, then opens
 * WallpaperChooser, marks the system wallpaper as active, or, for premium users, opens an image
 * picker. Only the system-wallpaper case returns true and is logged to analytics. The other
 * sources return false, so the preference does not save the new value here.
 */
package com.ix.locker.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;
import com.ix.locker.wallpaper.WallpaperChooser;

final class WallpaperSourceListener implements Preference.OnPreferenceChangeListener {
    final MainSettingActivity activity;

    WallpaperSourceListener(MainSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        /*
        0:壁纸选择器(WallpaperChooser)
        1:"系统壁纸"
        2:"自定义壁纸"(从相册选择图片)
         */
        int source = Integer.parseInt(String.valueOf(newValue));
        // The summary changes before any check, so it shows the new entry even when the change is
        // refused below.
        activity.wallpaperPreference.setSummary(activity.getResources().getStringArray(R.array.wallpaper_entries)[source]);
        // This editor writes a separate preferences file opened with MODE_MULTI_PROCESS; only the
        // system-wallpaper branch commits it.
        SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("wallpaper_perfs", Context.MODE_MULTI_PROCESS).edit();
        if (source == 0) {
            //打开WallpaperChooser选择壁纸
            Intent intent = new Intent();
            intent.setClass(activity, WallpaperChooser.class);
            // The result comes back to the activity under request code 4, and the method falls
            // through to the final return false.
            activity.startActivityForResult(intent, 4);
        } else{
            if (source == 1) {//1:"系统壁纸"
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putBoolean("sys_wallpaper", true).commit();
                // key_wallpaper_action is set to 0 in the multi-process file, alongside
                // sys_wallpaper in the default preferences.
                editor.putInt("key_wallpaper_action", 0);
                editor.commit();
            } else if (source == 2) {//2:"自定义壁纸"(从相册选择图片)
                // Non-premium users are stopped here, before any picker starts.
                if (!FontHelper.isPremium(activity)) {
                    MainSettingActivity.showPremiumDialog();
                    Logger.log("Setting", "click_delayed_lock_showPremiumDialog(v1.5)");
                    return false;
                }
                //激活系统的选择图片的intent
                Intent picker = (new Intent()).setType("image/*");
                // Below KitKat GET_CONTENT is used, and from KitKat on PICK; both filter for image
                // types.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                    picker.setAction("android.intent.action.GET_CONTENT");
                else
                    picker.setAction("android.intent.action.PICK");
                try {
                    activity.startActivityForResult(Intent.createChooser(picker, activity.getString(R.string.dialog_wallpaper_select_title)), 1);
                } catch (ActivityNotFoundException e) {
                    //PICK不可用时退回GET_CONTENT
                    picker.setAction("android.intent.action.GET_CONTENT");
                    // Retried once with GET_CONTENT when no activity handles PICK; a second
                    // failure is not caught.
                    activity.startActivityForResult(Intent.createChooser(picker, activity.getString(R.string.dialog_wallpaper_select_title)), 1);
                }
                return false;
            }
            com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_locker_wallpaper");
            // Reached after the system-wallpaper branch, the only path that returns true.
            return true;
        }
        return false;
    }
}
