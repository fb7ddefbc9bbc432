package com.ix.locker;

import android.media.MediaPlayer;

/**
 * Frees the unlock sound's player once it has played.
 */
final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
	final ScreenLockView view;

	SoundCompletionListener(ScreenLockView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
