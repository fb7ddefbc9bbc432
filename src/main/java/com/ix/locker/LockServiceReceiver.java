/*
 * Handles LockService broadcasts. Screen off and on update the service's screen state. On screen
 * off, when enable_screen_lock is set and no call is active, it disables the system keyguard and
 * starts the lock. A dismiss-notification action opens this app's system details screen and shows
 * a lazily created LockOverlay over it. An open-camera action stores the configured camera package
 * and schedules the camera check.
 */
package com.ix.locker;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

final class LockServiceReceiver extends BroadcastReceiver {
	final LockService service;

	LockServiceReceiver(LockService service) {
		super();
		this.service = service;

	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		String action = intent.getAction();

		if (action.equals(Intent.ACTION_SCREEN_OFF)) {
			LockService.setScreenOn(service, false);
			// inCall is the flag CallStateListener keeps, so a screen turned off during a call
			// starts no lock.
			if ((PreferenceManager.getDefaultSharedPreferences(
					context).getBoolean("enable_screen_lock", false))
					&& (!LockService.inCall)) {
				KeyguardManager keyguardManager = (KeyguardManager) context
						.getSystemService(Context.KEYGUARD_SERVICE);
				KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("keyguard");
				keyguardLock.disableKeyguard();
				LockService.startLock(service);
			}

		} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
			LockService.setScreenOn(service, true);
		}

		// Open the application details screen and show the overlay
		if (action.equals("com.ix.locker.ACTION_DISMISS_NOTIFICATION")) {
			Intent settingsScreen = new Intent(
					android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.parse("package:"
							+ service.getApplicationContext().getApplicationInfo().packageName));
			settingsScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			try {
				service.startActivity(settingsScreen);
			} catch (Exception ignored) {
			}
			// The overlay is reused across broadcasts, and its own shown flag keeps a second show
			// from adding the view again.
			if (service.overlay == null) {
				service.overlay = new LockOverlay(service);
			}
			service.overlay.show();
		}

		// Open camera
		if (action.equals("com.ix.locker,ACTION_OPEN_CAMERA")) {
			service.cameraPackageName = PreferenceManager.getDefaultSharedPreferences(
					service.getApplicationContext()).getString(
					"key_camera_package_name",
					null);
			// The first check waits 1000 ms. After that, CameraStateChecker reposts itself every
			// 200 ms until the camera package leaves the foreground.
			if ((service.handler != null)
					&& (service.cameraCheckRunnable != null)) {
				service.handler.postDelayed(service.cameraCheckRunnable, 1000L);
			}
			
		}
	}
}
