/*
 * Maps XML resource names to int IDs in the 0x7f06 range, listed in rising value order from
 * blockhome_setting to wallpaper_picker_preview.
 */
package com.ix.locker;

public final class R$xml {
    public static final int blockhome_setting=0x7f060000;
    /**
     * main_setting_ and pre_lock_other_settings_ each come as a _high and a _low file with
     * separate IDs.
     */
    public static final int main_setting_high=0x7f060001;
    public static final int main_setting_low=0x7f060002;
    public static final int pre_about_help_setting=0x7f060003;
    public static final int pre_lock_other_settings_high=0x7f060004;
    public static final int pre_lock_other_settings_low=0x7f060005;
    public static final int pre_premium_features_settings=0x7f060006;
    public static final int pre_quick_panel_setting=0x7f060007;
    public static final int pre_security_settings=0x7f060008;
    public static final int pre_weather_setting=0x7f060009;
    public static final int wallpaper_picker_preview=0x7f06000a;
}
