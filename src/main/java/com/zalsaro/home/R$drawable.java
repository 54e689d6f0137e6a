/*
 * Maps each drawable name to a fixed int in the Android resource-ID form, where every value shares
 * the top bytes 0x7f and 0x08 and differs only in its low 16 bits. No method runs and no state
 * changes, so reading a field's value is the only thing the code allows. Each field is a static
 * final int with a literal value, so javac copies the value into every class that reads it. A
 * value edited here therefore reaches other code only after that code is compiled again. Values
 * rise strictly from each field to the next and none repeats, so a map from value back to name is
 * one-to-one.
 */
package com.zalsaro.home;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every field is reached statically. The $ is an ordinary identifier character
 * in this top-level class's simple name. Because each field is a compile-time constant, it can
 * serve as a switch case label. Its top byte 0x7f leaves the int sign bit clear, so every value is
 * positive and sorts the same whether compared as signed or unsigned.
 */
public final class R$drawable {
  /**
   * First and lowest value: 0x7f080032 is 2131230720 + 50 = 2131230770 in decimal, which is the
   * form the value takes when printed with a plain int conversion. The abc_ stem runs for 79
   * fields with consecutive values up to abc_vector_test at 0x7f080080 (2131230848). The 79
   * follows from (0x80 - 0x32) + 1 = 128 - 50 + 1.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;

  public static final int abc_action_bar_item_background_material = 0x7f080033;

  public static final int abc_btn_borderless_material = 0x7f080034;

  public static final int abc_btn_check_material = 0x7f080035;

  public static final int abc_btn_check_material_anim = 0x7f080036;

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

  /**
   * The value here follows from this field's position in the consecutive run that starts at
   * abc_ab_share_pack_mtrl_alpha. This field is the 49th, at index 48, so 0x32 + 48 = 98 = 0x62,
   * and 0x7f080062 is the result. Index arithmetic like this holds only inside a run where the
   * values have no jumps.
   */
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

  /**
   * The abc_ stem ends here at 0x80, but the values do not stop: activity_third_top_bg takes 0x81
   * next. The abc_ stem therefore marks no boundary in the numbering, and a name prefix alone says
   * nothing about where a value range ends.
   */
  public static final int abc_vector_test = 0x7f080080;

  /**
   * This field continues the run begun by the first field, and that run holds through
   * background_poster_left_to_right_shadow at 0x95. The first 100 fields thus hold 0x7f080032
   * through 0x7f080095 with no jump, since 0x95 - 0x32 + 1 = 149 - 50 + 1 = 100.
   */
  public static final int activity_third_top_bg = 0x7f080081;

  public static final int ad_player_skip_parent_bg = 0x7f080082;

  public static final int admob_close_button_black_circle_white_cross = 0x7f080083;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080084;

  public static final int admob_close_button_white_cross = 0x7f080085;

  public static final int anim_loading_view = 0x7f080086;

  /**
   * The value 0x87 is 135 as a low part, so this field is 2131230720 + 135 = 2131230855 in
   * decimal.
   */
  public static final int app_logo = 0x7f080087;

  public static final int avd_hide_password = 0x7f080088;

  public static final int avd_show_password = 0x7f080089;

  /**
   * The ayp_ stem covers ten fields with consecutive values from 0x8a to 0x93. The stem is used
   * here as it stands. The name suffixes such as 24dp and 36dp are part of the identifiers and
   * have no bearing on the values.
   */
  public static final int ayp_background_item_selected = 0x7f08008a;

  public static final int ayp_drop_shadow_bottom = 0x7f08008b;

  public static final int ayp_drop_shadow_top = 0x7f08008c;

  public static final int ayp_ic_fullscreen_24dp = 0x7f08008d;

  public static final int ayp_ic_fullscreen_exit_24dp = 0x7f08008e;

  public static final int ayp_ic_menu_24dp = 0x7f08008f;

  public static final int ayp_ic_pause_36dp = 0x7f080090;

  public static final int ayp_ic_play_36dp = 0x7f080091;

  public static final int ayp_ic_youtube_24dp = 0x7f080092;

  public static final int ayp_shape_rounded_corners = 0x7f080093;

  public static final int background_poster_bottom_shadow = 0x7f080094;

  /**
   * This is the last field of the first consecutive run. Its low part is 0x95 = 149, so the value
   * is 2131230869.
   */
  public static final int background_poster_left_to_right_shadow = 0x7f080095;

  /**
   * Here the values jump for the first time, from 0x7f080095 to 0x7f080097. No field in this class
   * holds 0x7f080096, so adding 1 to a neighbour's value does not reliably give the next field's
   * value. From here, values must be read from the field named for them.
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

  /**
   * This field closes a ten-field consecutive run, 0x97 to 0xa0, made of the underline and btn_
   * names. The next value, 0xa2, jumps over 0xa1.
   */
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;

  /**
   * The cast_ stem starts here at 0xa2 (2131230882) and runs for 81 fields without a jump to
   * cast_tooltip_background at 0xf2 (2131230962). The count follows from 242 - 162 + 1 = 81.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f0800a2;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a3;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a4;

  public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f0800a5;

  public static final int cast_album_art_placeholder = 0x7f0800a6;

  public static final int cast_album_art_placeholder_large = 0x7f0800a7;

  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f0800a8;

  public static final int cast_expanded_controller_bg_gradient_light = 0x7f0800a9;

  public static final int cast_expanded_controller_live_indicator_drawable = 0x7f0800aa;

  public static final int cast_expanded_controller_seekbar_thumb = 0x7f0800ab;

  public static final int cast_expanded_controller_seekbar_track = 0x7f0800ac;

  public static final int cast_ic_expanded_controller_closed_caption = 0x7f0800ad;

  public static final int cast_ic_expanded_controller_forward30 = 0x7f0800ae;

  public static final int cast_ic_expanded_controller_mute = 0x7f0800af;

  public static final int cast_ic_expanded_controller_pause = 0x7f0800b0;

  public static final int cast_ic_expanded_controller_play = 0x7f0800b1;

  public static final int cast_ic_expanded_controller_rewind30 = 0x7f0800b2;

  public static final int cast_ic_expanded_controller_skip_next = 0x7f0800b3;

  public static final int cast_ic_expanded_controller_skip_previous = 0x7f0800b4;

  public static final int cast_ic_expanded_controller_stop = 0x7f0800b5;

  public static final int cast_ic_mini_controller_closed_caption = 0x7f0800b6;

  public static final int cast_ic_mini_controller_forward30 = 0x7f0800b7;

  public static final int cast_ic_mini_controller_mute = 0x7f0800b8;

  public static final int cast_ic_mini_controller_pause = 0x7f0800b9;

  public static final int cast_ic_mini_controller_pause_large = 0x7f0800ba;

  public static final int cast_ic_mini_controller_play = 0x7f0800bb;

  public static final int cast_ic_mini_controller_play_large = 0x7f0800bc;

  public static final int cast_ic_mini_controller_rewind30 = 0x7f0800bd;

  public static final int cast_ic_mini_controller_skip_next = 0x7f0800be;

  public static final int cast_ic_mini_controller_skip_prev = 0x7f0800bf;

  public static final int cast_ic_mini_controller_stop = 0x7f0800c0;

  public static final int cast_ic_mini_controller_stop_large = 0x7f0800c1;

  /**
   * The three numbered fields here take consecutive values, so each numeral equals the offset from
   * 0x7f0800c2. For example, cast_ic_notification_2 is 0xc2 + 2 = 0xc4. The fields that follow,
   * from connecting to stop_live_stream, continue the same run to 0xd3.
   */
  public static final int cast_ic_notification_0 = 0x7f0800c2;

  public static final int cast_ic_notification_1 = 0x7f0800c3;

  public static final int cast_ic_notification_2 = 0x7f0800c4;

  public static final int cast_ic_notification_connecting = 0x7f0800c5;

  public static final int cast_ic_notification_disconnect = 0x7f0800c6;

  public static final int cast_ic_notification_forward = 0x7f0800c7;

  public static final int cast_ic_notification_forward10 = 0x7f0800c8;

  public static final int cast_ic_notification_forward30 = 0x7f0800c9;

  public static final int cast_ic_notification_on = 0x7f0800ca;

  public static final int cast_ic_notification_pause = 0x7f0800cb;

  public static final int cast_ic_notification_play = 0x7f0800cc;

  public static final int cast_ic_notification_rewind = 0x7f0800cd;

  public static final int cast_ic_notification_rewind10 = 0x7f0800ce;

  public static final int cast_ic_notification_rewind30 = 0x7f0800cf;

  public static final int cast_ic_notification_skip_next = 0x7f0800d0;

  public static final int cast_ic_notification_skip_prev = 0x7f0800d1;

  public static final int cast_ic_notification_small_icon = 0x7f0800d2;

  public static final int cast_ic_notification_stop_live_stream = 0x7f0800d3;

  public static final int cast_ic_stop_circle_filled_grey600 = 0x7f0800d4;

  public static final int cast_ic_stop_circle_filled_white = 0x7f0800d5;

  public static final int cast_ll_player_progress = 0x7f0800d6;

  public static final int cast_ll_volume_progress = 0x7f0800d7;

  public static final int cast_mini_controller_gradient_light = 0x7f0800d8;

  public static final int cast_mini_controller_progress_drawable = 0x7f0800d9;

  public static final int cast_skip_ad_label_border = 0x7f0800da;

  public static final int cast_sp_oval_player_thumb = 0x7f0800db;

  public static final int cast_sp_oval_volume_thumb = 0x7f0800dc;

  /**
   * Names such as top12 and r14 are plain identifiers. The digits in them play no part in the
   * values, which here are 0xdd and 0xde, consecutive with their neighbours.
   */
  public static final int cast_sp_rect_secondary_bg_top12 = 0x7f0800dd;

  public static final int cast_sp_rect_secondary_text_stroke_r14 = 0x7f0800de;

  public static final int cast_svg_cast_connected = 0x7f0800df;

  public static final int cast_svg_cast_control = 0x7f0800e0;

  public static final int cast_svg_cast_no_connect = 0x7f0800e1;

  public static final int cast_svg_close_dialog = 0x7f0800e2;

  public static final int cast_svg_delete = 0x7f0800e3;

  public static final int cast_svg_media_list = 0x7f0800e4;

  public static final int cast_svg_play_on_cast = 0x7f0800e5;

  public static final int cast_svg_player_pause = 0x7f0800e6;

  public static final int cast_svg_player_play = 0x7f0800e7;

  public static final int cast_svg_player_play_next = 0x7f0800e8;

  public static final int cast_svg_player_play_pre = 0x7f0800e9;

  public static final int cast_svg_player_setting = 0x7f0800ea;

  public static final int cast_svg_player_stop = 0x7f0800eb;

  public static final int cast_svg_player_volume = 0x7f0800ec;

  /**
   * These five cast_svg_setting_ suffixes (audio, quality, size, speed, subtitle) take 0xed to
   * 0xf1 in that order. The same five suffixes recur later under another stem with different
   * values, so a shared suffix does not imply a shared or related ID.
   */
  public static final int cast_svg_setting_audio = 0x7f0800ed;

  public static final int cast_svg_setting_quality = 0x7f0800ee;

  public static final int cast_svg_setting_size = 0x7f0800ef;

  public static final int cast_svg_setting_speed = 0x7f0800f0;

  public static final int cast_svg_setting_subtitle = 0x7f0800f1;

  public static final int cast_tooltip_background = 0x7f0800f2;

  /**
   * The check_box_ fields take 0xf3 and 0xf4. The next field skips 0xf5 and takes 0xf6, which
   * marks another place where the values step by more than 1.
   */
  public static final int check_box_agree = 0x7f0800f3;

  public static final int check_box_collect = 0x7f0800f4;

  public static final int check_box_password = 0x7f0800f6;

  public static final int check_box_play_list = 0x7f0800f7;

  public static final int check_box_season_text = 0x7f0800f8;

  public static final int checkbox_category_condition_bg = 0x7f0800f9;

  public static final int checkbox_normal_select = 0x7f0800fa;

  public static final int checkbox_select = 0x7f0800fb;

  /**
   * This field ends a short run at 0xfc. The next value is 0x110, a step of 0x14 = 20, so the 19
   * values 0xfd to 0x10f are held by no field here.
   */
  public static final int checkbox_un_select = 0x7f0800fc;

  /**
   * The common_ stem starts here at 0x110 (2131230992) and runs for 79 fields with no jump to
   * common_tablet_radio_select at 0x15e (2131231070). The count follows from 350 - 272 + 1 = 79.
   */
  public static final int common_bg_skip_time = 0x7f080110;

  public static final int common_button_cancel_oval = 0x7f080111;

  public static final int common_button_theme_oval = 0x7f080112;

  public static final int common_check_box_season = 0x7f080113;

  public static final int common_dialog_get_verify_oval_stroke_bg = 0x7f080114;

  public static final int common_dialog_oval_edit_bg = 0x7f080115;

  public static final int common_full_open_on_phone = 0x7f080116;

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

  /**
   * After the eighteen-field group, common_post_time_bg continues at 0x129 with no step. So the
   * group sits inside the larger common_ run rather than apart from it.
   */
  public static final int common_post_time_bg = 0x7f080129;

  public static final int common_recommend_title_icon = 0x7f08012a;

  public static final int common_search_delete = 0x7f08012b;

  public static final int common_sl_item_select_flag = 0x7f08012c;

  public static final int common_sp_activity_r20 = 0x7f08012d;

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

  /**
   * The digits in this name are part of the identifier and are not read by any code here. The
   * value 0x13d follows common_sp_oval_theme_r4 at 0x13c by one.
   */
  public static final int common_sp_rect_333333_r15 = 0x7f08013d;

  public static final int common_sp_rect_black_transparent_bg_r4 = 0x7f08013e;

  public static final int common_sp_rect_live_event_coming = 0x7f08013f;

  public static final int common_sp_rect_live_event_end = 0x7f080140;

  public static final int common_sp_rect_live_event_live = 0x7f080141;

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

  public static final int common_sp_stroke1_r50 = 0x7f080154;

  public static final int common_sp_theme_r12 = 0x7f080155;

  public static final int common_sp_theme_r16 = 0x7f080156;

  public static final int common_sp_theme_r20 = 0x7f080157;

  public static final int common_sp_theme_r25 = 0x7f080158;

  public static final int common_sp_theme_r50 = 0x7f080159;

  public static final int common_sp_theme_r6 = 0x7f08015a;

  public static final int common_sp_theme_r8 = 0x7f08015b;

  public static final int common_sp_theme_stroke2_r4_padd3 = 0x7f08015c;

  public static final int common_sp_transparent_stroke1_theme_corner20 = 0x7f08015d;

  /**
   * This is the last common_ field at 0x15e. The next value, 0x163 for cursor_color_theme, steps
   * by 5.
   */
  public static final int common_tablet_radio_select = 0x7f08015e;

  public static final int cursor_color_theme = 0x7f080163;

  /**
   * Between here and the exo_ stem the values step unevenly: 0x167, then 0x16c to 0x16f, then
   * 0x174, 0x178 and 0x183. So the order of these few fields gives no way to compute their values.
   */
  public static final int delete_icon = 0x7f080167;

  public static final int design_fab_background = 0x7f080168;

  public static final int design_ic_visibility = 0x7f080169;

  public static final int design_ic_visibility_off = 0x7f08016a;

  public static final int design_password_eye = 0x7f08016b;

  public static final int design_snackbar_background = 0x7f08016c;

  public static final int dialog_common_black_bg = 0x7f08016f;

  public static final int dialog_download_epsiode_selector = 0x7f080174;

  public static final int dialog_download_quality_selector = 0x7f080178;

  /**
   * The download_ stem holds thirteen consecutive values from 0x183 to 0x18f. It is followed at
   * once by dynamic_ad_close at 0x190 and by edit_text_cursor at 0x191.
   */
  public static final int download_complete = 0x7f080183;

  public static final int download_continue = 0x7f080184;

  public static final int download_dialog_close = 0x7f080185;

  public static final int download_downloading = 0x7f080186;

  public static final int download_episode = 0x7f080187;

  public static final int download_episode_count = 0x7f080188;

  public static final int download_fail = 0x7f080189;

  public static final int download_my_downloads = 0x7f08018a;

  public static final int download_operate_pause = 0x7f08018b;

  public static final int download_operate_selector = 0x7f08018c;

  public static final int download_operate_start = 0x7f08018d;

  public static final int download_pause = 0x7f08018e;

  public static final int download_wait = 0x7f08018f;

  public static final int dynamic_ad_close = 0x7f080190;

  public static final int edit_text_cursor = 0x7f080191;

  /**
   * The value steps from 0x191 to 0x193 here. A consecutive run then resumes through
   * episodes_rect_bg_white (0x194) and error_message_icon (0x195), and carries on into the exo_
   * stem.
   */
  public static final int edit_text_underline = 0x7f080193;

  public static final int episodes_rect_bg_white = 0x7f080194;

  public static final int error_message_icon = 0x7f080195;

  /**
   * The exo_ stem spans 79 fields with no jump, from 0x196 (2131231126) to 0x1e4 (2131231204). It
   * splits in order into edit_mode_logo (1), ic_ (17), icon_ (16), legacy_controls_ (14),
   * notification_ (8), rounded_rectangle (1) and styled_controls_ (22). These add up to 79.
   */
  public static final int exo_edit_mode_logo = 0x7f080196;

  public static final int exo_ic_audiotrack = 0x7f080197;

  public static final int exo_ic_check = 0x7f080198;

  public static final int exo_ic_chevron_left = 0x7f080199;

  public static final int exo_ic_chevron_right = 0x7f08019a;

  public static final int exo_ic_default_album_image = 0x7f08019b;

  public static final int exo_ic_forward = 0x7f08019c;

  public static final int exo_ic_fullscreen_enter = 0x7f08019d;

  public static final int exo_ic_fullscreen_exit = 0x7f08019e;

  public static final int exo_ic_pause_circle_filled = 0x7f08019f;

  public static final int exo_ic_play_circle_filled = 0x7f0801a0;

  public static final int exo_ic_rewind = 0x7f0801a1;

  public static final int exo_ic_settings = 0x7f0801a2;

  public static final int exo_ic_skip_next = 0x7f0801a3;

  public static final int exo_ic_skip_previous = 0x7f0801a4;

  public static final int exo_ic_speed = 0x7f0801a5;

  public static final int exo_ic_subtitle_off = 0x7f0801a6;

  public static final int exo_ic_subtitle_on = 0x7f0801a7;

  public static final int exo_icon_circular_play = 0x7f0801a8;

  public static final int exo_icon_fastforward = 0x7f0801a9;

  public static final int exo_icon_fullscreen_enter = 0x7f0801aa;

  public static final int exo_icon_fullscreen_exit = 0x7f0801ab;

  public static final int exo_icon_next = 0x7f0801ac;

  public static final int exo_icon_pause = 0x7f0801ad;

  public static final int exo_icon_play = 0x7f0801ae;

  public static final int exo_icon_previous = 0x7f0801af;

  public static final int exo_icon_repeat_all = 0x7f0801b0;

  public static final int exo_icon_repeat_off = 0x7f0801b1;

  public static final int exo_icon_repeat_one = 0x7f0801b2;

  public static final int exo_icon_rewind = 0x7f0801b3;

  public static final int exo_icon_shuffle_off = 0x7f0801b4;

  public static final int exo_icon_shuffle_on = 0x7f0801b5;

  public static final int exo_icon_stop = 0x7f0801b6;

  public static final int exo_icon_vr = 0x7f0801b7;

  /**
   * The legacy_controls_ group covers 14 values, 0x1b8 to 0x1c5. Its names mirror part of the
   * icon_ group just above, but the values are offset. For example, exo_icon_fastforward is 0x1a9
   * while exo_legacy_controls_fastforward is 0x1b8, a difference of 15.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f0801b8;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0801b9;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0801ba;

  public static final int exo_legacy_controls_next = 0x7f0801bb;

  public static final int exo_legacy_controls_pause = 0x7f0801bc;

  public static final int exo_legacy_controls_play = 0x7f0801bd;

  public static final int exo_legacy_controls_previous = 0x7f0801be;

  public static final int exo_legacy_controls_repeat_all = 0x7f0801bf;

  public static final int exo_legacy_controls_repeat_off = 0x7f0801c0;

  public static final int exo_legacy_controls_repeat_one = 0x7f0801c1;

  public static final int exo_legacy_controls_rewind = 0x7f0801c2;

  public static final int exo_legacy_controls_shuffle_off = 0x7f0801c3;

  public static final int exo_legacy_controls_shuffle_on = 0x7f0801c4;

  public static final int exo_legacy_controls_vr = 0x7f0801c5;

  public static final int exo_notification_fastforward = 0x7f0801c6;

  public static final int exo_notification_next = 0x7f0801c7;

  public static final int exo_notification_pause = 0x7f0801c8;

  public static final int exo_notification_play = 0x7f0801c9;

  public static final int exo_notification_previous = 0x7f0801ca;

  public static final int exo_notification_rewind = 0x7f0801cb;

  public static final int exo_notification_small_icon = 0x7f0801cc;

  public static final int exo_notification_stop = 0x7f0801cd;

  public static final int exo_rounded_rectangle = 0x7f0801ce;

  /**
   * The styled_controls_ group is the longest exo_ subgroup at 22 fields, 0x1cf to 0x1e4. Its last
   * field ends the exo_ stem, and favorite_selected continues at 0x1e5 without a step.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0801cf;

  public static final int exo_styled_controls_check = 0x7f0801d0;

  public static final int exo_styled_controls_fastforward = 0x7f0801d1;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801d2;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801d3;

  public static final int exo_styled_controls_next = 0x7f0801d4;

  public static final int exo_styled_controls_overflow_hide = 0x7f0801d5;

  public static final int exo_styled_controls_overflow_show = 0x7f0801d6;

  public static final int exo_styled_controls_pause = 0x7f0801d7;

  public static final int exo_styled_controls_play = 0x7f0801d8;

  public static final int exo_styled_controls_previous = 0x7f0801d9;

  public static final int exo_styled_controls_repeat_all = 0x7f0801da;

  public static final int exo_styled_controls_repeat_off = 0x7f0801db;

  public static final int exo_styled_controls_repeat_one = 0x7f0801dc;

  public static final int exo_styled_controls_rewind = 0x7f0801dd;

  public static final int exo_styled_controls_settings = 0x7f0801de;

  public static final int exo_styled_controls_shuffle_off = 0x7f0801df;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801e0;

  public static final int exo_styled_controls_speed = 0x7f0801e1;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801e2;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801e3;

  public static final int exo_styled_controls_vr = 0x7f0801e4;

  public static final int favorite_selected = 0x7f0801e5;

  public static final int favorite_un_selected = 0x7f0801e6;

  public static final int filter = 0x7f0801e7;

  /**
   * The value steps from 0x1e7 (filter) to 0x1ee here, a difference of 7. The next several fields
   * then move in small uneven steps: 0x1f1, 0x1f2, 0x1f4, 0x1f5 and 0x1fa.
   */
  public static final int get_parise_item_bg = 0x7f0801ee;

  public static final int googleg_disabled_color_18 = 0x7f0801f1;

  public static final int googleg_standard_color_18 = 0x7f0801f2;

  public static final int graphic_comment_all_comments_small = 0x7f0801f4;

  public static final int graphic_comment_collect_style = 0x7f0801f5;

  public static final int home_logo = 0x7f0801fa;

  public static final int home_search_bg = 0x7f0801fb;

  /**
   * The ic_ stem starts here at 0x1fc and reaches ic_zalsaro_logo at 0x352. Along the way it steps
   * over many values, so its field count is well below the 0x352 - 0x1fc + 1 = 343 values in that
   * span.
   */
  public static final int ic_agree_select = 0x7f0801fc;

  public static final int ic_agree_unselect = 0x7f0801fd;

  public static final int ic_arrow = 0x7f080200;

  public static final int ic_arrow_back_black_24 = 0x7f080201;

  public static final int ic_arrow_down_24dp = 0x7f080203;

  public static final int ic_audiotrack_dark = 0x7f080205;

  public static final int ic_audiotrack_light = 0x7f080206;

  public static final int ic_bell = 0x7f080207;

  public static final int ic_big_comment = 0x7f080208;

  public static final int ic_call_answer = 0x7f080209;

  public static final int ic_call_answer_low = 0x7f08020a;

  public static final int ic_call_answer_video = 0x7f08020b;

  public static final int ic_call_answer_video_low = 0x7f08020c;

  public static final int ic_call_decline = 0x7f08020d;

  public static final int ic_call_decline_low = 0x7f08020e;

  public static final int ic_can_record = 0x7f08020f;

  public static final int ic_can_record_sel = 0x7f080210;

  public static final int ic_checked_checkbox = 0x7f080211;

  public static final int ic_clear_black_24 = 0x7f080212;

  public static final int ic_clock_black_24dp = 0x7f080213;

  public static final int ic_collect_default = 0x7f080215;

  public static final int ic_collect_selected = 0x7f080216;

  public static final int ic_comment = 0x7f080217;

  public static final int ic_common_dialog_close = 0x7f080218;

  public static final int ic_delete = 0x7f080219;

  public static final int ic_dialog_close = 0x7f08021f;

  public static final int ic_dialog_close_dark = 0x7f080220;

  public static final int ic_dialog_close_light = 0x7f080221;

  public static final int ic_dislike_default = 0x7f080222;

  public static final int ic_dislike_select = 0x7f080223;

  public static final int ic_down_arrow = 0x7f080224;

  public static final int ic_download = 0x7f080225;

  public static final int ic_download_done = 0x7f080226;

  public static final int ic_edit = 0x7f080227;

  public static final int ic_fast_forward_15 = 0x7f080229;

  public static final int ic_follow_plus = 0x7f08022a;

  public static final int ic_group_collapse_00 = 0x7f08022c;

  public static final int ic_group_collapse_01 = 0x7f08022d;

  public static final int ic_group_collapse_02 = 0x7f08022e;

  public static final int ic_group_collapse_03 = 0x7f08022f;

  public static final int ic_group_collapse_04 = 0x7f080230;

  public static final int ic_group_collapse_05 = 0x7f080231;

  public static final int ic_group_collapse_06 = 0x7f080232;

  public static final int ic_group_collapse_07 = 0x7f080233;

  public static final int ic_group_collapse_08 = 0x7f080234;

  public static final int ic_group_collapse_09 = 0x7f080235;

  public static final int ic_group_collapse_10 = 0x7f080236;

  public static final int ic_group_collapse_11 = 0x7f080237;

  public static final int ic_group_collapse_12 = 0x7f080238;

  public static final int ic_group_collapse_13 = 0x7f080239;

  public static final int ic_group_collapse_14 = 0x7f08023a;

  public static final int ic_group_collapse_15 = 0x7f08023b;

  /**
   * The expand frames follow the collapse frames directly, so the 32 fields from 0x22c to 0x24b
   * have no jump. Each ic_group_expand_k equals ic_group_collapse_k + 16. For example, expand_07
   * is 0x233 + 0x10 = 0x243.
   */
  public static final int ic_group_expand_00 = 0x7f08023c;

  public static final int ic_group_expand_01 = 0x7f08023d;

  public static final int ic_group_expand_02 = 0x7f08023e;

  public static final int ic_group_expand_03 = 0x7f08023f;

  public static final int ic_group_expand_04 = 0x7f080240;

  public static final int ic_group_expand_05 = 0x7f080241;

  public static final int ic_group_expand_06 = 0x7f080242;

  public static final int ic_group_expand_07 = 0x7f080243;

  public static final int ic_group_expand_08 = 0x7f080244;

  public static final int ic_group_expand_09 = 0x7f080245;

  public static final int ic_group_expand_10 = 0x7f080246;

  public static final int ic_group_expand_11 = 0x7f080247;

  public static final int ic_group_expand_12 = 0x7f080248;

  public static final int ic_group_expand_13 = 0x7f080249;

  public static final int ic_group_expand_14 = 0x7f08024a;

  public static final int ic_group_expand_15 = 0x7f08024b;

  /**
   * After the expand frames, the values run on from 0x24c through ic_like_select at 0x250. They
   * then step by 4 to 0x254 for ic_live_event_filter_select.
   */
  public static final int ic_hit_count = 0x7f08024c;

  public static final int ic_keyboard_black_24dp = 0x7f08024d;

  public static final int ic_left_arrow = 0x7f08024e;

  public static final int ic_like_default = 0x7f08024f;

  public static final int ic_like_select = 0x7f080250;

  public static final int ic_live_event_filter_select = 0x7f080254;

  public static final int ic_live_event_live = 0x7f080255;

  public static final int ic_live_event_live_gif = 0x7f080256;

  public static final int ic_live_review = 0x7f080259;

  public static final int ic_load_more = 0x7f08025b;

  public static final int ic_m3_chip_check = 0x7f08025f;

  public static final int ic_m3_chip_checked_circle = 0x7f080260;

  public static final int ic_m3_chip_close = 0x7f080261;

  public static final int ic_media_pause_dark = 0x7f080262;

  public static final int ic_media_pause_light = 0x7f080263;

  public static final int ic_media_play_dark = 0x7f080264;

  public static final int ic_media_play_light = 0x7f080265;

  public static final int ic_media_stop_dark = 0x7f080266;

  public static final int ic_media_stop_light = 0x7f080267;

  public static final int ic_more = 0x7f080268;

  public static final int ic_mr_button_connected_00_dark = 0x7f080269;

  public static final int ic_mr_button_connected_00_light = 0x7f08026a;

  public static final int ic_mr_button_connected_01_dark = 0x7f08026b;

  public static final int ic_mr_button_connected_01_light = 0x7f08026c;

  public static final int ic_mr_button_connected_02_dark = 0x7f08026d;

  public static final int ic_mr_button_connected_02_light = 0x7f08026e;

  public static final int ic_mr_button_connected_03_dark = 0x7f08026f;

  public static final int ic_mr_button_connected_03_light = 0x7f080270;

  public static final int ic_mr_button_connected_04_dark = 0x7f080271;

  public static final int ic_mr_button_connected_04_light = 0x7f080272;

  public static final int ic_mr_button_connected_05_dark = 0x7f080273;

  public static final int ic_mr_button_connected_05_light = 0x7f080274;

  public static final int ic_mr_button_connected_06_dark = 0x7f080275;

  public static final int ic_mr_button_connected_06_light = 0x7f080276;

  public static final int ic_mr_button_connected_07_dark = 0x7f080277;

  public static final int ic_mr_button_connected_07_light = 0x7f080278;

  public static final int ic_mr_button_connected_08_dark = 0x7f080279;

  public static final int ic_mr_button_connected_08_light = 0x7f08027a;

  public static final int ic_mr_button_connected_09_dark = 0x7f08027b;

  public static final int ic_mr_button_connected_09_light = 0x7f08027c;

  public static final int ic_mr_button_connected_10_dark = 0x7f08027d;

  public static final int ic_mr_button_connected_10_light = 0x7f08027e;

  public static final int ic_mr_button_connected_11_dark = 0x7f08027f;

  public static final int ic_mr_button_connected_11_light = 0x7f080280;

  public static final int ic_mr_button_connected_12_dark = 0x7f080281;

  public static final int ic_mr_button_connected_12_light = 0x7f080282;

  public static final int ic_mr_button_connected_13_dark = 0x7f080283;

  public static final int ic_mr_button_connected_13_light = 0x7f080284;

  public static final int ic_mr_button_connected_14_dark = 0x7f080285;

  public static final int ic_mr_button_connected_14_light = 0x7f080286;

  public static final int ic_mr_button_connected_15_dark = 0x7f080287;

  public static final int ic_mr_button_connected_15_light = 0x7f080288;

  public static final int ic_mr_button_connected_16_dark = 0x7f080289;

  public static final int ic_mr_button_connected_16_light = 0x7f08028a;

  public static final int ic_mr_button_connected_17_dark = 0x7f08028b;

  public static final int ic_mr_button_connected_17_light = 0x7f08028c;

  public static final int ic_mr_button_connected_18_dark = 0x7f08028d;

  public static final int ic_mr_button_connected_18_light = 0x7f08028e;

  public static final int ic_mr_button_connected_19_dark = 0x7f08028f;

  public static final int ic_mr_button_connected_19_light = 0x7f080290;

  public static final int ic_mr_button_connected_20_dark = 0x7f080291;

  public static final int ic_mr_button_connected_20_light = 0x7f080292;

  public static final int ic_mr_button_connected_21_dark = 0x7f080293;

  public static final int ic_mr_button_connected_21_light = 0x7f080294;

  public static final int ic_mr_button_connected_22_dark = 0x7f080295;

  public static final int ic_mr_button_connected_22_light = 0x7f080296;

  public static final int ic_mr_button_connected_23_dark = 0x7f080297;

  public static final int ic_mr_button_connected_23_light = 0x7f080298;

  public static final int ic_mr_button_connected_24_dark = 0x7f080299;

  public static final int ic_mr_button_connected_24_light = 0x7f08029a;

  public static final int ic_mr_button_connected_25_dark = 0x7f08029b;

  public static final int ic_mr_button_connected_25_light = 0x7f08029c;

  public static final int ic_mr_button_connected_26_dark = 0x7f08029d;

  public static final int ic_mr_button_connected_26_light = 0x7f08029e;

  public static final int ic_mr_button_connected_27_dark = 0x7f08029f;

  public static final int ic_mr_button_connected_27_light = 0x7f0802a0;

  public static final int ic_mr_button_connected_28_dark = 0x7f0802a1;

  public static final int ic_mr_button_connected_28_light = 0x7f0802a2;

  public static final int ic_mr_button_connected_29_dark = 0x7f0802a3;

  public static final int ic_mr_button_connected_29_light = 0x7f0802a4;

  public static final int ic_mr_button_connected_30_dark = 0x7f0802a5;

  public static final int ic_mr_button_connected_30_light = 0x7f0802a6;

  public static final int ic_mr_button_connecting_00_dark = 0x7f0802a7;

  public static final int ic_mr_button_connecting_00_light = 0x7f0802a8;

  public static final int ic_mr_button_connecting_01_dark = 0x7f0802a9;

  public static final int ic_mr_button_connecting_01_light = 0x7f0802aa;

  public static final int ic_mr_button_connecting_02_dark = 0x7f0802ab;

  public static final int ic_mr_button_connecting_02_light = 0x7f0802ac;

  public static final int ic_mr_button_connecting_03_dark = 0x7f0802ad;

  public static final int ic_mr_button_connecting_03_light = 0x7f0802ae;

  public static final int ic_mr_button_connecting_04_dark = 0x7f0802af;

  public static final int ic_mr_button_connecting_04_light = 0x7f0802b0;

  public static final int ic_mr_button_connecting_05_dark = 0x7f0802b1;

  public static final int ic_mr_button_connecting_05_light = 0x7f0802b2;

  public static final int ic_mr_button_connecting_06_dark = 0x7f0802b3;

  public static final int ic_mr_button_connecting_06_light = 0x7f0802b4;

  public static final int ic_mr_button_connecting_07_dark = 0x7f0802b5;

  public static final int ic_mr_button_connecting_07_light = 0x7f0802b6;

  public static final int ic_mr_button_connecting_08_dark = 0x7f0802b7;

  public static final int ic_mr_button_connecting_08_light = 0x7f0802b8;

  public static final int ic_mr_button_connecting_09_dark = 0x7f0802b9;

  public static final int ic_mr_button_connecting_09_light = 0x7f0802ba;

  public static final int ic_mr_button_connecting_10_dark = 0x7f0802bb;

  public static final int ic_mr_button_connecting_10_light = 0x7f0802bc;

  public static final int ic_mr_button_connecting_11_dark = 0x7f0802bd;

  public static final int ic_mr_button_connecting_11_light = 0x7f0802be;

  public static final int ic_mr_button_connecting_12_dark = 0x7f0802bf;

  public static final int ic_mr_button_connecting_12_light = 0x7f0802c0;

  public static final int ic_mr_button_connecting_13_dark = 0x7f0802c1;

  public static final int ic_mr_button_connecting_13_light = 0x7f0802c2;

  public static final int ic_mr_button_connecting_14_dark = 0x7f0802c3;

  public static final int ic_mr_button_connecting_14_light = 0x7f0802c4;

  public static final int ic_mr_button_connecting_15_dark = 0x7f0802c5;

  public static final int ic_mr_button_connecting_15_light = 0x7f0802c6;

  public static final int ic_mr_button_connecting_16_dark = 0x7f0802c7;

  public static final int ic_mr_button_connecting_16_light = 0x7f0802c8;

  public static final int ic_mr_button_connecting_17_dark = 0x7f0802c9;

  public static final int ic_mr_button_connecting_17_light = 0x7f0802ca;

  public static final int ic_mr_button_connecting_18_dark = 0x7f0802cb;

  public static final int ic_mr_button_connecting_18_light = 0x7f0802cc;

  public static final int ic_mr_button_connecting_19_dark = 0x7f0802cd;

  public static final int ic_mr_button_connecting_19_light = 0x7f0802ce;

  public static final int ic_mr_button_connecting_20_dark = 0x7f0802cf;

  public static final int ic_mr_button_connecting_20_light = 0x7f0802d0;

  public static final int ic_mr_button_connecting_21_dark = 0x7f0802d1;

  public static final int ic_mr_button_connecting_21_light = 0x7f0802d2;

  public static final int ic_mr_button_connecting_22_dark = 0x7f0802d3;

  public static final int ic_mr_button_connecting_22_light = 0x7f0802d4;

  public static final int ic_mr_button_connecting_23_dark = 0x7f0802d5;

  public static final int ic_mr_button_connecting_23_light = 0x7f0802d6;

  public static final int ic_mr_button_connecting_24_dark = 0x7f0802d7;

  public static final int ic_mr_button_connecting_24_light = 0x7f0802d8;

  public static final int ic_mr_button_connecting_25_dark = 0x7f0802d9;

  public static final int ic_mr_button_connecting_25_light = 0x7f0802da;

  public static final int ic_mr_button_connecting_26_dark = 0x7f0802db;

  public static final int ic_mr_button_connecting_26_light = 0x7f0802dc;

  public static final int ic_mr_button_connecting_27_dark = 0x7f0802dd;

  public static final int ic_mr_button_connecting_27_light = 0x7f0802de;

  public static final int ic_mr_button_connecting_28_dark = 0x7f0802df;

  public static final int ic_mr_button_connecting_28_light = 0x7f0802e0;

  public static final int ic_mr_button_connecting_29_dark = 0x7f0802e1;

  public static final int ic_mr_button_connecting_29_light = 0x7f0802e2;

  public static final int ic_mr_button_connecting_30_dark = 0x7f0802e3;

  public static final int ic_mr_button_connecting_30_light = 0x7f0802e4;

  /**
   * The disabled, disconnected, grey and wifi fields continue the run to 0x2eb. The four ic_mtrl_
   * fields after them carry it on to 0x2ef. From connected_00_dark at 0x269 (617) to 0x2ef (751)
   * that makes 135 consecutive values, since 751 - 617 + 1 = 135.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f0802e5;

  public static final int ic_mr_button_disabled_light = 0x7f0802e6;

  public static final int ic_mr_button_disconnected_dark = 0x7f0802e7;

  public static final int ic_mr_button_disconnected_light = 0x7f0802e8;

  public static final int ic_mr_button_grey = 0x7f0802e9;

  public static final int ic_mr_wifi_icon_dark = 0x7f0802ea;

  public static final int ic_mr_wifi_icon_light = 0x7f0802eb;

  public static final int ic_mtrl_checked_circle = 0x7f0802ec;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802ed;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802ee;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802ef;

  /**
   * The value steps by 8 here, from 0x2ef to 0x2f7. It then steps again by 9, to 0x301 for
   * ic_normal_search.
   */
  public static final int ic_nav_back = 0x7f0802f7;

  public static final int ic_nav_back_reverse = 0x7f0802f8;

  public static final int ic_normal_search = 0x7f080301;

  public static final int ic_notify_normal = 0x7f080302;

  public static final int ic_notify_select = 0x7f080303;

  /**
   * These two fields take 0x30b and 0x30c, after a step of 8 from ic_notify_select at 0x303. The
   * values then run on without a jump through ic_pay_success at 0x310.
   */
  public static final int ic_password_invisible = 0x7f08030b;

  public static final int ic_password_visible = 0x7f08030c;

  public static final int ic_pause_ad_close = 0x7f08030d;

  public static final int ic_pay_fail = 0x7f08030e;

  public static final int ic_pay_note = 0x7f08030f;

  public static final int ic_pay_success = 0x7f080310;

  public static final int ic_pip = 0x7f080312;

  public static final int ic_player_download = 0x7f080313;

  public static final int ic_player_nav_back = 0x7f080315;

  public static final int ic_player_setting = 0x7f080316;

  public static final int ic_player_share = 0x7f080317;

  public static final int ic_player_skip = 0x7f080318;

  public static final int ic_playlist_select = 0x7f080319;

  public static final int ic_playlist_un_select = 0x7f08031a;

  public static final int ic_post_big_play_icon = 0x7f08031b;

  public static final int ic_praise_default = 0x7f08031e;

  public static final int ic_praise_select = 0x7f08031f;

  /**
   * The value steps from ic_praise_select at 0x31f to 0x329 here, a difference of 10. The radio
   * and rating fields then run on consecutively to ic_search_refresh at 0x335.
   */
  public static final int ic_radio_choose = 0x7f080329;

  public static final int ic_radio_un_choose = 0x7f08032a;

  public static final int ic_rating_icon = 0x7f08032b;

  public static final int ic_ratingbar_half_star = 0x7f08032c;

  public static final int ic_ratingbar_one_star = 0x7f08032d;

  public static final int ic_ratingbar_zero_star = 0x7f08032e;

  /**
   * The name is used exactly as declared. Any reference elsewhere has to match this spelling, or
   * it will not compile.
   */
  public static final int ic_recoeding = 0x7f08032f;

  public static final int ic_red_warning = 0x7f080330;

  public static final int ic_rewind_15 = 0x7f080331;

  public static final int ic_right_arrow = 0x7f080332;

  public static final int ic_search_black_24 = 0x7f080333;

  public static final int ic_search_close = 0x7f080334;

  public static final int ic_search_refresh = 0x7f080335;

  public static final int ic_setting = 0x7f080337;

  public static final int ic_share = 0x7f080338;

  public static final int ic_subscription_history = 0x7f08033a;

  /**
   * This field takes 0x33b and sits inside a short run from 0x33a to 0x33e. That run steps over
   * 0x339 before it and 0x33f after it.
   */
  public static final int ic_svg_watch_party_add_member = 0x7f08033b;

  public static final int ic_tablet_dialog_close = 0x7f08033c;

  public static final int ic_time_left = 0x7f08033d;

  public static final int ic_time_right = 0x7f08033e;

  public static final int ic_unchecked_checkbox = 0x7f080340;

  public static final int ic_update_app_icon = 0x7f080341;

  public static final int ic_user_avatar_icon = 0x7f080342;

  public static final int ic_vol_mute = 0x7f080346;

  public static final int ic_vol_type_speaker_dark = 0x7f080347;

  public static final int ic_vol_type_speaker_group_dark = 0x7f080348;

  public static final int ic_vol_type_speaker_group_light = 0x7f080349;

  public static final int ic_vol_type_speaker_light = 0x7f08034a;

  public static final int ic_vol_type_tv_dark = 0x7f08034b;

  public static final int ic_vol_type_tv_light = 0x7f08034c;

  public static final int ic_vol_unmute = 0x7f08034d;

  public static final int ic_warning = 0x7f08034e;

  public static final int ic_warning_small = 0x7f08034f;

  public static final int ic_watch_party_room_set = 0x7f080351;

  /**
   * This is the last field of the ic_ stem, at 0x352 (2131231570). The run carries on into
   * icon_mark at 0x353 and on through indeterminate_static at 0x356.
   */
  public static final int ic_zalsaro_logo = 0x7f080352;

  public static final int icon_mark = 0x7f080353;

  public static final int icon_me_select = 0x7f080354;

  public static final int icon_me_unselect = 0x7f080355;

  public static final int indeterminate_static = 0x7f080356;

  /**
   * Item fields step from 0x356 to 0x35a, then take 0x35c to 0x360, stepping over 0x35b.
   */
  public static final int item_purchase_history_title_bg = 0x7f08035a;

  public static final int item_search_history_bg = 0x7f08035c;

  public static final int item_search_history_bg_mgr = 0x7f08035d;

  public static final int item_vod_category_bg = 0x7f08035e;

  public static final int item_vod_season_title = 0x7f08035f;

  public static final int live_bg_rect_stoke = 0x7f080360;

  public static final int live_category_condition_selected = 0x7f080362;

  public static final int live_category_condition_un_select = 0x7f080363;

  public static final int live_epg_fragment_comment_bg = 0x7f080364;

  public static final int live_gif = 0x7f080365;

  public static final int live_menu_title = 0x7f080366;

  public static final int live_playing_icon = 0x7f080367;

  /**
   * From this field at 0x36a to material_ic_menu_arrow_up at 0x381, the values form 24 consecutive
   * entries with no jump. Within that span, the m3_ stem holds eleven of them (0x36d to 0x377) and
   * material_ holds ten (0x378 to 0x381).
   */
  public static final int live_related_item_selected_style = 0x7f08036a;

  public static final int long_button = 0x7f08036b;

  public static final int long_button_text_color = 0x7f08036c;

  public static final int m3_avd_hide_password = 0x7f08036d;

  public static final int m3_avd_show_password = 0x7f08036e;

  public static final int m3_bottom_sheet_drag_handle = 0x7f08036f;

  public static final int m3_password_eye = 0x7f080370;

  public static final int m3_popupmenu_background_overlay = 0x7f080371;

  public static final int m3_radiobutton_ripple = 0x7f080372;

  public static final int m3_selection_control_ripple = 0x7f080373;

  public static final int m3_tabs_background = 0x7f080374;

  public static final int m3_tabs_line_indicator = 0x7f080375;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080376;

  public static final int m3_tabs_transparent_background = 0x7f080377;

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

  /**
   * The elrefen_ stem holds sixteen consecutive values, 0x3a0 (2131231648) to 0x3af. Together with
   * the field before it, this gives 17 values with no jump.
   */
  public static final int elrefen_sl_cast_state = 0x7f0803a0;

  public static final int elrefen_sl_danma_switch = 0x7f0803a1;

  public static final int elrefen_sp_danma_comment_bg = 0x7f0803a2;

  public static final int elrefen_sp_rect_main_bg_r14 = 0x7f0803a3;

  public static final int elrefen_sp_send_bg = 0x7f0803a4;

  public static final int elrefen_sp_sender_danmu_bg = 0x7f0803a5;

  public static final int elrefen_svg_cast_connected = 0x7f0803a6;

  public static final int elrefen_svg_cast_enable = 0x7f0803a7;

  public static final int elrefen_svg_close_input = 0x7f0803a8;

  public static final int elrefen_svg_danma_close = 0x7f0803a9;

  public static final int elrefen_svg_danma_open = 0x7f0803aa;

  /**
   * These five setting_ suffixes match the cast_svg_setting_ fields in name and order. Each value
   * is exactly 0x3ab - 0xed = 939 - 237 = 702 higher than its counterpart. The fixed offset is a
   * fact of these values only, and nothing in this class relies on it.
   */
  public static final int elrefen_svg_setting_audio = 0x7f0803ab;

  public static final int elrefen_svg_setting_quality = 0x7f0803ac;

  public static final int elrefen_svg_setting_size = 0x7f0803ad;

  public static final int elrefen_svg_setting_speed = 0x7f0803ae;

  public static final int elrefen_svg_setting_subtitle = 0x7f0803af;

  /**
   * The value steps by 5 from 0x3af to reach 0x3b4 (2131231668). From here, the 30 mr_ fields and
   * the 37 mtrl_ fields run on to 0x3f6 (2131231734) with no jump, 67 values in all.
   */
  public static final int mr_button_connected_dark = 0x7f0803b4;

  public static final int mr_button_connected_light = 0x7f0803b5;

  public static final int mr_button_connecting_dark = 0x7f0803b6;

  public static final int mr_button_connecting_light = 0x7f0803b7;

  public static final int mr_button_dark = 0x7f0803b8;

  public static final int mr_button_dark_static = 0x7f0803b9;

  public static final int mr_button_light = 0x7f0803ba;

  public static final int mr_button_light_static = 0x7f0803bb;

  public static final int mr_cast_checkbox = 0x7f0803bc;

  public static final int mr_cast_group_seekbar_track = 0x7f0803bd;

  public static final int mr_cast_mute_button = 0x7f0803be;

  public static final int mr_cast_route_seekbar_track = 0x7f0803bf;

  public static final int mr_cast_stop = 0x7f0803c0;

  public static final int mr_cast_thumb = 0x7f0803c1;

  public static final int mr_dialog_close_dark = 0x7f0803c2;

  public static final int mr_dialog_close_light = 0x7f0803c3;

  public static final int mr_dialog_material_background_dark = 0x7f0803c4;

  public static final int mr_dialog_material_background_light = 0x7f0803c5;

  public static final int mr_group_collapse = 0x7f0803c6;

  public static final int mr_group_expand = 0x7f0803c7;

  public static final int mr_media_pause_dark = 0x7f0803c8;

  public static final int mr_media_pause_light = 0x7f0803c9;

  public static final int mr_media_play_dark = 0x7f0803ca;

  public static final int mr_media_play_light = 0x7f0803cb;

  public static final int mr_media_stop_dark = 0x7f0803cc;

  public static final int mr_media_stop_light = 0x7f0803cd;

  public static final int mr_vol_type_audiotrack_dark = 0x7f0803ce;

  public static final int mr_vol_type_audiotrack_light = 0x7f0803cf;

  public static final int mr_wifi_icon_dark = 0x7f0803d0;

  public static final int mr_wifi_icon_light = 0x7f0803d1;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0803d2;

  public static final int mtrl_checkbox_button = 0x7f0803d3;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0803d4;

  public static final int mtrl_checkbox_button_icon = 0x7f0803d5;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803d6;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803d7;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803d8;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803d9;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803da;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803db;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0803dc;

  public static final int mtrl_dialog_background = 0x7f0803dd;

  public static final int mtrl_dropdown_arrow = 0x7f0803de;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803df;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803e0;

  public static final int mtrl_ic_cancel = 0x7f0803e1;

  public static final int mtrl_ic_check_mark = 0x7f0803e2;

  public static final int mtrl_ic_checkbox_checked = 0x7f0803e3;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0803e4;

  public static final int mtrl_ic_error = 0x7f0803e5;

  public static final int mtrl_ic_indeterminate = 0x7f0803e6;

  public static final int mtrl_navigation_bar_item_background = 0x7f0803e7;

  public static final int mtrl_popupmenu_background = 0x7f0803e8;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0803e9;

  /**
   * The ten mtrl_switch_thumb_ fields take 0x3ea to 0x3f3 consecutively. Names built from the same
   * words in a different order, such as checked_pressed and pressed_checked, are still distinct
   * fields with distinct values.
   */
  public static final int mtrl_switch_thumb = 0x7f0803ea;

  public static final int mtrl_switch_thumb_checked = 0x7f0803eb;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0803ec;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0803ed;

  public static final int mtrl_switch_thumb_pressed = 0x7f0803ee;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0803ef;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0803f0;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0803f1;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0803f2;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0803f3;

  public static final int mtrl_switch_track = 0x7f0803f4;

  public static final int mtrl_switch_track_decoration = 0x7f0803f5;

  public static final int mtrl_tabs_default_indicator = 0x7f0803f6;

  /**
   * The value steps over 0x3f7 here. Another step of 4 follows, to 0x3fc for
   * news_small_video_duration_bg.
   */
  public static final int navigation_empty_icon = 0x7f0803f8;

  public static final int news_small_video_duration_bg = 0x7f0803fc;

  public static final int no_data = 0x7f0803fd;

  /**
   * The notification_ stem takes 0x3fe to 0x406, steps over 0x407, and resumes at 0x408 through
   * 0x40b. notify_panel_notification_icon_bg then continues at 0x40c.
   */
  public static final int notification_action_background = 0x7f0803fe;

  public static final int notification_bg = 0x7f0803ff;

  public static final int notification_bg_low = 0x7f080400;

  public static final int notification_bg_low_normal = 0x7f080401;

  public static final int notification_bg_low_pressed = 0x7f080402;

  public static final int notification_bg_normal = 0x7f080403;

  public static final int notification_bg_normal_pressed = 0x7f080404;

  public static final int notification_icon = 0x7f080405;

  public static final int notification_icon_background = 0x7f080406;

  public static final int notification_oversize_large_icon_bg = 0x7f080408;

  public static final int notification_template_icon_bg = 0x7f080409;

  public static final int notification_template_icon_low_bg = 0x7f08040a;

  public static final int notification_tile_bg = 0x7f08040b;

  public static final int notify_panel_notification_icon_bg = 0x7f08040c;

  public static final int offline_dialog_background = 0x7f08040d;

  public static final int offline_dialog_default_icon_42dp = 0x7f08040e;

  /**
   * The value steps by 10 here, from offline_dialog_default_icon_42dp at 0x40e to 0x418. The two
   * fields take consecutive values.
   */
  public static final int pay_alipay = 0x7f080418;

  public static final int pay_paypal = 0x7f080419;

  public static final int permission_lock = 0x7f08041a;

  public static final int person_center_more = 0x7f08041c;

  public static final int pin_code_bottom = 0x7f080422;

  public static final int pin_code_bottom_select = 0x7f080423;

  /**
   * The seven placeholder_ fields take 0x424 to 0x42a consecutively. The digits and the x in names
   * such as placeholder_1280x200 are plain identifier text and are not read as sizes by anything
   * here.
   */
  public static final int placeholder_1280x200 = 0x7f080424;

  public static final int placeholder_1372x560 = 0x7f080425;

  public static final int placeholder_432x432 = 0x7f080426;

  public static final int placeholder_448x448 = 0x7f080427;

  public static final int placeholder_banner_1500x840 = 0x7f080428;

  public static final int placeholder_banner_948x1332 = 0x7f080429;

  public static final int placeholder_image = 0x7f08042a;

  public static final int play_control_ad_mute = 0x7f08042b;

  public static final int play_control_bottom_shadow = 0x7f08042c;

  public static final int play_control_full_screen = 0x7f08042d;

  public static final int play_control_play_mute = 0x7f08042e;

  public static final int play_control_play_pause = 0x7f08042f;

  public static final int play_control_top_shadow = 0x7f080430;

  public static final int play_history_progress = 0x7f080431;

  /**
   * The player_ fields run consecutively from 0x432 to 0x43a. They then step to 0x43c and on to
   * 0x440, and player_svg_switch_episode ends at 0x444.
   */
  public static final int player_18_block = 0x7f080432;

  public static final int player_ad_link_bg_r5 = 0x7f080433;

  public static final int player_ad_link_icon = 0x7f080434;

  public static final int player_ad_link_tips_bg_r5 = 0x7f080435;

  public static final int player_app_logo = 0x7f080436;

  public static final int player_backward = 0x7f080437;

  public static final int player_forward = 0x7f080438;

  public static final int player_log_icon = 0x7f080439;

  public static final int player_png_episode_lock = 0x7f08043a;

  public static final int player_setting_bg = 0x7f08043c;

  public static final int player_sp_episode_bg = 0x7f080440;

  public static final int player_svg_ad_mute = 0x7f080441;

  public static final int player_svg_ad_mute_cancel = 0x7f080442;

  public static final int player_svg_play_next = 0x7f080443;

  public static final int player_svg_switch_episode = 0x7f080444;

  public static final int poster_text_shadow = 0x7f080445;

  public static final int poster_text_shadow_1 = 0x7f080446;

  public static final int preference_list_divider_material = 0x7f080447;

  public static final int pw_close_eye_icon = 0x7f080449;

  public static final int pw_open_eye_icon = 0x7f08044a;

  public static final int quality_select_icon = 0x7f08044b;

  /**
   * The quantum_ stem covers 41 consecutive fields, from 0x44c (2131231820) to 0x474 (2131231860).
   * The count follows from 1140 - 1100 + 1 = 41. Suffixes such as grey600_36 are part of each
   * identifier.
   */
  public static final int quantum_ic_art_track_grey600_48 = 0x7f08044c;

  public static final int quantum_ic_bigtop_updates_white_24 = 0x7f08044d;

  public static final int quantum_ic_cast_connected_white_24 = 0x7f08044e;

  public static final int quantum_ic_cast_white_36 = 0x7f08044f;

  public static final int quantum_ic_clear_white_24 = 0x7f080450;

  public static final int quantum_ic_closed_caption_grey600_36 = 0x7f080451;

  public static final int quantum_ic_closed_caption_white_36 = 0x7f080452;

  public static final int quantum_ic_forward_10_white_24 = 0x7f080453;

  public static final int quantum_ic_forward_30_grey600_36 = 0x7f080454;

  public static final int quantum_ic_forward_30_white_24 = 0x7f080455;

  public static final int quantum_ic_forward_30_white_36 = 0x7f080456;

  public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f080457;

  public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f080458;

  public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f080459;

  public static final int quantum_ic_pause_grey600_36 = 0x7f08045a;

  public static final int quantum_ic_pause_grey600_48 = 0x7f08045b;

  public static final int quantum_ic_pause_white_24 = 0x7f08045c;

  public static final int quantum_ic_play_arrow_grey600_36 = 0x7f08045d;

  public static final int quantum_ic_play_arrow_grey600_48 = 0x7f08045e;

  public static final int quantum_ic_play_arrow_white_24 = 0x7f08045f;

  public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f080460;

  public static final int quantum_ic_play_circle_filled_white_36 = 0x7f080461;

  public static final int quantum_ic_refresh_white_24 = 0x7f080462;

  public static final int quantum_ic_replay_10_white_24 = 0x7f080463;

  public static final int quantum_ic_replay_30_grey600_36 = 0x7f080464;

  public static final int quantum_ic_replay_30_white_24 = 0x7f080465;

  public static final int quantum_ic_replay_30_white_36 = 0x7f080466;

  public static final int quantum_ic_replay_white_24 = 0x7f080467;

  public static final int quantum_ic_skip_next_grey600_36 = 0x7f080468;

  public static final int quantum_ic_skip_next_white_24 = 0x7f080469;

  public static final int quantum_ic_skip_next_white_36 = 0x7f08046a;

  public static final int quantum_ic_skip_previous_grey600_36 = 0x7f08046b;

  public static final int quantum_ic_skip_previous_white_24 = 0x7f08046c;

  public static final int quantum_ic_skip_previous_white_36 = 0x7f08046d;

  public static final int quantum_ic_stop_grey600_36 = 0x7f08046e;

  public static final int quantum_ic_stop_grey600_48 = 0x7f08046f;

  public static final int quantum_ic_stop_white_24 = 0x7f080470;

  public static final int quantum_ic_volume_off_grey600_36 = 0x7f080471;

  public static final int quantum_ic_volume_off_white_36 = 0x7f080472;

  public static final int quantum_ic_volume_up_grey600_36 = 0x7f080473;

  public static final int quantum_ic_volume_up_white_36 = 0x7f080474;

  public static final int radio_check = 0x7f080478;

  public static final int radio_select = 0x7f080479;

  public static final int radio_select_text_style2 = 0x7f08047a;

  public static final int radius_button_bg = 0x7f08047b;

  public static final int ratingbar_half_star = 0x7f08047c;

  public static final int ratingbar_progress = 0x7f08047d;

  public static final int recommend_title_icon_dark = 0x7f08047e;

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

  /**
   * The value steps by 26 here, from refresh_anim_13 at 0x48c to 0x4a6. This is the second-widest
   * step in the class.
   */
  public static final int right_underline = 0x7f0804a6;

  /**
   * The four search_num_ oval fields take 0x4aa to 0x4ad. search_top_bg_shape and the seek bar
   * fields then run on through select_collect at 0x4b4.
   */
  public static final int search_num_first_oval = 0x7f0804aa;

  public static final int search_num_normal_oval = 0x7f0804ab;

  public static final int search_num_sec_oval = 0x7f0804ac;

  public static final int search_num_third_oval = 0x7f0804ad;

  public static final int search_top_bg_shape = 0x7f0804ae;

  public static final int seek_ba_thumb_bar = 0x7f0804af;

  public static final int seek_bar_shape_btn = 0x7f0804b0;

  public static final int seek_bar_shape_select_btn = 0x7f0804b1;

  public static final int seek_bar_shape_un_select_btn = 0x7f0804b2;

  public static final int seekbar_progress_drawable = 0x7f0804b3;

  public static final int select_collect = 0x7f0804b4;

  public static final int setting_view_item_bg = 0x7f0804bb;

  public static final int shape_bg_oval_accent = 0x7f0804bc;

  public static final int shape_bg_round_white_5 = 0x7f0804bd;

  public static final int shape_bg_top_round_white_15 = 0x7f0804be;

  /**
   * The six short_video_ fields take 0x4c0 to 0x4c5 consecutively. They come after a step over
   * 0x4bf.
   */
  public static final int short_video_comment_oval_bg = 0x7f0804c0;

  public static final int short_video_seek_bar_shape_select_btn = 0x7f0804c1;

  public static final int short_video_seek_bar_shape_un_select_btn = 0x7f0804c2;

  public static final int short_video_seek_bar_thumb_select = 0x7f0804c3;

  public static final int short_video_seek_bar_thumb_un_select = 0x7f0804c4;

  public static final int short_video_seekbar_progress_drawable_select = 0x7f0804c5;

  public static final int skin_ad_player_skip_right_check_bg = 0x7f0804c8;

  public static final int skin_bottom_dialog_note_bg = 0x7f0804c9;

  public static final int skin_bottom_dialog_oval_bg = 0x7f0804ca;

  public static final int skin_button_style_oval_pin = 0x7f0804cb;

  public static final int skin_more = 0x7f0804cc;

  public static final int skin_parent_lock_dialog_oval_bg = 0x7f0804cd;

  public static final int skin_player_praise = 0x7f0804ce;

  /**
   * The digits in names such as sp_232323_r4 and sp_33757575_r16 are identifier text only. The
   * values 0x4d2 and 0x4d3 are consecutive.
   */
  public static final int sp_232323_r4 = 0x7f0804d2;

  public static final int sp_33757575_r16 = 0x7f0804d3;

  public static final int sp_home_page_edit_bg_stroke1_r15 = 0x7f0804d7;

  public static final int sp_main_bg_r8 = 0x7f0804d8;

  public static final int splash_bg = 0x7f0804da;

  public static final int svg_person_scan = 0x7f0804df;

  public static final int svg_user_avatar = 0x7f0804e0;

  /**
   * The six switch_ios_ fields take 0x4e1 to 0x4e6 consecutively. The two tab_layout_indicator_
   * fields follow at 0x4e7 and 0x4e8.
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
   * The tablet_ stem runs from 0x4e9 (2131231977) to 0x53c across 58 fields. The span holds 84
   * values, so 26 are held by no field here: 0x4ea, 0x4ee, and the 24 values from 0x511 to 0x528.
   */
  public static final int tablet_app_logo = 0x7f0804e9;

  public static final int tablet_button_filter_condition_flow = 0x7f0804eb;

  public static final int tablet_buy_base_package_rect_bg_un_click = 0x7f0804ec;

  public static final int tablet_comment_dialog_send_background = 0x7f0804ed;

  public static final int tablet_dialog_cancel_bt_bg = 0x7f0804ef;

  public static final int tablet_dialog_comment_bg = 0x7f0804f0;

  public static final int tablet_dialog_comment_edit_text_bg = 0x7f0804f1;

  public static final int tablet_dialog_ok_bt_bg = 0x7f0804f2;

  public static final int tablet_dialog_rating_bg = 0x7f0804f3;

  public static final int tablet_dialog_vod_close = 0x7f0804f4;

  public static final int tablet_follow = 0x7f0804f5;

  public static final int tablet_get_parise_item_bg = 0x7f0804f6;

  public static final int tablet_get_parise_item_white_bg_news = 0x7f0804f7;

  public static final int tablet_graphic_comment_edittext = 0x7f0804f8;

  public static final int tablet_graphic_content_ad_tag = 0x7f0804f9;

  public static final int tablet_graphic_menu_item_select = 0x7f0804fa;

  public static final int tablet_graphic_no_follow_icon_style = 0x7f0804fb;

  public static final int tablet_home_chang_pw_icon = 0x7f0804fc;

  public static final int tablet_home_download_icon = 0x7f0804fd;

  public static final int tablet_home_email = 0x7f0804fe;

  public static final int tablet_home_event_icon = 0x7f0804ff;

  public static final int tablet_home_fav_icon = 0x7f080500;

  public static final int tablet_home_login_icon = 0x7f080501;

  public static final int tablet_home_logout_icon = 0x7f080502;

  public static final int tablet_home_notification_new_icon = 0x7f080503;

  public static final int tablet_home_page_bg = 0x7f080504;

  public static final int tablet_home_parent_control_icon = 0x7f080505;

  public static final int tablet_home_person_icon = 0x7f080506;

  public static final int tablet_home_purchase_history_icon = 0x7f080507;

  public static final int tablet_home_recording_icon = 0x7f080508;

  public static final int tablet_home_redemption_code_icon = 0x7f080509;

  public static final int tablet_home_subscription_icon = 0x7f08050a;

  public static final int tablet_ic_live_can_record = 0x7f08050b;

  public static final int tablet_ic_live_recorded = 0x7f08050c;

  public static final int tablet_ic_live_recoring = 0x7f08050d;

  public static final int tablet_ic_live_wait_record = 0x7f08050e;

  public static final int tablet_item_purchase_history = 0x7f08050f;

  public static final int tablet_live_related_item_selected_style = 0x7f080510;

  /**
   * The value steps by 25 here, from tablet_live_related_item_selected_style at 0x510 to 0x529.
   * The remaining tablet_ fields then run consecutively to 0x53c.
   */
  public static final int tablet_news_graphic_little_comment_icon = 0x7f080529;

  public static final int tablet_phone_area_code_icon = 0x7f08052a;

  public static final int tablet_purchase_history_icon = 0x7f08052b;

  public static final int tablet_radio_select = 0x7f08052c;

  public static final int tablet_search_delete = 0x7f08052d;

  public static final int tablet_search_top_icon = 0x7f08052e;

  public static final int tablet_select_comment_like = 0x7f08052f;

  public static final int tablet_subscription_is_effective = 0x7f080530;

  public static final int tablet_video_age_tag_bg = 0x7f080531;

  public static final int tablet_video_series_tag_bg = 0x7f080532;

  public static final int tablet_vod_comments_user_avatar = 0x7f080533;

  public static final int tablet_vod_details_more_icon = 0x7f080534;

  public static final int tablet_vod_download_tag_downloading_selector = 0x7f080535;

  public static final int tablet_vod_download_tag_pause_selector = 0x7f080536;

  public static final int tablet_vod_watch_party = 0x7f080537;

  public static final int tablet_vod_watch_party_arrow = 0x7f080538;

  public static final int tablet_watch_party_left = 0x7f080539;

  public static final int tablet_watch_party_right = 0x7f08053a;

  public static final int tablet_watch_party_seat = 0x7f08053b;

  public static final int tablet_xmedia_no_data = 0x7f08053c;

  /**
   * The test_ fields take 0x53e and 0x53f. After them the values run on without a jump to
   * trtcliveroom_start_live at 0x545.
   */
  public static final int test_level_drawable = 0x7f08053e;

  public static final int test_poster = 0x7f08053f;

  public static final int toolbar_underline = 0x7f080540;

  public static final int tooltip_frame_dark = 0x7f080541;

  public static final int tooltip_frame_light = 0x7f080542;

  public static final int top_underline = 0x7f080543;

  public static final int trailer_rect_bg_black = 0x7f080544;

  public static final int trtcliveroom_start_live = 0x7f080545;

  /**
   * The video_ stem takes 0x54a to 0x554 consecutively. It then steps to video_replay at 0x559 and
   * to video_seekbar_progress at 0x55b.
   */
  public static final int video_exit_full_screen = 0x7f08054a;

  public static final int video_full_screen = 0x7f08054b;

  public static final int video_ic_action_brightness = 0x7f08054c;

  public static final int video_ic_action_fast_forward = 0x7f08054d;

  public static final int video_ic_action_fast_rewind = 0x7f08054e;

  public static final int video_ic_action_volume_off = 0x7f08054f;

  public static final int video_ic_action_volume_up = 0x7f080550;

  public static final int video_mute = 0x7f080551;

  public static final int video_mute_cancel = 0x7f080552;

  public static final int video_pause = 0x7f080553;

  public static final int video_play = 0x7f080554;

  public static final int video_replay = 0x7f080559;

  public static final int video_seekbar_progress = 0x7f08055b;

  /**
   * The five vod_download_tag_ fields take 0x565, 0x566, 0x567, 0x569 and 0x56a. The step over
   * 0x568 splits the downloading and pause names.
   */
  public static final int vod_download_tag_complete = 0x7f080565;

  public static final int vod_download_tag_downloading_default = 0x7f080566;

  public static final int vod_download_tag_downloading_selected = 0x7f080567;

  public static final int vod_download_tag_pause_default = 0x7f080569;

  public static final int vod_download_tag_pause_selected = 0x7f08056a;

  public static final int warn_icon = 0x7f08056d;

  /**
   * This is the last and highest value: 0x56f = 1391 as a low part, so the decimal value is
   * 2131232111. The fields' low parts span 50 to 1391, which is 1342 values. The class declares
   * 1052 fields, so 290 values in that span are held by no field.
   */
  public static final int widget_swipe_refresh_anim = 0x7f08056f;

  /**
   * The empty private constructor means no instance can be created through normal code. Every
   * field therefore has to be read through the class name.
   */
  private R$drawable() {
  }
}
