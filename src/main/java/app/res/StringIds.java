/*
 * Gives each name a fixed int id, mostly in alphabetical order of name. Most fields are
 * compile-time constants that javac inlines into any class that reads them. Four fields are blank
 * finals filled in by the static block at the end, so readers fetch them from this class at run
 * time instead.
 */
package app.res;

public final class StringIds {
  /**
   * A changed value here reaches a constant's readers only after they are recompiled, because
   * javac stores the number itself in each reading class rather than a reference to this field.
   */
  public static final int a11y_no_data = 2131951616;
  public static final int a11y_no_permission = 2131951617;
  public static final int a11y_template_range = 2131951618;
  /**
   * Blank final assigned in the static block; since it is not a constant variable, it cannot be a
   * switch case label or annotation element, and reading it initializes this class first.
   */
  public static final int alipay;
  public static final int am = 2131951672;
  public static final int android_wear_name = 2131951674;
  public static final int app_name = 2131951676;
  public static final int battery = 2131951687;
  /**
   * The rect and round button entries hold one consecutive run: buttons_rect_bottom_center
   * 2131951713 through buttons_rect_top_right 2131951724, then buttons_round continues from
   * 2131951725 to 2131951740.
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
   * Sorted ahead of common_agree because uppercase letters come before lowercase ones in
   * character-code order; its value 2131951784 is one below common_agree's.
   */
  public static final int common_Iknow = 2131951784;
  public static final int common_agree = 2131951785;
  public static final int common_camera = 2131951786;
  public static final int common_cancel = 2131951787;
  public static final int common_choosePhoto = 2131951788;
  public static final int common_completed = 2131951789;
  public static final int common_confirm = 2131951790;
  public static final int common_connect = 2131951791;
  /**
   * Name order does not imply value order: common_day_ago is 2131951818, well above its neighbours
   * common_connect (2131951791) and common_delete (2131951792), so look entries up by name, not by
   * value.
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
  public static final int common_ok = 2131951806;
  public static final int common_open_on_phone = 2131951837;
  /**
   * Blank final like the others; its value 2131951807 is set in the static block and falls between
   * common_ok (2131951806) and common_privacy (2131951808).
   */
  public static final int common_pay_fail;
  public static final int common_privacy = 2131951808;
  public static final int common_retry = 2131951809;
  public static final int common_setting = 2131951810;
  public static final int common_share = 2131951811;
  public static final int common_shareTitle = 2131951812;
  public static final int common_signin_button_text = 2131951838;
  public static final int common_signin_button_text_long = 2131951839;
  public static final int common_skip = 2131951813;
  public static final int common_success = 2131951814;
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
  /**
   * Each weekday has an _en and a _global entry with adjacent values, the _global one always one
   * higher, e.g. friday_en 2131951897 and friday_global 2131951898.
   */
  public static final int friday_en = 2131951897;
  public static final int friday_global = 2131951898;
  public static final int generic_cancel = 2131951900;
  public static final int generic_yes = 2131951901;
  public static final int heartRate = 2131951912;
  public static final int heartRate1 = 2131951913;
  public static final int monday_en = 2131952016;
  public static final int monday_global = 2131952017;
  public static final int navigation_drawer_content_description = 2131952057;
  public static final int permission_calendar_notify = 2131952093;
  public static final int permission_canlendar_hrm_notify = 2131952094;
  public static final int permission_rationale_notify = 2131952109;
  public static final int pm = 2131952126;
  /**
   * Declared after pm although it sorts before pm by name; its value 2131952086 is also lower than
   * pm's 2131952126.
   */
  public static final int pay_wechat_missing_tips;
  public static final int privacy_no_calendar_privacy = 2131952146;
  public static final int privacy_no_gps_privacy = 2131952147;
  public static final int privacy_no_hrm_privacy = 2131952148;
  public static final int privacy_no_sdcard_privacy = 2131952149;
  public static final int privacy_no_step_privacy = 2131952150;
  public static final int privacy_notify_content = 2131952151;
  public static final int saturday_en = 2131952188;
  public static final int saturday_global = 2131952189;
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
   * The three time_difference entries take consecutive values, 2131952246 through 2131952248.
   */
  public static final int time_difference_now = 2131952246;
  public static final int time_difference_short_days_and_hours = 2131952247;
  public static final int time_difference_short_hours_and_minutes = 2131952248;
  public static final int tips_open_background_step = 2131952252;
  /**
   * Another blank final; its value 2131952281 sits just below wednesday_en's 2131952282, its next
   * neighbour in the list.
   */
  public static final int wechat_pay;
  public static final int wednesday_en = 2131952282;
  public static final int wednesday_global = 2131952283;

  static {
    // Assigns the four blank finals declared above; each must be assigned exactly once here for
    // the class to compile, and these run when the class is first initialized.
    alipay = 2131951669;
    common_pay_fail = 2131951807;
    pay_wechat_missing_tips = 2131952086;
    wechat_pay = 2131952281;
  }
}
