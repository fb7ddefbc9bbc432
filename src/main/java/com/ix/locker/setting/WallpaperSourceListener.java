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

    WallpaperSourceListener(MainSettingActivity mainsettingactivity) {
        super();
        activity = mainsettingactivity;
    }

    public final boolean onPreferenceChange(Preference preference, Object obj) {
        /*
        0:壁纸选择器(WallpaperChooser)
        1:"系统壁纸"
        2:"自定义壁纸"(从相册选择图片)
         */
        boolean flag = false;
        int i;
        i = Integer.parseInt(String.valueOf(obj));
        activity.wallpaperPreference.setSummary(activity.getResources().getStringArray(R.array.wallpaper_entries)[i]);
        SharedPreferences.Editor editor1 = activity.getApplicationContext().getSharedPreferences("wallpaper_perfs", Context.MODE_MULTI_PROCESS).edit();
        if (i == 0) {
            //打开WallpaperChooser选择壁纸
            Intent intent = new Intent();
            intent.setClass(activity, WallpaperChooser.class);
            activity.startActivityForResult(intent, 4);
        } else{
            if (i == 1) {//1:"系统壁纸"
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putBoolean("sys_wallpaper", true).commit();
                editor1.putInt("key_wallpaper_action", 0);
                editor1.commit();
            } else if (i == 2) {//2:"自定义壁纸"(从相册选择图片)
                if (!FontHelper.isPremium(activity)) {
                    MainSettingActivity.showPremiumDialog();
                    Logger.log("Setting", "click_delayed_lock_showPremiumDialog(v1.5)");
                    return flag;
                }
                //激活系统的选择图片的intent
                Intent intent1 = (new Intent()).setType("image/*");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                    intent1.setAction("android.intent.action.GET_CONTENT");
                else
                    intent1.setAction("android.intent.action.PICK");
                try {
                    activity.startActivityForResult(Intent.createChooser(intent1, activity.getString(R.string.dialog_wallpaper_select_title)), 1);
                } catch (ActivityNotFoundException e) {
                    //PICK不可用时退回GET_CONTENT
                    intent1.setAction("android.intent.action.GET_CONTENT");
                    activity.startActivityForResult(Intent.createChooser(intent1, activity.getString(R.string.dialog_wallpaper_select_title)), 1);
                }
                return flag;
            }
            com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_locker_wallpaper");
            flag = true;
        }
        return flag;
    }
}
