/*
 * Maps string resource names to int IDs, every one in the 0x7f08 range. Callers pass them to
 * Android's string lookup, so the text can differ by locale while the number stays the same. Field
 * order follows no numeric pattern: app_name 0x7f080002 is declared before ga_trackingId
 * 0x7f080000, so look up a value rather than counting lines. Several groups keep a fixed order
 * within their values, but titles and summaries do not all share one ordering.
 */
package com.ix.locker;

public final class R$string {
    public static final int app_name=0x7f080002;
    /**
     * slide_to_unlock 0x000c, enter_pincode 0x000b, confirm 0x000a and cancel 0x0009 are declared
     * in falling order, the reverse of their values.
     */
    public static final int slide_to_unlock=0x7f08000c;
    public static final int enter_pincode=0x7f08000b;
    public static final int confirm=0x7f08000a;
    public static final int cancel=0x7f080009;
    /**
     * rate_title 0x0049 and rate_msg 0x004a are followed by later 0x004b and rate_btn 0x004c, a
     * group declared out of that order.
     */
    public static final int rate_msg=0x7f08004a;
    public static final int rate_title=0x7f080049;
    public static final int next=0x7f080045;
    public static final int rate_btn=0x7f08004c;
    public static final int later=0x7f08004b;
    /**
     * home_lock_dialog_title, home_lock_introduce_1 and home_lock_introduce_2 take 0x0046 to
     * 0x0048, right after next at 0x0045.
     */
    public static final int home_lock_dialog_title=0x7f080046;
    public static final int home_lock_introduce_1=0x7f080047;
    public static final int home_lock_introduce_2=0x7f080048;
    public static final int android_status_bar_title=0x7f080031;
    public static final int android_status_bar_summary=0x7f080032;
    public static final int operator_name=0x7f080034;
    public static final int simple_method_category=0x7f08003f;
    public static final int block_home_title=0x7f08003d;
    public static final int override_home_button_summary=0x7f080043;
    public static final int blockhomebutton_title_summary=0x7f08003e;
    public static final int tip=0x7f080054;
    public static final int hi_screenlock_prime=0x7f080052;
    public static final int hi_screenlock_prime_user=0x7f080053;
    public static final int check_update_success_statusbar_title=0x7f080058;
    public static final int check_update_success_statusbar_text=0x7f080059;
    public static final int check_update_is_latest_msg=0x7f08005a;
    public static final int checking_update=0x7f08005b;
    public static final int button_playstore=0x7f08005e;
    public static final int disable_lock_notification_dialog=0x7f080060;
    public static final int disable_lock_notification_dialog_ok=0x7f080061;
    public static final int toast_is_add_max_widgets=0x7f080069;
    public static final int not_found_music_activity=0x7f08006b;
    public static final int pick_wallpaper=0x7f080025;
    public static final int dialog_wallpaper_gallery=0x7f080028;
    public static final int dialog_wallpaper_ioswallpaper=0x7f080027;
    public static final int dialog_wallpaper_select_title=0x7f080029;
    /**
     * pin_code_title, pin_code_input_tip and wrong_pin take 0x0005 to 0x0007. input_wrong 0x0015,
     * input_success 0x0016 and input_not_enough 0x0017 sit in that value order although they are
     * declared in reverse.
     */
    public static final int pin_code_title=0x7f080005;
    public static final int pin_code_input_tip=0x7f080006;
    public static final int wrong_pin=0x7f080007;
    public static final int feedback=0x7f080010;
    public static final int rate=0x7f08000f;
    public static final int handle_home_button_title=0x7f080008;
    public static final int unsupport_camera_flashlight=0x7f08000d;
    public static final int unsupport_airplane_setting=0x7f08000e;
    public static final int no_google_play_toast=0x7f080012;
    public static final int no_email_app_toast=0x7f080011;
    public static final int enable_screen_lock_title=0x7f080003;
    public static final int enable_pin_view_title=0x7f080004;
    public static final int email_feedback_title=0x7f080013;
    public static final int input_not_enough=0x7f080017;
    public static final int input_success=0x7f080016;
    public static final int input_wrong=0x7f080015;
    /**
     * enable_notifier_title 0x0039 comes after its summary 0x0038, while
     * enable_default_password_title 0x002e and delayed_lock_title 0x004d each come before their
     * summaries. So a summary is not always title + 1.
     */
    public static final int enable_notifier_title=0x7f080039;
    public static final int enable_notifier_summary=0x7f080038;
    public static final int disable_system_screen_lock_title=0x7f08003a;
    public static final int disable_sys_home_lock_summary_ok=0x7f08003c;
    public static final int disable_system_screen_lock_summary=0x7f08003b;
    public static final int override_home_button_title=0x7f080044;
    public static final int hide_switch_handle_title=0x7f08009c;
    public static final int complicated_method_category=0x7f080042;
    public static final int unlock_anim_title=0x7f080062;
    public static final int urgent_unlock_title=0x7f080063;
    public static final int share_subject=0x7f080050;
    public static final int btn_share=0x7f08004f;
    public static final int share_message=0x7f080051;
    public static final int push_msg_title=0x7f080055;
    public static final int check_update_failed_toast=0x7f080057;
    public static final int common_category=0x7f08006a;
    public static final int pre_color_theme=0x7f08006c;
    public static final int pre_color_theme_summary=0x7f08006d;
    /**
     * The crash_ strings run toast 0x0064, dialog_title 0x0065, dialog_text 0x0066, comment_prompt
     * 0x0067 and ok_toast 0x0068.
     */
    public static final int crash_toast_text=0x7f080064;
    public static final int crash_dialog_title=0x7f080065;
    public static final int crash_dialog_text=0x7f080066;
    public static final int crash_dialog_comment_prompt=0x7f080067;
    public static final int crash_dialog_ok_toast=0x7f080068;
    /**
     * add_kkwidget_dialog_title 0x0092 is followed in value by the not_install content 0x0093 and
     * PositiveButton 0x0094, though the button is declared first.
     */
    public static final int add_kkwidget_dialog_title=0x7f080092;
    public static final int add_kkwidget_not_install_dialog_PositiveButton=0x7f080094;
    public static final int add_kkwidget_not_install_dialog_content=0x7f080093;
    public static final int battery_charging=0x7f080036;
    public static final int battery_level=0x7f080035;
    public static final int billing_not_support=0x7f080023;
    public static final int block_home_button_summary=0x7f080041;
    public static final int block_home_button_title=0x7f080040;
    public static final int check_update_title=0x7f08005c;
    public static final int chose_app_activity_title=0x7f0800a0;
    public static final int delayed_lock_summary=0x7f08004e;
    public static final int delayed_lock_title=0x7f08004d;
    public static final int dialog_wallpaper_title=0x7f080026;
    public static final int disable_lock_notification_title=0x7f08005f;
    public static final int download=0x7f080056;
    public static final int enable_default_password_summary=0x7f08002f;
    public static final int enable_default_password_title=0x7f08002e;
    public static final int enable_locksound_button_title=0x7f08002b;
    public static final int enable_parallax_3d_summary=0x7f08002d;
    public static final int enable_parallax_3d_title=0x7f08002c;
    public static final int enable_quick_panel_title=0x7f08008c;
    public static final int enable_vibrate_button_title=0x7f08002a;
    public static final int enable_weather_info=0x7f080089;
    public static final int enter_kk_notify_title=0x7f080095;
    public static final int filter_phone_app_summary=0x7f08009f;
    public static final int filter_phone_app_title=0x7f08009e;
    /**
     * ga_trackingId 0x7f080000 and ga_sampleFrequency 0x7f080001 open the range and share the ga_
     * prefix with entries in R$bool and R$integer.
     */
    public static final int ga_sampleFrequency=0x7f080001;
    public static final int ga_trackingId=0x7f080000;
    public static final int home_press_introduce=0x7f080014;
    public static final int key_wallpaper=0x7f080077;
    public static final int kk_picks_widget=0x7f080076;
    public static final int loading=0x7f0800a1;
    /**
     * locker_style_normal_mode 0x007b, locker_style_weather_mode 0x007c and
     * locker_style_kk_widget_mode 0x007d are declared kk_widget, normal, weather.
     */
    public static final int locker_style_kk_widget_mode=0x7f08007d;
    public static final int locker_style_normal_mode=0x7f08007b;
    public static final int locker_style_weather_mode=0x7f08007c;
    public static final int no_browser_app_toast=0x7f08005d;
    public static final int no_weather_data=0x7f08007f;
    public static final int others_category=0x7f080019;
    public static final int panel_unopen_music_app=0x7f080078;
    /**
     * The picks_ titles run kklauncher, uc, kklocker, kkwidget from 0x006e to 0x0071, but the
     * summaries run uc, kklocker, kkwidget, kklauncher from 0x0072 to 0x0075. So adding 4 to a
     * title does not find its summary: picks_kklauncher_title 0x006e + 4 gives 0x0072, which is
     * picks_uc_summary.
     */
    public static final int picks_kklauncher_summary=0x7f080075;
    public static final int picks_kklauncher_title=0x7f08006e;
    public static final int picks_kklocker_summary=0x7f080073;
    public static final int picks_kklocker_title=0x7f080070;
    public static final int picks_kkwidget_summary=0x7f080074;
    public static final int picks_kkwidget_title=0x7f080071;
    public static final int picks_uc_summary=0x7f080072;
    public static final int picks_uc_title=0x7f08006f;
    public static final int pre_status_bar_control_title=0x7f080096;
    public static final int pre_weather_location=0x7f08008a;
    public static final int pref_theme_scan_font_count=0x7f080091;
    public static final int pref_theme_scan_font_summary=0x7f08008f;
    public static final int pref_theme_scan_font_title=0x7f08008e;
    public static final int pref_theme_select_font_title=0x7f080090;
    /**
     * pref_weather_location_query_hint 0x0080, automatic 0x0081 and automatic_description 0x0082
     * precede weather_no_data 0x0083 and the unit signs.
     */
    public static final int pref_weather_location_automatic=0x7f080081;
    public static final int pref_weather_location_automatic_description=0x7f080082;
    public static final int pref_weather_location_query_hint=0x7f080080;
    public static final int premium_dlg_btn=0x7f080021;
    public static final int premium_dlg_msg=0x7f080020;
    public static final int premium_dlg_title=0x7f08001f;
    public static final int premium_features_category=0x7f080018;
    public static final int purchase_is_in_progress=0x7f080022;
    public static final int random_keyboard_summary=0x7f08001b;
    public static final int random_keyboard_title=0x7f08001a;
    /**
     * The section_ titles run screen_security 0x0097, quick_panel 0x0098, premium_features 0x0099,
     * weather 0x009a, about_help 0x009b and locker_other_setting 0x009d. hide_switch_handle_title
     * sits between the last two at 0x009c.
     */
    public static final int section_about_help_title=0x7f08009b;
    public static final int section_locker_other_setting_title=0x7f08009d;
    public static final int section_premium_features_title=0x7f080099;
    public static final int section_quick_panel_title=0x7f080098;
    public static final int section_screen_security_title=0x7f080097;
    public static final int section_weather_title=0x7f08009a;
    public static final int security_category=0x7f080030;
    public static final int set_hiscreenlock_wallpaper_title=0x7f08001e;
    /**
     * show_status_bar_title 0x00a3, summary_quick_camera 0x00a4, title_select_camera 0x00a5,
     * title_quick_camera 0x00a6 and uncheck_show_notification 0x00a7 are the highest values
     * listed.
     */
    public static final int show_status_bar_title=0x7f0800a3;
    public static final int signal=0x7f080033;
    public static final int status_bar_category=0x7f0800a2;
    public static final int style_title=0x7f080079;
    public static final int summary_quick_camera=0x7f0800a4;
    public static final int sys_wallpaper_summary=0x7f08001d;
    public static final int sys_wallpaper_title=0x7f08001c;
    public static final int temperature_unit_text=0x7f08008b;
    public static final int theme_font=0x7f08008d;
    public static final int title_quick_camera=0x7f0800a6;
    public static final int title_select_camera=0x7f0800a5;
    public static final int unable_kk_widget_toast=0x7f08007a;
    public static final int uncheck_show_notification=0x7f0800a7;
    public static final int wallpaper_instructions=0x7f080024;
    public static final int weather_category_title=0x7f080088;
    public static final int weather_last_update=0x7f080086;
    public static final int weather_netwwork_unable=0x7f080087;
    public static final int weather_no_city=0x7f08007e;
    public static final int weather_no_data=0x7f080083;
    /**
     * weather_sign_c 0x0084 and weather_sign_f 0x0085 are adjacent, next to weather_last_update
     * 0x0086 and weather_netwwork_unable 0x0087.
     */
    public static final int weather_sign_c=0x7f080084;
    public static final int weather_sign_f=0x7f080085;
    public static final int wifi=0x7f080037;
}
