/*
 * Closes the PIN dialog when the back key is pressed and shows a toast that the input is
 * incomplete. All other keys pass through.
 */
package com.ix.locker.setting;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ix.locker.R;

final class PinDialogKeyListener implements DialogInterface.OnKeyListener{
    final ScreenSecuritySettingActivity activity;
    PinDialogKeyListener(ScreenSecuritySettingActivity activity){
        super();
        this.activity = activity;
    }
    public final boolean onKey(DialogInterface dialog,int keyCode,KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK){//按BACK键
            Toast.makeText(activity, R.string.input_not_enough, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            // Returning true consumes back, so the dialog's default cancel handling does not also
            // run.
            return true;
        }
        return false;
    }
}
