/*
 * Opens PicksShowAllActivity from the main settings activity when its menu item is clicked. It
 * returns false, so the click is not consumed here.
 */
package com.ix.locker.setting;

import android.content.Intent;
import android.view.MenuItem;

final class ShowAllPicksListener implements MenuItem.OnMenuItemClickListener {
	final MainSettingActivity activity;

    ShowAllPicksListener(MainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(activity, PicksShowAllActivity.class));
        return false;
    }
}
