/*
 * Holds a flat table of named int identifiers, every one public static final, for other code to
 * read by name; nothing here computes or looks anything up. Fields written with an initializer on
 * their own line are constant variables, so Java inlines their values into any class that reads
 * them. Fields declared bare are blank finals that the static block at the end fills in once,
 * during class initialization, so reads of those reach this class at run time. Across both kinds
 * the names sit in character-code order, and the values rise strictly with that order from
 * 2131427329 to 2131428176, which also keeps every value distinct.
 */
package account2;

/**
 * Declared final, so it cannot be subclassed, and it has no instance state, so an instance would
 * carry nothing beyond the statics. When adding an entry, put the name at its character-code
 * position and choose a value that keeps the sequence strictly rising, because that rising order
 * is what keeps two names from sharing a number.
 */
public final class ResourceIds {
    /**
     * This is the smallest value in the table. BOTTOM_START gets 2131427330, one higher, because
     * the two names first differ after the underscore, where 'E' sorts before 'S'.
     */
    public static final int BOTTOM_END = 2131427329;
    public static final int BOTTOM_START = 2131427330;
    /**
     * Values are not contiguous. No field holds 2131427331, which falls between BOTTOM_START's
     * 2131427330 and this 2131427332, and 2131427334 is skipped again before ImageView_image. So
     * never derive one identifier from another by adding an offset.
     */
    public static final int CropOverlayView = 2131427332;
    public static final int CropProgressBar = 2131427333;
    public static final int ImageView_image = 2131427335;
    /**
     * This is a blank final with no initializer, so it is not a constant expression and cannot
     * serve as a switch case label or annotation element value. The static block gives it
     * 2131427336, which keeps the order between ImageView_image (2131427335) and NO_DEBUG
     * (2131427338). Reading it from another class first triggers this class's initialization.
     */
    public static final int LoginPrivacyLayout;
    public static final int NO_DEBUG = 2131427338;
    /**
     * This name follows NO_DEBUG because ordering compares character codes and ignores case rules.
     * The second letters compare as 'O' (79) against 'i' (105). For the same reason, all the names
     * led by an uppercase letter, up to TOP_START, come before accelerate.
     */
    public static final int NightModeSettingFragment = 2131427339;
    public static final int SHOW_ALL = 2131427341;
    public static final int SHOW_PATH = 2131427342;
    public static final int SHOW_PROGRESS = 2131427343;
    public static final int TOP_END = 2131427345;
    public static final int TOP_START = 2131427346;
    /**
     * The uppercase-led names span 2131427329 to 2131427346, so the first lowercase-led name takes
     * the next value, 2131427347.
     */
    public static final int accelerate = 2131427347;
    public static final int accessibility_action_clickable_span = 2131427348;
    /**
     * The numbered accessibility_custom_action fields sort as strings, not numbers. _0 is
     * 2131427349 and _1 is 2131427350. Then _10 through _19 take 2131427351 to 2131427360, and _2
     * only arrives at 2131427361. So _n is not _0 plus n: for n = 2 that sum gives 2131427351,
     * which is _10's value.
     */
    public static final int accessibility_custom_action_0 = 2131427349;
    public static final int accessibility_custom_action_1 = 2131427350;
    public static final int accessibility_custom_action_10 = 2131427351;
    public static final int accessibility_custom_action_11 = 2131427352;
    public static final int accessibility_custom_action_12 = 2131427353;
    public static final int accessibility_custom_action_13 = 2131427354;
    public static final int accessibility_custom_action_14 = 2131427355;
    public static final int accessibility_custom_action_15 = 2131427356;
    public static final int accessibility_custom_action_16 = 2131427357;
    public static final int accessibility_custom_action_17 = 2131427358;
    public static final int accessibility_custom_action_18 = 2131427359;
    public static final int accessibility_custom_action_19 = 2131427360;
    public static final int accessibility_custom_action_2 = 2131427361;
    public static final int accessibility_custom_action_20 = 2131427362;
    public static final int accessibility_custom_action_21 = 2131427363;
    public static final int accessibility_custom_action_22 = 2131427364;
    public static final int accessibility_custom_action_23 = 2131427365;
    public static final int accessibility_custom_action_24 = 2131427366;
    public static final int accessibility_custom_action_25 = 2131427367;
    public static final int accessibility_custom_action_26 = 2131427368;
    public static final int accessibility_custom_action_27 = 2131427369;
    public static final int accessibility_custom_action_28 = 2131427370;
    public static final int accessibility_custom_action_29 = 2131427371;
    public static final int accessibility_custom_action_3 = 2131427372;
    public static final int accessibility_custom_action_30 = 2131427373;
    public static final int accessibility_custom_action_31 = 2131427374;
    /**
     * _4 through _9 close the numbered run at 2131427375 to 2131427380. They come after _30
     * (2131427373) and _31 (2131427374), and accountClear follows at 2131427381.
     */
    public static final int accessibility_custom_action_4 = 2131427375;
    public static final int accessibility_custom_action_5 = 2131427376;
    public static final int accessibility_custom_action_6 = 2131427377;
    public static final int accessibility_custom_action_7 = 2131427378;
    public static final int accessibility_custom_action_8 = 2131427379;
    public static final int accessibility_custom_action_9 = 2131427380;
    /**
     * The account-prefixed fields are all blank finals set in the static block: accountClear
     * 2131427381, accountEdit 2131427382, accountLayout 2131427384, accountMainContent 2131427385,
     * accountTips 2131427386. No field holds 2131427383, so even this small group is not one
     * contiguous range.
     */
    public static final int accountClear;
    public static final int accountEdit;
    public static final int accountLayout;
    public static final int accountMainContent;
    public static final int accountTips;
    public static final int action;
    /**
     * This field sits after action (2131427388) and before action_bar (2131427390) because '0'
     * (48) sorts before '_' (95). '_' in turn sorts before every lowercase letter, which is also
     * why action_bar_title precedes action_captchaFragment_to_infoFragment.
     */
    public static final int action0 = 2131427389;
    public static final int action_bar = 2131427390;
    public static final int action_bar_activity_content = 2131427391;
    public static final int action_bar_container = 2131427392;
    public static final int action_bar_root = 2131427393;
    public static final int action_bar_spinner = 2131427394;
    public static final int action_bar_subtitle = 2131427395;
    public static final int action_bar_title = 2131427396;
    /**
     * The five action_captchaFragment_to_ fields are blank finals with consecutive values
     * 2131427397 to 2131427401. They follow the order of their suffixes: infoFragment,
     * loginCnFragment, loginFragment, resultFragment, setPasswordFragment. Callers read the value
     * assigned in the static block at run time, so changing a number there reaches existing
     * readers without rebuilding them.
     */
    public static final int action_captchaFragment_to_infoFragment;
    /**
     * loginCnFragment sorts ahead of loginFragment because 'C' precedes 'F', so the two get
     * 2131427398 and 2131427399 in that order.
     */
    public static final int action_captchaFragment_to_loginCnFragment;
    public static final int action_captchaFragment_to_loginFragment;
    public static final int action_captchaFragment_to_resultFragment;
    public static final int action_captchaFragment_to_setPasswordFragment;
    public static final int action_container = 2131427402;
    public static final int action_context_bar = 2131427403;
    public static final int action_divider = 2131427404;
    public static final int action_exchange_watch_face;
    public static final int action_image = 2131427409;
    /**
     * This inline constant sits between two blank finals, action_exchange_watch_face (2131427405)
     * and action_inputAccountFragment_to_captchaFragment (2131427411). Readers compiled against
     * 2131427410 keep that number until they are rebuilt, even if it is changed here.
     */
    public static final int action_infoFragment_to_pickWatchFaceFragment = 2131427410;
    public static final int action_inputAccountFragment_to_captchaFragment;
    public static final int action_loginCnFragment_to_captchaFragment;
    public static final int action_loginCnFragment_to_forget_pwd;
    public static final int action_loginCnFragment_to_infoFragment;
    public static final int action_loginCnFragment_to_inputAccountFragment;
    public static final int action_loginFragment_to_forget_pwd;
    public static final int action_loginFragment_to_infoFragment;
    /**
     * This inline 2131427418 sits between the blank finals action_loginFragment_to_infoFragment
     * (2131427417) and action_loginFragment_to_signup (2131427419). Whether a field is blank or
     * inline does not affect its place in the ordering, only when and how its value reaches
     * readers.
     */
    public static final int action_loginFragment_to_reset_pwd = 2131427418;
    public static final int action_loginFragment_to_signup;
    public static final int action_loginFragment_to_type_bind_third_party = 2131427420;
    public static final int action_loginFragment_to_update_account = 2131427421;
    public static final int action_menu_divider = 2131427422;
    public static final int action_menu_presenter = 2131427423;
    public static final int action_mode_bar = 2131427424;
    public static final int action_mode_bar_stub = 2131427425;
    public static final int action_mode_close_button = 2131427426;
    /**
     * 'o' sorts after 'm', so the two old-prefixed actions take 2131427427 and 2131427428,
     * directly after action_mode_close_button's 2131427426.
     */
    public static final int action_oldAccountFragment_to_oldCaptchaFragment;
    public static final int action_oldCaptchaFragment_to_inputAccountFragment;
    public static final int action_permission_tip;
    /**
     * The four setPasswordFragment actions run consecutively from 2131427430 to 2131427433. After
     * them, no field takes 2131427434 through 2131427437 before action_text.
     */
    public static final int action_setPasswordFragment_to_infoFragment;
    public static final int action_setPasswordFragment_to_loginCnFragment;
    public static final int action_setPasswordFragment_to_loginFragment;
    public static final int action_setPasswordFragment_to_resultFragment;
    /**
     * action_text is 2131427438, a jump of five from
     * action_setPasswordFragment_to_resultFragment's 2131427433.
     */
    public static final int action_text = 2131427438;
    public static final int actions = 2131427439;
    public static final int activity_chooser_view_content = 2131427440;
    public static final int add = 2131427441;
    public static final int adjust_height = 2131427442;
    public static final int adjust_width = 2131427443;
    /**
     * agree is a blank final assigned 2131427444, between the inline adjust_width (2131427443) and
     * alertTitle (2131427445).
     */
    public static final int agree;
    public static final int alertTitle = 2131427445;
    public static final int aligned = 2131427446;
    public static final int all = 2131427447;
    public static final int animateToEnd = 2131427450;
    public static final int animateToStart = 2131427451;
    public static final int animatedWrapperContainer = 2131427452;
    public static final int appBarLayout = 2131427453;
    public static final int arc = 2131427457;
    public static final int asConfigured = 2131427458;
    public static final int async = 2131427459;
    public static final int auto = 2131427460;
    public static final int autoComplete = 2131427461;
    public static final int autoCompleteToEnd = 2131427462;
    public static final int autoCompleteToStart = 2131427463;
    public static final int background_image_view = 2131427464;
    public static final int barrier = 2131427465;
    public static final int baseline = 2131427467;
    public static final int blocking = 2131427470;
    public static final int bottom = 2131427471;
    public static final int bounce = 2131427472;
    /**
     * btn_completed is assigned 2131427476, between bounce (2131427472) and butt (2131427488). The
     * eleven values from 2131427477 to 2131427487 belong to no field here.
     */
    public static final int btn_completed;
    public static final int butt = 2131427488;
    public static final int buttonPanel = 2131427489;
    public static final int cancel_action = 2131427491;
    public static final int cancel_button = 2131427492;
    public static final int captchaEdit;
    /**
     * This inline 2131427494 is flanked by the blank finals captchaEdit (2131427493) and
     * captchaTips (2131427495), so one contiguous range here mixes both kinds of field.
     */
    public static final int captchaFragment = 2131427494;
    public static final int captchaTips;
    public static final int captchaTitle;
    public static final int center = 2131427497;
    public static final int center_horizontal = 2131427498;
    public static final int center_vertical = 2131427499;
    public static final int chain = 2131427500;
    public static final int checkbox = 2131427502;
    public static final int checked = 2131427503;
    public static final int chip = 2131427504;
    public static final int chip1 = 2131427505;
    public static final int chip2 = 2131427506;
    public static final int chip3 = 2131427507;
    public static final int chip_group = 2131427508;
    public static final int chronometer = 2131427509;
    public static final int circle_center = 2131427510;
    public static final int clear_text = 2131427511;
    public static final int clip_horizontal = 2131427512;
    public static final int clip_vertical = 2131427513;
    public static final int clockwise = 2131427514;
    /**
     * close takes 2131427515, between clockwise (2131427514) and compress (2131427518).
     */
    public static final int close;
    public static final int compress = 2131427518;
    public static final int configView = 2131427519;
    public static final int confirmBtn;
    public static final int confirm_button = 2131427522;
    public static final int contactCustomerService;
    /**
     * The run container (2131427524), content (2131427525), contentLayout (2131427526),
     * contentPanel (2131427527) and contentRoot (2131427528) alternates blank and inline fields
     * while its values stay consecutive. "container" sorts before "content" because 'a' precedes
     * 'e'.
     */
    public static final int container;
    public static final int content = 2131427525;
    public static final int contentLayout;
    public static final int contentPanel = 2131427527;
    public static final int contentRoot;
    public static final int contiguous = 2131427529;
    public static final int coordinator = 2131427530;
    public static final int cos = 2131427531;
    public static final int counterclockwise = 2131427532;
    public static final int cropImageView = 2131427534;
    public static final int custom = 2131427535;
    public static final int customPanel = 2131427536;
    public static final int cut = 2131427537;
    public static final int dark = 2131427538;
    public static final int dashed = 2131427539;
    public static final int date_picker_actions = 2131427540;
    /**
     * day_mode_layout and day_mode_radio take 2131427541 and 2131427542, after date_picker_actions
     * (2131427540), since "day" beats "date" on 'y' versus 't'... in reverse: 't' (116) precedes
     * 'y' (121), which puts date_ first.
     */
    public static final int day_mode_layout;
    public static final int day_mode_radio;
    public static final int decelerate = 2131427543;
    public static final int decelerateAndComplete = 2131427544;
    public static final int decor_content_parent = 2131427545;
    public static final int default_activity_button = 2131427546;
    public static final int deltaRelative = 2131427550;
    public static final int design_bottom_sheet = 2131427552;
    public static final int design_menu_item_action_area = 2131427553;
    public static final int design_menu_item_action_area_stub = 2131427554;
    public static final int design_menu_item_text = 2131427555;
    public static final int design_navigation_view = 2131427556;
    public static final int detail;
    public static final int dialog_button = 2131427558;
    /**
     * disagree is 2131427567, while dialog_button is 2131427558, so eight values between them have
     * no field. disjoint follows at 2131427568.
     */
    public static final int disagree;
    public static final int disjoint = 2131427568;
    public static final int dismiss_overlay_button = 2131427569;
    public static final int dismiss_overlay_explain = 2131427570;
    public static final int dragDown = 2131427572;
    public static final int dragEnd = 2131427573;
    public static final int dragLeft = 2131427574;
    public static final int dragRight = 2131427575;
    public static final int dragStart = 2131427576;
    public static final int dragUp = 2131427577;
    public static final int dropdown_menu = 2131427578;
    public static final int easeIn = 2131427579;
    public static final int easeInOut = 2131427580;
    public static final int easeOut = 2131427581;
    public static final int edit_content;
    public static final int edit_nick_name;
    public static final int edit_query = 2131427584;
    public static final int elastic = 2131427585;
    public static final int end = 2131427586;
    public static final int endToStart = 2131427587;
    public static final int end_padder = 2131427588;
    public static final int exchangeWatchFaceFragment = 2131427591;
    public static final int expand_activities_button = 2131427593;
    public static final int expanded_menu = 2131427594;
    public static final int fade = 2131427596;
    public static final int female_rb;
    public static final int fill = 2131427598;
    public static final int fill_horizontal = 2131427599;
    public static final int fill_vertical = 2131427600;
    public static final int filled = 2131427601;
    public static final int fit = 2131427602;
    public static final int fixed = 2131427604;
    public static final int flip = 2131427607;
    public static final int floating = 2131427608;
    public static final int flowLayout;
    public static final int forever = 2131427610;
    public static final int forgetPwd;
    public static final int fragment_container_view_tag = 2131427612;
    public static final int ghost_view = 2131427613;
    public static final int ghost_view_holder = 2131427614;
    public static final int glide_custom_view_target_tag = 2131427615;
    public static final int gone = 2131427616;
    public static final int group_divider = 2131427619;
    public static final int guideline = 2131427627;
    public static final int header_title = 2131427629;
    public static final int height = 2131427630;
    public static final int home = 2131427632;
    public static final int honorRequest = 2131427636;
    public static final int icon = 2131427637;
    public static final int icon_group = 2131427638;
    public static final int icon_only = 2131427639;
    public static final int ignore = 2131427644;
    public static final int ignoreRequest = 2131427645;
    public static final int image = 2131427646;
    public static final int info = 2131427648;
    public static final int infoFragment = 2131427649;
    /**
     * inputAccountFragment is assigned 2131427650. It falls after infoFragment (2131427649) and
     * before inverted (2131427651) because the third letters order as 'f', 'p', 'v'.
     */
    public static final int inputAccountFragment;
    public static final int inverted = 2131427651;
    public static final int invisible = 2131427652;
    public static final int inward = 2131427653;
    public static final int isSelect;
    public static final int italic = 2131427655;
    public static final int item_touch_helper_previous_elevation = 2131427656;
    /**
     * The three iv_ fields are assigned 2131427662, 2131427665 and 2131427667, leaving gaps inside
     * the group. The nearest inline neighbours are item_touch_helper_previous_elevation
     * (2131427656) and jumpToEnd (2131427673).
     */
    public static final int iv_pay_result;
    public static final int iv_toolbar_left;
    public static final int iv_user_avatar;
    public static final int jumpToEnd = 2131427673;
    public static final int jumpToStart = 2131427674;
    public static final int labeled = 2131427675;
    public static final int lastPhoneNumber;
    public static final int lastUsed;
    public static final int layout = 2131427678;
    public static final int layout_action;
    public static final int left = 2131427681;
    public static final int leftToRight = 2131427682;
    public static final int light = 2131427683;
    public static final int line1 = 2131427684;
    public static final int line3 = 2131427685;
    public static final int linear = 2131427686;
    public static final int listMode = 2131427687;
    public static final int list_item = 2131427688;
    public static final int ll_error;
    public static final int ll_gender;
    public static final int ll_name;
    public static final int ll_title = 2131427718;
    /**
     * These eleven login names are blank finals taking 2131427724 through 2131427734 with no gap.
     * The camel-case names come before login_btn because the uppercase letters B, C, F, G, P and T
     * all sort below '_'. loginPrivacy precedes loginPrivacyCheckbox because a shorter prefix
     * sorts first.
     */
    public static final int loginBtn;
    public static final int loginCnFragment;
    public static final int loginFragment;
    public static final int loginGroup;
    public static final int loginPrivacy;
    public static final int loginPrivacyCheckbox;
    public static final int loginPrivacyText;
    public static final int loginTitle;
    public static final int login_btn;
    public static final int login_group;
    public static final int login_privacy;
    /**
     * mainContentContainer is 2131427736, so 2131427735, just after login_privacy's 2131427734,
     * belongs to no field.
     */
    public static final int mainContentContainer = 2131427736;
    public static final int main_activity_container = 2131427737;
    public static final int male_rb;
    public static final int masked = 2131427739;
    public static final int material_clock_display = 2131427740;
    public static final int material_clock_face = 2131427741;
    public static final int material_clock_hand = 2131427742;
    public static final int material_clock_period_am_button = 2131427743;
    public static final int material_clock_period_pm_button = 2131427744;
    public static final int material_clock_period_toggle = 2131427745;
    public static final int material_hour_text_input = 2131427746;
    public static final int material_hour_tv = 2131427747;
    public static final int material_label = 2131427748;
    public static final int material_minute_text_input = 2131427749;
    public static final int material_minute_tv = 2131427750;
    public static final int material_textinput_timepicker = 2131427751;
    public static final int material_timepicker_cancel_button = 2131427752;
    public static final int material_timepicker_container = 2131427753;
    public static final int material_timepicker_edit_text = 2131427754;
    public static final int material_timepicker_mode_button = 2131427755;
    public static final int material_timepicker_ok_button = 2131427756;
    public static final int material_timepicker_view = 2131427757;
    public static final int material_value_index = 2131427758;
    public static final int media_actions = 2131427759;
    public static final int message = 2131427760;
    public static final int middle = 2131427761;
    public static final int mini = 2131427762;
    public static final int month_grid = 2131427763;
    public static final int month_navigation_bar = 2131427764;
    public static final int month_navigation_fragment_toggle = 2131427765;
    public static final int month_navigation_next = 2131427766;
    public static final int month_navigation_previous = 2131427767;
    public static final int month_title = 2131427768;
    public static final int motion_base = 2131427769;
    public static final int mtrl_anchor_parent = 2131427774;
    public static final int mtrl_calendar_day_selector_frame = 2131427775;
    public static final int mtrl_calendar_days_of_week = 2131427776;
    public static final int mtrl_calendar_frame = 2131427777;
    public static final int mtrl_calendar_main_pane = 2131427778;
    public static final int mtrl_calendar_months = 2131427779;
    public static final int mtrl_calendar_selection_frame = 2131427780;
    public static final int mtrl_calendar_text_input_frame = 2131427781;
    public static final int mtrl_calendar_year_selector_frame = 2131427782;
    public static final int mtrl_card_checked_layer_id = 2131427783;
    public static final int mtrl_child_content_container = 2131427784;
    public static final int mtrl_internal_children_alpha_tag = 2131427785;
    public static final int mtrl_motion_snapshot_view = 2131427786;
    public static final int mtrl_picker_fullscreen = 2131427787;
    public static final int mtrl_picker_header = 2131427788;
    public static final int mtrl_picker_header_selection_text = 2131427789;
    public static final int mtrl_picker_header_title_and_selection = 2131427790;
    public static final int mtrl_picker_header_toggle = 2131427791;
    public static final int mtrl_picker_text_input_date = 2131427792;
    public static final int mtrl_picker_text_input_range_end = 2131427793;
    public static final int mtrl_picker_text_input_range_start = 2131427794;
    public static final int mtrl_picker_title_text = 2131427795;
    public static final int mtrl_view_tag_bottom_padding = 2131427796;
    public static final int multi_page = 2131427797;
    public static final int multiply = 2131427798;
    public static final int nav_account = 2131427799;
    public static final int nav_controller_view_tag = 2131427800;
    public static final int nav_host_fragment_container = 2131427802;
    public static final int navigation_bar_item_active_indicator_view = 2131427805;
    public static final int navigation_bar_item_icon_container = 2131427806;
    public static final int navigation_bar_item_icon_view = 2131427807;
    public static final int navigation_bar_item_labels_group = 2131427808;
    public static final int navigation_bar_item_large_label_view = 2131427809;
    public static final int navigation_bar_item_small_label_view = 2131427810;
    public static final int navigation_header_container = 2131427812;
    public static final int nested_icon = 2131427815;
    /**
     * nickNameClear (2131427818) and nickNameEdit (2131427819) come before night_mode_layout
     * (2131427820) because "nic" beats "nig" on 'c' versus 'g'.
     */
    public static final int nickNameClear;
    public static final int nickNameEdit;
    public static final int night_mode_layout;
    public static final int night_mode_radio;
    public static final int none = 2131427823;
    public static final int normal = 2131427824;
    public static final int notification_background = 2131427826;
    public static final int notification_main_column = 2131427827;
    public static final int notification_main_column_container = 2131427828;
    public static final int np__numberpicker_input = 2131427829;
    public static final int number_picker = 2131427832;
    public static final int off = 2131427833;
    /**
     * This blank final gets 2131427834 from the static block. The next value, 2131427835, is
     * inlined as oldCaptchaFragment, so neighbouring values can differ in how readers obtain them.
     */
    public static final int oldAccountFragment;
    public static final int oldCaptchaFragment = 2131427835;
    public static final int on = 2131427836;
    public static final int outline = 2131427837;
    public static final int outward = 2131427838;
    public static final int packed = 2131427839;
    public static final int parallax = 2131427840;
    public static final int parent = 2131427841;
    public static final int parentPanel = 2131427842;
    public static final int parentRelative = 2131427843;
    public static final int parent_matrix = 2131427844;
    public static final int password_toggle = 2131427845;
    public static final int path = 2131427846;
    public static final int pathRelative = 2131427847;
    public static final int percent = 2131427851;
    public static final int pickWatchFaceFragment = 2131427856;
    /**
     * This name is assigned 2131427857, one after pickWatchFaceFragment (2131427856), because
     * after the shared "pickWatchFace" prefix 'F' sorts before 'S'.
     */
    public static final int pickWatchFaceStyleFragment;
    public static final int pin = 2131427858;
    public static final int position = 2131427859;
    public static final int postLayout = 2131427860;
    public static final int profileFragment;
    public static final int progressBar;
    public static final int progressText = 2131427863;
    public static final int progress_circular = 2131427865;
    public static final int progress_horizontal = 2131427866;
    /**
     * pwdEdit is 2131427867, pwdLayout 2131427869 and pwdSwitch 2131427870. No field holds
     * 2131427868.
     */
    public static final int pwdEdit;
    public static final int pwdLayout;
    public static final int pwdSwitch;
    public static final int radio = 2131427873;
    public static final int rectangles = 2131427875;
    public static final int regular = 2131427876;
    public static final int reload = 2131427877;
    public static final int resultFragment = 2131427881;
    public static final int resultTitle;
    public static final int reverseSawtooth = 2131427883;
    public static final int right = 2131427885;
    public static final int rightToLeft = 2131427886;
    public static final int right_icon = 2131427887;
    public static final int right_side = 2131427888;
    public static final int rl_avatar;
    public static final int round = 2131427896;
    public static final int rounded = 2131427897;
    public static final int row_index_key = 2131427898;
    public static final int save_non_transition_alpha = 2131427903;
    public static final int save_overlay_view = 2131427904;
    public static final int sawtooth = 2131427905;
    public static final int scale = 2131427906;
    public static final int screen = 2131427907;
    public static final int scrollIndicatorDown = 2131427909;
    public static final int scrollIndicatorUp = 2131427910;
    public static final int scrollView = 2131427911;
    public static final int scrollable = 2131427912;
    public static final int search_badge = 2131427913;
    public static final int search_bar = 2131427914;
    public static final int search_button = 2131427915;
    public static final int search_close_btn = 2131427916;
    public static final int search_edit_frame = 2131427917;
    public static final int search_go_btn = 2131427918;
    public static final int search_mag_icon = 2131427919;
    public static final int search_plate = 2131427920;
    public static final int search_src_text = 2131427921;
    public static final int search_voice_btn = 2131427922;
    public static final int secret_rb;
    public static final int select_dialog_listview = 2131427924;
    public static final int selected = 2131427925;
    public static final int selection_type = 2131427926;
    /**
     * setPasswordFragment is assigned 2131427927, after selection_type (2131427926) and before
     * shortcut (2131427931).
     */
    public static final int setPasswordFragment;
    public static final int shortcut = 2131427931;
    public static final int signTips;
    public static final int sin = 2131427936;
    public static final int single_page = 2131427937;
    public static final int skip_btn;
    public static final int slide = 2131427940;
    public static final int sliding_pane_detail_container = 2131427941;
    public static final int sliding_pane_layout = 2131427942;
    public static final int snackbar_action = 2131427943;
    public static final int snackbar_text = 2131427944;
    public static final int solid = 2131427947;
    public static final int spacer = 2131427948;
    public static final int special_effects_controller_view_tag = 2131427949;
    public static final int spline = 2131427950;
    public static final int split_action_bar = 2131427951;
    public static final int spread = 2131427952;
    public static final int spread_inside = 2131427953;
    public static final int square = 2131427954;
    public static final int src_atop = 2131427955;
    public static final int src_in = 2131427956;
    public static final int src_over = 2131427957;
    public static final int standard = 2131427958;
    public static final int start = 2131427959;
    public static final int startHorizontal = 2131427960;
    public static final int startToEnd = 2131427961;
    public static final int startVertical = 2131427962;
    public static final int staticLayout = 2131427963;
    public static final int staticPostLayout = 2131427964;
    public static final int status_bar_latest_event_content = 2131427965;
    public static final int stop = 2131427966;
    public static final int stretch = 2131427967;
    /**
     * styleListRv gets 2131427968. "stretch" precedes it because 'r' < 'y', and "submenuarrow"
     * follows because 't' < 'u'.
     */
    public static final int styleListRv;
    public static final int submenuarrow = 2131427969;
    public static final int submit_area = 2131427971;
    public static final int subtitle;
    public static final int suggestionEdit;
    public static final int suggestionTitle;
    public static final int system_mode_layout;
    public static final int system_mode_radio;
    public static final int tabMode = 2131427980;
    /**
     * tagArrow (2131427981) and tagTitle (2131427982) precede tag_accessibility_actions
     * (2131427983) because uppercase letters sort below '_'.
     */
    public static final int tagArrow;
    public static final int tagTitle;
    public static final int tag_accessibility_actions = 2131427983;
    public static final int tag_accessibility_clickable_spans = 2131427984;
    public static final int tag_accessibility_heading = 2131427985;
    public static final int tag_accessibility_pane_title = 2131427986;
    public static final int tag_on_apply_window_listener = 2131427987;
    public static final int tag_on_receive_content_listener = 2131427988;
    public static final int tag_on_receive_content_mime_types = 2131427989;
    public static final int tag_screen_reader_focusable = 2131427990;
    public static final int tag_state_description = 2131427991;
    public static final int tag_transition_group = 2131427992;
    public static final int tag_unhandled_key_event_manager = 2131427993;
    public static final int tag_unhandled_key_listeners = 2131427994;
    public static final int tag_window_insets_animation_callback = 2131427995;
    public static final int test_checkbox_android_button_tint = 2131427996;
    public static final int test_checkbox_app_button_tint = 2131427997;
    public static final int test_radiobutton_android_button_tint = 2131427998;
    public static final int test_radiobutton_app_button_tint = 2131427999;
    public static final int text = 2131428000;
    public static final int text2 = 2131428001;
    public static final int textSpacerNoButtons = 2131428003;
    public static final int textSpacerNoTitle = 2131428004;
    /**
     * textUnderButton is 2131428007, between textSpacerNoTitle (2131428004) and
     * text_input_end_icon (2131428008). After "text", 'U' (85) sorts below '_' (95).
     */
    public static final int textUnderButton;
    public static final int text_input_end_icon = 2131428008;
    public static final int text_input_error_icon = 2131428009;
    public static final int text_input_start_icon = 2131428010;
    /**
     * textinput_counter (2131428012) comes after text_input_start_icon (2131428010) because, after
     * "text", '_' sorts below 'i'.
     */
    public static final int textinput_counter = 2131428012;
    public static final int textinput_error = 2131428013;
    public static final int textinput_helper_text = 2131428014;
    public static final int textinput_placeholder = 2131428015;
    public static final int textinput_prefix_text = 2131428016;
    public static final int textinput_suffix_text = 2131428017;
    /**
     * third_party and third_party_title take 2131428019 and 2131428020 from the static block.
     */
    public static final int third_party;
    public static final int third_party_title;
    public static final int til_nick_name = 2131428021;
    public static final int time = 2131428022;
    public static final int timer_button_sign;
    /**
     * title is a blank final at 2131428024, between timer_button_sign (2131428023, also blank) and
     * the inline titleDividerNoCustom (2131428025).
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131428025;
    public static final int title_layout = 2131428026;
    public static final int title_right_tv = 2131428027;
    public static final int title_template = 2131428028;
    public static final int title_tv = 2131428029;
    public static final int toolbar;
    public static final int top = 2131428032;
    public static final int topPanel = 2131428033;
    public static final int touch_outside = 2131428034;
    public static final int transition_current_scene = 2131428037;
    public static final int transition_layout_save = 2131428038;
    public static final int transition_position = 2131428039;
    public static final int transition_scene_layoutid_cache = 2131428040;
    public static final int transition_transform = 2131428041;
    public static final int triangle = 2131428042;
    /**
     * tvCancelCrop, tvConfirmCrop and tvRotateImage (2131428043 to 2131428045) precede every tv_
     * name because their uppercase third letters sort below '_'.
     */
    public static final int tvCancelCrop = 2131428043;
    public static final int tvConfirmCrop = 2131428044;
    public static final int tvRotateImage = 2131428045;
    /**
     * Every tv_ field is a blank final, spanning 2131428047 to 2131428118 with many gaps. For
     * example, tv_gender_value is 2131428068 and the next one, tv_male, is 2131428082, leaving
     * thirteen values unclaimed.
     */
    public static final int tv_cancel;
    public static final int tv_close;
    public static final int tv_confirm;
    public static final int tv_delete;
    public static final int tv_delete_content;
    public static final int tv_delete_title;
    public static final int tv_dialog_title;
    public static final int tv_female;
    public static final int tv_gender_label;
    public static final int tv_gender_value;
    public static final int tv_male;
    public static final int tv_name_label;
    public static final int tv_name_value;
    public static final int tv_privacy;
    public static final int tv_register;
    public static final int tv_secret;
    public static final int tv_terms;
    public static final int tv_toolbar_title;
    /**
     * unchecked is 2131428127, so the nine values after tv_toolbar_title's 2131428118 belong to no
     * field here.
     */
    public static final int unchecked = 2131428127;
    public static final int uniform = 2131428128;
    public static final int unlabeled = 2131428129;
    public static final int up = 2131428130;
    public static final int view_offset_helper = 2131428133;
    public static final int view_tree_lifecycle_owner = 2131428134;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131428135;
    public static final int view_tree_saved_state_registry_owner = 2131428136;
    public static final int view_tree_view_model_store_owner = 2131428137;
    public static final int visible = 2131428139;
    public static final int visible_removing_fragment_view_tag = 2131428140;
    /**
     * watchFaceImg is assigned 2131428143, after visible_removing_fragment_view_tag (2131428140)
     * and before the wearable_support run.
     */
    public static final int watchFaceImg;
    /**
     * The wearable_support_ names are inline constants filling 2131428146 to 2131428167 without a
     * gap, 22 values. nav_drawer_icon_0 to _6 happen to come out in numeric order because each
     * suffix is a single digit.
     */
    public static final int wearable_support_action_drawer_expand_icon = 2131428146;
    public static final int wearable_support_action_drawer_item_icon = 2131428147;
    public static final int wearable_support_action_drawer_item_text = 2131428148;
    public static final int wearable_support_action_drawer_peek_action_icon = 2131428149;
    public static final int wearable_support_action_drawer_title = 2131428150;
    public static final int wearable_support_confirmation_overlay_image = 2131428151;
    public static final int wearable_support_confirmation_overlay_message = 2131428152;
    public static final int wearable_support_drawer_view_peek_container = 2131428153;
    public static final int wearable_support_drawer_view_peek_icon = 2131428154;
    public static final int wearable_support_nav_drawer_icon_0 = 2131428155;
    public static final int wearable_support_nav_drawer_icon_1 = 2131428156;
    public static final int wearable_support_nav_drawer_icon_2 = 2131428157;
    public static final int wearable_support_nav_drawer_icon_3 = 2131428158;
    public static final int wearable_support_nav_drawer_icon_4 = 2131428159;
    public static final int wearable_support_nav_drawer_icon_5 = 2131428160;
    public static final int wearable_support_nav_drawer_icon_6 = 2131428161;
    public static final int wearable_support_nav_drawer_text = 2131428162;
    public static final int wearable_support_navigation_drawer_item_icon = 2131428163;
    public static final int wearable_support_navigation_drawer_item_text = 2131428164;
    public static final int wearable_support_navigation_drawer_page_indicator = 2131428165;
    public static final int wearable_support_navigation_drawer_view_pager = 2131428166;
    public static final int wearable_support_overlay_confirmation = 2131428167;
    /**
     * wfListRv gets 2131428168, directly after wearable_support_overlay_confirmation's 2131428167,
     * because "wf" sorts after "we".
     */
    public static final int wfListRv;
    public static final int wide = 2131428169;
    public static final int width = 2131428170;
    public static final int withinBounds = 2131428172;
    public static final int wrap = 2131428173;
    public static final int wrap_content = 2131428174;
    /**
     * This is the last and largest value, so the table spans 2131427329 to 2131428176, a range of
     * 847 numbers with fewer fields than that.
     */
    public static final int zero_corner_chip = 2131428176;

    static {
        // This block runs once, when the class is first initialized, and gives each blank final
        // its only value. Java rejects the class if any blank final is left unassigned or is
        // assigned twice. The assignments follow the declaration order above, so a new blank final
        // belongs at the matching position here as well.
        LoginPrivacyLayout = 2131427336;
        accountClear = 2131427381;
        accountEdit = 2131427382;
        accountLayout = 2131427384;
        accountMainContent = 2131427385;
        accountTips = 2131427386;
        action = 2131427388;
        action_captchaFragment_to_infoFragment = 2131427397;
        action_captchaFragment_to_loginCnFragment = 2131427398;
        action_captchaFragment_to_loginFragment = 2131427399;
        action_captchaFragment_to_resultFragment = 2131427400;
        action_captchaFragment_to_setPasswordFragment = 2131427401;
        action_exchange_watch_face = 2131427405;
        action_inputAccountFragment_to_captchaFragment = 2131427411;
        action_loginCnFragment_to_captchaFragment = 2131427412;
        action_loginCnFragment_to_forget_pwd = 2131427413;
        action_loginCnFragment_to_infoFragment = 2131427414;
        action_loginCnFragment_to_inputAccountFragment = 2131427415;
        action_loginFragment_to_forget_pwd = 2131427416;
        action_loginFragment_to_infoFragment = 2131427417;
        action_loginFragment_to_signup = 2131427419;
        action_oldAccountFragment_to_oldCaptchaFragment = 2131427427;
        action_oldCaptchaFragment_to_inputAccountFragment = 2131427428;
        action_permission_tip = 2131427429;
        action_setPasswordFragment_to_infoFragment = 2131427430;
        action_setPasswordFragment_to_loginCnFragment = 2131427431;
        action_setPasswordFragment_to_loginFragment = 2131427432;
        action_setPasswordFragment_to_resultFragment = 2131427433;
        agree = 2131427444;
        btn_completed = 2131427476;
        captchaEdit = 2131427493;
        captchaTips = 2131427495;
        captchaTitle = 2131427496;
        close = 2131427515;
        confirmBtn = 2131427521;
        contactCustomerService = 2131427523;
        container = 2131427524;
        contentLayout = 2131427526;
        contentRoot = 2131427528;
        day_mode_layout = 2131427541;
        day_mode_radio = 2131427542;
        detail = 2131427557;
        disagree = 2131427567;
        edit_content = 2131427582;
        edit_nick_name = 2131427583;
        female_rb = 2131427597;
        flowLayout = 2131427609;
        forgetPwd = 2131427611;
        // The block's values jump from inputAccountFragment (2131427650) to isSelect (2131427654)
        // because the numbers between them go to the inline fields inverted, invisible and inward,
        // declared above.
        inputAccountFragment = 2131427650;
        isSelect = 2131427654;
        iv_pay_result = 2131427662;
        iv_toolbar_left = 2131427665;
        iv_user_avatar = 2131427667;
        lastPhoneNumber = 2131427676;
        lastUsed = 2131427677;
        layout_action = 2131427679;
        ll_error = 2131427692;
        ll_gender = 2131427695;
        ll_name = 2131427704;
        loginBtn = 2131427724;
        loginCnFragment = 2131427725;
        loginFragment = 2131427726;
        loginGroup = 2131427727;
        loginPrivacy = 2131427728;
        loginPrivacyCheckbox = 2131427729;
        loginPrivacyText = 2131427730;
        loginTitle = 2131427731;
        login_btn = 2131427732;
        login_group = 2131427733;
        login_privacy = 2131427734;
        male_rb = 2131427738;
        nickNameClear = 2131427818;
        nickNameEdit = 2131427819;
        night_mode_layout = 2131427820;
        night_mode_radio = 2131427821;
        oldAccountFragment = 2131427834;
        pickWatchFaceStyleFragment = 2131427857;
        profileFragment = 2131427861;
        progressBar = 2131427862;
        pwdEdit = 2131427867;
        pwdLayout = 2131427869;
        pwdSwitch = 2131427870;
        resultTitle = 2131427882;
        rl_avatar = 2131427889;
        secret_rb = 2131427923;
        setPasswordFragment = 2131427927;
        signTips = 2131427935;
        skip_btn = 2131427939;
        styleListRv = 2131427968;
        subtitle = 2131427974;
        suggestionEdit = 2131427975;
        suggestionTitle = 2131427976;
        system_mode_layout = 2131427978;
        system_mode_radio = 2131427979;
        tagArrow = 2131427981;
        tagTitle = 2131427982;
        textUnderButton = 2131428007;
        third_party = 2131428019;
        third_party_title = 2131428020;
        timer_button_sign = 2131428023;
        title = 2131428024;
        toolbar = 2131428031;
        // Eighteen tv_ fields are assigned from here on, spanning 2131428047 to 2131428118. The
        // other numbers in that span belong to no field, since the nearest inline neighbours,
        // tvRotateImage (2131428045) and unchecked (2131428127), lie outside it.
        tv_cancel = 2131428047;
        tv_close = 2131428049;
        tv_confirm = 2131428052;
        tv_delete = 2131428055;
        tv_delete_content = 2131428056;
        tv_delete_title = 2131428057;
        tv_dialog_title = 2131428063;
        tv_female = 2131428066;
        tv_gender_label = 2131428067;
        tv_gender_value = 2131428068;
        tv_male = 2131428082;
        tv_name_label = 2131428085;
        tv_name_value = 2131428086;
        tv_privacy = 2131428098;
        tv_register = 2131428101;
        tv_secret = 2131428103;
        tv_terms = 2131428110;
        tv_toolbar_title = 2131428118;
        watchFaceImg = 2131428143;
        // This is the last assignment. Once the block finishes, every field holds its final value
        // and none can be reassigned.
        wfListRv = 2131428168;
    }
}
