/*
 * Touch listener on the overlay's root. Down, up, move, outside and cancel events each hide the
 * overlay, and other actions are ignored. Returning true marks every event it receives as
 * consumed.
 */
package com.ix.locker;

import android.view.MotionEvent;
import android.view.View;

final class OverlayTouchListener implements View.OnTouchListener {
	final LockOverlay overlay;

	OverlayTouchListener(LockOverlay overlay) {
		super();
		this.overlay = overlay;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			overlay.hide();
			break;
		case MotionEvent.ACTION_UP:
			overlay.hide();
			break;
		case MotionEvent.ACTION_MOVE:
			overlay.hide();
			break;
		case MotionEvent.ACTION_OUTSIDE:
			overlay.hide();
			break;
		case MotionEvent.ACTION_CANCEL:
			overlay.hide();
			break;
		}

		return true;
	}
}
