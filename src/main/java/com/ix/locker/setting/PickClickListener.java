package com.ix.locker.setting;

import android.view.View;

final class PickClickListener implements android.view.View.OnClickListener {
    final PickAdapter adapter;
    private final PickItem item;

    PickClickListener(PickAdapter pickadapter, PickItem pickitem) {
        super();
        adapter = pickadapter;
        item = pickitem;
    }

    public final void onClick(View view) {
        String url = PicksShowAllActivity.access$2200(item.target);
        if (url != null)
            PicksShowAllActivity.access$2300(adapter.activity, url);
        else
            PicksShowAllActivity.access$2300(adapter.activity, item.packageName);
    }
}
