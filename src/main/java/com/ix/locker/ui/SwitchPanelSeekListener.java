/*
 * Forwards user drags on a SwitchPanel seek bar to SwitchPanel.setBrightness with the raw progress
 * value; changes made in code are ignored.
 */
package com.ix.locker.ui;

import android.widget.SeekBar;

/**
 * SwitchPanel 调节框触发事件
 */
final class SwitchPanelSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SwitchPanel panel;

    SwitchPanelSeekListener(SwitchPanel panel) {
        super();
        this.panel = panel;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Calls to setProgress from code arrive with fromUser false and are dropped here.
        if (fromUser) {
            this.panel.setBrightness(progress);
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
