package com.ix.locker.setting;

import android.app.AlertDialog;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;

final class LockerStyleChangeListener implements Preference.OnPreferenceChangeListener {
    final PremiumFeaturesSettingActivity activity;

    LockerStyleChangeListener(PremiumFeaturesSettingActivity premiumfeaturessettingactivity) {
        super();
        activity = premiumfeaturessettingactivity;
    }

    public final boolean onPreferenceChange(Preference preference, Object obj) {
        boolean flag = false;
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_locker_style");
        if (!FontHelper.isPremium(activity)) {
            activity.keyStylePreference.setStyle(0);
            return flag;
        }
        String s = obj.toString();
        if (s.equals("kk_widget"))
            if (!activity.widgetBound) {
                activity.keyStylePreference.setStyle(0);
                (new AlertDialog.Builder(activity)).setTitle(activity.getResources().getString(R.string.add_kkwidget_dialog_title)).setMessage(activity.getResources().getString(R.string.add_kkwidget_not_install_dialog_content)).setPositiveButton(activity.getResources().getString(R.string.add_kkwidget_not_install_dialog_PositiveButton), new WidgetDialogConfirmListener(this)).setNegativeButton(activity.getResources().getString(R.string.cancel), new StyleResetDialogListener(this)).show();
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_locker_style", "normal").commit();
                return flag;
            } else {
                activity.keyStylePreference.setStyle(0);
                activity.applyKkWidgetStyle(s);
            }
        else
        if (s.equals("weather"))
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_locker_style", obj.toString()).commit();
        else
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_locker_style", obj.toString()).commit();
        flag = true;
        return flag;
    }

}
