/*
 * Holds the ID of one integer resource, ga_dispatchPeriod.
 */
package com.ix.locker;

public final class R$integer {
    /**
     * GA的发包间隔 秒为单位
     */
    public static final int ga_dispatchPeriod=0x7f0a0000;
}
