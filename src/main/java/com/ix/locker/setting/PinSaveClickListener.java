/*
 * Saves a PIN typed into the dialog. Exactly four characters are required. The trimmed text is
 * MD5-hashed and the hash is passed to savePinCode, with a toast for each outcome. The dialog
 * closes afterwards whether saving worked or not.
 */
package com.ix.locker.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ix.locker.R;
import com.ix.locker.util.Logger;
import com.ix.locker.util.Md5Util;
import com.ix.locker.dialog.PinDialog;

final class PinSaveClickListener implements android.view.View.OnClickListener{
    final ScreenSecuritySettingActivity activity;
    private final EditText pinInput;
    private final PinDialog dialog;
    PinSaveClickListener(ScreenSecuritySettingActivity activity, EditText pinInput, PinDialog dialog){
        super();
        this.activity = activity;
        this.pinInput = pinInput;
        this.dialog = dialog;
    }
    public final void onClick(View view){
        String pin = pinInput.getText().toString();
        // Example: "12" or "12345" shows the not-enough toast and saves nothing.
        if(pin.equals("") || pin.length() != 4){
            Toast.makeText(activity, R.string.input_not_enough, Toast.LENGTH_SHORT).show();
            Logger.log("Setting", "input is null");
        } else {
            try{
                // Only the hash reaches the activity. A failure in hashing or saving shows the
                // wrong-input toast instead of the success one.
                activity.savePinCode(Md5Util.md5(pin.trim()));
                Logger.log("Setting", "savePinCode");
                Toast.makeText(activity, R.string.input_success, Toast.LENGTH_SHORT).show();
            } catch(Exception exception){
                Toast.makeText(activity, R.string.input_wrong, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every path, so a rejected PIN also closes the dialog.
        dialog.dismiss();
    }
}
