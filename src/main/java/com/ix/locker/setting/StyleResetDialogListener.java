package com.ix.locker.setting;

import android.content.DialogInterface;

final class StyleResetDialogListener implements DialogInterface.OnClickListener {
    final LockerStyleChangeListener parent;

    StyleResetDialogListener(LockerStyleChangeListener lockerstylechangelistener) {
        super();
        parent = lockerstylechangelistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        parent.activity.keyStylePreference.setStyle(0);
    }
}
