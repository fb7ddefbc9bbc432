/*
 * On a click, calls MainSettingActivity.clearPrompt and then dismisses the PinDialog it was built
 * with, in that order.
 */
package com.ix.locker.setting;

import android.view.View;

import com.ix.locker.dialog.PinDialog;

final class DismissClearListener implements View.OnClickListener {
	private final PinDialog dialog;

	DismissClearListener(PinDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		MainSettingActivity.clearPrompt();
		dialog.dismiss();
	}
}
