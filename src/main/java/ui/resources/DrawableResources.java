/*
 * Gives each drawable resource a name as a public static final int, and nothing else: the class
 * has no methods and no mutable state, so callers only read these fields. Each field is a
 * compile-time constant, so the compiler copies its value into any class that reads it, and it can
 * serve as a switch case label. Changing a value here reaches such classes only after they are
 * recompiled too. The values rise strictly in declaration order, from 2131230754 to 2131231106, so
 * no two fields share an id and they can never produce duplicate case labels.
 */
package ui.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
    /**
     * Smallest value in the class. The list keeps two orders at once: names run in ascending
     * character order, and values rise with them, so sorting by either column gives the same
     * sequence. This first run is contiguous, for example 2131230754, 2131230755 and 2131230756
     * for the first three names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_material_anim = 2131230758;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_colored_material = 2131230761;
    public static final int abc_btn_default_mtrl_shape = 2131230762;
    public static final int abc_btn_radio_material = 2131230763;
    public static final int abc_btn_radio_material_anim = 2131230764;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
    public static final int abc_cab_background_internal_bg = 2131230769;
    public static final int abc_cab_background_top_material = 2131230770;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
    public static final int abc_control_background_material = 2131230772;
    public static final int abc_dialog_material_background = 2131230773;
    public static final int abc_edit_text_material = 2131230774;
    public static final int abc_ic_ab_back_material = 2131230775;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
    public static final int abc_ic_clear_material = 2131230777;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
    public static final int abc_ic_go_search_api_material = 2131230779;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
    public static final int abc_ic_menu_overflow_material = 2131230782;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
    public static final int abc_ic_search_api_material = 2131230786;
    public static final int abc_ic_voice_search_api_material = 2131230787;
    public static final int abc_item_background_holo_dark = 2131230788;
    public static final int abc_item_background_holo_light = 2131230789;
    public static final int abc_list_divider_material = 2131230790;
    public static final int abc_list_divider_mtrl_alpha = 2131230791;
    public static final int abc_list_focused_holo = 2131230792;
    public static final int abc_list_longpressed_holo = 2131230793;
    public static final int abc_list_pressed_holo_dark = 2131230794;
    public static final int abc_list_pressed_holo_light = 2131230795;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
    public static final int abc_list_selector_background_transition_holo_light = 2131230797;
    public static final int abc_list_selector_disabled_holo_dark = 2131230798;
    public static final int abc_list_selector_disabled_holo_light = 2131230799;
    public static final int abc_list_selector_holo_dark = 2131230800;
    public static final int abc_list_selector_holo_light = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
    public static final int abc_popup_background_mtrl_mult = 2131230803;
    public static final int abc_ratingbar_indicator_material = 2131230804;
    public static final int abc_ratingbar_material = 2131230805;
    public static final int abc_ratingbar_small_material = 2131230806;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
    public static final int abc_seekbar_thumb_material = 2131230812;
    public static final int abc_seekbar_tick_mark_material = 2131230813;
    public static final int abc_seekbar_track_material = 2131230814;
    public static final int abc_spinner_mtrl_am_alpha = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230816;
    /**
     * The value steps by 3 from abc_spinner_textfield_background_material (2131230816 to
     * 2131230819), so the ids are not dense. Each id must be read from its own field and can never
     * be derived from a neighbour by adding 1.
     */
    public static final int abc_switch_thumb_material = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230820;
    public static final int abc_tab_indicator_material = 2131230821;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
    public static final int abc_text_cursor_material = 2131230823;
    /**
     * Another step, this time of 4, from 2131230823 on the line above to 2131230827. Name order
     * still holds, because the underscore in abc_text_cursor sorts before the f in abc_textfield.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_material = 2131230831;
    public static final int abc_vector_test = 2131230832;
    /**
     * Values jump by 6 here, from 2131230832 to 2131230838, where the names move from the abc
     * prefix to avd. A range check over the abc entries alone would therefore end at 2131230832.
     */
    public static final int avd_hide_password = 2131230838;
    public static final int avd_show_password = 2131230839;
    public static final int btn_checkbox_checked_mtrl = 2131230861;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230862;
    public static final int btn_checkbox_unchecked_mtrl = 2131230863;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230864;
    public static final int btn_radio_off_mtrl = 2131230866;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230867;
    public static final int btn_radio_on_mtrl = 2131230868;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230869;
    /**
     * After btn_radio_on_to_off_mtrl_animation at 2131230869, the value jumps to 2131230907. The
     * five design entries then run contiguously up to 2131230911.
     */
    public static final int design_fab_background = 2131230907;
    public static final int design_ic_visibility = 2131230908;
    public static final int design_ic_visibility_off = 2131230909;
    public static final int design_password_eye = 2131230910;
    public static final int design_snackbar_background = 2131230911;
    public static final int ic_clock_black_24dp = 2131230944;
    public static final int ic_keyboard_black_24dp = 2131230963;
    /**
     * The ic_m3 names come before the ic_mtrl ones because the character 3 sorts before t, and
     * their values follow the same order: 2131230964 to 2131230966 here, then 2131230973 onward.
     */
    public static final int ic_m3_chip_check = 2131230964;
    public static final int ic_m3_chip_checked_circle = 2131230965;
    public static final int ic_m3_chip_close = 2131230966;
    public static final int ic_mtrl_checked_circle = 2131230973;
    public static final int ic_mtrl_chip_checked_black = 2131230974;
    public static final int ic_mtrl_chip_checked_circle = 2131230975;
    public static final int ic_mtrl_chip_close_circle = 2131230976;
    /**
     * The m3, material and mtrl groups sit in that order because 3 sorts before a, and a before t.
     * Together they span 2131231038 to 2131231066, with a single step of 2, between 2131231045 and
     * 2131231047.
     */
    public static final int m3_appbar_background = 2131231038;
    public static final int m3_popupmenu_background_overlay = 2131231039;
    public static final int m3_radiobutton_ripple = 2131231040;
    public static final int m3_selection_control_ripple = 2131231041;
    public static final int m3_tabs_background = 2131231042;
    public static final int m3_tabs_line_indicator = 2131231043;
    public static final int m3_tabs_rounded_line_indicator = 2131231044;
    public static final int m3_tabs_transparent_background = 2131231045;
    public static final int material_cursor_drawable = 2131231047;
    public static final int material_ic_calendar_black_24dp = 2131231048;
    public static final int material_ic_clear_black_24dp = 2131231049;
    public static final int material_ic_edit_black_24dp = 2131231050;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231051;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231052;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231053;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231054;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231055;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231056;
    public static final int mtrl_dialog_background = 2131231057;
    public static final int mtrl_dropdown_arrow = 2131231058;
    public static final int mtrl_ic_arrow_drop_down = 2131231059;
    public static final int mtrl_ic_arrow_drop_up = 2131231060;
    public static final int mtrl_ic_cancel = 2131231061;
    public static final int mtrl_ic_error = 2131231062;
    public static final int mtrl_navigation_bar_item_background = 2131231063;
    public static final int mtrl_popupmenu_background = 2131231064;
    public static final int mtrl_popupmenu_background_overlay = 2131231065;
    public static final int mtrl_tabs_default_indicator = 2131231066;
    public static final int navigation_empty_icon = 2131231067;
    /**
     * notification_bg precedes notification_bg_low because a name that is a prefix of another
     * sorts first. The notification and notify entries run contiguously from 2131231068 to
     * 2131231079.
     */
    public static final int notification_action_background = 2131231068;
    public static final int notification_bg = 2131231069;
    public static final int notification_bg_low = 2131231070;
    public static final int notification_bg_low_normal = 2131231071;
    public static final int notification_bg_low_pressed = 2131231072;
    public static final int notification_bg_normal = 2131231073;
    public static final int notification_bg_normal_pressed = 2131231074;
    public static final int notification_icon_background = 2131231075;
    public static final int notification_template_icon_bg = 2131231076;
    public static final int notification_template_icon_low_bg = 2131231077;
    public static final int notification_tile_bg = 2131231078;
    public static final int notify_panel_notification_icon_bg = 2131231079;
    /**
     * The value jumps from 2131231079 to 2131231103, then by 2 to tooltip_frame_dark, so the last
     * three fields are not contiguous either.
     */
    public static final int test_custom_background = 2131231103;
    public static final int tooltip_frame_dark = 2131231105;
    /**
     * Largest value in the class, 2131231106. Any int above it, or below 2130837505's drawable
     * counterpart 2131230754, matches none of these fields.
     */
    public static final int tooltip_frame_light = 2131231106;

}
