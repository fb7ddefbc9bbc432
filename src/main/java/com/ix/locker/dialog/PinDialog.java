package com.ix.locker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ix.locker.R;

/**
 * The app's dialog: a title, a message, an input view and a positive button.
 */
public class PinDialog extends Dialog {

	private final TextView titleText;
	private final TextView messageText;
	private final FrameLayout inputFrame;
	private final Button positiveButton;

	public PinDialog(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_pin);
		this.titleText = (TextView) findViewById(R.id.title);
		this.messageText = (TextView) findViewById(R.id.message);
		this.inputFrame = (FrameLayout) findViewById(R.id.custom_dialog);
		this.positiveButton = (Button) findViewById(R.id.positive_button);
	}

	public final void setTitleText(final int resId) {
		this.titleText.setText(resId);
	}

	public final void setMessageText(final int resId) {
		this.messageText.setText(resId);
	}

	/**
	 * Places the view between the message and the button.
	 */
	public final void setInputView(final View view) {
		this.inputFrame.addView(view);
	}

	public final void setPositiveButton(final int resId, final View.OnClickListener listener) {
		this.positiveButton.setText(resId);
		this.positiveButton.setOnClickListener(listener);
	}
}
