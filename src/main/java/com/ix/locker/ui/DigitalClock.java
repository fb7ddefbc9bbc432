/*
 * Shows the time in a TextView that re-renders once per second. Each attach to a window makes a
 * new Handler and tick loop, and detaching sets a flag that stops the loop at its next tick. A
 * settings observer picks the 12 or 24 hour pattern again whenever system settings change. The
 * observer is registered in init, unregistered on detach and registered again on the next attach.
 */
package com.ix.locker.ui;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Shows the current time as hours and minutes, following the system 12/24 hour setting.
 */
public class DigitalClock extends TextView {

    /**
     * Reused by every tick, which sets it to the current time before formatting.
     */
    Calendar calendar;

    /**
     * Pattern set by updateFormat and read by each tick, so a change shows within a second.
     */
    String format;
    private SettingsObserver observer;
      
    Runnable tickRunnable;
    
    Handler handler;

	/**
	 * Starts false so the first attach does not register the observer a second time after init;
	 * TickRunnable reads it to end the loop.
	 */
	boolean detached = false;
        
    public DigitalClock(Context context) {
        super(context);
        init();
    }

    public DigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
	    if (calendar == null) {
	        calendar = Calendar.getInstance();
	    }
	} catch (Exception e) {}
		
		
	observer = new SettingsObserver(this);
        getContext().getContentResolver()
                .registerContentObserver(
                        Settings.System.CONTENT_URI, true, observer);
				
	updateFormat();
    }

    @Override
    protected void onAttachedToWindow() 
    {
        // After a detach, observe the settings again and catch up on a change missed meanwhile.
        if (detached) {
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, observer);
            updateFormat();
        }
        detached = false;
	super.onAttachedToWindow();
	// A fresh Handler and runnable on every attach; running it at once shows the time immediately
	// and schedules the following ticks.
	handler = new Handler();
        tickRunnable = new TickRunnable(this);
	tickRunnable.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        // Pending ticks are not removed; the detached flag makes the next one return without
        // posting again.
        getContext().getContentResolver().unregisterContentObserver(observer);
    }

    final void updateFormat() {
        if (DateFormat.is24HourFormat(getContext())) 
	    format = "k:mm";
        else 
	    format = "h:mm";
    }
    



    @Override
    public void onInitializeAccessibilityEvent(
	    AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        // Accessibility services see this class name rather than TextView's.
        accessibilityEvent.setClassName(DigitalClock.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
	    AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(DigitalClock.class.getName());
    }
}
