/*
 * Builds one picks list entry by resolving the resource names for title, summary and icon in the
 * activity's package into real strings and a bitmap. The target and package name are kept as given
 * for the click handler.
 */
package com.ix.locker.setting;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

// Picks 列表项数据
final class PickItem {
    String title;
    String summary;
    BitmapDrawable icon;
    String target;
    String packageName;
    PicksShowAllActivity activity;

    public PickItem(PicksShowAllActivity activity, String title, String image, String summary, String target, String packageName) {
        super();
        this.activity = activity;
        Resources r = activity.getResources();
        // The names must exist as string resources: getIdentifier gives 0 for a missing one, and
        // getString then throws.
        this.title = r.getString(r.getIdentifier(title, "string", activity.getPackageName()));
        this.summary = r.getString(r.getIdentifier(summary, "string", activity.getPackageName()));
        if (image == null) {
            this.icon = null;
        }
        else{
            this.icon = (BitmapDrawable) r.getDrawable(r.getIdentifier(image, "drawable", activity.getPackageName()));
        }

        this.target = target;
        this.packageName = packageName;
    }
}
