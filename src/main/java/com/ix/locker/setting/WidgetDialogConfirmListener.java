/*
 * Button listener that opens the com.kk.widget store page through FontHelper.rateApp, using the
 * parent listener's activity as the context.
 */
package com.ix.locker.setting;

import android.content.DialogInterface;

import com.ix.locker.util.FontHelper;

/**
 * The install button of the KK widget dialog: opens the store page of the KK widget app.
 */
final class WidgetDialogConfirmListener implements DialogInterface.OnClickListener {
	final LockerStyleChangeListener parent;

	WidgetDialogConfirmListener(LockerStyleChangeListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog and the button index are not used; without a store app the start is only
		// logged.
		FontHelper.rateApp(this.parent.activity, "com.kk.widget");
	}
}
