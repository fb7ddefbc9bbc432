/*
 * Builds the lock's slide page from a layout and wires its parts. Shortcut taps become action
 * codes for the ActionListener, and the switch panel gets both listeners. Preferences decide
 * whether the panel shows and whether a bound app widget replaces the clock. refresh re-reads the
 * text colour and starts the shimmer. release undoes what the page holds: the shimmer, the widget
 * host's listening and the panel's camera.
 */
package com.ix.locker.ui;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ix.locker.ChangeListener;
import com.ix.locker.R;
import com.ix.locker.setting.PremiumFeaturesSettingActivity;
import com.ix.locker.shimmer.ShimmerAnimator;
import com.ix.locker.shimmer.ShimmerTextView;

/**
 * The slide page of the lock's pager, inflated from locker_layout: the clock (or, with the
 * kk_widget locker style, the widget bound in the premium settings), the shimmering "slide to
 * unlock" text, the dial, SMS and camera shortcuts and, when enable_quick_panel is set, the
 * switch panel.
 */
public final class LockerLayout extends RelativeLayout implements View.OnClickListener {

	/**
	 * The codes ScreenLockView.onAction takes for the shortcuts.
	 */
	private final static int ACTION_DIAL = 17;
	private final static int ACTION_SMS = 18;
	private final static int ACTION_CAMERA = 19;

	/**
	 * Receives the shortcut codes; the constructor hands the same listener to the switch panel.
	 */
	private final ActionListener actionListener;
	private final DigitalClock clock;
	private final ShimmerTextView slideText;
	private final ShimmerAnimator shimmer = new ShimmerAnimator().setDuration(3500);
	private final SwitchPanel switchPanel;
	private final TextView dialShortcut;
	private final TextView smsShortcut;
	private final TextView cameraShortcut;
	/**
	 * Set only when the widget branch in the constructor runs, otherwise null, which release
	 * checks before stopping it.
	 */
	private AppWidgetHost widgetHost;

	/**
	 * The wallpaper and status bar belong to the lock and are left as they are.
	 */
	public LockerLayout(Context context, ImageView wallpaper,
			RelativeLayout statusBar, ActionListener actionListener,
			ChangeListener listener) {
		super(context);
		this.actionListener = actionListener;

		((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.locker_layout, this);

		// These ids must exist in locker_layout; a missing one leaves a null field, and the calls
		// on it below fail.
		this.clock = (DigitalClock) findViewById(R.id.clock_view);
		this.slideText = (ShimmerTextView) findViewById(R.id.shimmer_tv);

		this.dialShortcut = (TextView) findViewById(R.id.shortcut_dial);
		this.smsShortcut = (TextView) findViewById(R.id.shortcut_sms);
		this.cameraShortcut = (TextView) findViewById(R.id.shortcut_camera);
		this.dialShortcut.setOnClickListener(this);
		this.smsShortcut.setOnClickListener(this);
		this.cameraShortcut.setOnClickListener(this);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		this.switchPanel = (SwitchPanel) findViewById(R.id.switch_panel);
		this.switchPanel.setChangeListener(listener);
		this.switchPanel.setListener(actionListener);
		// The panel shows unless the setting has been turned off; the default when nothing is
		// stored is true.
		if (prefs.getBoolean("enable_quick_panel", true)) {
			this.switchPanel.setVisibility(View.VISIBLE);
		} else {
			this.switchPanel.setVisibility(View.GONE);
		}

		// The widget takes the clock's place. Its host exists once the premium settings have run
		// in this process, and the id is stored when the widget is bound there.
		int widgetId = prefs.getInt("key_kk_widget_style_widget_id", 0);
		// All three must hold: the kk_widget style, a host already created in this process, and a
		// stored id other than 0, the value read when none is stored. Otherwise the clock stays.
		if (prefs.getString("key_locker_style", "normal").equals("kk_widget")
				&& PremiumFeaturesSettingActivity.appWidgetHost != null
				&& widgetId != 0) {
			this.widgetHost = PremiumFeaturesSettingActivity.appWidgetHost;
			((FrameLayout) findViewById(R.id.kk_widget_view))
					.addView(this.widgetHost.createView(context, widgetId,
							AppWidgetManager.getInstance(context)
									.getAppWidgetInfo(widgetId)));
			// The host delivers updates to the widget view only while listening; release stops it.
			this.widgetHost.startListening();
			// GONE rather than INVISIBLE, so the clock also gives up its space.
			this.clock.setVisibility(View.GONE);
		}
	}

	/**
	 * Applies the text colour (pre_textcolor) and starts the shimmer sweep.
	 */
	public final void refresh() {
		// Reads the int that TextColorPreference stores; white when none is stored.
		int textColor = PreferenceManager.getDefaultSharedPreferences(
				getContext()).getInt("pre_textcolor", Color.WHITE);
		this.clock.setTextColor(textColor);
		this.slideText.setTextColor(textColor);
		this.dialShortcut.setTextColor(textColor);
		this.smsShortcut.setTextColor(textColor);
		this.cameraShortcut.setTextColor(textColor);

		// Started on every refresh; release cancels it.
		this.shimmer.start(this.slideText);
	}

	/**
	 * Stops the sweep and the widget updates and frees the panel's torch camera.
	 */
	public final void release() {
		this.shimmer.cancel();

		if (this.widgetHost != null) {
			this.widgetHost.stopListening();
		}

		// The page frees the panel's camera through the panel's own fields. Clearing camera and
		// previewing afterwards keeps a second release from touching a released camera and marks
		// the preview as stopped.
		if (this.switchPanel.camera != null) {
			this.switchPanel.camera.stopPreview();
			this.switchPanel.camera.release();
			this.switchPanel.camera = null;
			this.switchPanel.previewing = false;
		}
	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity; a click from any other view sends nothing.
		if (v == this.dialShortcut) {
			this.actionListener.onAction(ACTION_DIAL);
		} else if (v == this.smsShortcut) {
			this.actionListener.onAction(ACTION_SMS);
		} else if (v == this.cameraShortcut) {
			this.actionListener.onAction(ACTION_CAMERA);
		}
	}
}
