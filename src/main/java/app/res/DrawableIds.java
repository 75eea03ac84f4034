/*
 * Gives each name a fixed int id, declared in alphabetical order of name. Most fields are
 * compile-time constants that javac copies into every class that reads them, so a changed value
 * reaches those readers only after they are recompiled. Two fields have no initializer and get
 * their values in the static block, so they are read from this class at run time.
 */
package app.res;

public final class DrawableIds {
  /**
   * Values rise with name order throughout this class but are not contiguous: after
   * action_item_icon_background (2131230836) the next value is card_background's 2131230875.
   */
  public static final int accept_deny_dialog_negative_bg = 2131230833;
  public static final int accept_deny_dialog_positive_bg = 2131230834;
  public static final int action_item_background = 2131230835;
  public static final int action_item_icon_background = 2131230836;
  public static final int card_background = 2131230875;
  public static final int card_frame = 2131230876;
  public static final int card_frame_pressed = 2131230877;
  public static final int close_button = 2131230881;
  public static final int common_full_open_on_phone = 2131230887;
  /**
   * The eighteen signin_btn entries hold one consecutive run, 2131230888 through 2131230905, in
   * name order.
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
  public static final int generic_confirmation = 2131230916;
  public static final int generic_confirmation_animation = 2131230917;
  public static final int googleg_disabled_color_18 = 2131230918;
  public static final int googleg_standard_color_18 = 2131230919;
  public static final int ic_add_white_24dp = 2131230926;
  /**
   * Blank final: with no initializer here it is not a constant variable, so it cannot be a switch
   * case label or annotation value, and reading it triggers class initialization.
   */
  public static final int ic_alipay;
  public static final int ic_cc_checkmark = 2131230931;
  public static final int ic_cc_clear = 2131230932;
  public static final int ic_cc_settings_button_bottom = 2131230933;
  public static final int ic_cc_settings_button_center = 2131230934;
  public static final int ic_cc_settings_button_e = 2131230935;
  public static final int ic_cc_settings_button_top = 2131230936;
  public static final int ic_expand_less_white_22 = 2131230954;
  public static final int ic_expand_more_white_22 = 2131230955;
  public static final int ic_full_cancel = 2131230958;
  public static final int ic_full_sad = 2131230959;
  public static final int ic_more_horiz_24dp_wht = 2131230971;
  public static final int ic_more_vert_24dp_wht = 2131230972;
  /**
   * Like ic_alipay, this is assigned only in the static block below.
   */
  public static final int ic_wechat;
  /**
   * The notification entries and notify_panel_notification_icon_bg take the consecutive values
   * 2131231068 through 2131231079.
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

  static {
    // Each blank final must be assigned exactly once here or the class does not compile; these
    // assignments run when the class is first initialized.
    ic_alipay = 2131230927;
    ic_wechat = 2131231023;
  }
}
