/*
 * Positive-button handler for the dialog built by PermissionDialogListener. It opens the system
 * app details screen for this app's own package, reaching the activity through the owner listener.
 */
package com.ix.locker.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

final class AppDetailsOpenListener implements DialogInterface.OnClickListener {
    final PermissionDialogListener owner;

    AppDetailsOpenListener(PermissionDialogListener owner){
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The data URI is "package:" followed by the application's package name, which the app
        // details action uses to pick the app.
        Intent intent=new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",Uri.parse("package:"+ owner.activity.getApplicationContext().getApplicationInfo().packageName));
        // A failure to start the screen is only logged, so the call after the catch still runs.
        try {
            owner.activity.startActivity(intent);
        } catch(Exception ex) {
            Log.v("LockerSetting", ex.toString());
        }
        com.a.a.b.a(owner.activity, "setting_ix_locker_icon");
    }
}
