/*
 * Responds to a preference click by showing an AlertDialog that holds the inflated checkbox layout
 * and a permission title. Its positive button is wired to AppDetailsOpenListener, which reaches
 * the activity through this listener's field.
 */
package com.ix.locker.setting;

import android.app.AlertDialog;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;

import com.ix.locker.R;

final class PermissionDialogListener implements Preference.OnPreferenceClickListener {
    final MainSettingActivity activity;

    PermissionDialogListener(MainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The layout is inflated with a null parent and is attached only when the builder sets
            // it as the dialog's view.
            View checkboxView = inflater.inflate(R.layout.checkbox, null);

            new AlertDialog.Builder(activity)
            .setView(checkboxView)
            .setTitle(activity.getResources().getString(R.string.setting_permission_title))
            .setPositiveButton(activity.getResources().getString(R.string.setting_app_details),new AppDetailsOpenListener(this))
            .show();
        }catch (Exception e)
        {
            // Any failure while building or showing the dialog is printed and swallowed, and the
            // click is still reported as handled.
            e.printStackTrace();
        }
        return true;
    }
}
