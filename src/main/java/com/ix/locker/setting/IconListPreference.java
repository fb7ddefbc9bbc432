package com.ix.locker.setting;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * The locker style row (key_style): a list of the styles normal, weather and kk_widget, in that
 * order.
 */
public class IconListPreference extends ListPreference {

	public IconListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Selects the style at the given index: normal 0, weather 1, kk_widget 2.
	 */
	public final void setStyle(int index) {
		this.setValueIndex(index);
	}

	/**
	 * Selects the style with the given value, e.g. "kk_widget".
	 */
	public final void selectStyle(String style) {
		this.setValue(style);
	}
}
