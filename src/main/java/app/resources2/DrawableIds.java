/*
 * Maps 337 names to distinct int constants, declared in ascending character order of name, with
 * values rising strictly alongside from 2131230754 to 2131231107. Nothing is computed at run time:
 * each field is a compile-time constant, so the compiler copies the literal into every class that
 * reads it, and a changed value reaches those classes only when they are recompiled. No value
 * repeats here, and none matches a constant in AttrIds, whose values all lie below 2131230754.
 * Seventeen values inside the span belong to no name; they fall in seven gaps, each noted where it
 * occurs.
 */
package app.resources2;

/**
 * Final, so it cannot be extended; it declares no constructor, so Java supplies a public
 * no-argument one, yet an instance holds nothing because every member is static. Members are read
 * through the class name, for example DrawableIds.ic_close yields 2131230945.
 */
public final class DrawableIds {
	/**
	 * Lowest value in the class; each following line adds one, so
	 * abc_action_bar_item_background_material is 2131230754 + 1 = 2131230755, and the run stays
	 * unbroken until action_item_icon_background.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
	public static final int abc_action_bar_item_background_material = 2131230755;
	public static final int abc_btn_borderless_material = 2131230756;
	public static final int abc_btn_check_material = 2131230757;
	public static final int abc_btn_check_material_anim = 2131230758;
	/**
	 * The numeric suffixes sort as text, so _000 precedes _015 and gets the smaller value; text
	 * order matches numeric order here only because both suffixes have the same width, as with
	 * _00001 and _00012 a few lines down.
	 */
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
	public static final int abc_star_black_48dp = 2131230817;
	public static final int abc_star_half_black_48dp = 2131230818;
	public static final int abc_switch_thumb_material = 2131230819;
	public static final int abc_switch_track_mtrl_alpha = 2131230820;
	public static final int abc_tab_indicator_material = 2131230821;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
	public static final int abc_text_cursor_material = 2131230823;
	public static final int abc_text_select_handle_left_mtrl = 2131230824;
	public static final int abc_text_select_handle_middle_mtrl = 2131230825;
	public static final int abc_text_select_handle_right_mtrl = 2131230826;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
	public static final int abc_textfield_default_mtrl_alpha = 2131230828;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
	public static final int abc_textfield_search_material = 2131230831;
	/**
	 * Last of the 79 abc_-prefixed names, which fill the unbroken run 2131230754 to 2131230832,
	 * because sorting keeps every name that shares a prefix together.
	 */
	public static final int abc_vector_test = 2131230832;
	public static final int accept_deny_dialog_negative_bg = 2131230833;
	public static final int accept_deny_dialog_positive_bg = 2131230834;
	public static final int action_item_background = 2131230835;
	public static final int action_item_icon_background = 2131230836;
	/**
	 * 2131230837 is skipped: action_item_icon_background ends at 2131230836 and this entry holds
	 * 2131230838, so searching this class for 2131230837 finds no name.
	 */
	public static final int avd_hide_password = 2131230838;
	public static final int avd_show_password = 2131230839;
	public static final int bg_account_edit = 2131230840;
	/**
	 * Another single skipped value, 2131230841, lies between bg_account_edit and bg_camera; from
	 * here the values rise by one per line up to ic_add_white_24dp.
	 */
	public static final int bg_camera = 2131230842;
	public static final int bg_connect_green = 2131230843;
	public static final int bg_connect_red = 2131230844;
	public static final int bg_connect_selector = 2131230845;
	public static final int bg_dialog_round = 2131230846;
	public static final int bg_green_rectangle = 2131230847;
	public static final int bg_guide = 2131230848;
	public static final int bg_head = 2131230849;
	public static final int bg_last_used = 2131230850;
	public static final int bg_light_round = 2131230851;
	public static final int bg_mine_edit = 2131230852;
	/**
	 * '_' sorts before lowercase letters, which is why bg_rectangle, bg_rectangle_green and
	 * bg_round take 2131230853, 2131230854 and 2131230855 in that order; a name that extends
	 * another comes after it.
	 */
	public static final int bg_rectangle = 2131230853;
	public static final int bg_rectangle_green = 2131230854;
	public static final int bg_round = 2131230855;
	public static final int bg_tag_selector = 2131230856;
	public static final int bg_third_authorize = 2131230857;
	public static final int bg_third_party = 2131230858;
	public static final int bg_transparent = 2131230859;
	public static final int border_outline_grey = 2131230860;
	public static final int btn_checkbox_checked_mtrl = 2131230861;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230862;
	public static final int btn_checkbox_unchecked_mtrl = 2131230863;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230864;
	public static final int btn_dialog_dismiss = 2131230865;
	public static final int btn_radio_off_mtrl = 2131230866;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230867;
	public static final int btn_radio_on_mtrl = 2131230868;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230869;
	public static final int btn_redeem_now = 2131230870;
	public static final int button_outline_green = 2131230871;
	public static final int button_outline_grey = 2131230872;
	public static final int button_outline_selector = 2131230873;
	public static final int button_pwd_status = 2131230874;
	public static final int card_background = 2131230875;
	public static final int card_frame = 2131230876;
	public static final int card_frame_pressed = 2131230877;
	public static final int checkbox_style = 2131230878;
	public static final int checkbox_style_big = 2131230879;
	public static final int checkbox_style_medium = 2131230880;
	public static final int close_button = 2131230881;
	public static final int color_cursor = 2131230882;
	public static final int common_btn_bg = 2131230883;
	public static final int common_cancel_btn_bg = 2131230884;
	public static final int common_card_bg = 2131230885;
	public static final int common_circle_ripple = 2131230886;
	public static final int common_full_open_on_phone = 2131230887;
	/**
	 * The 18 common_google_signin_btn_ names occupy 2131230888 through 2131230905 with no gap,
	 * ordered dark, then disabled, then light for the icon group and again for the text group,
	 * since 'da' < 'di' < 'l'.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131230888;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230889;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230890;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230891;
	public static final int common_google_signin_btn_icon_disabled = 2131230892;
	public static final int common_google_signin_btn_icon_light = 2131230893;
	public static final int common_google_signin_btn_icon_light_focused = 2131230894;
	public static final int common_google_signin_btn_icon_light_normal = 2131230895;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230896;
	public static final int common_google_signin_btn_text_dark = 2131230897;
	public static final int common_google_signin_btn_text_dark_focused = 2131230898;
	public static final int common_google_signin_btn_text_dark_normal = 2131230899;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230900;
	public static final int common_google_signin_btn_text_disabled = 2131230901;
	public static final int common_google_signin_btn_text_light = 2131230902;
	public static final int common_google_signin_btn_text_light_focused = 2131230903;
	public static final int common_google_signin_btn_text_light_normal = 2131230904;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230905;
	public static final int common_half_card_bg = 2131230906;
	public static final int design_fab_background = 2131230907;
	public static final int design_ic_visibility = 2131230908;
	public static final int design_ic_visibility_off = 2131230909;
	public static final int design_password_eye = 2131230910;
	public static final int design_snackbar_background = 2131230911;
	public static final int female_selector = 2131230912;
	public static final int fg_watch_face = 2131230913;
	public static final int fg_watch_face_able = 2131230914;
	public static final int fg_watch_face_selector = 2131230915;
	public static final int generic_confirmation = 2131230916;
	public static final int generic_confirmation_animation = 2131230917;
	public static final int googleg_disabled_color_18 = 2131230918;
	public static final int googleg_standard_color_18 = 2131230919;
	/**
	 * health_female_ names precede health_man_ ones because 'f' sorts before 'm', giving
	 * 2131230920–2131230922 then 2131230923–2131230925, each trio ordered normal, pressed,
	 * selector.
	 */
	public static final int health_female_normal = 2131230920;
	public static final int health_female_pressed = 2131230921;
	public static final int health_female_selector = 2131230922;
	public static final int health_man_normal = 2131230923;
	public static final int health_man_pressed = 2131230924;
	public static final int health_man_selector = 2131230925;
	public static final int ic_add_white_24dp = 2131230926;
	/**
	 * 2131230927 is skipped between ic_add_white_24dp and ic_arrow_right, so this entry is
	 * 2131230926 + 2.
	 */
	public static final int ic_arrow_right = 2131230928;
	public static final int ic_bottom_arrow = 2131230929;
	public static final int ic_camera = 2131230930;
	public static final int ic_cc_checkmark = 2131230931;
	public static final int ic_cc_clear = 2131230932;
	public static final int ic_cc_settings_button_bottom = 2131230933;
	public static final int ic_cc_settings_button_center = 2131230934;
	public static final int ic_cc_settings_button_e = 2131230935;
	public static final int ic_cc_settings_button_top = 2131230936;
	public static final int ic_checkbox_checked = 2131230937;
	public static final int ic_checkbox_checked_big = 2131230938;
	public static final int ic_checkbox_checked_medium = 2131230939;
	public static final int ic_checkbox_unchecked = 2131230940;
	public static final int ic_checkbox_unchecked_big = 2131230941;
	public static final int ic_checkbox_unchecked_medium = 2131230942;
	public static final int ic_clear = 2131230943;
	public static final int ic_clock_black_24dp = 2131230944;
	public static final int ic_close = 2131230945;
	public static final int ic_common_close = 2131230946;
	public static final int ic_connect_default = 2131230947;
	public static final int ic_connect_detecting = 2131230948;
	public static final int ic_connect_fail = 2131230949;
	public static final int ic_connect_success = 2131230950;
	public static final int ic_default_watch_face = 2131230951;
	public static final int ic_delete_account = 2131230952;
	public static final int ic_download = 2131230953;
	public static final int ic_expand_less_white_22 = 2131230954;
	public static final int ic_expand_more_white_22 = 2131230955;
	public static final int ic_female = 2131230956;
	public static final int ic_female_grey = 2131230957;
	public static final int ic_full_cancel = 2131230958;
	public static final int ic_full_sad = 2131230959;
	public static final int ic_gift = 2131230960;
	public static final int ic_guide_watch = 2131230961;
	public static final int ic_guide_wish = 2131230962;
	public static final int ic_keyboard_black_24dp = 2131230963;
	public static final int ic_m3_chip_check = 2131230964;
	public static final int ic_m3_chip_checked_circle = 2131230965;
	public static final int ic_m3_chip_close = 2131230966;
	public static final int ic_male = 2131230967;
	public static final int ic_male_grey = 2131230968;
	public static final int ic_message_new = 2131230969;
	public static final int ic_message_no = 2131230970;
	public static final int ic_more_horiz_24dp_wht = 2131230971;
	public static final int ic_more_vert_24dp_wht = 2131230972;
	public static final int ic_mtrl_checked_circle = 2131230973;
	public static final int ic_mtrl_chip_checked_black = 2131230974;
	public static final int ic_mtrl_chip_checked_circle = 2131230975;
	public static final int ic_mtrl_chip_close_circle = 2131230976;
	public static final int ic_nav_back = 2131230977;
	/**
	 * The 12 ic_navigation_ names run 2131230978 to 2131230989. Being constant expressions with
	 * distinct values, any of them can appear together as case labels in one switch; two names
	 * given the same value would make such a switch fail to compile with a duplicate label.
	 */
	public static final int ic_navigation_discovery = 2131230978;
	public static final int ic_navigation_discovery_checked = 2131230979;
	public static final int ic_navigation_discovery_unchecked = 2131230980;
	public static final int ic_navigation_favorite = 2131230981;
	public static final int ic_navigation_favorite_checked = 2131230982;
	public static final int ic_navigation_favorite_unchecked = 2131230983;
	public static final int ic_navigation_home = 2131230984;
	public static final int ic_navigation_home_checked = 2131230985;
	public static final int ic_navigation_home_unchecked = 2131230986;
	public static final int ic_navigation_mine = 2131230987;
	public static final int ic_navigation_mine_checked = 2131230988;
	public static final int ic_navigation_mine_unchecked = 2131230989;
	public static final int ic_no_content = 2131230990;
	public static final int ic_outline_share = 2131230991;
	public static final int ic_pay_fail = 2131230992;
	public static final int ic_pay_success = 2131230993;
	public static final int ic_person = 2131230994;
	public static final int ic_point = 2131230995;
	public static final int ic_premium = 2131230996;
	public static final int ic_premium_top = 2131230997;
	public static final int ic_pwd = 2131230998;
	public static final int ic_pwd_hide = 2131230999;
	public static final int ic_pwd_show = 2131231000;
	/**
	 * Three values, 2131231001 to 2131231003, fall between ic_pwd_show and ic_right_arrow and
	 * belong to no name here, so ic_right_arrow is 2131231000 + 4.
	 */
	public static final int ic_right_arrow = 2131231004;
	public static final int ic_rotate_crop_image = 2131231005;
	public static final int ic_search_device = 2131231006;
	public static final int ic_secret = 2131231007;
	public static final int ic_secret_grey = 2131231008;
	public static final int ic_setting = 2131231009;
	public static final int ic_success = 2131231010;
	/**
	 * 2131231011 to 2131231013 are likewise skipped after ic_success, so a value cannot be worked
	 * out from a line's position: ic_top_arrow comes one line after 2131231010 yet holds
	 * 2131231014.
	 */
	public static final int ic_top_arrow = 2131231014;
	public static final int ic_watch_black = 2131231015;
	public static final int ic_watch_black_connect = 2131231016;
	public static final int ic_watch_black_disconnect = 2131231017;
	public static final int ic_watch_default = 2131231018;
	public static final int ic_watch_face_placeholder = 2131231019;
	public static final int ic_watch_white = 2131231020;
	public static final int ic_watch_white_connect = 2131231021;
	public static final int ic_watch_white_disconnect = 2131231022;
	/**
	 * The widest gap: seven values, 2131231023 through 2131231029, separate
	 * ic_watch_white_disconnect from this entry.
	 */
	public static final int ic_welcome_power_by = 2131231030;
	public static final int ic_welcome_power_by_oversea = 2131231031;
	public static final int ic_wish = 2131231032;
	public static final int ic_yellow_btn = 2131231033;
	public static final int img_watch_default = 2131231034;
	public static final int launcher_layout = 2131231035;
	public static final int launcher_layout_oversea = 2131231036;
	public static final int light_white_rect_oval_bg = 2131231037;
	/**
	 * '3' sorts before every letter, so all the m3_ names, ending at 2131231045, come before
	 * male_selector at 2131231046.
	 */
	public static final int m3_appbar_background = 2131231038;
	public static final int m3_popupmenu_background_overlay = 2131231039;
	public static final int m3_radiobutton_ripple = 2131231040;
	public static final int m3_selection_control_ripple = 2131231041;
	public static final int m3_tabs_background = 2131231042;
	public static final int m3_tabs_line_indicator = 2131231043;
	public static final int m3_tabs_rounded_line_indicator = 2131231044;
	public static final int m3_tabs_transparent_background = 2131231045;
	public static final int male_selector = 2131231046;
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
	/**
	 * mtrl_ names, 2131231057 to 2131231066, follow the material_ ones because 't' in mt sorts
	 * after 'a' in ma.
	 */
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
	 * The 11 notification_ names span 2131231068 to 2131231078; notify_panel_notification_icon_bg
	 * follows them because the 'i' in notifi sorts before the 'y' in notify.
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
	public static final int open_on_phone = 2131231080;
	public static final int open_on_phone_animation = 2131231081;
	public static final int preference_wrapped_icon = 2131231082;
	public static final int push = 2131231083;
	public static final int push_small = 2131231084;
	/**
	 * Last gap: 2131231085 lies between push_small and this entry; from here the values rise by
	 * one per line to the end of the class.
	 */
	public static final int radio_button_outline_green = 2131231086;
	public static final int radio_button_outline_grey = 2131231087;
	public static final int radio_button_outline_selector = 2131231088;
	public static final int ripple = 2131231089;
	public static final int ripple_color_surface = 2131231090;
	public static final int secret_selector = 2131231091;
	public static final int selector_arrow = 2131231092;
	public static final int selector_watch_black = 2131231093;
	public static final int selector_watch_white = 2131231094;
	public static final int share_card = 2131231095;
	public static final int share_card_bg = 2131231096;
	/**
	 * switch_blue_ names precede switch_custom_ ones since 'b' sorts before 'c', giving
	 * 2131231097–2131231098 and then 2131231099–2131231102.
	 */
	public static final int switch_blue_custom_track_on = 2131231097;
	public static final int switch_blue_custom_track_selector = 2131231098;
	public static final int switch_custom_thumb = 2131231099;
	public static final int switch_custom_track_off = 2131231100;
	public static final int switch_custom_track_on = 2131231101;
	public static final int switch_custom_track_selector = 2131231102;
	public static final int test_custom_background = 2131231103;
	public static final int test_level_drawable = 2131231104;
	public static final int tooltip_frame_dark = 2131231105;
	public static final int tooltip_frame_light = 2131231106;
	/**
	 * Highest value here, 2131231107, is 16252540 below Integer.MAX_VALUE, so every value in the
	 * class is a positive int. The span from 2131230754 to 2131231107 covers 354 values: the 337
	 * names take 337 of them and the seven gaps hold the other 17.
	 */
	public static final int watch_model = 2131231107;
}
