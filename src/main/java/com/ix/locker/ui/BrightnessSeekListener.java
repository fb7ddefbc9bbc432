/*
 * Turns the user's drags on a seek bar into the music stream volume, using the owning
 * SwitchPanel's context to reach the audio service; changes not made by the user are ignored.
 */
package com.ix.locker.ui;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * 音量调节框事件 (the volume bar)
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
        // The volume bar runs from 0 to 255, as FontHelper.getVolume reports the music volume.
        if (fromUser) {
            AudioManager audioManager = (AudioManager) this.panel.context
                    .getSystemService(Context.AUDIO_SERVICE);
            // Maps the bar position onto the stream's own range with integer math, e.g. 128 with a
            // stream maximum of 15 gives 128*15/255 = 7; flags 0 sets the volume without showing
            // the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress
                    * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 255, 0);
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
