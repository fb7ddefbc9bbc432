/*
 * Opens the item for a clicked picks row. When getLink returns a link for the item's target, that
 * link goes to openPick; otherwise the item's package name is passed instead.
 */
package com.ix.locker.setting;

import android.view.View;

final class PickClickListener implements android.view.View.OnClickListener {
    final PickAdapter adapter;
    private final PickItem item;

    PickClickListener(PickAdapter adapter, PickItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        String url = PicksShowAllActivity.getLink(item.target);
        if (url != null)
            PicksShowAllActivity.openPick(adapter.activity, url);
        else
            PicksShowAllActivity.openPick(adapter.activity, item.packageName);
    }
}
