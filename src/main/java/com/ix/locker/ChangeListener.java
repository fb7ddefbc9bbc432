package com.ix.locker;

/**
 * Told by the lock's views when the lock is to go away: an unlock, or an app started from the
 * lock's panel.
 */
public interface ChangeListener {
	void hideLock();

	void onAppStarted();
}
