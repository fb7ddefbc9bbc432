/*
 * Handles a button click in a PinDialog. When the action type is 1, it passes the stored package
 * name to FontHelper.openPackage, and it then dismisses the dialog whatever the action type.
 */
package com.ix.locker.setting;

import android.view.View;

import com.ix.locker.dialog.PinDialog;
import com.ix.locker.util.FontHelper;

final class ActionDialogClickListener implements View.OnClickListener {
	final MainSettingActivity activity;
	private final int actionType;
    private final String packageName;
    private final PinDialog dialog;

	ActionDialogClickListener(MainSettingActivity activity, int actionType, String packageName,
            PinDialog dialog) {
		this.activity = activity;
		this.actionType = actionType;
        this.packageName = packageName;
        this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Only action type 1 has a case. Any other value goes straight to the dismiss below.
		switch (actionType) {
		case 1:
		    FontHelper.openPackage(activity, packageName);
			break;
		}
		dialog.dismiss();
	}
}
