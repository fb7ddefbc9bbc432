/*
 * On a click, writes 5 under key_later_counts in the default shared preferences, then dismisses
 * the PinDialog.
 */
package com.ix.locker.setting;

import android.preference.PreferenceManager;
import android.view.View;

import com.ix.locker.dialog.PinDialog;

final class LaterDismissListener implements View.OnClickListener {
    final MainSettingActivity activity;
    private final PinDialog dialog;

	LaterDismissListener(MainSettingActivity activity, PinDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
	    // commit writes synchronously, so the count is stored before the dialog closes.
	    PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("key_later_counts", 5).commit();
		dialog.dismiss();
	}
}
