/*
 * Holds the ID of the one color resource, switcher_bg.
 */
package com.ix.locker;

public final class R$color {
    public static final int switcher_bg=0x7f0c0000;
}
