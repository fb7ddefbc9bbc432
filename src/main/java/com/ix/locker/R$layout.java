/*
 * Maps layout resource names to int IDs in the 0x7f04 range, which callers pass to Android's
 * inflation or setContentView APIs to build views. Declaration order is mixed: checkbox,
 * preference, setting_footer_view and custom_title appear near the top with IDs 0x0007, 0x0018,
 * 0x001d and 0x0009, while the rest rise in order.
 */
package com.ix.locker;

public final class R$layout {
    public static final int activity_main=0x7f040000;
    public static final int checkbox=0x7f040007;
    public static final int preference=0x7f040018;
    public static final int setting_footer_view=0x7f04001d;
    public static final int custom_title=0x7f040009;
    public static final int activity_picks_showall=0x7f040001;
    public static final int activity_screen_lock=0x7f040002;
    public static final int app_info_tip_layout=0x7f040003;
    public static final int app_list_item=0x7f040004;
    public static final int applist_activity=0x7f040005;
    public static final int check_update_version_activity=0x7f040006;
    public static final int custom_dialog_disable_lock_notification=0x7f040008;
    public static final int customalertdialog=0x7f04000a;
    public static final int dialog_color_picker=0x7f04000b;
    public static final int font_listview_row=0x7f04000c;
    public static final int home_press_introduce_view=0x7f04000d;
    public static final int infocenter_new_message=0x7f04000e;
    public static final int lock_home_introduce1=0x7f04000f;
    /**
     * main_view 0x0010 has main_view_high 0x0011, and main_view_weather 0x0013 has
     * main_view_weather_high 0x0014, with main_view_kk_widget between them. Each variant is a
     * separate layout with its own ID.
     */
    public static final int main_view=0x7f040010;
    public static final int main_view_high=0x7f040011;
    public static final int main_view_kk_widget=0x7f040012;
    public static final int main_view_weather=0x7f040013;
    public static final int main_view_weather_high=0x7f040014;
    /**
     * pick_listview_row and pick_listview_row_first are two layouts, 0x0015 and 0x0016.
     */
    public static final int pick_listview_row=0x7f040015;
    public static final int pick_listview_row_first=0x7f040016;
    public static final int pin_view=0x7f040017;
    public static final int preference_category_layout=0x7f040019;
    public static final int preference_layout_pro=0x7f04001a;
    public static final int preference_notice=0x7f04001b;
    public static final int preference_rate=0x7f04001c;
    public static final int style_listview_row=0x7f04001e;
    public static final int summary_listview_row=0x7f04001f;
    public static final int switch_panel_view=0x7f040020;
    public static final int theme_scan_font_dialog=0x7f040021;
    public static final int wallpaper_chooser=0x7f040022;
    public static final int wallpaper_chooser_base=0x7f040023;
    public static final int wallpaper_item=0x7f040024;
    public static final int wallpaper_list_row=0x7f040025;
    public static final int weather_dialog_location_chooser=0x7f040026;
    public static final int weather_divider=0x7f040027;
    public static final int weather_list_item_location_result=0x7f040028;
    public static final int weather_widget_forecast_layout=0x7f040029;
    /**
     * weather_widget_main_high_layout 0x002a and weather_widget_main_low_layout 0x002b close the
     * range; the high and low naming also appears in R$xml.
     */
    public static final int weather_widget_main_high_layout=0x7f04002a;
    public static final int weather_widget_main_low_layout=0x7f04002b;
}
