/*
 * Opens the system app-details settings screen for the package of a resolved activity. It then
 * always dismisses the PIN dialog that owns the click. The intent form depends on the platform
 * level, and any failure to start it is swallowed so the dialog still closes.
 */
package com.ix.locker.setting;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ix.locker.dialog.PinDialog;

final class AppDetailsClickListener implements View.OnClickListener {
    final BlockHomeActivity activity;
    private final ResolveInfo resolveInfo;
    private final PinDialog dialog;

    AppDetailsClickListener(BlockHomeActivity activity, ResolveInfo resolveInfo, PinDialog dialog) {
        super();
        this.activity = activity;
        this.resolveInfo = resolveInfo;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        try {
            Intent intent;
            // From Gingerbread on, the public details action with a package: URI is used. Older
            // releases need the settings class named directly, with the package passed in two
            // extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + resolveInfo.activityInfo.packageName));
            } else {
                intent = new Intent("android.intent.action.VIEW");
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", resolveInfo.activityInfo.packageName);
                intent.putExtra("pkg", resolveInfo.activityInfo.packageName);
            }
            activity.startActivity(intent);
        } catch (Exception ignored) {

        }
        // Runs after the try block whether or not the settings screen opened.
        dialog.dismiss();
    }
}
