/*
 * Manages a dimming overlay window whose root is an OverlayKeyFrame filled from k_overlay. The
 * root's touch listener and Back key both call hide. show and hide are synchronized and track
 * shown, so show adds the view only while the flag is clear. After destroy, rootView is null, so
 * show only sets the flag and hide skips removal.
 */
package com.ix.locker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class LockOverlay {

	private final int maxOffset = 50;
	private final int minOffset = 15;
	private final int stepSize = 25;
	private final int origin = 0;

	private FrameLayout rootView;
	private boolean shown;

	private WindowManager windowManager;
	private Context context;
	private Resources resources;

	private View.OnTouchListener touchListener = new OverlayTouchListener(this);

	public LockOverlay(Context context) {
		super();
		this.context = context;
		this.resources = this.context.getResources();
		windowManager = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		rootView = new OverlayKeyFrame(this, this.context);
		
		final LayoutInflater factory = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		factory.inflate(R.layout.k_overlay, rootView);
		
		rootView.setOnTouchListener(touchListener);
	}

	public final synchronized void show() {
		if (!shown) {
			if (this.rootView != null) {

				// FLAG_WATCH_OUTSIDE_TOUCH delivers taps outside the window as ACTION_OUTSIDE to
				// the touch listener. FLAG_NOT_TOUCH_MODAL lets those taps reach the window
				// beneath. FLAG_DIM_BEHIND with dimAmount 0.6 darkens everything under the
				// overlay.
				WindowManager.LayoutParams params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
						WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
								| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
								| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
								| WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						PixelFormat.TRANSLUCENT);

				params.dimAmount = 0.6f;

				windowManager.addView(rootView, params);

			}
			// The flag is set even when rootView is null, so a later show adds nothing until hide
			// clears it.
			shown = true;
		}
	}

	public final synchronized void hide() {
		// removeView throws if the view is not attached, for example on a second hide. The catch
		// keeps shown being reset either way.
		try {
			if (rootView != null) {
				windowManager.removeView(rootView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		shown = false;

	}

	public final void destroy() {
		resources = null;
		context = null;
		rootView.removeAllViews();
		rootView = null;
	}

}
