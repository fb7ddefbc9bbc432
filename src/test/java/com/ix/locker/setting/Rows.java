/*
 * Finds the row whose title matches the given string resource by walking the screen's root
 * adapter. It clicks that row through its PreferenceScreen and returns it; a title that no row has
 * fails the test.
 */
package com.ix.locker.setting;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListAdapter;

/** Taps a settings row by its title, as PreferenceScreen does for a touch. */
final class Rows {
	static Preference click(PreferenceActivity a, int title) {
		ListAdapter rows = a.getPreferenceScreen().getRootAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			Preference row = (Preference) rows.getItem(i);
			// contentEquals compares the String with the row's CharSequence title character by
			// character, so a styled title still matches.
			if (a.getString(title).contentEquals(row.getTitle())) {
				row.performClick(a.getPreferenceScreen());
				return row;
			}
		}
		throw new AssertionError("no row " + a.getString(title));
	}
}
