/*
 * Holds int IDs for dimension resources, all in the 0x7f0d range; an ID is only a key, and the
 * size itself is resolved from resources when the app runs.
 */
package com.ix.locker;

public final class R$dimen {
    public static final int switch_panel_height=0x7f0d0000;
    public static final int activity_horizontal_margin=0x7f0d0001;
    public static final int activity_vertical_margin=0x7f0d0002;
    public static final int pin_button_size=0x7f0d0003;
    /**
     * label text size
     */
    public static final int widget_label_font_size=0x7f0d0004;
    public static final int big_font_size=0x7f0d0005;
    /**
     * pick_first_img_margin and pick_first_img_margin_top are distinct IDs, so changing one
     * resource leaves the other untouched.
     */
    public static final int pick_first_img_margin=0x7f0d0006;
    public static final int pick_first_img_margin_top=0x7f0d0007;
    public static final int icon_list_preference_preview_width=0x7f0d0008;
    public static final int weather_clock_size=0x7f0d0009;
    public static final int weather_time_height=0x7f0d000a;
    public static final int weather_view_text_size=0x7f0d000b;
    public static final int kg_status_line_font_size=0x7f0d000c;
    public static final int weather_widget_height=0x7f0d000d;
    public static final int navigation_bar_size=0x7f0d000e;
    /**
     * The three battery_ dimensions take consecutive entries 0x7f0d000f, 0x7f0d0010 and
     * 0x7f0d0011.
     */
    public static final int battery_icon_width=0x7f0d000f;
    public static final int battery_icon_height=0x7f0d0010;
    public static final int battery_energy_width=0x7f0d0011;
    public static final int weather_image_marginTop=0x7f0d0012;
}
