/*
 * Maps drawable resource names to int IDs, every one starting with 0x7f02. In Android's resource
 * ID layout the top byte 0x7f marks the app package, the next byte the resource type and the low
 * 16 bits the entry. Callers hand a constant to a drawable-loading API or a view, so only the
 * value matters, never the field's position. The fields are static final compile-time constants
 * that javac copies into calling code, so a changed value here reaches callers only after they are
 * rebuilt. Names recur across sibling classes: arrow, for example, also exists in R$id with
 * another value.
 */
package com.ix.locker;

/**
 * Declared final with only static constants, so the class is used for its fields alone and cannot
 * be extended.
 */
public final class R$drawable {
    /**
     * air_btn, air_btn_off and air_btn_on occupy entries 0x0000 to 0x0002. The same base, _off,
     * _on triple recurs for bt_btn, silent_btn and wifi_btn, and each name in a triple is its own
     * resource with its own ID.
     */
    public static final int air_btn=0x7f020000;
    public static final int air_btn_off=0x7f020001;
    public static final int air_btn_on=0x7f020002;
    public static final int app_info_tip_background=0x7f020003;
    public static final int app_recommend=0x7f020004;
    public static final int arrow=0x7f020005;
    /**
     * battery_bg, battery_charge and battery_charge_on are three separate IDs at entries 0x0006 to
     * 0x0008.
     */
    public static final int battery_bg=0x7f020006;
    public static final int battery_charge=0x7f020007;
    public static final int battery_charge_on=0x7f020008;
    public static final int bright_icon_high=0x7f020009;
    public static final int bright_icon_low=0x7f02000a;
    public static final int brightness_thumb=0x7f02000b;
    public static final int bt_btn=0x7f02000c;
    public static final int bt_btn_off=0x7f02000d;
    public static final int bt_btn_on=0x7f02000e;
    /**
     * The six btn_check_ drawables run from 0x7f02000f to 0x7f020014. The three off states come
     * first and the three on states follow, each set ordered disabled, normal, pressed.
     */
    public static final int btn_check_off_disabled_holo_light=0x7f02000f;
    public static final int btn_check_off_holo_light=0x7f020010;
    public static final int btn_check_off_pressed_holo_light=0x7f020011;
    public static final int btn_check_on_disabled_holo_light=0x7f020012;
    public static final int btn_check_on_holo_light=0x7f020013;
    public static final int btn_check_on_pressed_holo_light=0x7f020014;
    /**
     * btn_default_ disabled, normal and pressed follow at 0x0015 to 0x0017 in the same order.
     */
    public static final int btn_default_disabled_holo_light=0x7f020015;
    public static final int btn_default_normal_holo_light=0x7f020016;
    public static final int btn_default_pressed_holo_light=0x7f020017;
    public static final int button_selector=0x7f020018;
    public static final int cab_background_top_holo_light=0x7f020019;
    public static final int camera_btn=0x7f02001a;
    public static final int camera_shot=0x7f02001b;
    public static final int cancel_default_action=0x7f02001c;
    public static final int cc_arrow=0x7f02001d;
    /**
     * The cc_music_ drawables are declared forward, pause, pause_ios, play_ios, rewind, which is
     * also their ID order from 0x001e to 0x0022.
     */
    public static final int cc_music_forward_press_ios=0x7f02001e;
    public static final int cc_music_pause_press=0x7f02001f;
    public static final int cc_music_pause_press_ios=0x7f020020;
    public static final int cc_music_play_press_ios=0x7f020021;
    public static final int cc_music_rewind_press_ios=0x7f020022;
    public static final int cc_seekbar_progress_base=0x7f020023;
    public static final int cc_seekbar_progress_second=0x7f020024;
    public static final int cc_seekbar_progressdrawable=0x7f020025;
    public static final int checkbox_selector=0x7f020026;
    public static final int control_center_btn=0x7f020027;
    public static final int cp_volumn_high_ios=0x7f020028;
    public static final int cp_volumn_low_ios=0x7f020029;
    public static final int dialog_full_holo_light=0x7f02002a;
    public static final int grid_focused=0x7f02002b;
    public static final int grid_pressed=0x7f02002c;
    public static final int grid_selected=0x7f02002d;
    public static final int htc_lockscreen_div=0x7f02002e;
    public static final int ic_launcher=0x7f02002f;
    public static final int ic_play_store=0x7f020030;
    public static final int ic_rate=0x7f020031;
    public static final int locker_premium=0x7f020032;
    /**
     * The notify_ group spans 0x0033 to 0x0039. Missed calls and sms each have a _pressed and a
     * _selector entry, with the _pressed one first.
     */
    public static final int notify_message=0x7f020033;
    public static final int notify_missedcalls_pressed=0x7f020034;
    public static final int notify_missedcalls_selector=0x7f020035;
    public static final int notify_number_bg=0x7f020036;
    public static final int notify_phone=0x7f020037;
    public static final int notify_sms_pressed=0x7f020038;
    public static final int notify_sms_selector=0x7f020039;
    public static final int num_button_selector=0x7f02003a;
    public static final int padded_list_divider_ext=0x7f02003b;
    /**
     * pick_download_normal, _press and _selector sit at 0x003c to 0x003e.
     */
    public static final int pick_download_normal=0x7f02003c;
    public static final int pick_download_press=0x7f02003d;
    public static final int pick_download_selector=0x7f02003e;
    /**
     * The four picks_ drawables, 0x003f to 0x0042, share suffixes with R$string's picks_*_title
     * entries, but the two classes number them in different orders.
     */
    public static final int picks_kklauncher=0x7f02003f;
    public static final int picks_kklocker=0x7f020040;
    public static final int picks_kkwidget=0x7f020041;
    public static final int picks_uc=0x7f020042;
    /**
     * PIN number button
     */
    public static final int pin_number_btn_normal=0x7f020043;
    /**
     * pin_number_btn_normal and pin_number_btn_pressed are adjacent at 0x0043 and 0x0044, and
     * pin_step_off and pin_step_on follow at 0x0045 and 0x0046.
     */
    public static final int pin_number_btn_pressed=0x7f020044;
    public static final int pin_step_off=0x7f020045;
    public static final int pin_step_on=0x7f020046;
    public static final int play_store_btn=0x7f020047;
    public static final int preference_prime_mask=0x7f020048;
    /**
     * preference_title_bg holds 0x7f02009e although it is declared among entries near 0x0048.
     * premium_panel_unselect, white, transparent and update_bg likewise sit out of numeric order,
     * which has no effect because lookups use the value.
     */
    public static final int preference_title_bg=0x7f02009e;
    public static final int premium_panel_bg_selector=0x7f020049;
    public static final int premium_panel_unselect=0x7f0200a1;
    /**
     * The scrubber_ group runs 0x004a to 0x004d; only scrubber_secondary_holo lacks the _ios
     * suffix.
     */
    public static final int scrubber_primary_holo_ios=0x7f02004a;
    public static final int scrubber_progress_horizontal_holo_dark_ios=0x7f02004b;
    public static final int scrubber_secondary_holo=0x7f02004c;
    public static final int scrubber_track_holo_dark_ios=0x7f02004d;
    public static final int seek_background=0x7f02004e;
    public static final int set_default_action=0x7f02004f;
    /**
     * The setting_ icons fill 0x0050 to 0x005b in alphabetical order, from setting_about to
     * setting_weather.
     */
    public static final int setting_about=0x7f020050;
    public static final int setting_disable_sys_lock=0x7f020051;
    public static final int setting_dismiss_status_bar_icon=0x7f020052;
    public static final int setting_enable_locker=0x7f020053;
    public static final int setting_notification=0x7f020054;
    public static final int setting_others=0x7f020055;
    public static final int setting_prime=0x7f020056;
    public static final int setting_quick_panel=0x7f020057;
    public static final int setting_rate=0x7f020058;
    public static final int setting_secure=0x7f020059;
    public static final int setting_wallpaper=0x7f02005a;
    public static final int setting_weather=0x7f02005b;
    /**
     * signal_off, signal_on and signal_selector are three IDs at 0x005c to 0x005e.
     */
    public static final int signal_off=0x7f02005c;
    public static final int signal_on=0x7f02005d;
    public static final int signal_selector=0x7f02005e;
    public static final int silent_btn=0x7f02005f;
    public static final int silent_btn_off=0x7f020060;
    public static final int silent_btn_on=0x7f020061;
    /**
     * slide_text and slide_text_mask are adjacent at 0x0062 and 0x0063; R$anim.slide_text is a
     * different resource with value 0x7f050004.
     */
    public static final int slide_text=0x7f020062;
    public static final int slide_text_mask=0x7f020063;
    /**
     * The square_ tiles run cal, call, camera, clock, light at 0x0064 to 0x0068.
     */
    public static final int square_cal=0x7f020064;
    public static final int square_call=0x7f020065;
    public static final int square_camera=0x7f020066;
    public static final int square_clock=0x7f020067;
    public static final int square_light=0x7f020068;
    /**
     * style_ios, style_ios_weather and style_ios_widget are three drawables at 0x0069 to 0x006b.
     */
    public static final int style_ios=0x7f020069;
    public static final int style_ios_weather=0x7f02006a;
    public static final int style_ios_widget=0x7f02006b;
    public static final int switcher_selector=0x7f02006c;
    public static final int user_guide=0x7f02006d;
    /**
     * 内建壁纸
     */
    public static final int wallpaper_01=0x7f02006e;
    public static final int wallpaper_01_small=0x7f02006f;
    /**
     * Each built-in wallpaper pairs a full image with a _small one at the next entry. So
     * wallpaper_0n is 0x7f02006e + 2 × (n − 1) and its _small is one more; for n = 7 that gives
     * 0x7f02007a and 0x7f02007b, matching the fields. The pattern describes the listed values
     * only, so code built on it breaks if a value changes.
     */
    public static final int wallpaper_02=0x7f020070;
    public static final int wallpaper_02_small=0x7f020071;
    public static final int wallpaper_03=0x7f020072;
    public static final int wallpaper_03_small=0x7f020073;
    public static final int wallpaper_04=0x7f020074;
    public static final int wallpaper_04_small=0x7f020075;
    public static final int wallpaper_05=0x7f020076;
    public static final int wallpaper_05_small=0x7f020077;
    public static final int wallpaper_06=0x7f020078;
    public static final int wallpaper_06_small=0x7f020079;
    public static final int wallpaper_07=0x7f02007a;
    public static final int wallpaper_07_small=0x7f02007b;
    public static final int wallpaper_gallery_background=0x7f02007c;
    public static final int wallpaper_gallery_item=0x7f02007d;
    public static final int wallpaper_picker_preview=0x7f02007e;
    /**
     * weather_back_btn_normal, weather_btn_normal and weather_btn_pressed sit at 0x007f to 0x0081.
     */
    public static final int weather_back_btn_normal=0x7f02007f;
    public static final int weather_btn_normal=0x7f020080;
    public static final int weather_btn_pressed=0x7f020081;
    public static final int weather_clock_location_flag=0x7f020082;
    public static final int weather_forecast_line=0x7f020083;
    /**
     * The weather_icon_ entries run 0x0084 to 0x0096 in alphabetical order of their suffixes, from
     * blowing_snow to windy.
     */
    public static final int weather_icon_blowing_snow=0x7f020084;
    public static final int weather_icon_clear=0x7f020085;
    public static final int weather_icon_cloudy=0x7f020086;
    public static final int weather_icon_cold=0x7f020087;
    public static final int weather_icon_drizzle=0x7f020088;
    public static final int weather_icon_foggy=0x7f020089;
    public static final int weather_icon_hail=0x7f02008a;
    public static final int weather_icon_heavy_snow=0x7f02008b;
    public static final int weather_icon_mixed_rain_and_snow=0x7f02008c;
    public static final int weather_icon_mostly_cloudy_night=0x7f02008d;
    public static final int weather_icon_partly_cloudy=0x7f02008e;
    public static final int weather_icon_partly_cloudy_night=0x7f02008f;
    public static final int weather_icon_scattered_showers=0x7f020090;
    public static final int weather_icon_scattered_thunderstorms=0x7f020091;
    public static final int weather_icon_showers=0x7f020092;
    public static final int weather_icon_smoky=0x7f020093;
    public static final int weather_icon_sunny=0x7f020094;
    public static final int weather_icon_thunderstorms=0x7f020095;
    public static final int weather_icon_windy=0x7f020096;
    public static final int weather_refresh=0x7f020097;
    public static final int whiteline=0x7f020098;
    public static final int widget_weather_city_locate_btn=0x7f020099;
    public static final int wifi_btn=0x7f02009a;
    public static final int wifi_btn_off=0x7f02009b;
    public static final int wifi_btn_on=0x7f02009c;
    /**
     * wifi_icon here is a drawable; R$id.wifi_icon is a view ID with value 0x7f0f000c, and the two
     * are not interchangeable.
     */
    public static final int wifi_icon=0x7f02009d;
    public static final int white=0x7f0200a0;
    public static final int transparent=0x7f02009f;
    public static final int update_bg=0x7f0200a2;
}
