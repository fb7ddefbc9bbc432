/*
 * Holds IDs of boolean resources whose names start with ga_, read by resource ID.
 */
package com.ix.locker;

public final class R$bool {
    public static final int ga_debug=0x7f090000;
    public static final int ga_autoActivityTracking=0x7f090001;
    /**
     * GA define
     */
    public static final int ga_reportUncaughtExceptions=0x7f090002;
}
