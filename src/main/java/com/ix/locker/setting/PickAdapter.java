package com.ix.locker.setting;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ix.locker.R;

final class PickAdapter extends BaseAdapter {
    final PicksShowAllActivity activity;

    PickAdapter(PicksShowAllActivity activitymain) {
        super();
        activity = activitymain;
    }

    @Override
    public final int getCount() {
        return activity.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return activity.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        View row;
        PickItem pickitem = (PickItem) activity.items.get(i);
        if (TextUtils.equals(pickitem.packageName, "com.kk.launcher")) {
            row = activity.inflater.inflate(R.layout.pick_listview_row_first, viewgroup, false);
        } else {
            row = activity.inflater.inflate(R.layout.pick_listview_row, viewgroup, false);
        }
        if (!TextUtils.equals(pickitem.packageName, "com.kk.launcher")) {
            ImageView imageview = (ImageView) row.findViewById(R.id.pick_icon);
            if (imageview != null)
                imageview.setImageDrawable(pickitem.icon);
        } else {
            // 按图片宽高比设置最小高度
            ImageView imageview1 = (ImageView) row.findViewById(R.id.pick_image);
            Drawable drawable = imageview1.getDrawable();
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) imageview1.getLayoutParams();
            height = ((viewgroup.getMeasuredWidth() - layoutparams.leftMargin - layoutparams.rightMargin) * height) / width;
            imageview1.setMinimumHeight(height);
        }
        TextView textview = (TextView) row.findViewById(R.id.title);
        TextView textview1 = (TextView) row.findViewById(R.id.pick_summary);
        textview.setText(pickitem.title);
        textview1.setText(pickitem.summary);
        row.setOnClickListener(new PickClickListener(this, pickitem));
        return row;
    }
}
