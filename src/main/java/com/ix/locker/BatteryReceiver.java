package com.ix.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Shows the battery level, in percent, and the charging state on the status bar.
 */
final class BatteryReceiver extends BroadcastReceiver {
	final ScreenLockView view;

	BatteryReceiver(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
		ScreenLockView.updateBattery(view, level * 100 / scale,
				status == BatteryManager.BATTERY_STATUS_CHARGING);
	}
}
