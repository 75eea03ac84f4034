/*
 * Declares a final holder of 593 int constants, each mapping a name to a fixed number between
 * 2131951616 and 2131952287, with no methods, no instances and no mutable state. Every field is
 * static, final and set from a literal, so each is a compile-time constant that javac copies into
 * any class that reads it; callers embed the number itself rather than looking up the field. No
 * two fields share a value, so any of them can appear together as case labels in one switch. Most
 * values rise by one per field in declaration order, broken by gaps and by one interleaved block.
 */
package app.resources2;

/**
 * Final, so it cannot be extended, and every member is static, so callers reach the constants as
 * StringResources.name and never need an instance. Because the values are inlined at compile time,
 * a changed number here only reaches a caller once that caller is recompiled; a caller built
 * against the old number keeps using it. Two fields given the same value would make a switch that
 * uses both as case labels fail to compile.
 */
public final class StringResources {

    /**
     * Lowest value in the class. The next two fields continue it by one each, so
     * a11y_template_range is 2131951616 + 2 = 2131951618.
     */
    public static final int a11y_no_data = 2131951616;

    public static final int a11y_no_permission = 2131951617;

    public static final int a11y_template_range = 2131951618;

    /**
     * Starts a run of 27 abc_ fields holding 2131951619 through 2131951645 with no gaps:
     * 2131951645 - 2131951619 + 1 = 27, one value per declared field, assigned in declaration
     * order.
     */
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
     * Continues directly from the abc_ run at 2131951646, and the ten account_ fields after it
     * fill 2131951647 to 2131951656.
     */
    public static final int about_ota_tips_text = 2131951646;

    public static final int account_and_safety = 2131951647;

    public static final int account_expired = 2131951648;

    public static final int account_format_error_cn = 2131951649;

    public static final int account_format_error_oversea = 2131951650;

    public static final int account_hint_cn = 2131951651;

    public static final int account_hint_oversea = 2131951652;

    public static final int account_id = 2131951653;

    public static final int account_not_login = 2131951654;

    public static final int account_tips_cn = 2131951655;

    public static final int account_tips_oversea = 2131951656;

    /**
     * First gap: no field in this class holds 2131951657 through 2131951667, eleven numbers, so
     * agree_and_continue jumps from the previous 2131951656 to 2131951668.
     */
    public static final int agree_and_continue = 2131951668;

    public static final int alipay = 2131951669;

    public static final int all = 2131951670;

    public static final int already_sign_up = 2131951671;

    public static final int am = 2131951672;

    public static final int and = 2131951673;

    public static final int android_wear_name = 2131951674;

    /**
     * Single numbers are skipped on both sides of app_password: 2131951675 lies unused between
     * android_wear_name and app_name, and 2131951678 between app_password and
     * appbar_scrolling_view_behavior.
     */
    public static final int app_name = 2131951676;

    public static final int app_password = 2131951677;

    public static final int appbar_scrolling_view_behavior = 2131951679;

    /**
     * Begins a contiguous run of sixteen values that ends at bind_account_title, 2131951695.
     */
    public static final int apply_for_delete_account = 2131951680;

    public static final int apply_for_delete_account_subtitle = 2131951681;

    public static final int apply_for_delete_account_tips = 2131951682;

    public static final int as_well_as = 2131951683;

    public static final int auth_error = 2131951684;

    public static final int back = 2131951685;

    public static final int back_to_watchface = 2131951686;

    public static final int battery = 2131951687;

    public static final int bind = 2131951688;

    public static final int bind_account_content = 2131951689;

    public static final int bind_account_dialog_title = 2131951690;

    public static final int bind_account_first = 2131951691;

    public static final int bind_account_first_content = 2131951692;

    public static final int bind_account_success = 2131951693;

    public static final int bind_account_tips = 2131951694;

    public static final int bind_account_title = 2131951695;

    /**
     * Nine numbers, 2131951696 to 2131951704, are held by no field, so bind_btn is 2131951705
     * rather than the 2131951696 that plain ascent would give.
     */
    public static final int bind_btn = 2131951705;

    public static final int bind_ing_account = 2131951706;

    public static final int bind_success = 2131951707;

    public static final int bind_third_party_bing = 2131951708;

    public static final int bind_third_party_success = 2131951709;

    public static final int bluetooth_connect_fail = 2131951710;

    public static final int bottom_sheet_behavior = 2131951711;

    public static final int bottomsheet_action_expand_halfway = 2131951712;

    /**
     * The twelve buttons_rect_ fields take 2131951713 to 2131951724, one number each in the order
     * they are declared.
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
     * The sixteen buttons_round_ fields continue straight on from the rect group, taking
     * 2131951725 to 2131951740 in declaration order.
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
     * From here the values rise by one per field up to character_counter_pattern at 2131951768.
     */
    public static final int cannot_connected_server = 2131951741;

    public static final int captcha = 2131951742;

    public static final int captcha_has_send_to = 2131951743;

    public static final int captcha_has_send_to_quickly = 2131951744;

    public static final int captcha_hint = 2131951745;

    public static final int captcha_sending = 2131951746;

    public static final int captcha_sent_mail = 2131951747;

    public static final int captcha_sent_phone = 2131951748;

    public static final int change = 2131951749;

    public static final int change_account = 2131951750;

    public static final int change_account_content = 2131951751;

    public static final int change_account_success = 2131951752;

    public static final int change_account_title = 2131951753;

    public static final int change_device = 2131951754;

    public static final int change_device_content = 2131951755;

    public static final int change_device_left = 2131951756;

    public static final int change_device_right = 2131951757;

    public static final int change_phone_success = 2131951758;

    public static final int change_pwd = 2131951759;

    public static final int change_to_other_device = 2131951760;

    public static final int channel_group_general = 2131951761;

    public static final int channel_group_other = 2131951762;

    public static final int channel_other = 2131951763;

    public static final int channel_push = 2131951764;

    public static final int channel_push_desc = 2131951765;

    public static final int character_counter_content_description = 2131951766;

    public static final int character_counter_overflowed_content_description = 2131951767;

    public static final int character_counter_pattern = 2131951768;

    /**
     * 2131951769 is unused, so check_out is 2131951770; the run that follows reaches common_go at
     * 2131951799.
     */
    public static final int check_out = 2131951770;

    public static final int check_privacy = 2131951771;

    public static final int chip_text = 2131951772;

    public static final int choose_your_favorite_watch_face = 2131951773;

    public static final int choose_your_favorite_watch_face_subtitle = 2131951774;

    public static final int clear_all = 2131951775;

    public static final int clear_text_end_icon_content_description = 2131951776;

    public static final int click_to_change_the_avatar = 2131951777;

    public static final int click_to_research = 2131951778;

    public static final int close = 2131951779;

    public static final int close_notification_confirm = 2131951780;

    public static final int close_notification_dialog_des = 2131951781;

    public static final int close_notification_dialog_title = 2131951782;

    public static final int common = 2131951783;

    public static final int common_Iknow = 2131951784;

    public static final int common_agree = 2131951785;

    public static final int common_camera = 2131951786;

    public static final int common_cancel = 2131951787;

    public static final int common_choosePhoto = 2131951788;

    public static final int common_completed = 2131951789;

    public static final int common_confirm = 2131951790;

    public static final int common_connect = 2131951791;

    public static final int common_delete = 2131951792;

    public static final int common_disagree = 2131951793;

    public static final int common_disconnect = 2131951794;

    public static final int common_done = 2131951795;

    public static final int common_edit = 2131951796;

    public static final int common_faq = 2131951797;

    public static final int common_finish = 2131951798;

    public static final int common_go = 2131951799;

    /**
     * Declaration order and value order part here: the fourteen common_google_play_services_
     * fields take 2131951819 to 2131951832, although common_go just above is 2131951799. Code that
     * expects each field to be one more than the field declared before it fails from this point
     * until complete_login.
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
     * Drops back to 2131951800, directly after common_go's 2131951799. Up to common_day_ago two
     * ascending sequences interleave: a lower one filling 2131951800 to 2131951818 and an upper
     * one filling 2131951833 to 2131951840, on either side of the Google Play block. As a result
     * every number from 2131951799 through 2131951841 is used exactly once.
     */
    public static final int common_gotIt = 2131951800;

    /**
     * Takes 2131951833, the first number after the Google Play block's 2131951832. common_just_now
     * follows at 2131951834, while common_loading returns to the lower sequence at 2131951801.
     */
    public static final int common_hour_ago = 2131951833;

    public static final int common_just_now = 2131951834;

    public static final int common_loading = 2131951801;

    public static final int common_minute_ago = 2131951835;

    public static final int common_next = 2131951802;

    public static final int common_nextStep = 2131951803;

    public static final int common_nickname = 2131951804;

    public static final int common_no = 2131951805;

    /**
     * Belongs to the upper sequence at 2131951836, although it is declared between common_no
     * (2131951805) and common_ok (2131951806) from the lower one; common_open_on_phone follows it
     * at 2131951837.
     */
    public static final int common_nothing = 2131951836;

    public static final int common_ok = 2131951806;

    public static final int common_open_on_phone = 2131951837;

    public static final int common_pay_fail = 2131951807;

    public static final int common_privacy = 2131951808;

    public static final int common_retry = 2131951809;

    public static final int common_setting = 2131951810;

    public static final int common_share = 2131951811;

    public static final int common_shareTitle = 2131951812;

    /**
     * The two signin fields take 2131951838 and 2131951839 in the upper sequence, and
     * common_testing below completes it at 2131951840.
     */
    public static final int common_signin_button_text = 2131951838;

    public static final int common_signin_button_text_long = 2131951839;

    public static final int common_skip = 2131951813;

    public static final int common_success = 2131951814;

    public static final int common_testing = 2131951840;

    public static final int common_unknown = 2131951815;

    public static final int common_version = 2131951816;

    public static final int common_yes = 2131951817;

    /**
     * Closes the lower sequence at 2131951818, one above common_yes at 2131951817, so that
     * sequence stays ascending. The 27 fields from common_gotIt to here split into 19 lower values
     * (2131951800 to 2131951818) and 8 upper values (2131951833 to 2131951840).
     */
    public static final int common_day_ago = 2131951818;

    /**
     * Resumes plain one-by-one ascent at 2131951841, the number after the upper sequence's last
     * value 2131951840.
     */
    public static final int complete_login = 2131951841;

    public static final int complicationDrawable_noDataText = 2131951842;

    public static final int complicationDrawable_textTypeface = 2131951843;

    public static final int complicationDrawable_titleTypeface = 2131951844;

    public static final int config_header_title = 2131951845;

    public static final int confirm_delete_account = 2131951846;

    public static final int confirm_delete_account_tips = 2131951847;

    public static final int confirm_payment = 2131951848;

    public static final int connect_check = 2131951849;

    public static final int connect_checking_des = 2131951850;

    public static final int connect_fail = 2131951851;

    public static final int connect_fail_des = 2131951852;

    public static final int connect_success = 2131951853;

    public static final int connect_success_des = 2131951854;

    public static final int connect_timeout = 2131951855;

    public static final int connect_wear_os_fail_des = 2131951856;

    public static final int contact_customer_service = 2131951857;

    public static final int contact_customer_service_content = 2131951858;

    public static final int copy_email = 2131951859;

    public static final int copy_success = 2131951860;

    public static final int create_a_new_account = 2131951861;

    public static final int current = 2131951862;

    public static final int current_account_captcha = 2131951863;

    public static final int current_account_is_unavailable = 2131951864;

    public static final int delete_account = 2131951865;

    public static final int delete_account_ing = 2131951866;

    public static final int delete_account_label = 2131951867;

    public static final int delete_account_success = 2131951868;

    public static final int detecting = 2131951869;

    public static final int develop = 2131951870;

    public static final int device_disconnect = 2131951871;

    public static final int device_type = 2131951872;

    public static final int disconnected = 2131951873;

    public static final int disconnected_des = 2131951874;

    public static final int discovery = 2131951875;

    public static final int dismiss_overlay_button_label = 2131951876;

    public static final int download_latest_version_app = 2131951877;

    public static final int edit_profile = 2131951878;

    public static final int email = 2131951879;

    public static final int email_exist = 2131951880;

    public static final int email_label = 2131951881;

    public static final int emoji_not_supported = 2131951882;

    public static final int error_icon_content_description = 2131951883;

    /**
     * 2131951884 and 2131951885 are unused, and exposed_dropdown_menu_content_description below
     * skips 2131951888 as well.
     */
    public static final int exchange_watch_face_subtitle = 2131951886;

    public static final int exchange_watch_face_title = 2131951887;

    public static final int exposed_dropdown_menu_content_description = 2131951889;

    public static final int fab_transformation_scrim_behavior = 2131951890;

    public static final int fab_transformation_sheet_behavior = 2131951891;

    public static final int favorite = 2131951892;

    public static final int female = 2131951893;

    public static final int file_lost = 2131951894;

    public static final int forget_pwd = 2131951895;

    public static final int forget_pwd_title = 2131951896;

    /**
     * Each _en field sits one below its _global partner: friday_en is 2131951897 and friday_global
     * 2131951898, and the monday, saturday, sunday, thuesday, thursday and wednesday pairs follow
     * the same pattern.
     */
    public static final int friday_en = 2131951897;

    public static final int friday_global = 2131951898;

    public static final int gender = 2131951899;

    public static final int generic_cancel = 2131951900;

    public static final int generic_yes = 2131951901;

    public static final int get_captcha = 2131951902;

    public static final int get_it_now_for_free = 2131951903;

    public static final int go_set = 2131951904;

    public static final int google_account = 2131951905;

    public static final int guide_des = 2131951906;

    public static final int guide_detect_des = 2131951907;

    public static final int guide_detect_none = 2131951908;

    public static final int guide_detect_title = 2131951909;

    public static final int guide_subtitle = 2131951910;

    public static final int has_set_up = 2131951911;

    /**
     * heartRate (2131951912) and heartRate1 (2131951913) are separate constants with different
     * values, so swapping one name for the other changes the number a caller receives.
     */
    public static final int heartRate = 2131951912;

    public static final int heartRate1 = 2131951913;

    public static final int hide_bottom_view_on_scroll_behavior = 2131951914;

    public static final int home = 2131951915;

    public static final int icon_content_description = 2131951916;

    public static final int information_share_list = 2131951917;

    public static final int input_again = 2131951918;

    public static final int input_new_account = 2131951919;

    public static final int input_new_account_tips = 2131951920;

    public static final int item_view_role_description = 2131951921;

    public static final int join_qq_group = 2131951922;

    public static final int join_telegram_group = 2131951923;

    public static final int join_whatsapp_group = 2131951924;

    public static final int kind_tips = 2131951925;

    public static final int label_12_hour = 2131951926;

    public static final int label_24_hour = 2131951927;

    /**
     * label_report skips 2131951928, and label_unit skips two more, 2131951930 and 2131951931,
     * giving label_unit = 2131951929 + 3 = 2131951932.
     */
    public static final int label_report = 2131951929;

    public static final int label_unit = 2131951932;

    public static final int label_unit_imperial = 2131951933;

    public static final int label_unit_metric = 2131951934;

    /**
     * After three unused numbers (2131951935 to 2131951937), starts the longest unbroken run in
     * the class. It covers 2131951938 through 2131952071 at online, 2131952071 - 2131951938 + 1 =
     * 134 fields in a row.
     */
    public static final int last_use = 2131951938;

    public static final int location = 2131951939;

    public static final int location_des = 2131951940;

    /**
     * log_in (2131951941) and login (2131951942) are distinct constants, one apart; substituting
     * one for the other passes a different number.
     */
    public static final int log_in = 2131951941;

    public static final int login = 2131951942;

    public static final int login_by_other_phone = 2131951943;

    public static final int login_directly = 2131951944;

    public static final int login_guide = 2131951945;

    public static final int login_ing = 2131951946;

    public static final int login_success = 2131951947;

    public static final int login_tips = 2131951948;

    public static final int login_type_dynamic = 2131951949;

    public static final int login_type_pwd = 2131951950;

    public static final int logout = 2131951951;

    public static final int logout_account = 2131951952;

    public static final int logout_account_dialog_content = 2131951953;

    public static final int logout_fail = 2131951954;

    public static final int logout_ing = 2131951955;

    public static final int logout_success = 2131951956;

    /**
     * The 25 m3_ fields hold 2131951957 to 2131951981: five m3_ref_ values, then five easing
     * values, then fifteen typescale values, all in declaration order.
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

    public static final int magic_face_companion_app = 2131951982;

    public static final int make_a_wish = 2131951983;

    public static final int make_a_wish_subtitle = 2131951984;

    public static final int make_a_wish_title = 2131951985;

    public static final int male = 2131951986;

    public static final int mask_device = 2131951987;

    public static final int mask_premium = 2131951988;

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

    /**
     * The run continues without a gap across 2131951999 to 2131952000, so
     * material_slider_range_start is 2131952001.
     */
    public static final int material_slider_range_end = 2131952000;

    public static final int material_slider_range_start = 2131952001;

    public static final int material_timepicker_am = 2131952002;

    public static final int material_timepicker_clock_mode_description = 2131952003;

    public static final int material_timepicker_hour = 2131952004;

    public static final int material_timepicker_minute = 2131952005;

    public static final int material_timepicker_pm = 2131952006;

    public static final int material_timepicker_select_time = 2131952007;

    public static final int material_timepicker_text_input_mode_description = 2131952008;

    public static final int max_length = 2131952009;

    public static final int maybe_later = 2131952010;

    public static final int message_notification_settings = 2131952011;

    public static final int mine = 2131952012;

    public static final int modify_failure = 2131952013;

    public static final int modify_nickname = 2131952014;

    public static final int modify_success = 2131952015;

    public static final int monday_en = 2131952016;

    public static final int monday_global = 2131952017;

    /**
     * The 36 mtrl_ fields take 2131952018 through 2131952053, one per field with no gaps.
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

    public static final int name = 2131952054;

    public static final int nav_app_bar_navigate_up_description = 2131952055;

    public static final int nav_app_bar_open_drawer_description = 2131952056;

    public static final int navigation_drawer_content_description = 2131952057;

    public static final int network_error = 2131952058;

    public static final int network_exception = 2131952059;

    public static final int next_send_captcha = 2131952060;

    public static final int nick_name_placeholder = 2131952061;

    /**
     * nickname (2131952062) and common_nickname (2131951804) are unrelated numbers, so the two
     * names cannot be swapped without changing what callers receive.
     */
    public static final int nickname = 2131952062;

    public static final int nickname_hint = 2131952063;

    public static final int not_bind = 2131952064;

    public static final int not_installed_on_your_watch = 2131952065;

    public static final int not_now = 2131952066;

    public static final int not_set_up = 2131952067;

    public static final int notification_setting = 2131952068;

    public static final int notification_setting_hint = 2131952069;

    public static final int notification_setting_title = 2131952070;

    public static final int online = 2131952071;

    /**
     * Five numbers, 2131952072 to 2131952076, are unused, so password is 2131952077, and the
     * values up to pay_fail at 2131952083 rise by one.
     */
    public static final int password = 2131952077;

    public static final int password_toggle_content_description = 2131952078;

    public static final int path_password_eye = 2131952079;

    public static final int path_password_eye_mask_strike_through = 2131952080;

    public static final int path_password_eye_mask_visible = 2131952081;

    public static final int path_password_strike_through = 2131952082;

    public static final int pay_fail = 2131952083;

    /**
     * Skips 2131952084 and 2131952085, and payment_cancelled below skips 2131952087.
     */
    public static final int pay_wechat_missing_tips = 2131952086;

    public static final int payment_cancelled = 2131952088;

    public static final int payment_status = 2131952089;

    public static final int perm_camera_des = 2131952090;

    public static final int perm_request_must_details = 2131952091;

    public static final int perm_storage_des = 2131952092;

    public static final int permission_calendar_notify = 2131952093;

    public static final int permission_canlendar_hrm_notify = 2131952094;

    /**
     * Skips five numbers, 2131952095 to 2131952099, and permission_rationale_notify below skips
     * eight more, 2131952101 to 2131952108, before three consecutive permission_request_ values.
     */
    public static final int permission_manage = 2131952100;

    public static final int permission_rationale_notify = 2131952109;

    public static final int permission_request_description = 2131952110;

    public static final int permission_request_info = 2131952111;

    public static final int permission_request_title = 2131952112;

    /**
     * Skips 2131952113 and starts a run that ends at premium_type_two, 2131952133.
     */
    public static final int phone = 2131952114;

    public static final int phone_device = 2131952115;

    public static final int phone_has_been_bound = 2131952116;

    public static final int please_bind_account = 2131952117;

    public static final int please_input_again_or_login = 2131952118;

    public static final int please_login = 2131952119;

    public static final int please_login_btn = 2131952120;

    public static final int please_login_msg = 2131952121;

    public static final int please_login_title = 2131952122;

    public static final int please_pair_watch_first = 2131952123;

    public static final int please_set_as_system_watchface = 2131952124;

    public static final int please_verify_original_account = 2131952125;

    public static final int pm = 2131952126;

    public static final int premium_des = 2131952127;

    public static final int premium_payment = 2131952128;

    public static final int premium_start_browsing = 2131952129;

    public static final int premium_subtitle = 2131952130;

    public static final int premium_title = 2131952131;

    public static final int premium_type_one = 2131952132;

    public static final int premium_type_two = 2131952133;

    /**
     * The privacy_ fields are spread out: 2131952134 to 2131952137, 2131952139 to 2131952141 and
     * 2131952143 to 2131952144 are unused around privacy_agreement_normal and
     * privacy_agreement_user. After that, privacy_guide_tips at 2131952145 starts a run to
     * 2131952153.
     */
    public static final int privacy_agreement_normal = 2131952138;

    public static final int privacy_agreement_user = 2131952142;

    public static final int privacy_guide_tips = 2131952145;

    public static final int privacy_no_calendar_privacy = 2131952146;

    public static final int privacy_no_gps_privacy = 2131952147;

    public static final int privacy_no_hrm_privacy = 2131952148;

    public static final int privacy_no_sdcard_privacy = 2131952149;

    public static final int privacy_no_step_privacy = 2131952150;

    public static final int privacy_notify_content = 2131952151;

    public static final int privacy_policy_title = 2131952152;

    public static final int privacy_policy_with_symbol = 2131952153;

    /**
     * Skips 2131952154, and pwd_hint below skips 2131952157.
     */
    public static final int purchase_failed = 2131952155;

    public static final int purchase_successful = 2131952156;

    public static final int pwd_hint = 2131952158;

    /**
     * Begins a run of 48 consecutive values, 2131952159 through set_up_magicface_des at
     * 2131952206.
     */
    public static final int pwd_rule = 2131952159;

    public static final int qq_account = 2131952160;

    public static final int read_and_agree_before_login = 2131952161;

    public static final int read_login_privacy_first = 2131952162;

    public static final int read_protocol_before_purchase = 2131952163;

    public static final int receive_success = 2131952164;

    public static final int receive_success_des = 2131952165;

    public static final int record_cn = 2131952166;

    public static final int record_cn_value = 2131952167;

    public static final int redeem_now = 2131952168;

    public static final int refresh = 2131952169;

    public static final int refreshing = 2131952170;

    public static final int region = 2131952171;

    public static final int reinstall_the_companion_app = 2131952172;

    public static final int reload = 2131952173;

    public static final int remaining_seconds = 2131952174;

    public static final int remark = 2131952175;

    public static final int report_des = 2131952176;

    public static final int report_error = 2131952177;

    public static final int report_hit = 2131952178;

    public static final int report_success = 2131952179;

    public static final int resend_captcha = 2131952180;

    public static final int reset_pwd_ing = 2131952181;

    public static final int reset_pwd_title = 2131952182;

    public static final int retain_choose_cancel = 2131952183;

    public static final int retain_choose_message = 2131952184;

    public static final int retain_choose_title = 2131952185;

    public static final int retry_send = 2131952186;

    public static final int rule_pwd = 2131952187;

    public static final int saturday_en = 2131952188;

    public static final int saturday_global = 2131952189;

    public static final int search_menu_title = 2131952190;

    public static final int secret = 2131952191;

    public static final int selected_watch = 2131952192;

    public static final int server = 2131952193;

    public static final int server_internal_error = 2131952194;

    public static final int server_title = 2131952195;

    public static final int set_account_info = 2131952196;

    public static final int set_login_password = 2131952197;

    public static final int set_login_password_success = 2131952198;

    public static final int set_new_pwd_title = 2131952199;

    public static final int set_password_content = 2131952200;

    public static final int set_password_continue = 2131952201;

    public static final int set_password_title = 2131952202;

    public static final int set_pwd = 2131952203;

    public static final int set_up_magicface = 2131952204;

    public static final int set_up_magicface_btn = 2131952205;

    public static final int set_up_magicface_des = 2131952206;

    /**
     * Skips 2131952207 and 2131952208, and sign_up_ing below skips 2131952213 and 2131952214.
     */
    public static final int share_fail = 2131952209;

    public static final int share_guide = 2131952210;

    public static final int share_guide_des = 2131952211;

    public static final int share_not_support = 2131952212;

    public static final int sign_up_ing = 2131952215;

    /**
     * Starts a run of 41 consecutive values ending at toast_bind_succ, 2131952256.
     */
    public static final int sign_up_title = 2131952216;

    public static final int start_sync_watch_face = 2131952217;

    public static final int status_bar_notification_info_overflow = 2131952218;

    public static final int step = 2131952219;

    public static final int str_dark_mode = 2131952220;

    public static final int str_label_night_mode = 2131952221;

    public static final int str_night_mode_follow_system = 2131952222;

    public static final int str_normal_mode = 2131952223;

    public static final int submit = 2131952224;

    public static final int submit_my_watch_face_preferences = 2131952225;

    public static final int submit_with_easter_egg = 2131952226;

    public static final int suggestion_hint = 2131952227;

    public static final int sunday_en = 2131952228;

    public static final int sunday_global = 2131952229;

    public static final int sync_fail = 2131952230;

    public static final int sync_to_current_device = 2131952231;

    public static final int sync_to_watch = 2131952232;

    public static final int syncing_files = 2131952233;

    public static final int system_notification_of_promotional_activities = 2131952234;

    public static final int system_notification_of_promotional_activities_des = 2131952235;

    public static final int terms_of_service = 2131952236;

    public static final int test = 2131952237;

    public static final int theme = 2131952238;

    public static final int third_party_auth_fail = 2131952239;

    public static final int third_party_login = 2131952240;

    public static final int third_party_sdk_list = 2131952241;

    public static final int thuesday_en = 2131952242;

    public static final int thuesday_global = 2131952243;

    public static final int thursday_en = 2131952244;

    public static final int thursday_global = 2131952245;

    public static final int time_difference_now = 2131952246;

    public static final int time_difference_short_days_and_hours = 2131952247;

    public static final int time_difference_short_hours_and_minutes = 2131952248;

    public static final int time_format = 2131952249;

    public static final int time_remaining = 2131952250;

    public static final int tips_continue = 2131952251;

    public static final int tips_open_background_step = 2131952252;

    public static final int tips_password_invalid = 2131952253;

    public static final int tips_password_too_long = 2131952254;

    public static final int tips_watch_disconnect = 2131952255;

    public static final int toast_bind_succ = 2131952256;

    /**
     * Last large gap: nine numbers, 2131952257 to 2131952265, are held by no field before this
     * one.
     */
    public static final int unbind_success = 2131952266;

    public static final int unit_system = 2131952267;

    public static final int unknown = 2131952268;

    public static final int unlink_your_account = 2131952269;

    public static final int unlink_your_account_content = 2131952270;

    public static final int update_now = 2131952271;

    public static final int user_agreement_title = 2131952272;

    public static final int user_agreement_with_symbol = 2131952273;

    public static final int verify = 2131952274;

    public static final int verifying = 2131952275;

    public static final int version = 2131952276;

    public static final int walk_around = 2131952277;

    public static final int watch_not_connected = 2131952278;

    public static final int watch_setting = 2131952279;

    public static final int wear_os_by_google = 2131952280;

    public static final int wechat_pay = 2131952281;

    public static final int wednesday_en = 2131952282;

    public static final int wednesday_global = 2131952283;

    public static final int weixin_account = 2131952284;

    public static final int welcome_login = 2131952285;

    /**
     * Highest value in the class, reached after skipping 2131952286, the number after
     * welcome_login's 2131952285. The range 2131951616 to 2131952287 contains 672 numbers; the 593
     * fields use 593 of them and the other 79 fall in the gaps noted above.
     */
    public static final int yuan = 2131952287;
}
