/*
 * Maps text entries to fixed int identifiers, one public static final int field per name, inside a
 * final class with no methods. Almost every field is a constant variable, so javac copies its
 * value into each class that reads it. Changing a number here therefore reaches callers only once
 * they are recompiled, and reading such a field does not initialize this class. The two
 * exceptions, common_cancel and common_ok, are blank finals set by the static block at the end.
 * Their values are read at run time, and the first read triggers class initialization. No value
 * repeats across the fields, and outside the common_ group the declaration order follows the
 * numeric order.
 */
package app.resource;

/**
 * Being final, the class cannot be extended; with no methods, all it offers is the values of its
 * fields.
 */
public final class StringResources {
  /**
   * This is the lowest value in the class. The block from here to abc_toolbar_collapse_description
   * has no gaps: 2131951645 − 2131951616 = 29, giving 30 consecutive ids for 30 fields.
   */
  public static final int a11y_no_data = 2131951616;
  
  public static final int a11y_no_permission = 2131951617;
  
  public static final int a11y_template_range = 2131951618;
  
  public static final int abc_action_bar_home_description = 2131951619;
  
  public static final int abc_action_bar_up_description = 2131951620;
  
  public static final int abc_action_menu_overflow_description = 2131951621;
  
  public static final int abc_action_mode_done = 2131951622;
  
  public static final int abc_activity_chooser_view_see_all = 2131951623;
  
  public static final int abc_activitychooserview_choose_application = 2131951624;
  
  public static final int abc_capital_off = 2131951625;
  
  public static final int abc_capital_on = 2131951626;
  
  public static final int abc_menu_alt_shortcut_label = 2131951627;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131951628;
  
  public static final int abc_menu_delete_shortcut_label = 2131951629;
  
  public static final int abc_menu_enter_shortcut_label = 2131951630;
  
  public static final int abc_menu_function_shortcut_label = 2131951631;
  
  public static final int abc_menu_meta_shortcut_label = 2131951632;
  
  public static final int abc_menu_shift_shortcut_label = 2131951633;
  
  public static final int abc_menu_space_shortcut_label = 2131951634;
  
  public static final int abc_menu_sym_shortcut_label = 2131951635;
  
  public static final int abc_prepend_shortcut_label = 2131951636;
  
  public static final int abc_search_hint = 2131951637;
  
  public static final int abc_searchview_description_clear = 2131951638;
  
  public static final int abc_searchview_description_query = 2131951639;
  
  public static final int abc_searchview_description_search = 2131951640;
  
  public static final int abc_searchview_description_submit = 2131951641;
  
  public static final int abc_searchview_description_voice = 2131951642;
  
  public static final int abc_shareactionprovider_share_with = 2131951643;
  
  public static final int abc_shareactionprovider_share_with_application = 2131951644;
  
  public static final int abc_toolbar_collapse_description = 2131951645;
  
  /**
   * Values are not dense. alipay sits 24 above abc_toolbar_collapse_description (2131951669 −
   * 2131951645), and am, android_wear_name and app_name each skip numbers too, so an id cannot be
   * derived by adding an offset to a neighbor.
   */
  public static final int alipay = 2131951669;
  
  public static final int am = 2131951672;
  
  public static final int android_wear_name = 2131951674;
  
  public static final int app_name = 2131951676;
  
  public static final int appbar_scrolling_view_behavior = 2131951679;
  
  public static final int battery = 2131951687;
  
  /**
   * bottom_sheet_behavior starts a gapless run through buttons_round_top_right_upper, from
   * 2131951711 up to 2131951740: 30 ids for 30 fields.
   */
  public static final int bottom_sheet_behavior = 2131951711;
  
  public static final int bottomsheet_action_expand_halfway = 2131951712;
  
  /**
   * The twelve buttons_rect_ fields take 2131951713 to 2131951724 in declaration order, one id per
   * position name.
   */
  public static final int buttons_rect_bottom_center = 2131951713;
  
  public static final int buttons_rect_bottom_left = 2131951714;
  
  public static final int buttons_rect_bottom_right = 2131951715;
  
  public static final int buttons_rect_left_bottom = 2131951716;
  
  public static final int buttons_rect_left_center = 2131951717;
  
  public static final int buttons_rect_left_top = 2131951718;
  
  public static final int buttons_rect_right_bottom = 2131951719;
  
  public static final int buttons_rect_right_center = 2131951720;
  
  public static final int buttons_rect_right_top = 2131951721;
  
  public static final int buttons_rect_top_center = 2131951722;
  
  public static final int buttons_rect_top_left = 2131951723;
  
  public static final int buttons_rect_top_right = 2131951724;
  
  /**
   * The sixteen buttons_round_ fields follow directly, at 2131951725 to 2131951740. The _lower and
   * _upper variants get their own ids, distinct from the plain corner names.
   */
  public static final int buttons_round_bottom_center = 2131951725;
  
  public static final int buttons_round_bottom_left = 2131951726;
  
  public static final int buttons_round_bottom_left_lower = 2131951727;
  
  public static final int buttons_round_bottom_left_upper = 2131951728;
  
  public static final int buttons_round_bottom_right = 2131951729;
  
  public static final int buttons_round_bottom_right_lower = 2131951730;
  
  public static final int buttons_round_bottom_right_upper = 2131951731;
  
  public static final int buttons_round_center_left = 2131951732;
  
  public static final int buttons_round_center_right = 2131951733;
  
  public static final int buttons_round_top_center = 2131951734;
  
  public static final int buttons_round_top_left = 2131951735;
  
  public static final int buttons_round_top_left_lower = 2131951736;
  
  public static final int buttons_round_top_left_upper = 2131951737;
  
  public static final int buttons_round_top_right = 2131951738;
  
  public static final int buttons_round_top_right_lower = 2131951739;
  
  public static final int buttons_round_top_right_upper = 2131951740;
  
  /**
   * Gaps resume here: character_counter_content_description is 26 above the last buttons_round_
   * value (2131951766 − 2131951740).
   */
  public static final int character_counter_content_description = 2131951766;
  
  public static final int character_counter_overflowed_content_description = 2131951767;
  
  public static final int character_counter_pattern = 2131951768;
  
  public static final int chip_text = 2131951772;
  
  public static final int clear_text_end_icon_content_description = 2131951776;
  
  /**
   * The common_ fields use two interleaved runs, one from 2131951784 to 2131951817 (34 names) and
   * one from 2131951818 to 2131951840 (23 names), for 57 fields with no repeat. The names are
   * declared as one sorted list, so the numeric order jumps back and forth between the two runs.
   */
  public static final int common_Iknow = 2131951784;
  
  public static final int common_agree = 2131951785;
  
  public static final int common_camera = 2131951786;
  
  /**
   * This is a blank final with no initializer here. The static block assigns 2131951787, the slot
   * between common_camera (2131951786) and common_choosePhoto (2131951788), so the first common_
   * run stays gapless.
   */
  public static final int common_cancel;
  
  public static final int common_choosePhoto = 2131951788;
  
  public static final int common_completed = 2131951789;
  
  public static final int common_confirm = 2131951790;
  
  public static final int common_connect = 2131951791;
  
  /**
   * This is the first member of the second run: 2131951818 is one above common_yes (2131951817).
   * It is declared before common_delete (2131951792), so code must not assume field order equals
   * value order within this group.
   */
  public static final int common_day_ago = 2131951818;
  
  public static final int common_delete = 2131951792;
  
  public static final int common_disagree = 2131951793;
  
  public static final int common_disconnect = 2131951794;
  
  public static final int common_done = 2131951795;
  
  public static final int common_edit = 2131951796;
  
  public static final int common_faq = 2131951797;
  
  public static final int common_finish = 2131951798;
  
  public static final int common_go = 2131951799;
  
  /**
   * The fourteen common_google_play_services_ fields hold 2131951819 to 2131951832 consecutively,
   * continuing the second run after common_day_ago.
   */
  public static final int common_google_play_services_enable_button = 2131951819;
  
  public static final int common_google_play_services_enable_text = 2131951820;
  
  public static final int common_google_play_services_enable_title = 2131951821;
  
  public static final int common_google_play_services_install_button = 2131951822;
  
  public static final int common_google_play_services_install_text = 2131951823;
  
  public static final int common_google_play_services_install_title = 2131951824;
  
  public static final int common_google_play_services_notification_ticker = 2131951825;
  
  public static final int common_google_play_services_unknown_issue = 2131951826;
  
  public static final int common_google_play_services_unsupported_text = 2131951827;
  
  public static final int common_google_play_services_update_button = 2131951828;
  
  public static final int common_google_play_services_update_text = 2131951829;
  
  public static final int common_google_play_services_update_title = 2131951830;
  
  public static final int common_google_play_services_updating_text = 2131951831;
  
  public static final int common_google_play_services_wear_update_text = 2131951832;
  
  /**
   * This is back in the first run: common_gotIt is 2131951800, one above common_go (2131951799),
   * even though fourteen second-run fields are declared between them.
   */
  public static final int common_gotIt = 2131951800;
  
  public static final int common_hour_ago = 2131951833;
  
  public static final int common_just_now = 2131951834;
  
  public static final int common_loading = 2131951801;
  
  public static final int common_minute_ago = 2131951835;
  
  public static final int common_next = 2131951802;
  
  public static final int common_nextStep = 2131951803;
  
  public static final int common_nickname = 2131951804;
  
  public static final int common_no = 2131951805;
  
  public static final int common_nothing = 2131951836;
  
  /**
   * Like common_cancel, this is assigned only in the static block. Its value 2131951806 fills the
   * gap between common_no (2131951805) and common_pay_fail (2131951807). Because it is not a
   * constant variable, it cannot serve as a switch case label or an annotation element value.
   */
  public static final int common_ok;
  
  public static final int common_open_on_phone = 2131951837;
  
  public static final int common_pay_fail = 2131951807;
  
  public static final int common_privacy = 2131951808;
  
  public static final int common_retry = 2131951809;
  
  public static final int common_setting = 2131951810;
  
  public static final int common_share = 2131951811;
  
  public static final int common_shareTitle = 2131951812;
  
  public static final int common_signin_button_text = 2131951838;
  
  public static final int common_signin_button_text_long = 2131951839;
  
  public static final int common_skip = 2131951813;
  
  public static final int common_success = 2131951814;
  
  /**
   * common_testing, at 2131951840, is the top of the second run. complicationDrawable_noDataText
   * then continues at 2131951842, leaving 2131951841 unused in this class.
   */
  public static final int common_testing = 2131951840;
  
  public static final int common_unknown = 2131951815;
  
  public static final int common_version = 2131951816;
  
  public static final int common_yes = 2131951817;
  
  public static final int complicationDrawable_noDataText = 2131951842;
  
  public static final int complicationDrawable_textTypeface = 2131951843;
  
  public static final int complicationDrawable_titleTypeface = 2131951844;
  
  public static final int config_header_title = 2131951845;
  
  public static final int current = 2131951862;
  
  public static final int dismiss_overlay_button_label = 2131951876;
  
  public static final int error_icon_content_description = 2131951883;
  
  public static final int exposed_dropdown_menu_content_description = 2131951889;
  
  public static final int fab_transformation_scrim_behavior = 2131951890;
  
  public static final int fab_transformation_sheet_behavior = 2131951891;
  
  public static final int friday_en = 2131951897;
  
  public static final int friday_global = 2131951898;
  
  public static final int generic_cancel = 2131951900;
  
  public static final int generic_yes = 2131951901;
  
  public static final int heartRate = 2131951912;
  
  public static final int heartRate1 = 2131951913;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131951914;
  
  public static final int icon_content_description = 2131951916;
  
  public static final int item_view_role_description = 2131951921;
  
  /**
   * The m3_ fields take 2131951957 to 2131951981 without gaps, 25 ids for the 25 names, in the
   * same order as declared.
   */
  public static final int m3_ref_typeface_brand_display_regular = 2131951957;
  
  public static final int m3_ref_typeface_brand_medium = 2131951958;
  
  public static final int m3_ref_typeface_brand_regular = 2131951959;
  
  public static final int m3_ref_typeface_plain_medium = 2131951960;
  
  public static final int m3_ref_typeface_plain_regular = 2131951961;
  
  public static final int m3_sys_motion_easing_accelerated = 2131951962;
  
  public static final int m3_sys_motion_easing_decelerated = 2131951963;
  
  public static final int m3_sys_motion_easing_emphasized = 2131951964;
  
  public static final int m3_sys_motion_easing_linear = 2131951965;
  
  public static final int m3_sys_motion_easing_standard = 2131951966;
  
  public static final int m3_sys_typescale_body_large_font = 2131951967;
  
  public static final int m3_sys_typescale_body_medium_font = 2131951968;
  
  public static final int m3_sys_typescale_body_small_font = 2131951969;
  
  public static final int m3_sys_typescale_display_large_font = 2131951970;
  
  public static final int m3_sys_typescale_display_medium_font = 2131951971;
  
  public static final int m3_sys_typescale_display_small_font = 2131951972;
  
  public static final int m3_sys_typescale_headline_large_font = 2131951973;
  
  public static final int m3_sys_typescale_headline_medium_font = 2131951974;
  
  public static final int m3_sys_typescale_headline_small_font = 2131951975;
  
  public static final int m3_sys_typescale_label_large_font = 2131951976;
  
  public static final int m3_sys_typescale_label_medium_font = 2131951977;
  
  public static final int m3_sys_typescale_label_small_font = 2131951978;
  
  public static final int m3_sys_typescale_title_large_font = 2131951979;
  
  public static final int m3_sys_typescale_title_medium_font = 2131951980;
  
  public static final int m3_sys_typescale_title_small_font = 2131951981;
  
  /**
   * The material_ fields run from 2131951989 to 2131952008 in one gapless run of 20, after 7
   * unused values following m3_sys_typescale_title_small_font (2131951989 − 2131951981 = 8).
   */
  public static final int material_clock_display_divider = 2131951989;
  
  public static final int material_clock_toggle_content_description = 2131951990;
  
  public static final int material_hour_selection = 2131951991;
  
  public static final int material_hour_suffix = 2131951992;
  
  public static final int material_minute_selection = 2131951993;
  
  public static final int material_minute_suffix = 2131951994;
  
  public static final int material_motion_easing_accelerated = 2131951995;
  
  public static final int material_motion_easing_decelerated = 2131951996;
  
  public static final int material_motion_easing_emphasized = 2131951997;
  
  public static final int material_motion_easing_linear = 2131951998;
  
  public static final int material_motion_easing_standard = 2131951999;
  
  public static final int material_slider_range_end = 2131952000;
  
  public static final int material_slider_range_start = 2131952001;
  
  public static final int material_timepicker_am = 2131952002;
  
  public static final int material_timepicker_clock_mode_description = 2131952003;
  
  public static final int material_timepicker_hour = 2131952004;
  
  public static final int material_timepicker_minute = 2131952005;
  
  public static final int material_timepicker_pm = 2131952006;
  
  public static final int material_timepicker_select_time = 2131952007;
  
  public static final int material_timepicker_text_input_mode_description = 2131952008;
  
  /**
   * monday_en and monday_global sit at 2131952016 and 2131952017. Each _en and _global day-name
   * pair in this class sits on adjacent ids with the _en one first, for example friday at
   * 2131951897 and 2131951898.
   */
  public static final int monday_en = 2131952016;
  
  public static final int monday_global = 2131952017;
  
  /**
   * The mtrl_ fields run from 2131952018 to 2131952053, 36 consecutive ids directly after
   * monday_global.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952018;
  
  public static final int mtrl_chip_close_icon_content_description = 2131952019;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952020;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952021;
  
  public static final int mtrl_picker_a11y_next_month = 2131952022;
  
  public static final int mtrl_picker_a11y_prev_month = 2131952023;
  
  public static final int mtrl_picker_announce_current_selection = 2131952024;
  
  public static final int mtrl_picker_cancel = 2131952025;
  
  public static final int mtrl_picker_confirm = 2131952026;
  
  public static final int mtrl_picker_date_header_selected = 2131952027;
  
  public static final int mtrl_picker_date_header_title = 2131952028;
  
  public static final int mtrl_picker_date_header_unselected = 2131952029;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131952030;
  
  public static final int mtrl_picker_invalid_format = 2131952031;
  
  public static final int mtrl_picker_invalid_format_example = 2131952032;
  
  public static final int mtrl_picker_invalid_format_use = 2131952033;
  
  public static final int mtrl_picker_invalid_range = 2131952034;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131952035;
  
  public static final int mtrl_picker_out_of_range = 2131952036;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131952037;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131952038;
  
  public static final int mtrl_picker_range_header_selected = 2131952039;
  
  public static final int mtrl_picker_range_header_title = 2131952040;
  
  public static final int mtrl_picker_range_header_unselected = 2131952041;
  
  public static final int mtrl_picker_save = 2131952042;
  
  public static final int mtrl_picker_text_input_date_hint = 2131952043;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952044;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952045;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131952046;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131952047;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131952048;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952049;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131952050;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952051;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131952052;
  
  public static final int mtrl_timepicker_confirm = 2131952053;
  
  public static final int navigation_drawer_content_description = 2131952057;
  
  public static final int network_exception = 2131952059;
  
  /**
   * password_toggle_content_description and the four path_ fields form a gapless run from
   * 2131952078 to 2131952082.
   */
  public static final int password_toggle_content_description = 2131952078;
  
  public static final int path_password_eye = 2131952079;
  
  public static final int path_password_eye_mask_strike_through = 2131952080;
  
  public static final int path_password_eye_mask_visible = 2131952081;
  
  public static final int path_password_strike_through = 2131952082;
  
  public static final int pay_wechat_missing_tips = 2131952086;
  
  /**
   * permission_calendar_notify and permission_canlendar_hrm_notify are adjacent (2131952093,
   * 2131952094), but permission_rationale_notify jumps to 2131952109, so the permission_ names
   * share no single run.
   */
  public static final int permission_calendar_notify = 2131952093;
  
  public static final int permission_canlendar_hrm_notify = 2131952094;
  
  public static final int permission_rationale_notify = 2131952109;
  
  public static final int pm = 2131952126;
  
  /**
   * The six privacy_ fields take 2131952146 to 2131952151 consecutively.
   */
  public static final int privacy_no_calendar_privacy = 2131952146;
  
  public static final int privacy_no_gps_privacy = 2131952147;
  
  public static final int privacy_no_hrm_privacy = 2131952148;
  
  public static final int privacy_no_sdcard_privacy = 2131952149;
  
  public static final int privacy_no_step_privacy = 2131952150;
  
  public static final int privacy_notify_content = 2131952151;
  
  public static final int refresh = 2131952169;
  
  public static final int reload = 2131952173;
  
  public static final int rule_pwd = 2131952187;
  
  public static final int saturday_en = 2131952188;
  
  public static final int saturday_global = 2131952189;
  
  public static final int search_menu_title = 2131952190;
  
  public static final int status_bar_notification_info_overflow = 2131952218;
  
  public static final int step = 2131952219;
  
  public static final int sunday_en = 2131952228;
  
  public static final int sunday_global = 2131952229;
  
  public static final int theme = 2131952238;
  
  public static final int thuesday_en = 2131952242;
  
  public static final int thuesday_global = 2131952243;
  
  public static final int thursday_en = 2131952244;
  
  public static final int thursday_global = 2131952245;
  
  /**
   * The time_difference_ fields continue directly from thursday_global: 2131952245, then
   * 2131952246 to 2131952248.
   */
  public static final int time_difference_now = 2131952246;
  
  public static final int time_difference_short_days_and_hours = 2131952247;
  
  public static final int time_difference_short_hours_and_minutes = 2131952248;
  
  public static final int tips_open_background_step = 2131952252;
  
  /**
   * After tips_open_background_step at 2131952252, wechat_pay jumps 29 to 2131952281.
   */
  public static final int wechat_pay = 2131952281;
  
  public static final int wednesday_en = 2131952282;
  
  /**
   * At 2131952283, wednesday_global is the highest value in the class. The 270 fields here are
   * spread over the 668 values from 2131951616 to 2131952283 inclusive.
   */
  public static final int wednesday_global = 2131952283;
  
  // Assigned here so these two ids are not compile-time constants.
  static {
    // Java requires each blank static final to be assigned exactly once in a static initializer,
    // so removing or duplicating either assignment is a compile error. This block runs once, when
    // the class is first initialized, before any code can read the two fields.
    common_cancel = 2131951787;
    // Unlike every other field here, changes to these two values reach callers without recompiling
    // them, since callers read them from this class at run time.
    common_ok = 2131951806;
  }
}
