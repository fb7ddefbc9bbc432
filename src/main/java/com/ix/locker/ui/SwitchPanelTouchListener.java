/*
 * Serves as the touch handler for SwitchPanel's icons, dimming an ImageView while it is pressed
 * and acting on release by comparing the touched view with the panel's icon fields. Toggles for
 * airplane, wifi, bluetooth and night keep their on state in the icon's selected flag and flip it
 * after the call. App shortcuts either launch directly or, while pinViewEnabled is set, pass a
 * code to panelListener. The flashlight and music keys drive the panel's shared camera, previewing
 * and playing fields, and cancelled touches only undo the dimming.
 */
package com.ix.locker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

/**
 * SwitchPanel 按钮触发事件
 */
final class SwitchPanelTouchListener implements View.OnTouchListener {
    final SwitchPanel panel;

    SwitchPanelTouchListener(SwitchPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture; without consuming
     * ACTION_DOWN no ACTION_UP would arrive and no action would run.
     */
    @SuppressWarnings("deprecation")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // DKGRAY with SRC_IN paints the icon's opaque pixels dark grey as press feedback.
            if (v instanceof ImageView) {
                ((ImageView) v).setColorFilter(Color.DKGRAY,
                        PorterDuff.Mode.SRC_IN);
            }
            break;
        case MotionEvent.ACTION_UP:
            if (v instanceof ImageView) {
                ((ImageView) v).setColorFilter(null);
            }
            if (v == this.panel.airplaneIcon) {
                // Changing airplane mode is attempted only below API 17 (JELLY_BEAN_MR1); newer
                // systems get a toast and the icon state stays as it was.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    boolean isSelected = this.panel.airplaneIcon.isSelected();
                    FontHelper.setAirplaneMode(this.panel.context, !isSelected);
                    this.panel.airplaneIcon.setSelected(!isSelected);
                } else {
                    Toast.makeText(this.panel.context,
                            R.string.unsupport_airplane_setting,
                            Toast.LENGTH_SHORT).show();
                    Logger.log("SwitchPanel", "unsupport_airplane_setting");
                }
                Logger.log("SwitchPanel", "mAirPlane");
            }
            if (v == this.panel.wifiIcon) {
                // The selected flag flips only after setWifiEnabled returns, so a thrown exception
                // leaves the icon showing the old state.
                try {
                    boolean isSelected = this.panel.wifiIcon.isSelected();
                    FontHelper.setWifiEnabled(this.panel.context,
                            !isSelected);
                    this.panel.wifiIcon.setSelected(!isSelected);
                    Logger.log("SwitchPanel", "mWifi");
                } catch (Exception e) {
                    Logger.log("SwitchPanel", "Exception_setWifiEnable");
                }
            }
            if (v == this.panel.bluetoothIcon) {
                // The icon's selected flag is the only record of the Bluetooth state kept here; it
                // is not read back from the system.
                boolean isSelected = this.panel.bluetoothIcon.isSelected();
                FontHelper.setBluetoothEnabled(!isSelected);
                this.panel.bluetoothIcon.setSelected(!isSelected);
                Logger.log("SwitchPanel", "mBlueTooth");
            }
            if (v == this.panel.nightIcon) {
                boolean isSelected = this.panel.nightIcon.isSelected();
                // Passes the new night state to setControlsClickable before flipping the flag,
                // e.g. when the icon is unselected it passes true and the icon becomes selected.
                this.panel.setControlsClickable(!isSelected);
                this.panel.nightIcon.setSelected(!isSelected);

                Logger.log("SwitchPanel", "mMoon");
            }
            if (v == this.panel.dialerIcon) {
                // While pinViewEnabled is set the app is not opened here; panelListener.onAction
                // gets code 24 instead, and the matching codes for the camera, alarm and
                // calculator below are 23, 25 and 26.
                if (!this.panel.pinViewEnabled) {
                    FontHelper.openDialer(panel.context);
                    // After each direct launch the panel's listener is told through onAppStarted.
                    this.panel.listener.onAppStarted();
                } else {
                    this.panel.panelListener
                            .onAction(24);
                }
                Logger.log("SwitchPanel", "mPhoneCall");
            }
            if (v == this.panel.cameraIcon) {
                if (!this.panel.pinViewEnabled) {
                    FontHelper.openCamera(panel.context);
                    this.panel.listener.onAppStarted();
                } else {
                    this.panel.panelListener
                            .onAction(23);
                }
                Logger.log("SwitchPanel", "mCamera");
            }
            if (v == this.panel.alarmIcon) {
                if (!this.panel.pinViewEnabled) {
                    FontHelper.openAlarm(panel.context);
                    this.panel.listener.onAppStarted();
                } else {
                    this.panel.panelListener
                            .onAction(25);
                }
                Logger.log("SwitchPanel", "mAlarm");
            }
            if (v == this.panel.calculatorIcon) {
                if (!this.panel.pinViewEnabled) {
                    FontHelper.openCalculator(panel.context);
                    this.panel.listener.onAppStarted();
                } else {
                    this.panel.panelListener
                            .onAction(26);
                }
                Logger.log("SwitchPanel", "mCalculator");
            }
            if (v == this.panel.flashlightIcon) {
                // Devices without a flash get no camera call at all, only the unsupported toast.
                if (this.panel.context.getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH)) {
                    try {
                        // previewing records whether the torch is on: turning it off stops the
                        // preview, releases the camera and nulls the field so the next press opens
                        // a new one.
                        if (this.panel.previewing) {
                            this.panel.camera.stopPreview();
                            this.panel.camera.release();
                            this.panel.camera = null;
                            this.panel.previewing = false;
                        } else {
                            // Turning it on reuses a held camera or opens the default one, sets
                            // torch flash mode, starts the preview and then marks previewing.
                            if (this.panel.camera == null) {
                                this.panel.camera = Camera
                                        .open();
                            }
                            Camera.Parameters parameters = this.panel.camera
                                    .getParameters();
                            parameters
                                    .setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            this.panel.camera.setParameters(parameters);
                            this.panel.camera.startPreview();
                            this.panel.previewing = true;
                        }
                        Logger.log("SwitchPanel", "mLight");
                    } catch (Exception e) {
                        // Any failure releases a camera that was opened and shows the same toast
                        // as a missing flash.
                        if (this.panel.camera != null) {
                            this.panel.camera.stopPreview();
                            this.panel.camera.release();
                            this.panel.camera = null;
                        }
                        Toast.makeText(this.panel.context,
                                R.string.unsupport_camera_flashlight,
                                Toast.LENGTH_SHORT).show();
                        Logger.log("SwitchPanel", "unsupport_camera_flashlight");
                    }
                } else {
                    Toast.makeText(this.panel.context,
                            R.string.unsupport_camera_flashlight,
                            Toast.LENGTH_SHORT).show();
                    Logger.log("SwitchPanel", "unsupport_camera_flashlight");
                }
            }
            if (v == this.panel.playIcon) {
                // Toggles playback only if the panel's musicActive flag or isMusicPlaying reports
                // music; otherwise a long toast says that none is playing.
                if (!(panel.musicActive || panel.isMusicPlaying(panel.getContext()))) {
                    Toast.makeText(
                            panel.getContext(),
                            panel.getResources().getString(R.string.noplayingmusic),
                            Toast.LENGTH_LONG).show();
                } else {
                    panel.context.sendBroadcast(new Intent(
                            "com.android.music.musicservicecommand.togglepause"));
                    // playing tracks the icon: when true the icon switches to the play image and
                    // the flag becomes false, when false it switches to the stop image and the
                    // flag becomes true. The flag is flipped locally and never read back from the
                    // player.
                    if (panel.playing) {
                        panel.playIcon.setImageDrawable(this.panel.getResources()
                                .getDrawable(R.drawable.music_play));
                        panel.playing = false;
                    } else {
                        panel.playIcon.setImageDrawable(this.panel.getResources()
                                .getDrawable(R.drawable.music_stop));
                        panel.playing = true;
                    }
                }
            }
            if (v == this.panel.nextIcon) {
                // Sends the skip command both as a system music broadcast and as a service intent
                // with cmd 4 to a specific player package; previous below uses cmd 5.
                panel.context.sendBroadcast(new Intent(
                        "com.android.music.musicservicecommand.next"));
                panel.context.startService(new Intent(
                        "com.maxmpz.audioplayer.API_COMMAND").putExtra("cmd", 4)
                        .setPackage("com.maxmpz.audioplayer"));
            }
            if (v == this.panel.prevIcon) {
                panel.context.sendBroadcast(new Intent(
                        "com.android.music.musicservicecommand.previous"));
                panel.context.startService(new Intent(
                        "com.maxmpz.audioplayer.API_COMMAND").putExtra("cmd", 5)
                        .setPackage("com.maxmpz.audioplayer"));
            }
            break;
        // Cancelled or outside touches only clear the dimming, so no action runs.
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_OUTSIDE:
            if (v instanceof ImageView) {
                ((ImageView) v).setColorFilter(null);
            }
            break;
        }
        return true;
    }
}
