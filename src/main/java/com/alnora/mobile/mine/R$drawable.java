/*
 * Maps drawable resource names to the int ids that Android drawable lookups take, as compile-time
 * constants in a class that holds no state and needs no call order. Callers read a field and pass
 * it to calls such as ContextCompat.getDrawable or ImageView.setImageResource, or use it as a
 * switch case label. All 518 values share the high half 0x7F08, so only the low 16 bits, the entry
 * index, differ between fields. The values rise strictly down the file in the same ASCII order as
 * the names, but the steps between neighbours vary from one to 132.
 */
package com.alnora.mobile.mine;

/**
 * The class is final and holds only static constants, so it cannot be extended and code reads its
 * fields without an instance. Each value is a constant expression, so javac copies the literal
 * number into every class that reads it. A class compiled against an earlier number keeps that
 * number until it is itself recompiled, and editing a value here without rebuilding every reader
 * leaves readers and resources out of step.
 */
public final class R$drawable {
    /**
     * Worked split of the id format. 0x7F080000 is 127 × 16,777,216 + 8 × 65,536 = 2,131,230,720,
     * and 2,131,230,770 − 2,131,230,720 = 50 = 0x32, so this id is 0x7F080032. The top byte 0x7F
     * is the app's own package, the next byte 0x08 is the resource type that every field here
     * shares, and the low 16 bits give entry index 50, the smallest in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static final int abc_action_bar_item_background_material = 2131230771;
    public static final int abc_btn_borderless_material = 2131230772;
    public static final int abc_btn_check_material = 2131230773;
    public static final int abc_btn_check_material_anim = 2131230774;
    /**
     * The _000 and _015 names here, and the same pattern among the radio names below, sit on
     * adjacent ids (2131230775 and 2131230776). The suffix belongs only to the name, and nothing
     * in this class ties the two fields together beyond their order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_colored_material = 2131230777;
    public static final int abc_btn_default_mtrl_shape = 2131230778;
    public static final int abc_btn_radio_material = 2131230779;
    public static final int abc_btn_radio_material_anim = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    /**
     * These two switch fields also take neighbouring ids, 2131230783 and 2131230784. Their digit
     * suffixes are part of the identifiers as they stand and carry no numeric meaning that the
     * code reads.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static final int abc_cab_background_internal_bg = 2131230785;
    public static final int abc_cab_background_top_material = 2131230786;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static final int abc_control_background_material = 2131230788;
    public static final int abc_dialog_material_background = 2131230789;
    public static final int abc_edit_text_material = 2131230790;
    public static final int abc_ic_ab_back_material = 2131230791;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static final int abc_ic_clear_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static final int abc_ic_go_search_api_material = 2131230795;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static final int abc_ic_menu_overflow_material = 2131230798;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static final int abc_ic_search_api_material = 2131230802;
    public static final int abc_ic_voice_search_api_material = 2131230803;
    public static final int abc_item_background_holo_dark = 2131230804;
    public static final int abc_item_background_holo_light = 2131230805;
    public static final int abc_list_divider_material = 2131230806;
    public static final int abc_list_divider_mtrl_alpha = 2131230807;
    public static final int abc_list_focused_holo = 2131230808;
    public static final int abc_list_longpressed_holo = 2131230809;
    public static final int abc_list_pressed_holo_dark = 2131230810;
    public static final int abc_list_pressed_holo_light = 2131230811;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static final int abc_list_selector_background_transition_holo_light = 2131230813;
    public static final int abc_list_selector_disabled_holo_dark = 2131230814;
    public static final int abc_list_selector_disabled_holo_light = 2131230815;
    public static final int abc_list_selector_holo_dark = 2131230816;
    public static final int abc_list_selector_holo_light = 2131230817;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static final int abc_popup_background_mtrl_mult = 2131230819;
    public static final int abc_ratingbar_indicator_material = 2131230820;
    public static final int abc_ratingbar_material = 2131230821;
    public static final int abc_ratingbar_small_material = 2131230822;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static final int abc_seekbar_thumb_material = 2131230828;
    public static final int abc_seekbar_tick_mark_material = 2131230829;
    public static final int abc_seekbar_track_material = 2131230830;
    public static final int abc_spinner_mtrl_am_alpha = 2131230831;
    public static final int abc_spinner_textfield_background_material = 2131230832;
    public static final int abc_star_black_48dp = 2131230833;
    public static final int abc_star_half_black_48dp = 2131230834;
    public static final int abc_switch_thumb_material = 2131230835;
    public static final int abc_switch_track_mtrl_alpha = 2131230836;
    public static final int abc_tab_indicator_material = 2131230837;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static final int abc_text_cursor_material = 2131230839;
    public static final int abc_text_select_handle_left_mtrl = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl = 2131230841;
    public static final int abc_text_select_handle_right_mtrl = 2131230842;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_material = 2131230847;
    /**
     * This field closes a run of 79 fields that starts at the top of the class and climbs by
     * exactly one per field, from 2131230770 to 2131230848. Inside this run, and only here, the
     * next field's id equals the previous id plus one.
     */
    public static final int abc_vector_test = 2131230848;
    /**
     * This id is 0x7F080081, because 2131230849 − 2131230720 = 129 = 0x81. It is the last value
     * before the first break in the one-per-field pattern.
     */
    public static final int activity_third_top_bg = 2131230849;
    /**
     * The step from 2131230849 to 2131230851 is two, and 2131230850 belongs to no field in this
     * class. Arithmetic such as id + 1 therefore does not reliably land on the next drawable
     * listed here, and any table that needs neighbours must list them by name.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230851;
    public static final int admob_close_button_white_circle_black_cross = 2131230852;
    public static final int admob_close_button_white_cross = 2131230853;
    /**
     * Resources.getDrawable throws Resources.NotFoundException for an int that names no drawable.
     * Passing one of these fields, rather than a hand-typed number, keeps such lookups matched to
     * a real entry.
     */
    public static final int anim_loading_view = 2131230854;
    public static final int app_logo = 2131230855;
    public static final int avd_hide_password = 2131230856;
    public static final int avd_show_password = 2131230857;
    /**
     * Between avd_show_password at 2131230857 and this field at 2131230871, thirteen values
     * (2131230858 to 2131230870) are held by no field of this class. Code that maps ids to
     * positions must store each id explicitly and never derive one from another.
     */
    public static final int bottom_underline = 2131230871;
    public static final int bottom_underline_transparent = 2131230872;
    public static final int btn_checkbox_checked_mtrl = 2131230873;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230874;
    public static final int btn_checkbox_unchecked_mtrl = 2131230875;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230876;
    public static final int btn_radio_off_mtrl = 2131230877;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230878;
    public static final int btn_radio_on_mtrl = 2131230879;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230880;
    public static final int button_filter_condition_flow = 2131230881;
    /**
     * The jump here is 82: button_filter_condition_flow is 2131230881 and check_box_agree is
     * 2131230963, which leaves 81 values between them unused in this class. A little further on,
     * check_box_collect at 2131230964 and check_box_password at 2131230966 skip one more value.
     */
    public static final int check_box_agree = 2131230963;
    public static final int check_box_collect = 2131230964;
    public static final int check_box_password = 2131230966;
    public static final int checkbox_normal_select = 2131230970;
    public static final int checkbox_select = 2131230971;
    public static final int checkbox_un_select = 2131230972;
    /**
     * This starts a block of 19 fields, running 2131230973 to 2131230991 with no gap. Together
     * with checkbox_un_select just above and common_bg_skip_time just below, it extends an
     * unbroken run from 2131230970 to 2131230992.
     */
    public static final int com_facebook_auth_dialog_background = 2131230973;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230974;
    public static final int com_facebook_auth_dialog_header_background = 2131230975;
    public static final int com_facebook_button_background = 2131230976;
    public static final int com_facebook_button_icon = 2131230977;
    public static final int com_facebook_button_like_background = 2131230978;
    public static final int com_facebook_button_like_icon_selected = 2131230979;
    public static final int com_facebook_close = 2131230980;
    public static final int com_facebook_favicon_blue = 2131230981;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230982;
    public static final int com_facebook_profile_picture_blank_square = 2131230983;
    public static final int com_facebook_tooltip_black_background = 2131230984;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230985;
    public static final int com_facebook_tooltip_black_topnub = 2131230986;
    public static final int com_facebook_tooltip_black_xout = 2131230987;
    public static final int com_facebook_tooltip_blue_background = 2131230988;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230989;
    public static final int com_facebook_tooltip_blue_topnub = 2131230990;
    public static final int com_facebook_tooltip_blue_xout = 2131230991;
    /**
     * 2131230992 − 2131230720 = 272 = 0x110, so this id is 0x7F080110 and its index already needs
     * nine bits. The 16-bit index leaves room for 65,536 entries in this type, far above the
     * largest index here, 1391.
     */
    public static final int common_bg_skip_time = 2131230992;
    public static final int common_button_cancel_oval = 2131230993;
    public static final int common_button_theme_oval = 2131230994;
    public static final int common_check_box_season = 2131230995;
    public static final int common_dialog_get_verify_oval_stroke_bg = 2131230996;
    public static final int common_dialog_oval_edit_bg = 2131230997;
    public static final int common_full_open_on_phone = 2131230998;
    /**
     * The 18 common_google_signin_btn_ fields run from 2131230999 to 2131231016 without a gap, in
     * the ASCII order of their suffixes. That is why _dark_focused precedes _dark_normal, and
     * _dark_normal precedes _dark_normal_background.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230999;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231000;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231001;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231002;
    public static final int common_google_signin_btn_icon_disabled = 2131231003;
    public static final int common_google_signin_btn_icon_light = 2131231004;
    public static final int common_google_signin_btn_icon_light_focused = 2131231005;
    public static final int common_google_signin_btn_icon_light_normal = 2131231006;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231007;
    public static final int common_google_signin_btn_text_dark = 2131231008;
    public static final int common_google_signin_btn_text_dark_focused = 2131231009;
    public static final int common_google_signin_btn_text_dark_normal = 2131231010;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231011;
    public static final int common_google_signin_btn_text_disabled = 2131231012;
    public static final int common_google_signin_btn_text_light = 2131231013;
    public static final int common_google_signin_btn_text_light_focused = 2131231014;
    public static final int common_google_signin_btn_text_light_normal = 2131231015;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231016;
    /**
     * From common_post_time_bg to common_tablet_radio_select, 54 fields hold 54 consecutive ids,
     * 2131231017 to 2131231070. The digits inside these common_sp_ names are part of each
     * identifier as written and play no part in the ids.
     */
    public static final int common_post_time_bg = 2131231017;
    public static final int common_recommend_title_icon = 2131231018;
    public static final int common_search_delete = 2131231019;
    public static final int common_sl_item_select_flag = 2131231020;
    /**
     * Name order decides id order inside this block. For example, common_sp_comment_bg2_r5
     * (2131231022) comes before common_sp_comment_bg_r5 (2131231023) because the digit '2' sorts
     * below the underscore in ASCII.
     */
    public static final int common_sp_activity_r20 = 2131231021;
    public static final int common_sp_comment_bg2_r5 = 2131231022;
    public static final int common_sp_comment_bg_r5 = 2131231023;
    public static final int common_sp_comment_comment_bg = 2131231024;
    public static final int common_sp_comment_rect_edittext_bg = 2131231025;
    public static final int common_sp_dialog_default_cancel_bg = 2131231026;
    public static final int common_sp_dialog_default_foot_bg = 2131231027;
    public static final int common_sp_dialog_default_head_bg = 2131231028;
    public static final int common_sp_episode_select_cover = 2131231029;
    public static final int common_sp_flow_secondary_r20 = 2131231030;
    public static final int common_sp_flow_theme_r20 = 2131231031;
    public static final int common_sp_gree_r50 = 2131231032;
    public static final int common_sp_main_bg_alpha_r6 = 2131231033;
    public static final int common_sp_oval_red = 2131231034;
    public static final int common_sp_oval_theme = 2131231035;
    public static final int common_sp_oval_theme_r4 = 2131231036;
    public static final int common_sp_rect_333333_r15 = 2131231037;
    public static final int common_sp_rect_black_transparent_bg_r4 = 2131231038;
    public static final int common_sp_rect_live_event_coming = 2131231039;
    public static final int common_sp_rect_live_event_end = 2131231040;
    public static final int common_sp_rect_live_event_live = 2131231041;
    public static final int common_sp_rect_main_bg_r12 = 2131231042;
    public static final int common_sp_rect_main_bg_r16 = 2131231043;
    public static final int common_sp_rect_main_bg_r4 = 2131231044;
    public static final int common_sp_rect_main_bg_r50 = 2131231045;
    public static final int common_sp_rect_main_bg_r8 = 2131231046;
    public static final int common_sp_rect_purchase_history_bg_r4 = 2131231047;
    public static final int common_sp_rect_secondary_bg_r15 = 2131231048;
    public static final int common_sp_rect_secondary_bg_r4 = 2131231049;
    public static final int common_sp_rect_secondary_bg_r5 = 2131231050;
    public static final int common_sp_rect_white_transparent_bg_r15 = 2131231051;
    public static final int common_sp_rect_white_transparent_bg_r4 = 2131231052;
    public static final int common_sp_secondary_r6 = 2131231053;
    public static final int common_sp_skin_main_color_tlr8_trr8 = 2131231054;
    public static final int common_sp_skin_userinfo_card_bg_r8 = 2131231055;
    public static final int common_sp_space_line_top = 2131231056;
    public static final int common_sp_stoke1_theme_r3 = 2131231057;
    public static final int common_sp_stoker1_r12 = 2131231058;
    public static final int common_sp_stoker1_r16 = 2131231059;
    public static final int common_sp_stroke1_r50 = 2131231060;
    public static final int common_sp_theme_r12 = 2131231061;
    public static final int common_sp_theme_r16 = 2131231062;
    public static final int common_sp_theme_r20 = 2131231063;
    public static final int common_sp_theme_r25 = 2131231064;
    public static final int common_sp_theme_r50 = 2131231065;
    public static final int common_sp_theme_r6 = 2131231066;
    public static final int common_sp_theme_r8 = 2131231067;
    public static final int common_sp_theme_stroke2_r4_padd3 = 2131231068;
    public static final int common_sp_transparent_stroke1_theme_corner20 = 2131231069;
    public static final int common_tablet_radio_select = 2131231070;
    /**
     * After common_tablet_radio_select at 2131231070, three values go unused here before this
     * field at 2131231074. cursor_color_theme at 2131231075 is then followed by delete_icon at
     * 2131231079, which skips three more.
     */
    public static final int coupon_item_tag = 2131231074;
    public static final int cursor_color_theme = 2131231075;
    public static final int delete_icon = 2131231079;
    public static final int design_fab_background = 2131231080;
    public static final int design_ic_visibility = 2131231081;
    public static final int design_ic_visibility_off = 2131231082;
    public static final int design_password_eye = 2131231083;
    public static final int design_snackbar_background = 2131231084;
    /**
     * In this stretch the steps between neighbouring fields are 3, 6, 1, 15, 12 and 2, from
     * design_snackbar_background at 2131231084 to edit_text_underline at 2131231123. This shows
     * how uneven the spacing is even where names are close in order.
     */
    public static final int dialog_common_black_bg = 2131231087;
    public static final int dialog_download_icon_select = 2131231093;
    public static final int dialog_download_icon_select_theme = 2131231094;
    public static final int download_dialog_close = 2131231109;
    public static final int edit_text_cursor = 2131231121;
    public static final int edit_text_underline = 2131231123;
    /**
     * edit_text_underline at 2131231123 and get_parise_item_gray_bg at 2131231215 differ by 92.
     * That leaves 91 values between them that no field in this class holds.
     */
    public static final int get_parise_item_gray_bg = 2131231215;
    public static final int googleg_disabled_color_18 = 2131231217;
    public static final int googleg_standard_color_18 = 2131231218;
    public static final int graphic_comment_all_comments_small = 2131231220;
    /**
     * 2131231226 − 2131230720 = 506 = 0x1FA, so home_logo is 0x7F0801FA. It keeps the same 0x7F08
     * high half as every other field here.
     */
    public static final int home_logo = 2131231226;
    public static final int ic_agree_select = 2131231228;
    public static final int ic_agree_unselect = 2131231229;
    public static final int ic_apple = 2131231230;
    public static final int ic_area_icon = 2131231231;
    public static final int ic_arrow = 2131231232;
    public static final int ic_arrow_back_black_24 = 2131231233;
    /**
     * The step from ic_arrow_back_black_24 at 2131231233 to ic_call_answer at 2131231241 is eight.
     * The six ic_call_ fields that follow hold 2131231241 to 2131231246 consecutively.
     */
    public static final int ic_call_answer = 2131231241;
    public static final int ic_call_answer_low = 2131231242;
    public static final int ic_call_answer_video = 2131231243;
    public static final int ic_call_answer_video_low = 2131231244;
    public static final int ic_call_decline = 2131231245;
    public static final int ic_call_decline_low = 2131231246;
    public static final int ic_clear_black_24 = 2131231250;
    public static final int ic_clock_black_24dp = 2131231251;
    public static final int ic_close = 2131231252;
    /**
     * ic_collect_default and ic_collect_selected take adjacent ids, 2131231253 and 2131231254.
     * Code that toggles between them should still name both fields rather than add one to the
     * other, because the next value after them, 2131231255, belongs to no field here.
     */
    public static final int ic_collect_default = 2131231253;
    public static final int ic_collect_selected = 2131231254;
    public static final int ic_common_dialog_close = 2131231256;
    public static final int ic_delete = 2131231257;
    public static final int ic_delete_device = 2131231258;
    public static final int ic_device_laptop = 2131231259;
    public static final int ic_device_phone = 2131231260;
    public static final int ic_device_tablet = 2131231261;
    public static final int ic_device_tv = 2131231262;
    public static final int ic_dialog_close = 2131231263;
    public static final int ic_edit = 2131231271;
    public static final int ic_facebook = 2131231272;
    public static final int ic_fast_forward_15 = 2131231273;
    public static final int ic_follow_plus = 2131231274;
    public static final int ic_google = 2131231275;
    /**
     * ic_google at 2131231275 and ic_hit_count at 2131231308 are 33 apart, with 32 unused values
     * between them.
     */
    public static final int ic_hit_count = 2131231308;
    public static final int ic_keyboard_black_24dp = 2131231309;
    public static final int ic_little_comment = 2131231313;
    public static final int ic_load_more = 2131231323;
    public static final int ic_login_check_bg = 2131231324;
    public static final int ic_login_checked = 2131231325;
    public static final int ic_login_uncheck = 2131231326;
    /**
     * The three ic_m3_chip_ fields hold 2131231327 to 2131231329. ic_more then follows at
     * 2131231336, a step of seven.
     */
    public static final int ic_m3_chip_check = 2131231327;
    public static final int ic_m3_chip_checked_circle = 2131231328;
    public static final int ic_m3_chip_close = 2131231329;
    public static final int ic_more = 2131231336;
    /**
     * From ic_more at 2131231336 to this field at 2131231468 the step is 132, the largest between
     * any two neighbouring fields in this class. This id is 0x7F0802EC, because 2131231468 −
     * 2131230720 = 748 = 0x2EC.
     */
    public static final int ic_mtrl_checked_circle = 2131231468;
    public static final int ic_mtrl_chip_checked_black = 2131231469;
    public static final int ic_mtrl_chip_checked_circle = 2131231470;
    public static final int ic_mtrl_chip_close_circle = 2131231471;
    public static final int ic_multi_profile_enter = 2131231472;
    public static final int ic_multiple_profile = 2131231473;
    public static final int ic_nav_back = 2131231479;
    public static final int ic_nav_back_reverse = 2131231480;
    public static final int ic_network_fail = 2131231482;
    public static final int ic_network_pass = 2131231483;
    public static final int ic_news_person_center_collect = 2131231485;
    public static final int ic_news_person_center_comment = 2131231486;
    public static final int ic_news_person_center_follower = 2131231487;
    public static final int ic_news_person_center_history = 2131231488;
    public static final int ic_notify_normal = 2131231490;
    public static final int ic_notify_select = 2131231491;
    /**
     * The two ic_npvr_recording fields take 2131231494 and 2131231495. The name with the _failed
     * suffix sorts after the shorter one, so it gets the higher id.
     */
    public static final int ic_npvr_recording = 2131231494;
    public static final int ic_npvr_recording_failed = 2131231495;
    public static final int ic_password_invisible = 2131231499;
    public static final int ic_password_visible = 2131231500;
    public static final int ic_pause_ad_close = 2131231501;
    public static final int ic_pay_fail = 2131231502;
    public static final int ic_pay_note = 2131231503;
    public static final int ic_pay_success = 2131231504;
    public static final int ic_person_center_avatar = 2131231505;
    public static final int ic_post_play_icon = 2131231517;
    /**
     * The eight ic_purchase_history_ fields hold 2131231520 to 2131231527 consecutively, with the
     * _invalid_ names before the _valid_ ones because 'i' sorts below 'v'.
     */
    public static final int ic_purchase_history_invalid_add = 2131231520;
    public static final int ic_purchase_history_invalid_base = 2131231521;
    public static final int ic_purchase_history_invalid_live = 2131231522;
    public static final int ic_purchase_history_invalid_vod = 2131231523;
    public static final int ic_purchase_history_valid_add = 2131231524;
    public static final int ic_purchase_history_valid_base = 2131231525;
    public static final int ic_purchase_history_valid_live = 2131231526;
    public static final int ic_purchase_history_valid_vod = 2131231527;
    public static final int ic_purchased = 2131231528;
    public static final int ic_radio_choose = 2131231529;
    public static final int ic_radio_un_choose = 2131231530;
    /**
     * The three ic_ratingbar_ fields hold 2131231532, 2131231533 and 2131231534. Their order
     * follows the names (half, one, zero), not any numeric star count.
     */
    public static final int ic_ratingbar_half_star = 2131231532;
    public static final int ic_ratingbar_one_star = 2131231533;
    public static final int ic_ratingbar_zero_star = 2131231534;
    public static final int ic_red_warning = 2131231536;
    public static final int ic_rewind_15 = 2131231537;
    public static final int ic_search_black_24 = 2131231539;
    public static final int ic_search_close = 2131231540;
    public static final int ic_subscription_history = 2131231546;
    public static final int ic_tablet_dialog_close = 2131231548;
    public static final int ic_time_left = 2131231549;
    public static final int ic_time_right = 2131231550;
    public static final int ic_toolbar_more = 2131231551;
    public static final int ic_verify_by_sms = 2131231555;
    public static final int ic_warning = 2131231566;
    public static final int ic_warning_small = 2131231567;
    public static final int ic_watch_history_time = 2131231568;
    /**
     * ic_zalsaro_logo at 2131231570 precedes icon_me_select at 2131231572 because the underscore
     * sorts below 'o'. That puts every ic_ name ahead of every icon_ name.
     */
    public static final int ic_zalsaro_logo = 2131231570;
    public static final int icon_me_select = 2131231572;
    public static final int icon_me_unselect = 2131231573;
    public static final int indeterminate_static = 2131231574;
    public static final int item_purchase_history_add_icon_selector = 2131231575;
    public static final int item_purchase_history_base_icon_selector = 2131231576;
    public static final int item_purchase_history_live_icon_selector = 2131231577;
    public static final int item_purchase_history_title_bg = 2131231578;
    public static final int item_purchase_history_vod_icon_selector = 2131231579;
    public static final int live_epg_fragment_comment_bg = 2131231588;
    public static final int live_gif = 2131231589;
    public static final int live_playing_icon = 2131231591;
    /**
     * The m3_, material_ and me_main_email fields form 22 consecutive ids, from 2131231597 to
     * 2131231618. Within them, names with the m3_ prefix come first because '3' sorts below 'a'.
     */
    public static final int m3_avd_hide_password = 2131231597;
    public static final int m3_avd_show_password = 2131231598;
    public static final int m3_bottom_sheet_drag_handle = 2131231599;
    public static final int m3_password_eye = 2131231600;
    public static final int m3_popupmenu_background_overlay = 2131231601;
    public static final int m3_radiobutton_ripple = 2131231602;
    public static final int m3_selection_control_ripple = 2131231603;
    public static final int m3_tabs_background = 2131231604;
    public static final int m3_tabs_line_indicator = 2131231605;
    public static final int m3_tabs_rounded_line_indicator = 2131231606;
    public static final int m3_tabs_transparent_background = 2131231607;
    public static final int material_cursor_drawable = 2131231608;
    public static final int material_ic_calendar_black_24dp = 2131231609;
    public static final int material_ic_clear_black_24dp = 2131231610;
    public static final int material_ic_edit_black_24dp = 2131231611;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231612;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231613;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231614;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231615;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231616;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231617;
    public static final int me_main_email = 2131231618;
    public static final int mgr_search_video_item_play = 2131231647;
    /**
     * mgr_search_video_item_play at 2131231647 and this field at 2131231698 are 51 apart. From
     * here, 42 fields through news_login_wechat_icon hold 2131231698 to 2131231739 without a gap.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231698;
    public static final int mtrl_checkbox_button = 2131231699;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231700;
    public static final int mtrl_checkbox_button_icon = 2131231701;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231702;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231703;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231704;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231705;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231706;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231707;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231708;
    public static final int mtrl_dialog_background = 2131231709;
    public static final int mtrl_dropdown_arrow = 2131231710;
    public static final int mtrl_ic_arrow_drop_down = 2131231711;
    public static final int mtrl_ic_arrow_drop_up = 2131231712;
    public static final int mtrl_ic_cancel = 2131231713;
    public static final int mtrl_ic_check_mark = 2131231714;
    public static final int mtrl_ic_checkbox_checked = 2131231715;
    public static final int mtrl_ic_checkbox_unchecked = 2131231716;
    public static final int mtrl_ic_error = 2131231717;
    public static final int mtrl_ic_indeterminate = 2131231718;
    public static final int mtrl_navigation_bar_item_background = 2131231719;
    public static final int mtrl_popupmenu_background = 2131231720;
    public static final int mtrl_popupmenu_background_overlay = 2131231721;
    /**
     * The ten mtrl_switch_thumb fields run 2131231722 to 2131231731. Each state-pair name gets its
     * own id, so code that picks a thumb drawable by state must choose the exact field: the ids
     * encode nothing about state.
     */
    public static final int mtrl_switch_thumb = 2131231722;
    public static final int mtrl_switch_thumb_checked = 2131231723;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231724;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231725;
    public static final int mtrl_switch_thumb_pressed = 2131231726;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231727;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231728;
    public static final int mtrl_switch_thumb_unchecked = 2131231729;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231730;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231731;
    public static final int mtrl_switch_track = 2131231732;
    public static final int mtrl_switch_track_decoration = 2131231733;
    public static final int mtrl_tabs_default_indicator = 2131231734;
    public static final int multi_profile_enter_bg = 2131231735;
    public static final int navigation_empty_icon = 2131231736;
    public static final int news_login_qq_icon = 2131231737;
    public static final int news_login_sina_icon = 2131231738;
    public static final int news_login_wechat_icon = 2131231739;
    /**
     * no_data sits at 2131231741, two above news_login_wechat_icon. It starts 18 consecutive ids
     * that run to offline_dialog_default_icon_42dp at 2131231758.
     */
    public static final int no_data = 2131231741;
    public static final int notification_action_background = 2131231742;
    public static final int notification_bg = 2131231743;
    public static final int notification_bg_low = 2131231744;
    public static final int notification_bg_low_normal = 2131231745;
    public static final int notification_bg_low_pressed = 2131231746;
    public static final int notification_bg_normal = 2131231747;
    public static final int notification_bg_normal_pressed = 2131231748;
    public static final int notification_icon = 2131231749;
    public static final int notification_icon_background = 2131231750;
    public static final int notification_new_tips = 2131231751;
    public static final int notification_oversize_large_icon_bg = 2131231752;
    public static final int notification_template_icon_bg = 2131231753;
    public static final int notification_template_icon_low_bg = 2131231754;
    public static final int notification_tile_bg = 2131231755;
    public static final int notify_panel_notification_icon_bg = 2131231756;
    public static final int offline_dialog_background = 2131231757;
    public static final int offline_dialog_default_icon_42dp = 2131231758;
    public static final int pause_ad_close = 2131231767;
    public static final int pay_alipay = 2131231768;
    public static final int pay_paypal = 2131231769;
    public static final int person_center_more = 2131231772;
    public static final int person_scan = 2131231774;
    public static final int personal_capture_btn_solid = 2131231775;
    public static final int personal_capture_btn_stroke = 2131231776;
    public static final int personal_capture_login_icon = 2131231777;
    public static final int pin_code_bottom = 2131231778;
    public static final int pin_code_bottom_select = 2131231779;
    /**
     * The six placeholder_ fields hold 2131231780 to 2131231785 consecutively. The digits and the
     * x in their names are part of the identifiers only, and the ids carry no size information.
     */
    public static final int placeholder_1280x200 = 2131231780;
    public static final int placeholder_1372x560 = 2131231781;
    public static final int placeholder_432x432 = 2131231782;
    public static final int placeholder_448x448 = 2131231783;
    public static final int placeholder_banner_1500x840 = 2131231784;
    public static final int placeholder_banner_948x1332 = 2131231785;
    public static final int play_history_progress = 2131231793;
    public static final int pw_close_eye_icon = 2131231817;
    public static final int pw_open_eye_icon = 2131231818;
    public static final int radio_check = 2131231864;
    public static final int radio_select = 2131231865;
    public static final int radius_button_bg = 2131231867;
    public static final int ratingbar_half_star = 2131231868;
    /**
     * The fourteen refresh_anim_ fields hold 2131231871 to 2131231884, which is indices 0x47F to
     * 0x48C. Because Java has no way to build a field name from a counter, frame sequences over
     * them must list each field or look names up at run time. Any such list must also hold its own
     * count of fourteen.
     */
    public static final int refresh_anim_00 = 2131231871;
    public static final int refresh_anim_01 = 2131231872;
    public static final int refresh_anim_02 = 2131231873;
    public static final int refresh_anim_03 = 2131231874;
    public static final int refresh_anim_04 = 2131231875;
    public static final int refresh_anim_05 = 2131231876;
    public static final int refresh_anim_06 = 2131231877;
    public static final int refresh_anim_07 = 2131231878;
    public static final int refresh_anim_08 = 2131231879;
    public static final int refresh_anim_09 = 2131231880;
    public static final int refresh_anim_10 = 2131231881;
    public static final int refresh_anim_11 = 2131231882;
    public static final int refresh_anim_12 = 2131231883;
    public static final int refresh_anim_13 = 2131231884;
    public static final int register_shape_layout = 2131231885;
    public static final int register_shape_radio_left = 2131231886;
    public static final int register_shape_radio_right = 2131231887;
    /**
     * The 22 reward and rewards_ fields hold 2131231889 to 2131231910 with no gap. reward_10 sorts
     * first because the digit '1' is below 'b' in ASCII, and the rewards_ names follow every
     * reward_ name.
     */
    public static final int reward_10 = 2131231889;
    public static final int reward_bg1 = 2131231890;
    public static final int reward_bg2 = 2131231891;
    public static final int reward_bg3 = 2131231892;
    public static final int reward_bg4 = 2131231893;
    public static final int reward_detail_comment_send = 2131231894;
    public static final int reward_icon1 = 2131231895;
    public static final int reward_icon2 = 2131231896;
    public static final int reward_icon3 = 2131231897;
    public static final int reward_icon4 = 2131231898;
    public static final int reward_more = 2131231899;
    public static final int reward_pass = 2131231900;
    public static final int reward_select_button_bg = 2131231901;
    public static final int reward_select_point = 2131231902;
    public static final int reward_star = 2131231903;
    public static final int reward_star_bg = 2131231904;
    public static final int reward_todo_list_bg = 2131231905;
    public static final int reward_un_select_button_bg = 2131231906;
    public static final int rewards_check_in_close = 2131231907;
    public static final int rewards_check_in_success = 2131231908;
    public static final int rewards_record_null = 2131231909;
    public static final int right_underline = 2131231910;
    /**
     * right_underline at 2131231910 and select_point at 2131231925 are 15 apart. select_point is
     * then followed by selector_pickerview_btn at 2131231927, because the underscore sorts below
     * 'o'.
     */
    public static final int select_point = 2131231925;
    public static final int selector_pickerview_btn = 2131231927;
    public static final int setting = 2131231930;
    public static final int skin_bottom_dialog_note_bg = 2131231945;
    public static final int skin_bottom_dialog_oval_bg = 2131231946;
    public static final int skin_parent_lock_dialog_oval_bg = 2131231949;
    public static final int sl_contact_us_service_score = 2131231951;
    /**
     * The sp_ names that begin with digits sort first and take 2131231954 and 2131231955. The
     * letter-led sp_ names follow in sequence up to 2131231960.
     */
    public static final int sp_232323_r4 = 2131231954;
    public static final int sp_33757575_r16 = 2131231955;
    public static final int sp_contact_receive_msg_bg = 2131231956;
    public static final int sp_contact_score_bg = 2131231957;
    public static final int sp_contact_send_msg_bg = 2131231958;
    public static final int sp_home_page_edit_bg_stroke1_r15 = 2131231959;
    public static final int sp_main_bg_r8 = 2131231960;
    /**
     * splash_bg at 2131231962 comes after sp_main_bg_r8 at 2131231960 because the underscore sorts
     * below 'l'. The single value between them belongs to no field here.
     */
    public static final int splash_bg = 2131231962;
    public static final int svg_contact_us_service_score = 2131231964;
    public static final int svg_contact_us_service_score_sel = 2131231965;
    public static final int svg_custom_service = 2131231966;
    public static final int svg_person_scan = 2131231967;
    public static final int svg_user_avatar = 2131231968;
    public static final int switch_ios_thumb_off = 2131231969;
    public static final int switch_ios_thumb_on = 2131231970;
    public static final int switch_ios_thumb_selector = 2131231971;
    public static final int switch_ios_track_off = 2131231972;
    public static final int switch_ios_track_on = 2131231973;
    public static final int switch_ios_track_selector = 2131231974;
    public static final int tab_layout_indicator_long = 2131231975;
    public static final int tab_layout_indicator_normal = 2131231976;
    /**
     * tablet_app_logo at 2131231977 is followed by tablet_follow at 2131231989, a step of 12, and
     * then by tablet_news_graphic_little_comment_icon at 2131232041, a step of 52. The tablet_
     * names are therefore spread thinly over this part of the range.
     */
    public static final int tablet_app_logo = 2131231977;
    public static final int tablet_follow = 2131231989;
    public static final int tablet_news_graphic_little_comment_icon = 2131232041;
    public static final int tablet_phone_area_code_icon = 2131232042;
    public static final int tablet_purchase_history_icon = 2131232043;
    public static final int tablet_search_delete = 2131232045;
    /**
     * tablet_search_delete at 2131232045 and test_img at 2131232061 are 16 apart. The seven fields
     * from test_img to top_underline then hold 2131232061 to 2131232067 consecutively.
     */
    public static final int test_img = 2131232061;
    public static final int test_level_drawable = 2131232062;
    public static final int test_poster = 2131232063;
    public static final int toolbar_underline = 2131232064;
    public static final int tooltip_frame_dark = 2131232065;
    public static final int tooltip_frame_light = 2131232066;
    public static final int top_underline = 2131232067;
    public static final int trtcliveroom_start_live = 2131232069;
    public static final int un_select_point = 2131232071;
    public static final int userinfo_bg = 2131232072;
    /**
     * userinfo_bg at 2131232072 and warn_icon at 2131232109 are 37 apart, the last large step in
     * the class.
     */
    public static final int warn_icon = 2131232109;
    /**
     * This is the highest id here: 2131232111 − 2131230720 = 1391 = 0x56F, so the value is
     * 0x7F08056F. Indices 50 to 1391 span 1342 values, of which the 518 fields hold 518. Because
     * the top byte 0x7F keeps the sign bit clear, every value is a positive int, so signed
     * comparisons follow file order. Because no field is 0, callers can use 0 to mean no drawable
     * without clashing with any entry.
     */
    public static final int widget_swipe_refresh_anim = 2131232111;

    /**
     * This private, empty constructor is the only constructor, so no code outside the class can
     * create an instance. The fields are reached only statically, by class name or through a
     * static import.
     */
    private R$drawable() {
    }
}
