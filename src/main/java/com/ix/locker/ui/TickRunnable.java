/*
 * One tick of DigitalClock: it writes the formatted time, then posts itself again, until the clock
 * is detached.
 */
package com.ix.locker.ui;

import android.os.SystemClock;
import android.text.format.DateFormat;

final class TickRunnable implements Runnable {

    final DigitalClock clock;

    TickRunnable(DigitalClock clock) {
        this.clock = clock;
    }

    @Override
    public final void run() {
        // When the clock is detached the tick does nothing and posts nothing, which ends the loop.
        if (!clock.detached)
	{
	    clock.calendar.setTimeInMillis(System.currentTimeMillis());
	    clock.setText(DateFormat.format(clock.format, clock.calendar));
	    clock.invalidate();
	    
	    // schedule the next tick at the start of the next full second
	    long now = SystemClock.uptimeMillis();
	    // Aligns to the next whole second of uptime. For example, now 12345 gives 12345 + 655 =
	    // 13000. postAtTime uses the same uptime clock.
	    long next = now + (1000 - now % 1000);
	    // It posts the clock's current runnable, which each attach replaces.
	    clock.handler.postAtTime(clock.tickRunnable, next);
	}
    }
}
