/*
 * Opens an email draft for feedback with an empty body. Its subject comes from a string resource
 * filled in with the app's version name.
 */
package com.ix.locker.setting;

import android.preference.Preference;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;

final class FeedbackClickListener implements Preference.OnPreferenceClickListener{
    final AboutHelpSettingActivity activity;
    FeedbackClickListener(AboutHelpSettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onPreferenceClick(Preference preference){
        FontHelper.sendEmail(activity,"feedback@mail.example",activity.getString(R.string.email_feedback_title,FontHelper.getVersionName(activity)),"");
        // Returning true marks the click as handled.
        return true;
    }
}
