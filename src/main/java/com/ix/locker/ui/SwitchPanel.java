/*
 * A control panel that inflates its own layout into itself, binds the icons and two seek bars, and
 * wires them to shared listeners. The icons start out showing the current system state. Both bars
 * use a 0 to 255 range. Helpers let other code change brightness, switch between dim and bright
 * presets and lock most controls. Touches are intercepted while the panel is not on screen.
 */
package com.ix.locker.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.analytics.tracking.android.EasyTracker;
import com.ix.locker.ChangeListener;
import com.ix.locker.R;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

import java.util.List;

public class SwitchPanel extends LinearLayout implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Read once from the default shared preferences under "enable_pin_view"; false when the key is
     * absent.
     */
    boolean pinViewEnabled;

    public SwitchPanel(Context context) {
        super(context);
        init(context);
    }

    public SwitchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    boolean previewing;
    ImageView wifiIcon;
    ImageView bluetoothIcon;
    ImageView nightIcon;
    SeekBar brightnessBar;
    private SeekBar volumeBar;

    /**
     * One instance is shared by the container and every icon, so it must tell them apart by the
     * view it is given.
     */
    private View.OnTouchListener touchListener = new SwitchPanelTouchListener(this);
    /**
     * Kept from the constructor; init and setBrightness read it instead of getContext().
     */
    Context context;


    Camera camera;

    ActionListener panelListener;

    /**
     * Starts true.
     */
    boolean playing = true;

    ImageView prevIcon;

    ImageView playIcon;

    ChangeListener listener;

    private LayoutInflater inflater;

    ImageView cameraIcon;

    ImageView flashlightIcon;

    ImageView airplaneIcon;

    ImageView nextIcon;

    /**
     * Set to true by isMusicPlaying; this class never sets it back to false.
     */
    boolean musicActive;

    ImageView dialerIcon;

    ImageView alarmIcon;
    ImageView calculatorIcon;
    private LinearLayout container;

    /**
     * Inflation errors are logged and swallowed, but every lookup below expects each id to exist
     * in the layout.
     */
    private void init(Context context) {
        try {
            this.context = context;

            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this as root adds the layout's views as children of this panel, so
            // findViewById finds them.
            inflater.inflate(R.layout.switch_panel, this);

        } catch (Exception e) {
            Logger.log("SwitchPanel", "InflateException");
        }

        container = (LinearLayout) findViewById(R.id.panel_container);

        // Each field takes the view of the id written beside it. Field names and id names differ,
        // so go by the id when matching a field to the layout.
        airplaneIcon = (ImageView) findViewById(R.id.panel_bluetooth);
        wifiIcon = (ImageView) findViewById(R.id.panel_wifi);
        bluetoothIcon = (ImageView) findViewById(R.id.panel_sound);
        nightIcon = (ImageView) findViewById(R.id.panel_gps);

        // The icons start out mirroring the current state of what they switch, the night icon the
        // GPS state. Any failure here leaves the remaining icons unselected.
        try {
            bluetoothIcon.setSelected(FontHelper.isBluetoothEnabled(this.context));
            nightIcon.setSelected(FontHelper.isGpsEnabled(this.context));
            // The setting is 1 when airplane mode is on; a missing value counts as 0, which is
            // off.
            airplaneIcon.setSelected(Settings.System.getInt(this.context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) == 1);
            wifiIcon.setSelected(FontHelper.isWifiEnabled(this.context));
        } catch (Exception e) {}

        prevIcon = (ImageView) findViewById(R.id.panel_flash);
        playIcon = (ImageView) findViewById(R.id.panel_torch);
        nextIcon = (ImageView) findViewById(R.id.panel_rotation);

        cameraIcon = (ImageView) findViewById(R.id.panel_music);
        dialerIcon = (ImageView) findViewById(R.id.panel_next);
        alarmIcon = (ImageView) findViewById(R.id.panel_prev);
        calculatorIcon = (ImageView) findViewById(R.id.panel_play);
        flashlightIcon = (ImageView) findViewById(R.id.panel_shuffle);

        // The container gets the shared touch listener as well, so touches between icons reach it
        // too.
        container.setOnTouchListener(touchListener);

        airplaneIcon.setOnTouchListener(touchListener);
        wifiIcon.setOnTouchListener(touchListener);
        bluetoothIcon.setOnTouchListener(touchListener);
        nightIcon.setOnTouchListener(touchListener);

        cameraIcon.setOnTouchListener(touchListener);
        dialerIcon.setOnTouchListener(touchListener);
        alarmIcon.setOnTouchListener(touchListener);
        calculatorIcon.setOnTouchListener(touchListener);
        flashlightIcon.setOnTouchListener(touchListener);

        prevIcon.setOnTouchListener(touchListener);
        playIcon.setOnTouchListener(touchListener);

        nextIcon.setOnTouchListener(touchListener);

        brightnessBar = (SeekBar) findViewById(R.id.panel_brightness_seek);
        // Both bars use a 0 to 255 range, set before the progress so that it is not cut to 100.
        brightnessBar.setMax(255);
        brightnessBar.setProgress(FontHelper.getBrightness(this.context));
        // The listener is given this panel, through which it can reach the panel's package-private
        // fields and methods.
        brightnessBar.setOnSeekBarChangeListener(new SwitchPanelSeekListener(this));

        volumeBar = (SeekBar) findViewById(R.id.panel_volume_seek);
        volumeBar.setMax(255);
        volumeBar.setProgress(FontHelper.getVolume(this.context));
        volumeBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));

        pinViewEnabled = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("enable_pin_view", false);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Writes the value through the content resolver. A failure is logged and sent to the analytics
     * tracker as non-fatal, not rethrown. The final log runs in both cases, and the bar is not
     * moved here.
     */
    void setBrightness(int brightness) {
        try {
            FontHelper.setBrightness(context.getContentResolver(), brightness);
        } catch (Exception e) {
            Logger.logEvent("SwitchPanel", "setBrightness", e.getMessage(), 1L);
            EasyTracker.getTracker().trackException(e.getMessage(), false);
        }
        Logger.log("SwitchPanel", "setBrightness");
    }

    /**
     * Scans every running service, since Integer.MAX_VALUE places no cap on the list. The first
     * process name containing one of the four music substrings sets musicActive and returns true;
     * for example, "com.google.android.music:main" matches. With no match it returns false and
     * leaves musicActive as it was. It uses the context argument, not the field.
     */
    public final boolean isMusicPlaying(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo service : services) {
            String serviceName = service.process;
            if (serviceName.contains("htc.music") || serviceName.contains("android.app.music")
                    || serviceName.contains("google.android.music") || serviceName.contains("maxmpz.audioplayer")) {
                musicActive = true;
                return true;
            }
        }

        return false;
    }

    /**
     * Switches between a dimmed (64) and a bright (192) screen brightness.
     */
    void setLowBrightness(boolean low) {
        // FontHelper gets the flag first; then the preset is written and the bar is moved to
        // match, which calls its listener with fromUser false.
        FontHelper.setLowBrightness(context, low);
        if (low) {
            setBrightness(64);
            brightnessBar.setProgress(64);
        } else {
            setBrightness(192);
            brightnessBar.setProgress(192);
        }
    }

    /**
     * Only these controls change. The music play, next and previous icons and the volume bar
     * keep their state. The brightness bar is also disabled, not just made unclickable.
     */
    public final void setControlsClickable(final boolean clickable) {
        airplaneIcon.setClickable(clickable);
        wifiIcon.setClickable(clickable);
        bluetoothIcon.setClickable(clickable);
        cameraIcon.setClickable(clickable);
        dialerIcon.setClickable(clickable);
        alarmIcon.setClickable(clickable);
        calculatorIcon.setClickable(clickable);
        flashlightIcon.setClickable(clickable);
        brightnessBar.setClickable(clickable);
        // setEnabled(false) is what stops dragging, since a SeekBar's touch handling ignores
        // touches while disabled whatever its clickable state.
        brightnessBar.setEnabled(clickable);
    }

    /**
     * The SurfaceHolder callbacks have empty bodies, so a surface's creation, change or
     * destruction does nothing here.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * When this panel or an ancestor is not visible, every touch is taken here and never reaches
     * the children or their shared touch listener. Once the panel is shown, returning false lets
     * events pass down normally.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.isShown()) {
            return true;
        }
        return false;
    }

    /**
     * Stored for use by other code; it stays null until set.
     */
    public final void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    public final void setListener(ActionListener panelListener) {
        this.panelListener = panelListener;
    }


}
