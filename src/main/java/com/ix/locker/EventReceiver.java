package com.ix.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * The manifest receiver, in the lock process. At boot it starts the service when the lock is
 * enabled. Its first broadcast (boot or a phone state change) registers the CallStateListener,
 * which then lives as long as the process.
 */
public class EventReceiver extends BroadcastReceiver {
	static CallStateListener callStateListener;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (callStateListener == null) {
			callStateListener = new CallStateListener(this,
					context.getApplicationContext());
			((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).listen(
					callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}

		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
				&& PreferenceManager.getDefaultSharedPreferences(context)
						.getBoolean("enable_screen_lock", false)) {
			LockService.startLock(context);
		}
	}
}
