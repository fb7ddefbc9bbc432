/*
 * Maps style and theme names to int IDs in the 0x7f0e range, which callers pass where Android
 * takes a style or theme resource.
 */
package com.ix.locker;

public final class R$style {
    public static final int AppBaseTheme=0x7f0e0000;
    public static final int AppTheme=0x7f0e0001;
    public static final int ThemeSelector=0x7f0e0002;
    public static final int myTheme_ActionBar=0x7f0e0003;
    public static final int weather_view_text=0x7f0e0006;
    public static final int myTheme_ActionBar_Text=0x7f0e0004;
    public static final int PreferenceTheme=0x7f0e0005;
    public static final int CustomDialog=0x7f0e0008;
    public static final int CustomAlertDialog=0x7f0e0009;
    public static final int Theme_WallpaperPicker=0x7f0e000b;
    public static final int PinButton=0x7f0e000a;
    public static final int LockTheme=0x7f0e0010;
    public static final int LockTheme_ShowWallpaper=0x7f0e0011;
    /**
     * Animation_LockScreen_normal, _tv, _rotate and _alpha take 0x0012 to 0x0015, after LockTheme
     * 0x0010 and LockTheme_ShowWallpaper 0x0011. R$anim lists its lock_screen_exit_ names with the
     * same suffixes in alphabetical order instead.
     */
    public static final int Animation_LockScreen_normal=0x7f0e0012;
    public static final int Animation_LockScreen_tv=0x7f0e0013;
    public static final int Animation_LockScreen_rotate=0x7f0e0014;
    public static final int Animation_LockScreen_alpha=0x7f0e0015;
    public static final int CustomTitleBackground=0x7f0e0007;
    public static final int UpdateDialog=0x7f0e000c;
    public static final int widget_big_thin=0x7f0e000d;
    public static final int widget_label=0x7f0e000e;
    public static final int default_weather_view_text=0x7f0e000f;
}
