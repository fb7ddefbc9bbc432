/*
 * Names the app's array resources with int IDs in the 0x7f0b range, grouped by prefix. The
 * wallpaper_ and pref_locker_style_effect_ groups carry entries, values, icons and primes members,
 * names that line up with the entries, entryValues, entryIcons and entryPrimes attributes in
 * R$attr.
 */
package com.ix.locker;

public final class R$array {
    /**
     * 屏幕停顿状态设置
     */
    public static final int delayed_lock_entries=0x7f0b0000;
    public static final int delayed_lock_values=0x7f0b0001;
    /**
     * 解锁动画
     */
    public static final int unlock_anim_entries=0x7f0b0002;
    public static final int unlock_anim_entryvalues=0x7f0b0003;
    public static final int urgent_unlock_entries=0x7f0b0004;
    public static final int urgent_unlock_entryvalues=0x7f0b0005;
    public static final int wallpaper_entries=0x7f0b0006;
    public static final int wallpaper_values=0x7f0b0007;
    public static final int wallpaper_primes=0x7f0b0008;
    public static final int wallpaper_icons=0x7f0b0009;
    /**
     * 温度单位
     */
    public static final int temperature_unit_entries=0x7f0b000a;
    public static final int temperature_unit_entryvalues=0x7f0b000b;
    /**
     * 预览图标
     */
    public static final int pref_locker_style_effect_icons=0x7f0b000c;
    public static final int pref_locker_style_effect_primes=0x7f0b000d;
    /**
     * Declared before pref_locker_style_effect_entries yet holds the later ID, 0x7f0b000f against
     * 0x7f0b000e; lookups go by value, so declaration order has no effect.
     */
    public static final int pref_locker_style_effect_values=0x7f0b000f;
    public static final int pref_locker_style_effect_entries=0x7f0b000e;
    public static final int extra_wallpapers=0x7f0b0010;
    public static final int wallpapers=0x7f0b0011;
}
