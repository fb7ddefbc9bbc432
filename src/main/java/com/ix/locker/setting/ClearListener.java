/*
 * Calls the static MainSettingActivity.clearPrompt on each view click and does nothing else.
 */
package com.ix.locker.setting;

import android.view.View;

final class ClearListener implements View.OnClickListener {
	final MainSettingActivity activity;

	ClearListener(MainSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MainSettingActivity.clearPrompt();
	}
}
