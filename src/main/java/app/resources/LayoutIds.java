/*
 * Table of integer layout resource ids, one public static int per layout name, used as plain
 * constants by other code. Values rise strictly in declaration order, which is also the sort order
 * of the names, so no two fields share an id. Most fields are compile-time constants; two are
 * blank finals assigned in the static initializer. Gaps in the sequence are values that no field
 * in this class holds.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

  /**
   * Smallest id in the table, 2131623936. Fields initialized with a literal like this are
   * compile-time constants, so callers have the value copied in when they are compiled and must be
   * recompiled to see a change.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  public static final int accept_deny_dialog = 2131623964;

  public static final int account_dialog_browser = 2131623965;

  public static final int action_drawer_item_view = 2131623966;

  public static final int action_drawer_peek_view = 2131623967;

  public static final int action_drawer_title_view = 2131623968;

  /**
   * Jumps from 2131623968 to 2131623970: no field here holds 2131623969.
   */
  public static final int activity_account_home = 2131623970;

  public static final int activity_base_toolbar = 2131623971;

  /**
   * Skips 2131623972 and 2131623973, which no field here uses, after activity_base_toolbar at
   * 2131623971.
   */
  public static final int activity_crop_image = 2131623974;

  public static final int activity_delete_account = 2131623975;

  /**
   * Declared without an initializer, so it is a blank final rather than a constant variable: it is
   * not inlined into callers, cannot serve as a switch case label and is only read after LayoutIds
   * is initialized. Its value 2131623981 leaves 2131623976 to 2131623980 unheld.
   */
  public static final int activity_share;

  /**
   * Also a blank final set in the static initializer, to 2131623985, leaving 2131623982 to
   * 2131623984 unheld before alert_dialog_wearable at 2131623986.
   */
  public static final int activity_wxpay_result;

  public static final int alert_dialog_wearable = 2131623986;

  /**
   * 2131623987 falls between the previous field and this one without any field holding it.
   */
  public static final int custom_dialog = 2131623988;

  /**
   * From here through design_text_input_start_icon each value is one more than the last,
   * 2131623989 up to 2131624004, sixteen ids in a row.
   */
  public static final int decomposition_config_activity = 2131623989;

  public static final int design_bottom_navigation_item = 2131623990;

  public static final int design_bottom_sheet_dialog = 2131623991;

  public static final int design_layout_snackbar = 2131623992;

  public static final int design_layout_snackbar_include = 2131623993;

  public static final int design_layout_tab_icon = 2131623994;

  public static final int design_layout_tab_text = 2131623995;

  public static final int design_menu_item_action_area = 2131623996;

  public static final int design_navigation_item = 2131623997;

  public static final int design_navigation_item_header = 2131623998;

  public static final int design_navigation_item_separator = 2131623999;

  public static final int design_navigation_item_subheader = 2131624000;

  public static final int design_navigation_menu = 2131624001;

  public static final int design_navigation_menu_item = 2131624002;

  public static final int design_text_input_end_icon = 2131624003;

  public static final int design_text_input_start_icon = 2131624004;

  /**
   * 2131624005 and 2131624006 are not held by any field, so the run restarts at 2131624007.
   */
  public static final int dialog_delete_account = 2131624007;

  public static final int dialog_gender_chooser = 2131624009;

  /**
   * Five values, 2131624010 to 2131624014, lie unheld between dialog_gender_chooser and this
   * field.
   */
  public static final int dialog_privacy_check = 2131624015;

  public static final int dialog_progress_view = 2131624017;

  public static final int dialog_set_nickname = 2131624018;

  public static final int dialog_user_chooser = 2131624019;

  public static final int dismiss_overlay = 2131624020;

  public static final int fragment_account_result = 2131624021;

  /**
   * 2131624022 sits unheld between fragment_account_result at 2131624021 and this field.
   */
  public static final int fragment_auth = 2131624023;

  public static final int fragment_base_toolbar = 2131624024;

  public static final int fragment_exchange_watch_face = 2131624026;

  /**
   * Jumps from 2131624026 to 2131624032, leaving 2131624027 to 2131624031 unheld.
   */
  public static final int fragment_info = 2131624032;

  public static final int fragment_input_account = 2131624033;

  public static final int fragment_input_captcha = 2131624034;

  public static final int fragment_login = 2131624035;

  public static final int fragment_login_cn = 2131624036;

  public static final int fragment_login_item = 2131624037;

  /**
   * Skips 2131624038 and 2131624039 after fragment_login_item at 2131624037.
   */
  public static final int fragment_night_mode_setting = 2131624040;

  public static final int fragment_old_account = 2131624041;

  public static final int fragment_old_captcha = 2131624042;

  public static final int fragment_pick_watch_face = 2131624043;

  public static final int fragment_pick_watch_face_style = 2131624044;

  public static final int fragment_profile = 2131624045;

  public static final int fragment_set_password = 2131624047;

  /**
   * 2131624048 to 2131624050 are not held, so this id is 2131624051 rather than the next integer
   * after 2131624047.
   */
  public static final int item_exchange_watch_face = 2131624051;

  /**
   * Three more unheld values, 2131624052 to 2131624054, precede this one.
   */
  public static final int item_privacy = 2131624055;

  public static final int item_watch_face = 2131624056;

  public static final int item_watch_face_style = 2131624057;

  public static final int layout_changer_title = 2131624059;

  public static final int layout_crop_image_view = 2131624061;

  public static final int layout_network_error = 2131624062;

  /**
   * From here to the end of the table every value is one more than the previous, 2131624065
   * through 2131624160, a run of 96 ids with no gaps.
   */
  public static final int m3_alert_dialog = 2131624065;

  public static final int m3_alert_dialog_actions = 2131624066;

  public static final int m3_alert_dialog_title = 2131624067;

  public static final int material_chip_input_combo = 2131624068;

  public static final int material_clock_display = 2131624069;

  public static final int material_clock_display_divider = 2131624070;

  public static final int material_clock_period_toggle = 2131624071;

  public static final int material_clock_period_toggle_land = 2131624072;

  public static final int material_clockface_textview = 2131624073;

  public static final int material_clockface_view = 2131624074;

  public static final int material_radial_view_group = 2131624075;

  public static final int material_textinput_timepicker = 2131624076;

  public static final int material_time_chip = 2131624077;

  public static final int material_time_input = 2131624078;

  public static final int material_timepicker = 2131624079;

  public static final int material_timepicker_dialog = 2131624080;

  public static final int material_timepicker_textinput_display = 2131624081;

  public static final int mtrl_alert_dialog = 2131624082;

  public static final int mtrl_alert_dialog_actions = 2131624083;

  public static final int mtrl_alert_dialog_title = 2131624084;

  public static final int mtrl_alert_select_dialog_item = 2131624085;

  public static final int mtrl_alert_select_dialog_multichoice = 2131624086;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131624087;

  public static final int mtrl_calendar_day = 2131624088;

  public static final int mtrl_calendar_day_of_week = 2131624089;

  public static final int mtrl_calendar_days_of_week = 2131624090;

  public static final int mtrl_calendar_horizontal = 2131624091;

  public static final int mtrl_calendar_month = 2131624092;

  public static final int mtrl_calendar_month_labeled = 2131624093;

  public static final int mtrl_calendar_month_navigation = 2131624094;

  public static final int mtrl_calendar_months = 2131624095;

  public static final int mtrl_calendar_vertical = 2131624096;

  public static final int mtrl_calendar_year = 2131624097;

  public static final int mtrl_layout_snackbar = 2131624098;

  public static final int mtrl_layout_snackbar_include = 2131624099;

  /**
   * Follows 2131624099 as the next integer; order is numeric, so the extra digit in the decimal
   * form does not break the rise.
   */
  public static final int mtrl_navigation_rail_item = 2131624100;

  public static final int mtrl_picker_actions = 2131624101;

  public static final int mtrl_picker_dialog = 2131624102;

  public static final int mtrl_picker_fullscreen = 2131624103;

  public static final int mtrl_picker_header_dialog = 2131624104;

  public static final int mtrl_picker_header_fullscreen = 2131624105;

  public static final int mtrl_picker_header_selection_text = 2131624106;

  public static final int mtrl_picker_header_title_text = 2131624107;

  public static final int mtrl_picker_header_toggle = 2131624108;

  public static final int mtrl_picker_text_input_date = 2131624109;

  public static final int mtrl_picker_text_input_date_range = 2131624110;

  public static final int navigation_drawer_item_view = 2131624111;

  public static final int navigation_drawer_view = 2131624112;

  public static final int notification_action = 2131624113;

  public static final int notification_action_tombstone = 2131624114;

  public static final int notification_media_action = 2131624115;

  public static final int notification_media_cancel_action = 2131624116;

  public static final int notification_template_big_media = 2131624117;

  public static final int notification_template_big_media_custom = 2131624118;

  public static final int notification_template_big_media_narrow = 2131624119;

  public static final int notification_template_big_media_narrow_custom = 2131624120;

  public static final int notification_template_custom_big = 2131624121;

  public static final int notification_template_icon_group = 2131624122;

  public static final int notification_template_lines_media = 2131624123;

  public static final int notification_template_media = 2131624124;

  public static final int notification_template_media_custom = 2131624125;

  public static final int notification_template_part_chronometer = 2131624126;

  public static final int notification_template_part_time = 2131624127;

  public static final int number_picker_with_selector_wheel = 2131624128;

  public static final int overlay_confirmation = 2131624129;

  public static final int select_dialog_item_material = 2131624130;

  public static final int select_dialog_multichoice_material = 2131624131;

  public static final int select_dialog_singlechoice_material = 2131624132;

  public static final int single_page_nav_drawer_1_item = 2131624133;

  public static final int single_page_nav_drawer_2_item = 2131624134;

  public static final int single_page_nav_drawer_3_item = 2131624135;

  public static final int single_page_nav_drawer_4_item = 2131624136;

  public static final int single_page_nav_drawer_5_item = 2131624137;

  public static final int single_page_nav_drawer_6_item = 2131624138;

  public static final int single_page_nav_drawer_7_item = 2131624139;

  public static final int single_page_nav_drawer_peek_view = 2131624140;

  public static final int support_simple_spinner_dropdown_item = 2131624141;

  public static final int test_action_chip = 2131624142;

  public static final int test_chip_zero_corner_radius = 2131624143;

  public static final int test_design_checkbox = 2131624144;

  public static final int test_design_radiobutton = 2131624145;

  public static final int test_navigation_bar_item_layout = 2131624146;

  public static final int test_reflow_chipgroup = 2131624147;

  public static final int test_toolbar = 2131624148;

  public static final int test_toolbar_custom_background = 2131624149;

  public static final int test_toolbar_elevation = 2131624150;

  public static final int test_toolbar_surface = 2131624151;

  public static final int text_view_with_line_height_from_appearance = 2131624152;

  public static final int text_view_with_line_height_from_layout = 2131624153;

  public static final int text_view_with_line_height_from_style = 2131624154;

  public static final int text_view_with_theme_line_height = 2131624155;

  public static final int text_view_without_line_height = 2131624156;

  public static final int toolbar_account = 2131624157;

  public static final int watch_card_content = 2131624158;

  public static final int watch_dialog_other_chooser = 2131624159;

  /**
   * Largest id in the table, 2131624160, which lies 224 above the smallest and stays below
   * Integer.MAX_VALUE (2147483647) by 15859487, so every value here is a positive int.
   */
  public static final int wearable_drawer_view = 2131624160;

  static {
    // Java requires each blank static final to be assigned exactly once here; these run when
    // LayoutIds is initialized and keep the two ids in numeric order, 2131623981 before
    // 2131623985.
    activity_share = 2131623981;
    activity_wxpay_result = 2131623985;
  }
}
