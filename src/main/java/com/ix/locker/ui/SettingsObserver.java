/*
 * Picks the clock's time pattern again whenever any system setting changes; the new pattern shows
 * on the next tick.
 */
package com.ix.locker.ui;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {

    final DigitalClock clock;

    public SettingsObserver(DigitalClock clock) {
        // onChange is delivered through a Handler on the thread that built this observer.
        super(new Handler());
        this.clock = clock;
    }

    @Override
    public final void onChange(boolean selfChange) {
        clock.updateFormat();
    }
}
