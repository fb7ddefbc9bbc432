/*
 * Holds the ID of the one mipmap resource, in the 0x7f03 range.
 */
package com.ix.locker;

public final class R$mipmap {
    public static final int ic_launcher_wallpaper=0x7f030000;
}
