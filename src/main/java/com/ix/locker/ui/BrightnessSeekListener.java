package com.ix.locker.ui;

import android.widget.SeekBar;

import com.ix.locker.util.FontHelper;

/**
 * 亮度调节框事件
 */
final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
     final SwitchPanel panel;

    BrightnessSeekListener(SwitchPanel panel) {
        super();
        this.panel = panel;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser) {
            FontHelper.setBrightness(this.panel.context,
                    (float) progress / 255.0f);
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
