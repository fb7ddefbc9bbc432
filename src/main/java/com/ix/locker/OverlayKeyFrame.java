/*
 * Root frame of the overlay: a Back key event, press or release, hides the overlay, and every key
 * event is reported as unhandled.
 */
package com.ix.locker;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

final class OverlayKeyFrame extends FrameLayout {
	final LockOverlay overlay;

	OverlayKeyFrame(LockOverlay overlay, Context context) {
		super(context);
		this.overlay = overlay;

	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			overlay.hide();
		}

		return false;
	}

}
