/*
 * Updates LockService's shared static call flags from telephony call-state changes. Every state
 * clears screenOffPending. Ringing and off-hook set inCall, while idle and unknown states clear
 * it. Ringing also removes the lock window so the call screen is reachable. Idle puts the lock
 * back through showLock, using the context captured at construction.
 */
package com.ix.locker;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class CallStateListener extends PhoneStateListener {
	final EventReceiver eventReceiver;
	private final Context appContext; 

	CallStateListener(EventReceiver receiver, Context context) {
		super();
		eventReceiver = receiver;
		appContext = context;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		
		switch (state) {
		// Call ended or no call
		case TelephonyManager.CALL_STATE_IDLE:
			LockService.screenOffPending = false;
			LockService.inCall = false;
			LockService.showLock(this.appContext);
			break;
		
		// Incoming call
		case TelephonyManager.CALL_STATE_RINGING:
			LockService.screenOffPending = false;
			LockService.inCall = true;
			// Off-hook leaves the lock as it is, so only ringing hides it.
			LockService.hideLock();
			break;
		
		// Off hook.
		case TelephonyManager.CALL_STATE_OFFHOOK:
			LockService.screenOffPending = false;
			LockService.inCall = true;
			break;
		
		// Any other state
		default:
			LockService.screenOffPending = false;
			LockService.inCall = false;
			break;
		}
	}
}
