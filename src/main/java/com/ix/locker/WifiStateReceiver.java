package com.ix.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Shows the status bar's wifi icon while wifi is connected.
 */
final class WifiStateReceiver extends BroadcastReceiver {
	final ScreenLockView view;

	WifiStateReceiver(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
		ScreenLockView.setWifiIconVisible(info != null && info.isConnected());
	}
}
