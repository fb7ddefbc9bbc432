/*
 * Negative button of the missing-widget dialog. It puts the style picker back to style 0 through
 * the parent listener's activity.
 */
package com.ix.locker.setting;

import android.content.DialogInterface;

final class StyleResetDialogListener implements DialogInterface.OnClickListener {
    final LockerStyleChangeListener parent;

    StyleResetDialogListener(LockerStyleChangeListener parent) {
        super();
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.keyStylePreference.setStyle(0);
    }
}
