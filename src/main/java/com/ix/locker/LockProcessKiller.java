/*
 * Kills the process whose id ScreenLockView stores under key_locker_pid in the multi-process
 * sp_lock preferences. The default of 0, meaning nothing was stored, is skipped.
 */
package com.ix.locker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

final class LockProcessKiller implements Runnable {
	final LockService service;

	LockProcessKiller(LockService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {

		final SharedPreferences prefs = service.getSharedPreferences(
				"sp_lock", Context.MODE_MULTI_PROCESS);

		int pid = prefs.getInt("key_locker_pid", 0);

		if (pid != 0)
			Process.killProcess(pid);

		 System.gc();
	}
}
