/*
 * Checks a new locker-style choice. Non-premium users are reset to the first style and refused,
 * and the widget style needs its widget installed. Any other style is written to the default
 * shared preferences. The dialog for a missing widget hands its buttons to
 * WidgetDialogConfirmListener and StyleResetDialogListener, which reach the activity through this
 * listener.
 */
package com.ix.locker.setting;

import android.app.AlertDialog;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;

final class LockerStyleChangeListener implements Preference.OnPreferenceChangeListener {
    final PremiumFeaturesSettingActivity activity;

    LockerStyleChangeListener(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        com.analytics.agent.AnalyticsAgent.onEvent(activity, "setting_locker_style");
        // The analytics event above is sent before this check, so refused changes are counted too.
        if (!FontHelper.isPremium(activity)) {
            activity.keyStylePreference.setStyle(0);
            return false;
        }
        String style = newValue.toString();
        // For the widget style with the widget installed, no preference is written here. The
        // picker is reset with setStyle(0) and the style is passed to applyKkWidgetStyle.
        if (style.equals("kk_widget"))
            if (!activity.widgetInstalled) {
                activity.keyStylePreference.setStyle(0);
                (new AlertDialog.Builder(activity)).setTitle(activity.getResources().getString(R.string.add_kkwidget_dialog_title)).setMessage(activity.getResources().getString(R.string.add_kkwidget_not_install_dialog_content)).setPositiveButton(activity.getResources().getString(R.string.add_kkwidget_not_install_dialog_PositiveButton), new WidgetDialogConfirmListener(this)).setNegativeButton(activity.getResources().getString(R.string.cancel), new StyleResetDialogListener(this)).show();
                // Stores "normal" while the dialog is open and returns false, so the widget value
                // itself is not saved.
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_locker_style", "normal").commit();
                return false;
            } else {
                activity.keyStylePreference.setStyle(0);
                activity.applyKkWidgetStyle(style);
            }
        else
        if (style.equals("weather"))
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_locker_style", newValue.toString()).commit();
        else
            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putString("key_locker_style", newValue.toString()).commit();
        // Reached for the installed widget style and for every other style. The two branches above
        // write newValue under key_locker_style, and returning true lets the preference keep it.
        return true;
    }

}
