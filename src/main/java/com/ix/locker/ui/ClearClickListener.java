/*
 * Clears the typed PIN on the pad, returns every dot to the empty drawable, then notifies the
 * pad's handler with message 32.
 */
package com.ix.locker.ui;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * 清除按钮被点击后触发事件
 */
final class ClearClickListener implements View.OnClickListener {
    final PinPadView pad;

    ClearClickListener(PinPadView pinPadView) {
        super();
        pad = pinPadView;
    }

    public void onClick(View v) {
        // Resetting the shared buffer makes the next digit start a fresh entry.
        pad.enteredPin = "";
        for (ImageView dot : (List<ImageView>) pad.dots) {
            dot.setBackgroundDrawable(pad.emptyDotDrawable);
        }
        pad.handler.sendEmptyMessage(32);
    }
}
