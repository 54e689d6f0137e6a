/*
 * Declares a fixed table of named int identifiers for drawable entries, each a public static final
 * field in a final class that cannot be instantiated, so the fields are all callers use. There are
 * no methods, no mutable state and no call order to respect: a field is read by name wherever an
 * int identifier is expected. Every value shares the high half 0x7f08. The values rise strictly
 * from top to bottom in the same order as the field names sorted by character code, so a name's
 * place in this list matches its number's place.
 */
package com.zalsaro.core;

/**
 * The dollar sign is a legal identifier character, so other code must write R$drawable.name in
 * full. It is a top-level class, not a nested one, and being final it cannot be extended.
 */
public final class R$drawable {
  /**
   * Each initializer is a constant expression, so these fields are compile-time constants: the
   * compiler copies the number into every class that reads it and accepts it as a switch case
   * label. Changing a value here has no effect on an already compiled caller until that caller is
   * recompiled. In decimal this first value is 2131230770, which helps when a log prints the int
   * rather than hex. All values stay below Integer.MAX_VALUE, so every one is positive.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;

  /**
   * From 0x7f080032 through 0x7f080081 each field is exactly one higher than the one before, so
   * within that run the difference between two values equals the number of steps between their
   * fields; for example abc_btn_default_mtrl_shape at 0x7f08003a minus
   * abc_ab_share_pack_mtrl_alpha at 0x7f080032 is 8, and it sits eight fields further down.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080033;

  public static final int abc_btn_borderless_material = 0x7f080034;

  public static final int abc_btn_check_material = 0x7f080035;

  /**
   * abc_btn_check_material_anim sorts right after abc_btn_check_material because a name that is a
   * prefix of another sorts first, giving 0x7f080036 directly after 0x7f080035.
   */
  public static final int abc_btn_check_material_anim = 0x7f080036;

  /**
   * The suffixes _000 and _015 keep text order equal to numeric order only because they are zero
   * padded; the same holds for the _00001 and _00012 pair further down.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080037;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080038;

  public static final int abc_btn_colored_material = 0x7f080039;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003a;

  public static final int abc_btn_radio_material = 0x7f08003b;

  public static final int abc_btn_radio_material_anim = 0x7f08003c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080040;

  public static final int abc_cab_background_internal_bg = 0x7f080041;

  public static final int abc_cab_background_top_material = 0x7f080042;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080043;

  public static final int abc_control_background_material = 0x7f080044;

  public static final int abc_dialog_material_background = 0x7f080045;

  public static final int abc_edit_text_material = 0x7f080046;

  public static final int abc_ic_ab_back_material = 0x7f080047;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080048;

  public static final int abc_ic_clear_material = 0x7f080049;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_go_search_api_material = 0x7f08004b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004d;

  public static final int abc_ic_menu_overflow_material = 0x7f08004e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080050;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_search_api_material = 0x7f080052;

  public static final int abc_ic_voice_search_api_material = 0x7f080053;

  public static final int abc_item_background_holo_dark = 0x7f080054;

  public static final int abc_item_background_holo_light = 0x7f080055;

  public static final int abc_list_divider_material = 0x7f080056;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080057;

  public static final int abc_list_focused_holo = 0x7f080058;

  public static final int abc_list_longpressed_holo = 0x7f080059;

  public static final int abc_list_pressed_holo_dark = 0x7f08005a;

  public static final int abc_list_pressed_holo_light = 0x7f08005b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005f;

  public static final int abc_list_selector_holo_dark = 0x7f080060;

  public static final int abc_list_selector_holo_light = 0x7f080061;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080062;

  public static final int abc_popup_background_mtrl_mult = 0x7f080063;

  public static final int abc_ratingbar_indicator_material = 0x7f080064;

  public static final int abc_ratingbar_material = 0x7f080065;

  public static final int abc_ratingbar_small_material = 0x7f080066;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080067;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080068;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080069;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_seekbar_thumb_material = 0x7f08006c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006d;

  public static final int abc_seekbar_track_material = 0x7f08006e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006f;

  public static final int abc_spinner_textfield_background_material = 0x7f080070;

  public static final int abc_star_black_48dp = 0x7f080071;

  public static final int abc_star_half_black_48dp = 0x7f080072;

  public static final int abc_switch_thumb_material = 0x7f080073;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080074;

  public static final int abc_tab_indicator_material = 0x7f080075;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080076;

  public static final int abc_text_cursor_material = 0x7f080077;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080078;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080079;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_material = 0x7f08007f;

  public static final int abc_vector_test = 0x7f080080;

  public static final int activity_third_top_bg = 0x7f080081;

  /**
   * The sequence skips here: activity_third_top_bg is 0x7f080081 and this field is 0x7f080083, so
   * no field in this class holds 0x7f080082, and neighbouring names cannot be assumed to differ by
   * one.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080083;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080084;

  public static final int admob_close_button_white_cross = 0x7f080085;

  public static final int anim_loading_view = 0x7f080086;

  public static final int app_logo = 0x7f080087;

  public static final int avd_hide_password = 0x7f080088;

  public static final int avd_show_password = 0x7f080089;

  /**
   * A larger jump follows, from avd_show_password at 0x7f080089 to 0x7f080097, a difference of 14.
   */
  public static final int bottom_underline = 0x7f080097;

  public static final int bottom_underline_transparent = 0x7f080098;

  public static final int btn_checkbox_checked_mtrl = 0x7f080099;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;

  public static final int btn_radio_off_mtrl = 0x7f08009d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;

  public static final int btn_radio_on_mtrl = 0x7f08009f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;

  /**
   * From btn_radio_on_to_off_mtrl_animation at 0x7f0800a0 the values jump to 0x7f0800f4, a
   * difference of 84, yet name order still holds because btn sorts before check.
   */
  public static final int check_box_collect = 0x7f0800f4;

  public static final int check_box_password = 0x7f0800f6;

  /**
   * checkbox_normal_select follows check_box_password because the underscore, character code 95,
   * sorts before the letter b, code 98; the gap between 0x7f0800f6 and 0x7f0800fa is four.
   */
  public static final int checkbox_normal_select = 0x7f0800fa;

  public static final int checkbox_select = 0x7f0800fb;

  public static final int checkbox_un_select = 0x7f0800fc;

  /**
   * From here through common_tablet_radio_select at 0x7f08015e every value rises by exactly one, a
   * run of 79 values starting at 0x7f080110.
   */
  public static final int common_bg_skip_time = 0x7f080110;

  public static final int common_button_cancel_oval = 0x7f080111;

  public static final int common_button_theme_oval = 0x7f080112;

  public static final int common_check_box_season = 0x7f080113;

  public static final int common_dialog_get_verify_oval_stroke_bg = 0x7f080114;

  public static final int common_dialog_oval_edit_bg = 0x7f080115;

  public static final int common_full_open_on_phone = 0x7f080116;

  /**
   * The eighteen common_google_signin_btn fields run from 0x7f080117 to 0x7f080128; among them
   * icon_dark_normal_background comes before icon_disabled because dark and disabled first differ
   * at a versus i.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080117;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080118;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080119;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08011a;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08011b;

  public static final int common_google_signin_btn_icon_light = 0x7f08011c;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08011d;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08011e;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08011f;

  public static final int common_google_signin_btn_text_dark = 0x7f080120;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080121;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080122;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080123;

  public static final int common_google_signin_btn_text_disabled = 0x7f080124;

  public static final int common_google_signin_btn_text_light = 0x7f080125;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080126;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080127;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080128;

  public static final int common_post_time_bg = 0x7f080129;

  public static final int common_recommend_title_icon = 0x7f08012a;

  public static final int common_search_delete = 0x7f08012b;

  public static final int common_sl_item_select_flag = 0x7f08012c;

  public static final int common_sp_activity_r20 = 0x7f08012d;

  /**
   * common_sp_comment_bg2_r5 at 0x7f08012e sorts ahead of common_sp_comment_bg_r5 at 0x7f08012f
   * because the digit 2, code 50, sorts before the underscore, code 95.
   */
  public static final int common_sp_comment_bg2_r5 = 0x7f08012e;

  public static final int common_sp_comment_bg_r5 = 0x7f08012f;

  public static final int common_sp_comment_comment_bg = 0x7f080130;

  public static final int common_sp_comment_rect_edittext_bg = 0x7f080131;

  public static final int common_sp_dialog_default_cancel_bg = 0x7f080132;

  public static final int common_sp_dialog_default_foot_bg = 0x7f080133;

  public static final int common_sp_dialog_default_head_bg = 0x7f080134;

  public static final int common_sp_episode_select_cover = 0x7f080135;

  public static final int common_sp_flow_secondary_r20 = 0x7f080136;

  public static final int common_sp_flow_theme_r20 = 0x7f080137;

  public static final int common_sp_gree_r50 = 0x7f080138;

  public static final int common_sp_main_bg_alpha_r6 = 0x7f080139;

  public static final int common_sp_oval_red = 0x7f08013a;

  public static final int common_sp_oval_theme = 0x7f08013b;

  public static final int common_sp_oval_theme_r4 = 0x7f08013c;

  public static final int common_sp_rect_333333_r15 = 0x7f08013d;

  public static final int common_sp_rect_black_transparent_bg_r4 = 0x7f08013e;

  public static final int common_sp_rect_live_event_coming = 0x7f08013f;

  public static final int common_sp_rect_live_event_end = 0x7f080140;

  public static final int common_sp_rect_live_event_live = 0x7f080141;

  /**
   * The suffixes r12, r16, r4, r50 and r8 are ordered as text, not as numbers, so r4 at 0x7f080144
   * lands between r16 and r50, and a further name ending in r10 would sort before r12 rather than
   * after r8.
   */
  public static final int common_sp_rect_main_bg_r12 = 0x7f080142;

  public static final int common_sp_rect_main_bg_r16 = 0x7f080143;

  public static final int common_sp_rect_main_bg_r4 = 0x7f080144;

  public static final int common_sp_rect_main_bg_r50 = 0x7f080145;

  public static final int common_sp_rect_main_bg_r8 = 0x7f080146;

  public static final int common_sp_rect_purchase_history_bg_r4 = 0x7f080147;

  public static final int common_sp_rect_secondary_bg_r15 = 0x7f080148;

  public static final int common_sp_rect_secondary_bg_r4 = 0x7f080149;

  public static final int common_sp_rect_secondary_bg_r5 = 0x7f08014a;

  public static final int common_sp_rect_white_transparent_bg_r15 = 0x7f08014b;

  public static final int common_sp_rect_white_transparent_bg_r4 = 0x7f08014c;

  public static final int common_sp_secondary_r6 = 0x7f08014d;

  public static final int common_sp_skin_main_color_tlr8_trr8 = 0x7f08014e;

  public static final int common_sp_skin_userinfo_card_bg_r8 = 0x7f08014f;

  public static final int common_sp_space_line_top = 0x7f080150;

  public static final int common_sp_stoke1_theme_r3 = 0x7f080151;

  public static final int common_sp_stoker1_r12 = 0x7f080152;

  public static final int common_sp_stoker1_r16 = 0x7f080153;

  /**
   * common_sp_stroke1_r50 comes after the two stoker1 fields because stok sorts before stro, o
   * before r, so spelling alone puts it at 0x7f080154.
   */
  public static final int common_sp_stroke1_r50 = 0x7f080154;

  public static final int common_sp_theme_r12 = 0x7f080155;

  public static final int common_sp_theme_r16 = 0x7f080156;

  public static final int common_sp_theme_r20 = 0x7f080157;

  public static final int common_sp_theme_r25 = 0x7f080158;

  /**
   * common_sp_theme_r50 is 0x7f080159 and common_sp_theme_r6 is 0x7f08015a: comparing r5 with r6
   * settles the order before the trailing 0 is reached.
   */
  public static final int common_sp_theme_r50 = 0x7f080159;

  public static final int common_sp_theme_r6 = 0x7f08015a;

  public static final int common_sp_theme_r8 = 0x7f08015b;

  /**
   * common_sp_theme_stroke2_r4_padd3 follows every common_sp_theme_r field because s sorts after
   * r.
   */
  public static final int common_sp_theme_stroke2_r4_padd3 = 0x7f08015c;

  public static final int common_sp_transparent_stroke1_theme_corner20 = 0x7f08015d;

  public static final int common_tablet_radio_select = 0x7f08015e;

  /**
   * After the run ending at 0x7f08015e the values skip to 0x7f080163 here.
   */
  public static final int cursor_color_theme = 0x7f080163;

  public static final int delete_icon = 0x7f080167;

  public static final int design_fab_background = 0x7f080168;

  public static final int design_ic_visibility = 0x7f080169;

  public static final int design_ic_visibility_off = 0x7f08016a;

  public static final int design_password_eye = 0x7f08016b;

  public static final int design_snackbar_background = 0x7f08016c;

  public static final int dialog_common_black_bg = 0x7f08016f;

  public static final int download_dialog_close = 0x7f080185;

  public static final int edit_text_cursor = 0x7f080191;

  public static final int edit_text_underline = 0x7f080193;

  /**
   * googleg_disabled_color_18 at 0x7f0801f1 is 94 above edit_text_underline at 0x7f080193, the
   * widest step between neighbours up to this point.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801f1;

  public static final int googleg_standard_color_18 = 0x7f0801f2;

  public static final int graphic_comment_all_comments_small = 0x7f0801f4;

  public static final int home_logo = 0x7f0801fa;

  public static final int ic_arrow = 0x7f080200;

  public static final int ic_call_answer = 0x7f080209;

  public static final int ic_call_answer_low = 0x7f08020a;

  public static final int ic_call_answer_video = 0x7f08020b;

  public static final int ic_call_answer_video_low = 0x7f08020c;

  public static final int ic_call_decline = 0x7f08020d;

  public static final int ic_call_decline_low = 0x7f08020e;

  public static final int ic_clock_black_24dp = 0x7f080213;

  public static final int ic_collect_default = 0x7f080215;

  public static final int ic_collect_selected = 0x7f080216;

  public static final int ic_common_dialog_close = 0x7f080218;

  public static final int ic_fast_forward_15 = 0x7f080229;

  public static final int ic_hit_count = 0x7f08024c;

  public static final int ic_keyboard_black_24dp = 0x7f08024d;

  public static final int ic_load_more = 0x7f08025b;

  /**
   * ic_mtrl_checked_circle at 0x7f0802ec sits 145 above ic_load_more at 0x7f08025b, the widest
   * step between neighbouring fields in this class.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0802ec;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802ed;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802ee;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802ef;

  public static final int ic_nav_back = 0x7f0802f7;

  public static final int ic_nav_back_reverse = 0x7f0802f8;

  public static final int ic_notify_normal = 0x7f080302;

  public static final int ic_notify_select = 0x7f080303;

  public static final int ic_password_invisible = 0x7f08030b;

  public static final int ic_password_visible = 0x7f08030c;

  public static final int ic_radio_choose = 0x7f080329;

  public static final int ic_radio_un_choose = 0x7f08032a;

  public static final int ic_ratingbar_half_star = 0x7f08032c;

  public static final int ic_ratingbar_one_star = 0x7f08032d;

  public static final int ic_ratingbar_zero_star = 0x7f08032e;

  public static final int ic_red_warning = 0x7f080330;

  public static final int ic_rewind_15 = 0x7f080331;

  public static final int ic_subscription_history = 0x7f08033a;

  public static final int ic_tablet_dialog_close = 0x7f08033c;

  public static final int ic_time_left = 0x7f08033d;

  public static final int ic_time_right = 0x7f08033e;

  public static final int ic_warning = 0x7f08034e;

  public static final int ic_warning_small = 0x7f08034f;

  public static final int ic_zalsaro_logo = 0x7f080352;

  /**
   * icon_me_select follows ic_zalsaro_logo because, after the shared ic, the underscore, code 95,
   * sorts before o, code 111.
   */
  public static final int icon_me_select = 0x7f080354;

  public static final int icon_me_unselect = 0x7f080355;

  public static final int item_purchase_history_title_bg = 0x7f08035a;

  public static final int live_epg_fragment_comment_bg = 0x7f080364;

  public static final int live_gif = 0x7f080365;

  public static final int live_playing_icon = 0x7f080367;

  public static final int material_cursor_drawable = 0x7f080378;

  public static final int material_ic_calendar_black_24dp = 0x7f080379;

  public static final int material_ic_clear_black_24dp = 0x7f08037a;

  public static final int material_ic_edit_black_24dp = 0x7f08037b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08037c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08037d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08037e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08037f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080380;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080381;

  public static final int mgr_search_video_item_play = 0x7f08039f;

  public static final int mtrl_dialog_background = 0x7f0803dd;

  public static final int mtrl_dropdown_arrow = 0x7f0803de;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803df;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803e0;

  public static final int mtrl_ic_cancel = 0x7f0803e1;

  public static final int mtrl_ic_error = 0x7f0803e5;

  public static final int mtrl_navigation_bar_item_background = 0x7f0803e7;

  public static final int mtrl_popupmenu_background = 0x7f0803e8;

  public static final int mtrl_tabs_default_indicator = 0x7f0803f6;

  public static final int navigation_empty_icon = 0x7f0803f8;

  public static final int no_data = 0x7f0803fd;

  public static final int notification_action_background = 0x7f0803fe;

  public static final int notification_bg = 0x7f0803ff;

  public static final int notification_bg_low = 0x7f080400;

  /**
   * notification_bg_low_normal and notification_bg_low_pressed fall between notification_bg_low
   * and notification_bg_normal because longer names sharing a prefix sort directly after it,
   * giving 0x7f080400 through 0x7f080403 in that order.
   */
  public static final int notification_bg_low_normal = 0x7f080401;

  public static final int notification_bg_low_pressed = 0x7f080402;

  public static final int notification_bg_normal = 0x7f080403;

  public static final int notification_bg_normal_pressed = 0x7f080404;

  public static final int notification_icon_background = 0x7f080406;

  public static final int notification_oversize_large_icon_bg = 0x7f080408;

  public static final int notification_template_icon_bg = 0x7f080409;

  public static final int notification_template_icon_low_bg = 0x7f08040a;

  public static final int notification_tile_bg = 0x7f08040b;

  public static final int notify_panel_notification_icon_bg = 0x7f08040c;

  public static final int offline_dialog_background = 0x7f08040d;

  public static final int offline_dialog_default_icon_42dp = 0x7f08040e;

  public static final int person_center_more = 0x7f08041c;

  public static final int pin_code_bottom = 0x7f080422;

  public static final int pin_code_bottom_select = 0x7f080423;

  /**
   * Digits sort before the letter b, so the four placeholder names that start with a digit take
   * 0x7f080424 to 0x7f080427 ahead of the banner ones, and placeholder_banner_1500x840 precedes
   * placeholder_banner_948x1332 because 1 sorts before 9.
   */
  public static final int placeholder_1280x200 = 0x7f080424;

  public static final int placeholder_1372x560 = 0x7f080425;

  public static final int placeholder_432x432 = 0x7f080426;

  public static final int placeholder_448x448 = 0x7f080427;

  public static final int placeholder_banner_1500x840 = 0x7f080428;

  public static final int placeholder_banner_948x1332 = 0x7f080429;

  public static final int play_history_progress = 0x7f080431;

  public static final int pw_close_eye_icon = 0x7f080449;

  public static final int pw_open_eye_icon = 0x7f08044a;

  public static final int radio_check = 0x7f080478;

  public static final int radio_select = 0x7f080479;

  public static final int radius_button_bg = 0x7f08047b;

  public static final int ratingbar_half_star = 0x7f08047c;

  /**
   * refresh_anim_00 to refresh_anim_13 are fourteen consecutive values, 0x7f08047f to 0x7f08048c,
   * so for each n from 0 to 13 the field with suffix n equals refresh_anim_00 plus n; for example
   * 0x7f08047f plus 13 gives 0x7f08048c. The two-digit zero padding keeps text order and numeric
   * order the same.
   */
  public static final int refresh_anim_00 = 0x7f08047f;

  public static final int refresh_anim_01 = 0x7f080480;

  public static final int refresh_anim_02 = 0x7f080481;

  public static final int refresh_anim_03 = 0x7f080482;

  public static final int refresh_anim_04 = 0x7f080483;

  public static final int refresh_anim_05 = 0x7f080484;

  public static final int refresh_anim_06 = 0x7f080485;

  public static final int refresh_anim_07 = 0x7f080486;

  public static final int refresh_anim_08 = 0x7f080487;

  public static final int refresh_anim_09 = 0x7f080488;

  public static final int refresh_anim_10 = 0x7f080489;

  public static final int refresh_anim_11 = 0x7f08048a;

  public static final int refresh_anim_12 = 0x7f08048b;

  public static final int refresh_anim_13 = 0x7f08048c;

  public static final int right_underline = 0x7f0804a6;

  public static final int sp_232323_r4 = 0x7f0804d2;

  public static final int sp_33757575_r16 = 0x7f0804d3;

  public static final int sp_home_page_edit_bg_stroke1_r15 = 0x7f0804d7;

  public static final int sp_main_bg_r8 = 0x7f0804d8;

  public static final int splash_bg = 0x7f0804da;

  public static final int svg_user_avatar = 0x7f0804e0;

  /**
   * The thumb fields take 0x7f0804e1 to 0x7f0804e3 and the matching track fields take the next
   * three, because thumb sorts before track.
   */
  public static final int switch_ios_thumb_off = 0x7f0804e1;

  public static final int switch_ios_thumb_on = 0x7f0804e2;

  public static final int switch_ios_thumb_selector = 0x7f0804e3;

  public static final int switch_ios_track_off = 0x7f0804e4;

  public static final int switch_ios_track_on = 0x7f0804e5;

  public static final int switch_ios_track_selector = 0x7f0804e6;

  public static final int tab_layout_indicator_long = 0x7f0804e7;

  public static final int tab_layout_indicator_normal = 0x7f0804e8;

  /**
   * tablet_app_logo follows tab_layout_indicator_normal because the underscore in tab_ sorts
   * before the l in tabl.
   */
  public static final int tablet_app_logo = 0x7f0804e9;

  public static final int tablet_follow = 0x7f0804f5;

  public static final int tablet_news_graphic_little_comment_icon = 0x7f080529;

  public static final int tablet_phone_area_code_icon = 0x7f08052a;

  public static final int tablet_purchase_history_icon = 0x7f08052b;

  public static final int tablet_search_delete = 0x7f08052d;

  public static final int test_level_drawable = 0x7f08053e;

  public static final int test_poster = 0x7f08053f;

  public static final int toolbar_underline = 0x7f080540;

  public static final int tooltip_frame_dark = 0x7f080541;

  public static final int tooltip_frame_light = 0x7f080542;

  /**
   * top_underline comes after both tooltip fields: too and top share t and o, then o sorts before
   * p.
   */
  public static final int top_underline = 0x7f080543;

  public static final int trtcliveroom_start_live = 0x7f080545;

  public static final int warn_icon = 0x7f08056d;

  /**
   * This last field holds the highest value, 0x7f08056f, decimal 2131232111, which is 0x53d or
   * 1341 above the first, so every value in the class lies between 0x7f080032 and 0x7f08056f.
   */
  public static final int widget_swipe_refresh_anim = 0x7f08056f;

  /**
   * Being private, this constructor replaces the default public one, so only code inside this
   * class could create an instance, and none here does.
   */
  private R$drawable() {
  }
}
