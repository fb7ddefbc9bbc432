/*
 * Polls whether the remembered camera package is still in the foreground and shows the lock once
 * it is not, rechecking every 200 ms. A null package name never matches, so polling continues.
 */
package com.ix.locker;

final class CameraStateChecker implements Runnable {
	final LockService service;

	CameraStateChecker(LockService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {

		String topPackage = LockService.getTopPackageName(service);

		if ((service.cameraPackageName != null)
				&& (!service.cameraPackageName.equals(topPackage))) {
			LockService.showLock(service);
		} else {
			service.handler.postDelayed(service.cameraCheckRunnable, 200L);
		}

	}
}
