package com.ix.locker;

import android.media.SoundPool;

/**
 * Plays the unlock sound once the pool has loaded it.
 */
final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	final ScreenLockView view;

	SoundLoadListener(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onLoadComplete(SoundPool soundPool, int sampleId,
			int status) {
		// status 0 means the sample loaded.
		if (status == 0) {
			soundPool.play(ScreenLockView.soundId, 1.0F, 1.0F, 0, 0, 1.0F);
		}
	}
}
