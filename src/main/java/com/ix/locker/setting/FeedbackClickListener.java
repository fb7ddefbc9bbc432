package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.util.FontHelper;

final class FeedbackClickListener implements Preference.OnPreferenceClickListener{
    final AboutHelpSettingActivity activity;
    FeedbackClickListener(AboutHelpSettingActivity abouthelpsettingactivity){
        super();
        activity = abouthelpsettingactivity;
    }
    public final boolean onPreferenceClick(Preference preference){
        FontHelper.sendEmail(activity,"feedback@mail.example",activity.getString(2131230739,FontHelper.getVersionName(activity)),"");
        return true;
    }
}
