/*
 * Shows a list dialog of colour names when the row is tapped. On a pick, it stores the matching
 * int from a parallel values array under the preference's key, then calls the change listener.
 */
package com.ix.locker.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ix.locker.R;

/**
 * The text colour row (pre_textcolor): picks a colour from text_color_entries and stores it as an
 * int, the form in which the lock reads it.
 */
public class TextColorPreference extends Preference implements
		DialogInterface.OnClickListener {

	public TextColorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onClick() {
		// The preference itself is the item listener, so a pick lands in onClick(dialog, which),
		// and the list dialog closes on its own.
		new AlertDialog.Builder(this.getContext()).setTitle(this.getTitle())
				.setItems(R.array.text_color_entries, this).show();
	}

	/**
	 * Stores the picked colour, then tells the change listener, which may store another one.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which indexes text_color_values, so that array must list the colours in the same order
		// and number as text_color_entries.
		final int color = this.getContext().getResources()
				.getIntArray(R.array.text_color_values)[which];
		this.persistInt(color);
		// The listener's return value is ignored: the colour is already stored whether the
		// listener accepts it or not.
		this.callChangeListener(color);
	}
}
