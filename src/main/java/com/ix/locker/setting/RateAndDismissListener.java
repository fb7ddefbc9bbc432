/*
 * On a click, passes this app's package name to FontHelper.rateApp, records true under
 * key_already_rate in default shared preferences, and dismisses the PinDialog.
 */
package com.ix.locker.setting;

import android.preference.PreferenceManager;
import android.view.View;

import com.ix.locker.dialog.PinDialog;
import com.ix.locker.util.FontHelper;

final class RateAndDismissListener implements View.OnClickListener {
    private final PinDialog dialog;
    final MainSettingActivity activity;

	RateAndDismissListener(MainSettingActivity activity, PinDialog dialog) {
	    this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
	    FontHelper.rateApp(activity, activity.getPackageName());
        // Nothing here checks what rateApp did. The flag is written as soon as that call returns.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_already_rate", true).commit();
		dialog.dismiss();
	}
}
