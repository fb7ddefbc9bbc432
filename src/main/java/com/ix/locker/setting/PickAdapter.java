/*
 * Supplies list rows for the picks screen from the activity's items list, read on every call
 * rather than copied. Each row is inflated fresh and filled with a title, a summary and either an
 * icon or a scaled banner image. Each row also gets a PickClickListener bound to its item. One
 * package name selects a different row layout with a full-width image instead of an icon.
 */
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

    PickAdapter(PicksShowAllActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // Reads the list size live, so the activity has to call notifyDataSetChanged after
        // changing items.
        return activity.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order stays the
        // same.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        PickItem item = activity.items.get(position);
        // The special package gets the first-row layout, and its image is sized below rather than
        // set from item.icon.
        if (TextUtils.equals(item.packageName, "com.kk.launcher")) {
            row = activity.inflater.inflate(R.layout.pick_listview_row_first, parent, false);
        } else {
            row = activity.inflater.inflate(R.layout.pick_listview_row, parent, false);
        }
        if (!TextUtils.equals(item.packageName, "com.kk.launcher")) {
            ImageView icon = (ImageView) row.findViewById(R.id.pick_icon);
            if (icon != null)
                icon.setImageDrawable(item.icon);
        } else {
            // 按图片宽高比设置最小高度
            ImageView image = (ImageView) row.findViewById(R.id.pick_image);
            Drawable drawable = image.getDrawable();
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) image.getLayoutParams();
            // Scales the image's intrinsic height to the width left inside the parent's margins.
            // Example: a 400x200 drawable in a 720 px parent with 20 px margins on each side gives
            // (720-40)*200/400 = 340 px.
            height = ((parent.getMeasuredWidth() - layoutparams.leftMargin - layoutparams.rightMargin) * height) / width;
            image.setMinimumHeight(height);
        }
        TextView title = (TextView) row.findViewById(R.id.title);
        TextView summary = (TextView) row.findViewById(R.id.pick_summary);
        title.setText(item.title);
        summary.setText(item.summary);
        // The listener captures this item, so a click opens that item's link or package.
        row.setOnClickListener(new PickClickListener(this, item));
        return row;
    }
}
