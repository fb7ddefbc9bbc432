/*
 * Checks once whether the screen is off. If it is, it shows the lock and clears
 * LockService.screenOffPending. If the screen is still on, it does nothing and does not
 * reschedule.
 */
package com.ix.locker;

import android.content.Context;
import android.os.PowerManager;

final class ScreenOffChecker implements Runnable {
	final LockService service;

	ScreenOffChecker(LockService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {
		if (!((PowerManager) service.getSystemService(Context.POWER_SERVICE))
				.isScreenOn()) {
			LockService.showLock(service);
			LockService.screenOffPending = false;
			return;
		}

	}

}
