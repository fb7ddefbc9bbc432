package com.ix.locker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

/**
 * The home activity that the block-home setting switches on. Home pressed while the lock shows
 * stays on the lock; otherwise Home goes on to the device's other launcher.
 */
public class AppLockHomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The lock runs in another process, which keeps this flag in the multi-process prefs.
		if (!getSharedPreferences("sp_lock", MODE_MULTI_PROCESS).getBoolean("key_lock_showing",
				false)) {
			final Intent home = new Intent(Intent.ACTION_MAIN);
			home.addCategory(Intent.CATEGORY_HOME);
			List<ResolveInfo> homes = getPackageManager().queryIntentActivities(
					home, 0);
			for (ResolveInfo info : homes) {
				if (!info.activityInfo.packageName.equals(getPackageName())) {
					home.setClassName(info.activityInfo.packageName,
							info.activityInfo.name);
					home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(home);
					break;
				}
			}
		}
		finish();
	}
}
