package com.ix.locker;

import android.os.Handler;
import android.os.Message;

/**
 * Receives PinPadView's messages: 16 means the right PIN was entered and unlocks; 32 (clear)
 * needs nothing here.
 */
final class PinUnlockCallback extends Handler {
	final ScreenLockView view;

	PinUnlockCallback(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 16) {
			view.unlock();
		}
	}
}
