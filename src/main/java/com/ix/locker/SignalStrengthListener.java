package com.ix.locker;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Shows the phone's signal level (0 to 4) on the status bar's signal icons.
 */
final class SignalStrengthListener extends PhoneStateListener {
	final ScreenLockView view;

	SignalStrengthListener(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
		ScreenLockView.updateSignalIcons(view, signalStrength.getLevel());
	}
}
