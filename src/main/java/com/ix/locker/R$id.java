/*
 * Maps view ID names to int values, all starting with 0x7f0f, so code can find views by these
 * numbers. Declaration order does not follow the values: bottom is declared first with 0x7f0f0001,
 * while picks_list, declared much later, holds 0x7f0f0000. Many names form runs whose values rise
 * by one per step. Those runs describe the listed values only; nothing in the class enforces them.
 */
package com.ix.locker;

public final class R$id {
    public static final int bottom=0x7f0f0001;
    public static final int root=0x7f0f0002;
    /**
     * signal_container is 0x7f0f0005 and signal_level_n is 0x7f0f0005 + n for n from 1 to 5, so
     * signal_level_3 gives 0x7f0f0008. Levels 1, 2, 4 and 5 are declared further down.
     */
    public static final int signal_container=0x7f0f0005;
    public static final int signal_level_3=0x7f0f0008;
    public static final int content=0x7f0f0013;
    public static final int done=0x7f0f001f;
    public static final int cancel=0x7f0f001e;
    /**
     * The dialog IDs message, btn_mid, btn_cancel and btn_ok run 0x0023 to 0x0026, then
     * custom_dialog 0x0027 and prompt 0x0028, although prompt is declared first.
     */
    public static final int prompt=0x7f0f0028;
    public static final int custom_dialog=0x7f0f0027;
    public static final int message=0x7f0f0023;
    public static final int btn_mid=0x7f0f0024;
    public static final int btn_cancel=0x7f0f0025;
    public static final int btn_ok=0x7f0f0026;
    public static final int custom=0x7f0f0029;
    /**
     * The color picker IDs run color_picker_view 0x002b, old_color_panel 0x002c, new_color_panel
     * 0x002d, text_hex_wrapper 0x002e, hex_val 0x002f and ok 0x0030.
     */
    public static final int text_hex_wrapper=0x7f0f002e;
    public static final int old_color_panel=0x7f0f002c;
    public static final int new_color_panel=0x7f0f002d;
    public static final int hex_val=0x7f0f002f;
    public static final int ok=0x7f0f0030;
    public static final int color_picker_view=0x7f0f002b;
    public static final int checkboxId=0x7f0f0032;
    public static final int image=0x7f0f0033;
    public static final int tip=0x7f0f0034;
    public static final int img1=0x7f0f0035;
    public static final int img2=0x7f0f0036;
    public static final int contentPanel=0x7f0f0021;
    public static final int btn_play_store=0x7f0f002a;
    public static final int picks_list=0x7f0f0000;
    public static final int gallery=0x7f0f0077;
    /**
     * The quick panel toggles airplane, wifi, bluetooth and silent take 0x0065 to 0x0068, with
     * seekbar after them at 0x0069.
     */
    public static final int airplane=0x7f0f0065;
    public static final int appCategoryNotification=0x7f0f0018;
    public static final int appList=0x7f0f001c;
    public static final int appNameNotification=0x7f0f0017;
    public static final int arrow=0x7f0f0064;
    /**
     * battery_charge, battery_icon, battery_icon_bg and battery_level take 0x000d to 0x0010, just
     * after operator_name 0x000b and wifi_icon 0x000c.
     */
    public static final int battery_charge=0x7f0f000d;
    public static final int battery_icon=0x7f0f000e;
    public static final int battery_icon_bg=0x7f0f000f;
    public static final int battery_level=0x7f0f0010;
    public static final int bluetooth=0x7f0f0067;
    public static final int button_layout=0x7f0f001d;
    public static final int calculator=0x7f0f0073;
    public static final int callsandsms=0x7f0f003a;
    public static final int camera=0x7f0f0041;
    public static final int clock=0x7f0f0072;
    public static final int clock_view=0x7f0f0049;
    /**
     * The music controls run rewind 0x006a, play_stop 0x006b and forward 0x006c. The volume row
     * follows with volume_mute 0x006d, seekbar_volume 0x006e and volume_max 0x006f.
     */
    public static final int control_music_forward=0x7f0f006c;
    public static final int control_music_play_stop=0x7f0f006b;
    public static final int control_music_rewind=0x7f0f006a;
    public static final int control_volume_max=0x7f0f006f;
    public static final int control_volume_mute=0x7f0f006d;
    public static final int custom_title=0x7f0f0020;
    public static final int date=0x7f0f0039;
    public static final int date_view=0x7f0f004b;
    public static final int downId=0x7f0f0050;
    public static final int enter_pincode_textview=0x7f0f0052;
    public static final int frame_divider=0x7f0f0016;
    public static final int icon=0x7f0f0011;
    public static final int iconId=0x7f0f004e;
    public static final int iconNotification=0x7f0f0014;
    /**
     * indicate_n is 0x7f0f0052 + n for n from 1 to 4, so indicate_4 is 0x7f0f0056;
     * enter_pincode_textview holds 0x7f0f0052 itself.
     */
    public static final int indicate_1=0x7f0f0053;
    public static final int indicate_2=0x7f0f0054;
    public static final int indicate_3=0x7f0f0055;
    public static final int indicate_4=0x7f0f0056;
    public static final int kk_widget_view=0x7f0f004c;
    public static final int light=0x7f0f0071;
    public static final int linear_data_alerm=0x7f0f004a;
    public static final int list_prime=0x7f0f0062;
    public static final int loadingNum=0x7f0f001b;
    public static final int location_query=0x7f0f007b;
    public static final int main=0x7f0f0037;
    public static final int markNotification=0x7f0f0015;
    /**
     * Missed calls and unread messages use the same ImageView, Numberbg, TextView order: misscalls
     * at 0x003b to 0x003d and unreadSMSandMMS at 0x003e to 0x0040.
     */
    public static final int misscallsImageViewId=0x7f0f003b;
    public static final int misscallsNumberbgId=0x7f0f003c;
    public static final int misscallsTextViewId=0x7f0f003d;
    /**
     * For n from 1 to 9, num_n is 0x7f0f0056 + n, so num_5 is 0x7f0f005b. num_0 breaks that rule
     * and holds 0x7f0f0060, one past num_9, so a formula from digit to ID has to treat 0
     * separately.
     */
    public static final int num_0=0x7f0f0060;
    public static final int num_1=0x7f0f0057;
    public static final int num_2=0x7f0f0058;
    public static final int num_3=0x7f0f0059;
    public static final int num_4=0x7f0f005a;
    public static final int num_5=0x7f0f005b;
    public static final int num_6=0x7f0f005c;
    public static final int num_7=0x7f0f005d;
    public static final int num_8=0x7f0f005e;
    public static final int num_9=0x7f0f005f;
    public static final int operator_name=0x7f0f000b;
    public static final int phonecall=0x7f0f0070;
    public static final int pick_first_img=0x7f0f0051;
    public static final int prime_panel=0x7f0f0061;
    public static final int scrollView=0x7f0f0022;
    public static final int seekbar=0x7f0f0069;
    public static final int seekbar_volume=0x7f0f006e;
    public static final int set=0x7f0f0078;
    public static final int shimmer_tv=0x7f0f0045;
    public static final int sign=0x7f0f0047;
    public static final int sign_layout=0x7f0f0046;
    public static final int signal_level_1=0x7f0f0006;
    public static final int signal_level_2=0x7f0f0007;
    public static final int signal_level_4=0x7f0f0009;
    public static final int signal_level_5=0x7f0f000a;
    public static final int silent=0x7f0f0068;
    public static final int slidetextBgId=0x7f0f0044;
    public static final int slidetextId=0x7f0f0043;
    public static final int sq_camera=0x7f0f0074;
    public static final int status_bar=0x7f0f0004;
    /**
     * status_bar_category holds 0x7f0f00a0, one past weather_textview_date, and is declared apart
     * from status_bar at 0x0004.
     */
    public static final int status_bar_category=0x7f0f00a0;
    public static final int summaryId=0x7f0f004f;
    public static final int switch_panel=0x7f0f0048;
    public static final int switch_panel_view=0x7f0f0063;
    public static final int switch_tail=0x7f0f0042;
    public static final int theme_scan_font_count=0x7f0f0075;
    public static final int theme_scan_font_pakge=0x7f0f0076;
    public static final int time=0x7f0f0038;
    public static final int title=0x7f0f0012;
    public static final int titleId=0x7f0f0031;
    public static final int title_layout=0x7f0f001a;
    public static final int top_app_list_view=0x7f0f0019;
    public static final int unreadSMSandMMSImageViewId=0x7f0f003e;
    public static final int unreadSMSandMMSNumberbgId=0x7f0f003f;
    public static final int unreadSMSandMMSTextViewId=0x7f0f0040;
    public static final int viewpage=0x7f0f0003;
    public static final int wallpaper_chooser_fragment=0x7f0f0079;
    public static final int wallpaper_image=0x7f0f007a;
    public static final int weather_btn_sign=0x7f0f007e;
    /**
     * The forecast rows repeat a block of five: a weather_widget_lN_f ID, then the day's textview,
     * imageview, range and describe. Today starts at l3_f 0x0082 with its textview at 0x0083,
     * tomorrow five later at 0x0087 and 0x0088, and the day after at 0x008c and 0x008d. So the
     * day-after describe view is 0x0083 + 10 + 3 = 0x0090.
     */
    public static final int weather_imageview=0x7f0f0095;
    public static final int weather_imageview_the_day_after_tomorrow=0x7f0f008e;
    public static final int weather_imageview_today=0x7f0f0084;
    public static final int weather_imageview_tomorrow=0x7f0f0089;
    public static final int weather_img_button_back=0x7f0f007d;
    public static final int weather_img_button_refresh=0x7f0f007f;
    public static final int weather_img_location_flag=0x7f0f0099;
    /**
     * weather_location_layout 0x0098, the location flag 0x0099, location text 0x009a and
     * temperature 0x009b come next. Then weather_widget_l2 0x009c, message, time and date follow,
     * up to 0x009f.
     */
    public static final int weather_location_layout=0x7f0f0098;
    /**
     * The main weather view runs weather_main_view_layout 0x0091, weather_widget_l1 0x0092, l1f
     * 0x0093, textclock_time 0x0094, imageview 0x0095, textclock_date 0x0096 and
     * textview_condition 0x0097.
     */
    public static final int weather_main_view_layout=0x7f0f0091;
    public static final int weather_message=0x7f0f009d;
    public static final int weather_textclock_date=0x7f0f0096;
    public static final int weather_textclock_time=0x7f0f0094;
    public static final int weather_textview_condition=0x7f0f0097;
    public static final int weather_textview_date=0x7f0f009f;
    public static final int weather_textview_last_update=0x7f0f0080;
    public static final int weather_textview_location=0x7f0f009a;
    public static final int weather_textview_temperature=0x7f0f009b;
    public static final int weather_textview_the_day_after_tomorrow=0x7f0f008d;
    public static final int weather_textview_the_day_after_tomorrow_describe=0x7f0f0090;
    public static final int weather_textview_the_day_after_tomorrow_range=0x7f0f008f;
    public static final int weather_textview_time=0x7f0f009e;
    public static final int weather_textview_today=0x7f0f0083;
    public static final int weather_textview_today_describe=0x7f0f0086;
    public static final int weather_textview_today_range=0x7f0f0085;
    public static final int weather_textview_tomorrow=0x7f0f0088;
    public static final int weather_textview_tomorrow_describe=0x7f0f008b;
    public static final int weather_textview_tomorrow_range=0x7f0f008a;
    public static final int weather_view=0x7f0f004d;
    public static final int weather_widget_l1=0x7f0f0092;
    public static final int weather_widget_l1_f=0x7f0f007c;
    public static final int weather_widget_l1f=0x7f0f0093;
    public static final int weather_widget_l2=0x7f0f009c;
    public static final int weather_widget_l2_f=0x7f0f0081;
    public static final int weather_widget_l3_f=0x7f0f0082;
    public static final int weather_widget_l4_f=0x7f0f0087;
    public static final int weather_widget_l5_f=0x7f0f008c;
    public static final int wifi=0x7f0f0066;
    /**
     * wifi_icon, 0x7f0f000c, names a view; R$drawable.wifi_icon is a drawable with value
     * 0x7f02009d.
     */
    public static final int wifi_icon=0x7f0f000c;
}
