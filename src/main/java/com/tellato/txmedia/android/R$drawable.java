/*
 * Maps each drawable name listed here to the integer the Android resource system uses for it, one
 * public static final int per name, so other code can name an image, shape, selector or animation
 * by a constant instead of a string. Each value follows the platform's resource ID layout: the top
 * byte 0x7f marks the app's own package, the next byte 0x08 marks the drawable type, and the low
 * 16 bits hold the entry index. The 1342 fields cover entry indexes 50 through 1391 with no gaps
 * and no repeats, each field one above the field before it. The class keeps no state beyond these
 * constants and cannot be instantiated.
 */
package com.tellato.txmedia.android;

/**
 * Being final with only a private constructor, the class works purely as a namespace: nothing can
 * extend it or create an instance, and every member is read statically as R$drawable.name. Each
 * field is a static final int set from a literal, so Java treats it as a constant expression. That
 * lets it appear in switch case labels, but it also means the number is copied into any class that
 * reads it when that class is compiled, and such a class keeps the old number until it is compiled
 * again.
 */
public final class R$drawable {

  /**
   * The abc_ run covers entries 0x32 through 0x80, which is 79 fields. The first value shows how
   * to split any field here: 0x7f080032 is package byte 0x7f, type byte 0x08 and entry 0x0032,
   * which is 50. The same int printed in decimal is 2131230770, which is 2131230720 plus the entry
   * index. That sum works for every field in the class, so a decimal ID can be traced back to its
   * name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;

  public static final int abc_action_bar_item_background_material = 0x7f080033;

  public static final int abc_btn_borderless_material = 0x7f080034;

  public static final int abc_btn_check_material = 0x7f080035;

  /**
   * Each _anim variant sits one above its static counterpart: abc_btn_check_material is 0x35 and
   * abc_btn_check_material_anim is 0x36, and the radio pair below is 0x3b and 0x3c. They are
   * separate drawables with separate IDs, so choosing one never brings in the other.
   */
  public static final int abc_btn_check_material_anim = 0x7f080036;

  /**
   * The numbered frame names here come in consecutive pairs: check _000 and _015 are 0x37 and
   * 0x38, radio _000 and _015 are 0x3d and 0x3e, and switch _00001 and _00012 are 0x3f and 0x40.
   * Only the listed frames have fields, so code must not build a name or ID for any frame number
   * in between.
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

  /**
   * The three abc_cab_background_ fields take 0x41, 0x42 and 0x43 in the order their names compare
   * as text, so internal_bg comes before top_material and top_mtrl_alpha.
   */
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

  /**
   * From here through abc_list_selector_holo_light, every _dark field has an even entry and its
   * _light partner sits one above it. For example, abc_item_background_holo_dark is 0x54 (84) and
   * the light one is 0x55 (85), and abc_list_selector_holo_dark is 0x60 (96) with light at 0x61
   * (97). Switching theme by adding one holds only inside this run.
   */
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

  /**
   * The abc_scrubber_ fields run from 0x67 to 0x6b. The first four have matching
   * cast_abc_scrubber_ fields exactly 0x3b (59) higher, for example control_off goes from 0x67 to
   * 0xa2. abc_scrubber_track_mtrl_alpha at 0x6b has no cast_ counterpart, so that offset does not
   * apply to it.
   */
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

  /**
   * The left, middle and right selection handles are consecutive entries 0x78, 0x79 and 0x7a, in
   * the same left, middle, right order as their names.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f080078;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080079;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_material = 0x7f08007f;

  /**
   * abc_vector_test ends the abc_ run at entry 0x80 (128). activity_third_top_bg takes the very
   * next entry, 129.
   */
  public static final int abc_vector_test = 0x7f080080;

  public static final int activity_third_top_bg = 0x7f080081;

  public static final int ad_player_skip_parent_bg = 0x7f080082;

  /**
   * The three admob_close_button_ variants are entries 0x83 to 0x85 (131 to 133). Each is a
   * separate drawable, so picking a style means picking one of these three constants.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080083;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080084;

  public static final int admob_close_button_white_cross = 0x7f080085;

  public static final int anim_loading_view = 0x7f080086;

  public static final int app_logo = 0x7f080087;

  /**
   * avd_hide_password (0x88) and avd_show_password (0x89) are distinct from m3_avd_hide_password
   * and m3_avd_show_password at 0x36d and 0x36e (877 and 878). The password-eye selectors
   * design_password_eye (0x16b) and m3_password_eye (0x370) are separate IDs as well, so swapping
   * one set for another means changing every reference.
   */
  public static final int avd_hide_password = 0x7f080088;

  public static final int avd_show_password = 0x7f080089;

  /**
   * The ayp_ run is ten fields from 0x8a to 0x93 (138 to 147). Its fullscreen and exit pair sits
   * at 0x8d and 0x8e, and its pause and play 36dp pair at 0x90 and 0x91.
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

  public static final int background_poster_left_to_right_shadow = 0x7f080095;

  public static final int bottom_edit_background = 0x7f080096;

  public static final int bottom_underline = 0x7f080097;

  public static final int bottom_underline_transparent = 0x7f080098;

  /**
   * These eight checkbox and radio fields, 0x99 to 0xa0, alternate between a static state and a
   * transition. checked is 0x99, checked_to_unchecked 0x9a, unchecked 0x9b and
   * unchecked_to_checked 0x9c. Radio follows with off at 0x9d, off_to_on 0x9e, on 0x9f and
   * on_to_off 0xa0. Each transition sits right after the state it starts from.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080099;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;

  public static final int btn_radio_off_mtrl = 0x7f08009d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;

  public static final int btn_radio_on_mtrl = 0x7f08009f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;

  public static final int button_filter_condition_flow = 0x7f0800a1;

  /**
   * The cast_ run is 81 fields, from 0xa2 to 0xf2 (162 to 242). It starts with the four
   * cast_abc_scrubber_ drawables, which mirror abc_scrubber_ names at a fixed offset of 0x3b.
   * Example: cast_abc_scrubber_primary_mtrl_alpha is 0xa5, and 0xa5 minus 0x3b gives 0x6a, the
   * value of abc_scrubber_primary_mtrl_alpha.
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

  /**
   * The expanded-controller icons span 0xad to 0xb5, nine fields. The mini-controller icons that
   * follow span 0xb6 to 0xc1, twelve fields, because the mini set adds pause_large, play_large and
   * stop_large. Note that the expanded set spells skip_previous while the mini set spells
   * skip_prev, so a name built from one set does not resolve in the other.
   */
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
   * cast_ic_notification_0, _1 and _2 are 0xc2, 0xc3 and 0xc4, so index n in 0..2 matches
   * 0x7f0800c2 plus n. The cast_ic_notification_ run then continues by name up to stop_live_stream
   * at 0xd3, 18 fields in all. Any index past 2 lands on an unrelated notification icon.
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

  /**
   * The cast_ll_ and cast_sp_ shape fields take 0xd6 to 0xde in name order, so the _ll_ progress
   * and volume pair comes before the _sp_ thumbs and rectangles.
   */
  public static final int cast_ll_player_progress = 0x7f0800d6;

  public static final int cast_ll_volume_progress = 0x7f0800d7;

  public static final int cast_mini_controller_gradient_light = 0x7f0800d8;

  public static final int cast_mini_controller_progress_drawable = 0x7f0800d9;

  public static final int cast_skip_ad_label_border = 0x7f0800da;

  public static final int cast_sp_oval_player_thumb = 0x7f0800db;

  public static final int cast_sp_oval_volume_thumb = 0x7f0800dc;

  public static final int cast_sp_rect_secondary_bg_top12 = 0x7f0800dd;

  public static final int cast_sp_rect_secondary_text_stroke_r14 = 0x7f0800de;

  /**
   * The cast_svg_ run is 19 fields from 0xdf to 0xf1. Its five setting icons (audio, quality,
   * size, speed, subtitle) are 0xed to 0xf1. The elrefen_svg_setting_ fields use the same five
   * suffixes in the same order, exactly 0x2be (702) higher: 0xed plus 0x2be gives 0x3ab, which is
   * elrefen_svg_setting_audio.
   */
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

  public static final int cast_svg_setting_audio = 0x7f0800ed;

  public static final int cast_svg_setting_quality = 0x7f0800ee;

  public static final int cast_svg_setting_size = 0x7f0800ef;

  public static final int cast_svg_setting_speed = 0x7f0800f0;

  public static final int cast_svg_setting_subtitle = 0x7f0800f1;

  public static final int cast_tooltip_background = 0x7f0800f2;

  /**
   * check_box_ (with an underscore) covers six fields, 0xf3 to 0xf8. checkbox_ (without one)
   * covers the four after them, 0xf9 to 0xfc. These are two separate name families, and
   * common_check_box_season at 0x113 is a third distinct ID despite its similar suffix.
   */
  public static final int check_box_agree = 0x7f0800f3;

  public static final int check_box_collect = 0x7f0800f4;

  public static final int check_box_fold_arrow = 0x7f0800f5;

  public static final int check_box_password = 0x7f0800f6;

  public static final int check_box_play_list = 0x7f0800f7;

  public static final int check_box_season_text = 0x7f0800f8;

  public static final int checkbox_category_condition_bg = 0x7f0800f9;

  public static final int checkbox_normal_select = 0x7f0800fa;

  public static final int checkbox_select = 0x7f0800fb;

  public static final int checkbox_un_select = 0x7f0800fc;

  /**
   * The com_facebook_ run is 19 fields from 0xfd to 0x10f (253 to 271). It ends with two tooltip
   * sets of four, and the blue set sits exactly four above the black set. For example, the black
   * background is 0x108 and the blue background 0x10c, and black xout 0x10b becomes blue xout
   * 0x10f.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800fd;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800fe;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0800ff;

  public static final int com_facebook_button_background = 0x7f080100;

  public static final int com_facebook_button_icon = 0x7f080101;

  public static final int com_facebook_button_like_background = 0x7f080102;

  public static final int com_facebook_button_like_icon_selected = 0x7f080103;

  public static final int com_facebook_close = 0x7f080104;

  public static final int com_facebook_favicon_blue = 0x7f080105;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080106;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080107;

  public static final int com_facebook_tooltip_black_background = 0x7f080108;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080109;

  public static final int com_facebook_tooltip_black_topnub = 0x7f08010a;

  public static final int com_facebook_tooltip_black_xout = 0x7f08010b;

  public static final int com_facebook_tooltip_blue_background = 0x7f08010c;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08010d;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08010e;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08010f;

  /**
   * The common_ run is 81 fields, from 0x110 to 0x160 (272 to 352). Within it, the
   * common_google_signin_ fields and the common_sp_ shapes form the two largest sub-runs, and the
   * plain common_ names fill the rest in name order.
   */
  public static final int common_bg_skip_time = 0x7f080110;

  public static final int common_button_cancel_oval = 0x7f080111;

  public static final int common_button_theme_oval = 0x7f080112;

  public static final int common_check_box_season = 0x7f080113;

  public static final int common_dialog_get_verify_oval_stroke_bg = 0x7f080114;

  public static final int common_dialog_oval_edit_bg = 0x7f080115;

  public static final int common_full_open_on_phone = 0x7f080116;

  /**
   * The 18 common_google_signin_ fields split into nine icon_ fields (0x117 to 0x11f) followed by
   * nine text_ fields (0x120 to 0x128) with matching suffixes, so each text_ value is its icon_
   * value plus 9. Example: icon_dark is 0x117 and text_dark is 0x120, and
   * icon_light_normal_background is 0x11f and text_light_normal_background is 0x128.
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

  /**
   * The common_sp_ shapes run from common_sp_activity_r20 at 0x12d to
   * common_sp_transparent_stroke1_theme_corner20 at 0x15d, 49 fields. The numbers in the names are
   * only text, so they set neither the value nor the order of these fields.
   */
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

  public static final int common_sp_rect_333333_r15 = 0x7f08013d;

  public static final int common_sp_rect_black_transparent_bg_r4 = 0x7f08013e;

  /**
   * The three common_sp_rect_live_event_ fields are consecutive in the order coming, end, live
   * (0x13f, 0x140, 0x141), which is alphabetical, not the order of an event's lifecycle.
   */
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

  /**
   * The common_sp_theme_r fields follow text order, not numeric order. r12 is 0x155, then r16,
   * r20, r25 and r50, and r6 (0x15a) and r8 (0x15b) come last, because '5' compares lower than '6'
   * and '8'. Loops that expect ascending radius numbers cannot walk these values in sequence.
   */
  public static final int common_sp_theme_r12 = 0x7f080155;

  public static final int common_sp_theme_r16 = 0x7f080156;

  public static final int common_sp_theme_r20 = 0x7f080157;

  public static final int common_sp_theme_r25 = 0x7f080158;

  public static final int common_sp_theme_r50 = 0x7f080159;

  public static final int common_sp_theme_r6 = 0x7f08015a;

  public static final int common_sp_theme_r8 = 0x7f08015b;

  public static final int common_sp_theme_stroke2_r4_padd3 = 0x7f08015c;

  public static final int common_sp_transparent_stroke1_theme_corner20 = 0x7f08015d;

  public static final int common_tablet_radio_select = 0x7f08015e;

  /**
   * common_text_theme_white_selector (0x15f) and its _mgr sibling (0x160) are one apart.
   * item_search_history_bg and its _mgr sibling follow the same pattern at 0x35c and 0x35d. In
   * both pairs the _mgr form is its own drawable with its own ID.
   */
  public static final int common_text_theme_white_selector = 0x7f08015f;

  public static final int common_text_theme_white_selector_mgr = 0x7f080160;

  public static final int countdown = 0x7f080161;

  public static final int coupon_item_tag = 0x7f080162;

  public static final int cursor_color_theme = 0x7f080163;

  public static final int cursor_color_white = 0x7f080164;

  public static final int danma_comment = 0x7f080165;

  public static final int delete_bottom_menu = 0x7f080166;

  public static final int delete_icon = 0x7f080167;

  /**
   * The five design_ fields are 0x168 to 0x16c. design_ic_visibility and design_ic_visibility_off
   * sit at 0x169 and 0x16a, right before the design_password_eye field that follows them.
   */
  public static final int design_fab_background = 0x7f080168;

  public static final int design_ic_visibility = 0x7f080169;

  public static final int design_ic_visibility_off = 0x7f08016a;

  public static final int design_password_eye = 0x7f08016b;

  public static final int design_snackbar_background = 0x7f08016c;

  public static final int detail_share = 0x7f08016d;

  /**
   * The dialog_ run is 21 fields, from dialog_close_icon at 0x16e to dialog_title_shape_layout at
   * 0x182 (366 to 386).
   */
  public static final int dialog_close_icon = 0x7f08016e;

  public static final int dialog_common_black_bg = 0x7f08016f;

  public static final int dialog_content_down_shape_layout = 0x7f080170;

  /**
   * The episode-number trio default, selected and selector is 0x171 to 0x173.
   * dialog_download_epsiode_selector at 0x174 has a different name and its own ID, so a reference
   * to one never resolves to the other.
   */
  public static final int dialog_download_episode_num_default = 0x7f080171;

  public static final int dialog_download_episode_num_selected = 0x7f080172;

  public static final int dialog_download_episode_num_selector = 0x7f080173;

  public static final int dialog_download_epsiode_selector = 0x7f080174;

  public static final int dialog_download_icon_select = 0x7f080175;

  public static final int dialog_download_icon_select_theme = 0x7f080176;

  public static final int dialog_download_quality_default = 0x7f080177;

  public static final int dialog_download_quality_selector = 0x7f080178;

  public static final int dialog_player_portrait_setting = 0x7f080179;

  /**
   * The register corner fields form two sets of three (selector, solid_bg, stroke_bg), and each
   * right_ value is its left_ value plus 3. For example, dialog_register_left_corners_selector is
   * 0x17a and the right selector is 0x17d.
   */
  public static final int dialog_register_left_corners_selector = 0x7f08017a;

  public static final int dialog_register_left_corners_solid_bg = 0x7f08017b;

  public static final int dialog_register_left_corners_stroke_bg = 0x7f08017c;

  public static final int dialog_register_right_corners_selector = 0x7f08017d;

  public static final int dialog_register_right_corners_solid_bg = 0x7f08017e;

  public static final int dialog_register_right_corners_stroke_bg = 0x7f08017f;

  public static final int dialog_sign_in_facebook_bg = 0x7f080180;

  public static final int dialog_sign_in_google_bg = 0x7f080181;

  public static final int dialog_title_shape_layout = 0x7f080182;

  /**
   * The download_ run has 13 fields, 0x183 to 0x18f. In the middle, download_operate_pause
   * (0x18b), download_operate_selector (0x18c) and download_operate_start (0x18d) are neighbours
   * only by name order, and download_pause (0x18e) and download_wait (0x18f) close the run.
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

  public static final int edit_text_stroke_background = 0x7f080192;

  public static final int edit_text_underline = 0x7f080193;

  public static final int episodes_rect_bg_white = 0x7f080194;

  public static final int error_message_icon = 0x7f080195;

  /**
   * The exo_ run is the second largest prefix group here after ic_, with 79 fields from 0x196 to
   * 0x1e4 (406 to 484). Its sub-runs are exo_ic_ with 17 fields, exo_icon_ with 16,
   * exo_legacy_controls_ with 14, exo_notification_ with 8 and exo_styled_controls_ with 22.
   * exo_edit_mode_logo and exo_rounded_rectangle are the only two outside them.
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

  /**
   * exo_icon_ runs from 0x1a8 to 0x1b7. Its repeat_all, repeat_off and repeat_one fields (0x1b0 to
   * 0x1b2) and shuffle_off and shuffle_on fields (0x1b4, 0x1b5) have separate values from the
   * legacy and styled sets. The legacy repeat trio, for example, sits at 0x1bf to 0x1c1.
   */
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
   * The legacy_controls set has no circular_play or stop entries, unlike exo_icon_, so there is no
   * fixed offset between the two sets. fastforward moves by 15, from 0x1a9 to 0x1b8, but vr moves
   * only by 14, from 0x1b7 to 0x1c5.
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

  /**
   * The eight exo_notification_ fields run from 0x1c6 to 0x1cd. exo_notification_small_icon
   * (0x1cc) sits among the action icons only because of its name.
   */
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
   * The 22 exo_styled_controls_ fields run from 0x1cf to 0x1e4. This set alone has overflow_hide
   * and overflow_show (0x1d5, 0x1d6), and it also has settings, speed and audiotrack fields, which
   * the legacy set lacks.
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

  /**
   * favorite_selected (0x1e5) comes before favorite_un_selected (0x1e6) here, which is the same
   * selected-then-unselected order used by icon_me_select and icon_me_unselect at 0x354 and 0x355.
   */
  public static final int favorite_selected = 0x7f0801e5;

  public static final int favorite_un_selected = 0x7f0801e6;

  public static final int filter = 0x7f0801e7;

  public static final int filter_condition_anim_bg = 0x7f0801e8;

  public static final int filter_condition_text = 0x7f0801e9;

  /**
   * The names are first_ad_0, first_ad_01, first_ad_02 and first_ad_03, with a single-digit first
   * suffix. They occupy 0x1ea to 0x1ed, so frame n for n from 0 to 3 is 0x7f0801ea plus n, but a
   * name built as first_ad_00 does not exist.
   */
  public static final int first_ad_0 = 0x7f0801ea;

  public static final int first_ad_01 = 0x7f0801eb;

  public static final int first_ad_02 = 0x7f0801ec;

  public static final int first_ad_03 = 0x7f0801ed;

  public static final int get_parise_item_bg = 0x7f0801ee;

  public static final int get_parise_item_gray_bg = 0x7f0801ef;

  public static final int gif_live_room = 0x7f0801f0;

  /**
   * googleg_disabled_color_18 (0x1f1) comes before googleg_standard_color_18 (0x1f2), which is
   * text order and says nothing about which one is the default.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801f1;

  public static final int googleg_standard_color_18 = 0x7f0801f2;

  public static final int gradient_background = 0x7f0801f3;

  public static final int graphic_comment_all_comments_small = 0x7f0801f4;

  public static final int graphic_comment_collect_style = 0x7f0801f5;

  public static final int graphic_home_search_bg = 0x7f0801f6;

  public static final int graphic_title_point = 0x7f0801f7;

  public static final int gray_shape_layout_facebook = 0x7f0801f8;

  public static final int gray_shape_layout_google = 0x7f0801f9;

  public static final int home_logo = 0x7f0801fa;

  public static final int home_search_bg = 0x7f0801fb;

  /**
   * The ic_ run is the largest prefix group, with 343 fields from ic_agree_select at 0x1fc to
   * ic_zalsaro_logo at 0x352 (508 to 850). Its frame sequences, dark and light pairs and
   * media-route animations below each keep their own regular spacing inside it.
   */
  public static final int ic_agree_select = 0x7f0801fc;

  public static final int ic_agree_unselect = 0x7f0801fd;

  public static final int ic_apple = 0x7f0801fe;

  public static final int ic_area_icon = 0x7f0801ff;

  public static final int ic_arrow = 0x7f080200;

  public static final int ic_arrow_back_black_24 = 0x7f080201;

  public static final int ic_arrow_down = 0x7f080202;

  public static final int ic_arrow_down_24dp = 0x7f080203;

  public static final int ic_arrow_up = 0x7f080204;

  public static final int ic_audiotrack_dark = 0x7f080205;

  public static final int ic_audiotrack_light = 0x7f080206;

  public static final int ic_bell = 0x7f080207;

  public static final int ic_big_comment = 0x7f080208;

  /**
   * The six ic_call_ fields run from 0x209 to 0x20e. Each _low variant sits one above its base:
   * answer 0x209 and answer_low 0x20a, answer_video 0x20b and answer_video_low 0x20c, decline
   * 0x20d and decline_low 0x20e.
   */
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

  public static final int ic_close = 0x7f080214;

  public static final int ic_collect_default = 0x7f080215;

  public static final int ic_collect_selected = 0x7f080216;

  public static final int ic_comment = 0x7f080217;

  public static final int ic_common_dialog_close = 0x7f080218;

  public static final int ic_delete = 0x7f080219;

  public static final int ic_delete_device = 0x7f08021a;

  /**
   * The four ic_device_ fields are consecutive in name order: laptop 0x21b, phone 0x21c, tablet
   * 0x21d and tv 0x21e.
   */
  public static final int ic_device_laptop = 0x7f08021b;

  public static final int ic_device_phone = 0x7f08021c;

  public static final int ic_device_tablet = 0x7f08021d;

  public static final int ic_device_tv = 0x7f08021e;

  /**
   * ic_dialog_close, ic_dialog_close_dark and ic_dialog_close_light are 0x21f, 0x220 and 0x221,
   * three independent IDs. ic_common_dialog_close (0x218) and ic_tablet_dialog_close (0x33c) are
   * further separate close icons.
   */
  public static final int ic_dialog_close = 0x7f08021f;

  public static final int ic_dialog_close_dark = 0x7f080220;

  public static final int ic_dialog_close_light = 0x7f080221;

  /**
   * Several toggle pairs sit one apart with the default first: collect at 0x215 and 0x216, dislike
   * at 0x222 and 0x223, like at 0x24f and 0x250, and praise at 0x31e and 0x31f.
   */
  public static final int ic_dislike_default = 0x7f080222;

  public static final int ic_dislike_select = 0x7f080223;

  public static final int ic_down_arrow = 0x7f080224;

  public static final int ic_download = 0x7f080225;

  public static final int ic_download_done = 0x7f080226;

  public static final int ic_edit = 0x7f080227;

  public static final int ic_facebook = 0x7f080228;

  public static final int ic_fast_forward_15 = 0x7f080229;

  public static final int ic_follow_plus = 0x7f08022a;

  public static final int ic_google = 0x7f08022b;

  /**
   * ic_group_collapse_00 through _15 are 16 frames at 0x22c to 0x23b, so frame n is 0x7f08022c
   * plus n. For example, frame 10 is 0x236, which is 566 and 2131231286 in decimal. The expand
   * frames start right after, so each expand_NN equals collapse_NN plus 16.
   */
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
   * ic_group_expand_00 through _15 run from 0x23c to 0x24b, one per frame with no gaps. Frame 15
   * is 0x24b (587), the last value before ic_hit_count.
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

  public static final int ic_hit_count = 0x7f08024c;

  public static final int ic_keyboard_black_24dp = 0x7f08024d;

  public static final int ic_left_arrow = 0x7f08024e;

  public static final int ic_like_default = 0x7f08024f;

  public static final int ic_like_select = 0x7f080250;

  public static final int ic_little_comment = 0x7f080251;

  /**
   * The ic_live_ run covers 0x252 to 0x25a, nine fields. The four record-state icons in it are not
   * adjacent: can_record is 0x252, recorded 0x257, recoring 0x258 and wait_record 0x25a, because
   * event and review names sort in between. The matching tablet_ic_live_ four, by contrast, are
   * consecutive at 0x50b to 0x50e.
   */
  public static final int ic_live_can_record = 0x7f080252;

  public static final int ic_live_event_filter = 0x7f080253;

  public static final int ic_live_event_filter_select = 0x7f080254;

  public static final int ic_live_event_live = 0x7f080255;

  public static final int ic_live_event_live_gif = 0x7f080256;

  public static final int ic_live_recorded = 0x7f080257;

  public static final int ic_live_recoring = 0x7f080258;

  public static final int ic_live_review = 0x7f080259;

  public static final int ic_live_wait_record = 0x7f08025a;

  public static final int ic_load_more = 0x7f08025b;

  public static final int ic_login_check_bg = 0x7f08025c;

  public static final int ic_login_checked = 0x7f08025d;

  public static final int ic_login_uncheck = 0x7f08025e;

  /**
   * The three ic_m3_chip_ fields (0x25f to 0x261) and the four ic_mtrl_ fields (0x2ec to 0x2ef)
   * are separate groups. They have similar suffixes but no shared values.
   */
  public static final int ic_m3_chip_check = 0x7f08025f;

  public static final int ic_m3_chip_checked_circle = 0x7f080260;

  public static final int ic_m3_chip_close = 0x7f080261;

  /**
   * The six ic_media_ fields alternate dark and light. Each _dark is even and its _light one
   * above: pause 0x262 and 0x263, play 0x264 and 0x265, stop 0x266 and 0x267. The mr_media_ fields
   * repeat this layout exactly 0x166 (358) higher, for example 0x262 plus 0x166 gives 0x3c8,
   * mr_media_pause_dark.
   */
  public static final int ic_media_pause_dark = 0x7f080262;

  public static final int ic_media_pause_light = 0x7f080263;

  public static final int ic_media_play_dark = 0x7f080264;

  public static final int ic_media_play_light = 0x7f080265;

  public static final int ic_media_stop_dark = 0x7f080266;

  public static final int ic_media_stop_light = 0x7f080267;

  public static final int ic_more = 0x7f080268;

  /**
   * The connected animation has 31 frames, 00 to 30, each with a dark and a light field, which
   * makes 62 values from 0x269 to 0x2a6. Frame NN in the dark theme is 0x7f080269 plus 2 times NN,
   * and the light field is one higher. Example: frame 12 dark is 0x269 plus 24, which is 0x281.
   */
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

  /**
   * The connecting frames use the same layout and start where the connected frames end. Frame NN
   * dark is 0x7f0802a7 plus 2 times NN, and light is one higher, so each connecting value is its
   * connected counterpart plus 0x3e (62). Example: frame 7 dark is 0x2a7 plus 14, which is 0x2b5.
   */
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
   * After the frames, the plain media-route states follow: disabled dark and light at 0x2e5 and
   * 0x2e6, disconnected dark and light at 0x2e7 and 0x2e8, then ic_mr_button_grey at 0x2e9 and
   * ic_mr_wifi_icon dark and light at 0x2ea and 0x2eb. mr_wifi_icon_dark and mr_wifi_icon_light
   * further on are different IDs, 0x3d0 and 0x3d1.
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
   * ic_multi_profile_enter (0x2f0) is a different name from the ic_multiple_profile family. That
   * family spans 0x2f1 to 0x2f6: the base name, then children, default, parent, select and
   * working.
   */
  public static final int ic_multi_profile_enter = 0x7f0802f0;

  public static final int ic_multiple_profile = 0x7f0802f1;

  public static final int ic_multiple_profile_children = 0x7f0802f2;

  public static final int ic_multiple_profile_default = 0x7f0802f3;

  public static final int ic_multiple_profile_parent = 0x7f0802f4;

  public static final int ic_multiple_profile_select = 0x7f0802f5;

  public static final int ic_multiple_profile_working = 0x7f0802f6;

  public static final int ic_nav_back = 0x7f0802f7;

  public static final int ic_nav_back_reverse = 0x7f0802f8;

  public static final int ic_nav_close = 0x7f0802f9;

  public static final int ic_network_fail = 0x7f0802fa;

  public static final int ic_network_pass = 0x7f0802fb;

  public static final int ic_news_more = 0x7f0802fc;

  public static final int ic_news_person_center_collect = 0x7f0802fd;

  public static final int ic_news_person_center_comment = 0x7f0802fe;

  public static final int ic_news_person_center_follower = 0x7f0802ff;

  public static final int ic_news_person_center_history = 0x7f080300;

  public static final int ic_normal_search = 0x7f080301;

  public static final int ic_notify_normal = 0x7f080302;

  public static final int ic_notify_select = 0x7f080303;

  /**
   * The seven ic_npvr_ fields run from 0x304 to 0x30a in name order: booked, recorded, recording,
   * recording_failed, reminder_normal, reminder_select, un_record.
   */
  public static final int ic_npvr_booked = 0x7f080304;

  public static final int ic_npvr_recorded = 0x7f080305;

  public static final int ic_npvr_recording = 0x7f080306;

  public static final int ic_npvr_recording_failed = 0x7f080307;

  public static final int ic_npvr_reminder_normal = 0x7f080308;

  public static final int ic_npvr_reminder_select = 0x7f080309;

  public static final int ic_npvr_un_record = 0x7f08030a;

  /**
   * ic_password_invisible and ic_password_visible (0x30b, 0x30c) are unrelated by value to
   * pw_close_eye_icon and pw_open_eye_icon (0x449, 0x44a). Code that switches between the pairs
   * must name each constant directly.
   */
  public static final int ic_password_invisible = 0x7f08030b;

  public static final int ic_password_visible = 0x7f08030c;

  public static final int ic_pause_ad_close = 0x7f08030d;

  public static final int ic_pay_fail = 0x7f08030e;

  public static final int ic_pay_note = 0x7f08030f;

  public static final int ic_pay_success = 0x7f080310;

  public static final int ic_person_center_avatar = 0x7f080311;

  public static final int ic_pip = 0x7f080312;

  public static final int ic_player_download = 0x7f080313;

  public static final int ic_player_more = 0x7f080314;

  public static final int ic_player_nav_back = 0x7f080315;

  public static final int ic_player_setting = 0x7f080316;

  public static final int ic_player_share = 0x7f080317;

  public static final int ic_player_skip = 0x7f080318;

  public static final int ic_playlist_select = 0x7f080319;

  public static final int ic_playlist_un_select = 0x7f08031a;

  public static final int ic_post_big_play_icon = 0x7f08031b;

  public static final int ic_post_play = 0x7f08031c;

  public static final int ic_post_play_icon = 0x7f08031d;

  public static final int ic_praise_default = 0x7f08031e;

  public static final int ic_praise_select = 0x7f08031f;

  /**
   * The purchase-history icons form two sets of four kinds in the order add, base, live, vod. The
   * invalid_ set is 0x320 to 0x323 and the valid_ set 0x324 to 0x327, so each valid value is its
   * invalid value plus 4. The item_purchase_history_*_icon_selector fields do not follow this
   * spacing, because title_bg (0x35a) sits between live (0x359) and vod (0x35b).
   */
  public static final int ic_purchase_history_invalid_add = 0x7f080320;

  public static final int ic_purchase_history_invalid_base = 0x7f080321;

  public static final int ic_purchase_history_invalid_live = 0x7f080322;

  public static final int ic_purchase_history_invalid_vod = 0x7f080323;

  public static final int ic_purchase_history_valid_add = 0x7f080324;

  public static final int ic_purchase_history_valid_base = 0x7f080325;

  public static final int ic_purchase_history_valid_live = 0x7f080326;

  public static final int ic_purchase_history_valid_vod = 0x7f080327;

  public static final int ic_purchased = 0x7f080328;

  public static final int ic_radio_choose = 0x7f080329;

  public static final int ic_radio_un_choose = 0x7f08032a;

  public static final int ic_rating_icon = 0x7f08032b;

  /**
   * ic_ratingbar_half_star, ic_ratingbar_one_star and ic_ratingbar_zero_star are 0x32c to 0x32e in
   * name order, not star order. ratingbar_half_star and ratingbar_progress without the ic_ prefix
   * are separate IDs at 0x47c and 0x47d.
   */
  public static final int ic_ratingbar_half_star = 0x7f08032c;

  public static final int ic_ratingbar_one_star = 0x7f08032d;

  public static final int ic_ratingbar_zero_star = 0x7f08032e;

  public static final int ic_recoeding = 0x7f08032f;

  public static final int ic_red_warning = 0x7f080330;

  public static final int ic_rewind_15 = 0x7f080331;

  public static final int ic_right_arrow = 0x7f080332;

  public static final int ic_search_black_24 = 0x7f080333;

  public static final int ic_search_close = 0x7f080334;

  public static final int ic_search_refresh = 0x7f080335;

  public static final int ic_search_title_icon = 0x7f080336;

  public static final int ic_setting = 0x7f080337;

  public static final int ic_share = 0x7f080338;

  public static final int ic_slide_menu = 0x7f080339;

  public static final int ic_subscription_history = 0x7f08033a;

  public static final int ic_svg_watch_party_add_member = 0x7f08033b;

  public static final int ic_tablet_dialog_close = 0x7f08033c;

  public static final int ic_time_left = 0x7f08033d;

  public static final int ic_time_right = 0x7f08033e;

  public static final int ic_toolbar_more = 0x7f08033f;

  public static final int ic_unchecked_checkbox = 0x7f080340;

  public static final int ic_update_app_icon = 0x7f080341;

  public static final int ic_user_avatar_icon = 0x7f080342;

  public static final int ic_verify_by_sms = 0x7f080343;

  public static final int ic_video_pause = 0x7f080344;

  public static final int ic_video_play = 0x7f080345;

  /**
   * In the ic_vol_ run (0x346 to 0x34d), the speaker pair is not adjacent.
   * ic_vol_type_speaker_dark is 0x347 but its light form is 0x34a, because the two speaker_group
   * fields sort between them. Only the tv pair (0x34b, 0x34c) keeps light one above dark.
   */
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

  public static final int ic_watch_history_time = 0x7f080350;

  public static final int ic_watch_party_room_set = 0x7f080351;

  /**
   * ic_zalsaro_logo sorts before icon_mark because '_' is lower than 'o'. That places the "ic_"
   * block entirely ahead of "icon_".
   */
  public static final int ic_zalsaro_logo = 0x7f080352;

  /**
   * icon_mark (0x353) starts the three icon_ fields, which run to 0x355. The existing note above
   * ic_zalsaro_logo explains why this group follows the whole ic_ run.
   */
  public static final int icon_mark = 0x7f080353;

  public static final int icon_me_select = 0x7f080354;

  public static final int icon_me_unselect = 0x7f080355;

  public static final int indeterminate_static = 0x7f080356;

  /**
   * The item_ run is nine fields from 0x357 to 0x35f: five purchase-history drawables, the two
   * search-history backgrounds, and the two vod entries.
   */
  public static final int item_purchase_history_add_icon_selector = 0x7f080357;

  public static final int item_purchase_history_base_icon_selector = 0x7f080358;

  public static final int item_purchase_history_live_icon_selector = 0x7f080359;

  public static final int item_purchase_history_title_bg = 0x7f08035a;

  public static final int item_purchase_history_vod_icon_selector = 0x7f08035b;

  public static final int item_search_history_bg = 0x7f08035c;

  public static final int item_search_history_bg_mgr = 0x7f08035d;

  public static final int item_vod_category_bg = 0x7f08035e;

  public static final int item_vod_season_title = 0x7f08035f;

  /**
   * The live_ run covers 0x360 to 0x36a, eleven fields. live_related_item_selected_style (0x36a)
   * has a tablet counterpart, tablet_live_related_item_selected_style, at the separate ID 0x510.
   */
  public static final int live_bg_rect_stoke = 0x7f080360;

  public static final int live_bg_rect_stoke_black = 0x7f080361;

  public static final int live_category_condition_selected = 0x7f080362;

  public static final int live_category_condition_un_select = 0x7f080363;

  public static final int live_epg_fragment_comment_bg = 0x7f080364;

  public static final int live_gif = 0x7f080365;

  public static final int live_menu_title = 0x7f080366;

  public static final int live_playing_icon = 0x7f080367;

  public static final int live_related_duration_bg = 0x7f080368;

  public static final int live_related_item_play_button = 0x7f080369;

  public static final int live_related_item_selected_style = 0x7f08036a;

  /**
   * long_button_text_color carries the same 0x08 type byte as every other field here, so it is
   * looked up as a drawable whatever its name says.
   */
  public static final int long_button = 0x7f08036b;

  public static final int long_button_text_color = 0x7f08036c;

  /**
   * The m3_ run is eleven fields, 0x36d to 0x377. Its four m3_tabs_ fields (0x374 to 0x377) are
   * unrelated by value to mtrl_tabs_default_indicator at 0x3f6.
   */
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

  /**
   * The ten material_ fields run from 0x378 to 0x381. The keyboard arrows take 0x37c to 0x37f in
   * the order left, next, previous, right, which is text order, not direction.
   */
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

  public static final int me_main_email = 0x7f080382;

  public static final int me_start_live = 0x7f080383;

  /**
   * The media2_widget_ run is 22 fields from 0x384 to 0x399. Its forward_30 (0x38b) and rewind_10
   * (0x392) icons carry different step numbers in their names, and the class has no forward_10 or
   * rewind_30 counterpart in this run.
   */
  public static final int media2_widget_custom_progress = 0x7f080384;

  public static final int media2_widget_custom_progress_thumb = 0x7f080385;

  public static final int media2_widget_ic_audiotrack = 0x7f080386;

  public static final int media2_widget_ic_check = 0x7f080387;

  public static final int media2_widget_ic_chevron_left = 0x7f080388;

  public static final int media2_widget_ic_chevron_right = 0x7f080389;

  public static final int media2_widget_ic_default_album_image = 0x7f08038a;

  public static final int media2_widget_ic_forward_30 = 0x7f08038b;

  public static final int media2_widget_ic_fullscreen = 0x7f08038c;

  public static final int media2_widget_ic_fullscreen_exit = 0x7f08038d;

  public static final int media2_widget_ic_launch = 0x7f08038e;

  public static final int media2_widget_ic_pause_circle_filled = 0x7f08038f;

  public static final int media2_widget_ic_play_circle_filled = 0x7f080390;

  public static final int media2_widget_ic_replay_circle_filled = 0x7f080391;

  public static final int media2_widget_ic_rewind_10 = 0x7f080392;

  public static final int media2_widget_ic_settings = 0x7f080393;

  public static final int media2_widget_ic_skip_next = 0x7f080394;

  public static final int media2_widget_ic_skip_previous = 0x7f080395;

  public static final int media2_widget_ic_speed = 0x7f080396;

  public static final int media2_widget_ic_subtitle_off = 0x7f080397;

  public static final int media2_widget_ic_subtitle_on = 0x7f080398;

  public static final int media2_widget_title_bar_gradient = 0x7f080399;

  /**
   * The five media_session_service_notification_ fields are 0x39a to 0x39e. The last one,
   * mgr_search_video_item_play, takes 0x39f just before the elrefen_ run.
   */
  public static final int media_session_service_notification_ic_music_note = 0x7f08039a;

  public static final int media_session_service_notification_ic_pause = 0x7f08039b;

  public static final int media_session_service_notification_ic_play = 0x7f08039c;

  public static final int media_session_service_notification_ic_skip_to_next = 0x7f08039d;

  public static final int media_session_service_notification_ic_skip_to_previous = 0x7f08039e;

  public static final int mgr_search_video_item_play = 0x7f08039f;

  /**
   * The elrefen_ run is 16 fields from 0x3a0 to 0x3af. In value order it sits right after
   * mgr_search_video_item_play (0x39f) and before mobile_ott_delete_search (0x3b0), and its values
   * continue the same one-per-field count as the rest of the class.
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

  /**
   * elrefen_svg_danma_close (0x3a9) and elrefen_svg_danma_open (0x3aa) are adjacent, while
   * elrefen_sl_danma_switch at 0x3a1 is a separate drawable that refers to neither by value.
   */
  public static final int elrefen_svg_danma_close = 0x7f0803a9;

  public static final int elrefen_svg_danma_open = 0x7f0803aa;

  public static final int elrefen_svg_setting_audio = 0x7f0803ab;

  public static final int elrefen_svg_setting_quality = 0x7f0803ac;

  public static final int elrefen_svg_setting_size = 0x7f0803ad;

  public static final int elrefen_svg_setting_speed = 0x7f0803ae;

  public static final int elrefen_svg_setting_subtitle = 0x7f0803af;

  public static final int mobile_ott_delete_search = 0x7f0803b0;

  public static final int mobile_ott_play = 0x7f0803b1;

  public static final int mobile_ott_play2 = 0x7f0803b2;

  public static final int mobile_ott_tracks = 0x7f0803b3;

  /**
   * The mr_ run is 30 fields, 0x3b4 to 0x3d1. Its eight mr_button_ fields are the connected and
   * connecting dark and light pairs, then dark, dark_static, light and light_static. These sit
   * apart from the ic_mr_button_ frame fields, whose values are far lower.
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

  /**
   * mr_dialog_close_dark and mr_dialog_close_light (0x3c2, 0x3c3) and
   * mr_dialog_material_background dark and light (0x3c4, 0x3c5) keep each dark value even with its
   * light partner one higher. The same holds for mr_media_ (0x3c8 to 0x3cd) and
   * mr_vol_type_audiotrack_ (0x3ce, 0x3cf).
   */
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

  /**
   * The mtrl_ run is 37 fields, from 0x3d2 to 0x3f6 (978 to 1014). The checkbox-button family
   * takes ten of them and the switch-thumb family another ten.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0803d2;

  /**
   * mtrl_checkbox_button_ spans 0x3d3 to 0x3dc. The icon transition names pair a from-state and a
   * to-state, and each transition has its own ID, for example checked_indeterminate at 0x3d6 and
   * indeterminate_checked at 0x3d8.
   */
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
   * The ten mtrl_switch_thumb_ fields run from 0x3ea to 0x3f3 and cover the plain thumb, three
   * states and six transitions, all in name order. The track and its decoration follow at 0x3f4
   * and 0x3f5.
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

  public static final int multi_profile_enter_bg = 0x7f0803f7;

  public static final int navigation_empty_icon = 0x7f0803f8;

  public static final int news_login_qq_icon = 0x7f0803f9;

  public static final int news_login_sina_icon = 0x7f0803fa;

  public static final int news_login_wechat_icon = 0x7f0803fb;

  public static final int news_small_video_duration_bg = 0x7f0803fc;

  public static final int no_data = 0x7f0803fd;

  /**
   * The notification_ run is 14 fields, from 0x3fe to 0x40b. notify_panel_notification_icon_bg at
   * 0x40c is outside it, because its prefix differs after "notif".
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

  public static final int notification_new_tips = 0x7f080407;

  public static final int notification_oversize_large_icon_bg = 0x7f080408;

  public static final int notification_template_icon_bg = 0x7f080409;

  public static final int notification_template_icon_low_bg = 0x7f08040a;

  public static final int notification_tile_bg = 0x7f08040b;

  public static final int notify_panel_notification_icon_bg = 0x7f08040c;

  public static final int offline_dialog_background = 0x7f08040d;

  public static final int offline_dialog_default_icon_42dp = 0x7f08040e;

  /**
   * The seven ott_ fields run from 0x40f to 0x415. ott_svg_watch_party_add_member (0x414) and
   * ic_svg_watch_party_add_member (0x33b) share a suffix but are separate drawables.
   */
  public static final int ott_png_open_watch_party = 0x7f08040f;

  public static final int ott_png_watch_party_bg = 0x7f080410;

  public static final int ott_program_parent_menu_bg_selector = 0x7f080411;

  public static final int ott_program_parent_menu_selected_bg = 0x7f080412;

  public static final int ott_program_parent_menu_unselected_bg = 0x7f080413;

  public static final int ott_svg_watch_party_add_member = 0x7f080414;

  public static final int ott_svg_watch_party_setting = 0x7f080415;

  public static final int parent_lock_dialog_oval_bg = 0x7f080416;

  public static final int pause_ad_close = 0x7f080417;

  public static final int pay_alipay = 0x7f080418;

  public static final int pay_paypal = 0x7f080419;

  public static final int permission_lock = 0x7f08041a;

  public static final int person_center_follower_rect_bg_new = 0x7f08041b;

  public static final int person_center_more = 0x7f08041c;

  public static final int person_center_stroke_oval_default_bg = 0x7f08041d;

  public static final int person_scan = 0x7f08041e;

  public static final int personal_capture_btn_solid = 0x7f08041f;

  public static final int personal_capture_btn_stroke = 0x7f080420;

  public static final int personal_capture_login_icon = 0x7f080421;

  public static final int pin_code_bottom = 0x7f080422;

  public static final int pin_code_bottom_select = 0x7f080423;

  /**
   * The seven placeholder_ fields, 0x424 to 0x42a, sort as text and not by size. 1280x200 and
   * 1372x560 come before 432x432 and 448x448 because '1' is lower than '4', and the banner and
   * image forms follow because letters are higher than digits.
   */
  public static final int placeholder_1280x200 = 0x7f080424;

  public static final int placeholder_1372x560 = 0x7f080425;

  public static final int placeholder_432x432 = 0x7f080426;

  public static final int placeholder_448x448 = 0x7f080427;

  public static final int placeholder_banner_1500x840 = 0x7f080428;

  public static final int placeholder_banner_948x1332 = 0x7f080429;

  public static final int placeholder_image = 0x7f08042a;

  /**
   * The six play_control_ fields run from 0x42b to 0x430. play_control_ad_mute (0x42b) and
   * play_control_play_mute (0x42e) are different IDs.
   */
  public static final int play_control_ad_mute = 0x7f08042b;

  public static final int play_control_bottom_shadow = 0x7f08042c;

  public static final int play_control_full_screen = 0x7f08042d;

  public static final int play_control_play_mute = 0x7f08042e;

  public static final int play_control_play_pause = 0x7f08042f;

  public static final int play_control_top_shadow = 0x7f080430;

  public static final int play_history_progress = 0x7f080431;

  /**
   * The player_ run is 19 fields, 0x432 to 0x444. player_svg_ad_mute and its _cancel form (0x441,
   * 0x442) are separate from video_mute and video_mute_cancel at 0x551 and 0x552.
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

  public static final int player_portrait_setting_text_selector = 0x7f08043b;

  public static final int player_setting_bg = 0x7f08043c;

  public static final int player_setting_text_selector = 0x7f08043d;

  public static final int player_share = 0x7f08043e;

  public static final int player_skip_right = 0x7f08043f;

  public static final int player_sp_episode_bg = 0x7f080440;

  public static final int player_svg_ad_mute = 0x7f080441;

  public static final int player_svg_ad_mute_cancel = 0x7f080442;

  public static final int player_svg_play_next = 0x7f080443;

  public static final int player_svg_switch_episode = 0x7f080444;

  public static final int poster_text_shadow = 0x7f080445;

  public static final int poster_text_shadow_1 = 0x7f080446;

  public static final int preference_list_divider_material = 0x7f080447;

  public static final int purchase_history_rect_bg = 0x7f080448;

  public static final int pw_close_eye_icon = 0x7f080449;

  public static final int pw_open_eye_icon = 0x7f08044a;

  public static final int quality_select_icon = 0x7f08044b;

  /**
   * The quantum_ic_ run is 41 fields, from 0x44c to 0x474. Names differ by colour and size suffix,
   * for example grey600_36, white_24 and white_36, and each combination is its own drawable, so a
   * size cannot be changed by arithmetic on the value.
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

  /**
   * The six radio_ fields run from 0x475 to 0x47a. radio_button_default, radio_button_selected and
   * radio_button_selector are consecutive, and radio_check, radio_select and
   * radio_select_text_style2 follow.
   */
  public static final int radio_button_default = 0x7f080475;

  public static final int radio_button_selected = 0x7f080476;

  public static final int radio_button_selector = 0x7f080477;

  public static final int radio_check = 0x7f080478;

  public static final int radio_select = 0x7f080479;

  public static final int radio_select_text_style2 = 0x7f08047a;

  public static final int radius_button_bg = 0x7f08047b;

  public static final int ratingbar_half_star = 0x7f08047c;

  public static final int ratingbar_progress = 0x7f08047d;

  public static final int recommend_title_icon_dark = 0x7f08047e;

  /**
   * refresh_anim_00 through _13 are 14 frames at 0x47f to 0x48c, so frame n is 0x7f08047f plus n
   * for n from 0 to 13. The last frame, 0x48c, is 1164 as an entry and 2131231884 in decimal.
   * Indexes past 13 land on register_shape_layout and later fields.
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

  public static final int register_shape_layout = 0x7f08048d;

  public static final int register_shape_radio_left = 0x7f08048e;

  public static final int register_shape_radio_right = 0x7f08048f;

  public static final int replay = 0x7f080490;

  /**
   * The reward_ run is 18 fields, 0x491 to 0x4a2. reward_10 comes before reward_bg1 because '1' is
   * lower than 'b'. reward_bgN is 0x491 plus N and reward_iconN is 0x496 plus N for N from 1 to 4,
   * for example reward_icon3 is 0x499.
   */
  public static final int reward_10 = 0x7f080491;

  public static final int reward_bg1 = 0x7f080492;

  public static final int reward_bg2 = 0x7f080493;

  public static final int reward_bg3 = 0x7f080494;

  public static final int reward_bg4 = 0x7f080495;

  public static final int reward_detail_comment_send = 0x7f080496;

  public static final int reward_icon1 = 0x7f080497;

  public static final int reward_icon2 = 0x7f080498;

  public static final int reward_icon3 = 0x7f080499;

  public static final int reward_icon4 = 0x7f08049a;

  public static final int reward_more = 0x7f08049b;

  public static final int reward_pass = 0x7f08049c;

  public static final int reward_select_button_bg = 0x7f08049d;

  public static final int reward_select_point = 0x7f08049e;

  public static final int reward_star = 0x7f08049f;

  public static final int reward_star_bg = 0x7f0804a0;

  public static final int reward_todo_list_bg = 0x7f0804a1;

  public static final int reward_un_select_button_bg = 0x7f0804a2;

  /**
   * The three rewards_ fields (0x4a3 to 0x4a5) follow every reward_ field, because '_' (0x5f) is
   * lower than 's' (0x73).
   */
  public static final int rewards_check_in_close = 0x7f0804a3;

  public static final int rewards_check_in_success = 0x7f0804a4;

  public static final int rewards_record_null = 0x7f0804a5;

  public static final int right_underline = 0x7f0804a6;

  public static final int save_screen = 0x7f0804a7;

  public static final int scan_light = 0x7f0804a8;

  /**
   * The search_num_ ovals take 0x4aa to 0x4ad in the order first, normal, sec, third. That is text
   * order, so the value order does not match rank order.
   */
  public static final int search_edit_text_bg = 0x7f0804a9;

  public static final int search_num_first_oval = 0x7f0804aa;

  public static final int search_num_normal_oval = 0x7f0804ab;

  public static final int search_num_sec_oval = 0x7f0804ac;

  public static final int search_num_third_oval = 0x7f0804ad;

  public static final int search_top_bg_shape = 0x7f0804ae;

  /**
   * seek_ba_thumb_bar (0x4af) comes before the three seek_bar_shape_ fields (0x4b0 to 0x4b2) by
   * name. The short_video_seek_bar_shape_select_btn and un_select_btn pair at 0x4c1 and 0x4c2 is
   * distinct from them.
   */
  public static final int seek_ba_thumb_bar = 0x7f0804af;

  public static final int seek_bar_shape_btn = 0x7f0804b0;

  public static final int seek_bar_shape_select_btn = 0x7f0804b1;

  public static final int seek_bar_shape_un_select_btn = 0x7f0804b2;

  public static final int seekbar_progress_drawable = 0x7f0804b3;

  public static final int select_collect = 0x7f0804b4;

  public static final int select_point = 0x7f0804b5;

  public static final int select_praise = 0x7f0804b6;

  public static final int selector_pickerview_btn = 0x7f0804b7;

  public static final int server_setting_delete_shape = 0x7f0804b8;

  public static final int server_setting_item_shape = 0x7f0804b9;

  public static final int setting = 0x7f0804ba;

  public static final int setting_view_item_bg = 0x7f0804bb;

  public static final int shape_bg_oval_accent = 0x7f0804bc;

  public static final int shape_bg_round_white_5 = 0x7f0804bd;

  public static final int shape_bg_top_round_white_15 = 0x7f0804be;

  /**
   * The seven short_video_ fields run from 0x4bf to 0x4c5. The seek-bar shape pair and the thumb
   * pair each list select before un_select.
   */
  public static final int short_video_comment_count_style = 0x7f0804bf;

  public static final int short_video_comment_oval_bg = 0x7f0804c0;

  public static final int short_video_seek_bar_shape_select_btn = 0x7f0804c1;

  public static final int short_video_seek_bar_shape_un_select_btn = 0x7f0804c2;

  public static final int short_video_seek_bar_thumb_select = 0x7f0804c3;

  public static final int short_video_seek_bar_thumb_un_select = 0x7f0804c4;

  public static final int short_video_seekbar_progress_drawable_select = 0x7f0804c5;

  public static final int shot_gif = 0x7f0804c6;

  public static final int shot_photo = 0x7f0804c7;

  /**
   * The seven skin_ fields run from 0x4c8 to 0x4ce. skin_parent_lock_dialog_oval_bg (0x4cd) and
   * parent_lock_dialog_oval_bg (0x416) are separate drawables.
   */
  public static final int skin_ad_player_skip_right_check_bg = 0x7f0804c8;

  public static final int skin_bottom_dialog_note_bg = 0x7f0804c9;

  public static final int skin_bottom_dialog_oval_bg = 0x7f0804ca;

  public static final int skin_button_style_oval_pin = 0x7f0804cb;

  public static final int skin_more = 0x7f0804cc;

  public static final int skin_parent_lock_dialog_oval_bg = 0x7f0804cd;

  public static final int skin_player_praise = 0x7f0804ce;

  public static final int sl_contact_us_service_score = 0x7f0804cf;

  public static final int small_video_duration_bg = 0x7f0804d0;

  public static final int small_video_progress_loading = 0x7f0804d1;

  /**
   * The sp_ run is seven fields, 0x4d2 to 0x4d8. Names such as sp_232323_r4 and sp_33757575_r16
   * embed digits as plain text, and nothing in this class reads them as numbers.
   */
  public static final int sp_232323_r4 = 0x7f0804d2;

  public static final int sp_33757575_r16 = 0x7f0804d3;

  public static final int sp_contact_receive_msg_bg = 0x7f0804d4;

  public static final int sp_contact_score_bg = 0x7f0804d5;

  public static final int sp_contact_send_msg_bg = 0x7f0804d6;

  public static final int sp_home_page_edit_bg_stroke1_r15 = 0x7f0804d7;

  public static final int sp_main_bg_r8 = 0x7f0804d8;

  public static final int special_normal_gray_point = 0x7f0804d9;

  public static final int splash_bg = 0x7f0804da;

  public static final int splash_bg_color = 0x7f0804db;

  /**
   * The five svg_ fields run from 0x4dc to 0x4e0. svg_person_scan (0x4df) and person_scan (0x41e)
   * are distinct IDs.
   */
  public static final int svg_contact_us_service_score = 0x7f0804dc;

  public static final int svg_contact_us_service_score_sel = 0x7f0804dd;

  public static final int svg_custom_service = 0x7f0804de;

  public static final int svg_person_scan = 0x7f0804df;

  public static final int svg_user_avatar = 0x7f0804e0;

  /**
   * The switch_ios_ fields form two sets in the order off, on, selector. The thumb set is 0x4e1 to
   * 0x4e3 and the track set 0x4e4 to 0x4e6, so each track value is its thumb value plus 3.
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
   * The tablet_ run is 84 fields, from 0x4e9 to 0x53c (1257 to 1340), and many of its names repeat
   * a phone-side suffix. Each tablet_ field is its own drawable, so switching layouts means
   * choosing the other constant, not shifting a value.
   */
  public static final int tablet_app_logo = 0x7f0804e9;

  public static final int tablet_area_selected_icon = 0x7f0804ea;

  public static final int tablet_button_filter_condition_flow = 0x7f0804eb;

  public static final int tablet_buy_base_package_rect_bg_un_click = 0x7f0804ec;

  public static final int tablet_comment_dialog_send_background = 0x7f0804ed;

  public static final int tablet_delete_menu_background = 0x7f0804ee;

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

  /**
   * tablet_home_ has 15 fields (0x4fc to 0x50a) and tablet_mine_home_ has 13 (0x512 to 0x51e), but
   * there is no fixed offset between them. chang_pw_icon goes from 0x4fc to 0x512, a step of 22.
   * logout_icon goes from 0x502 to 0x517, a step of only 21, because tablet_home_login_icon has no
   * mine counterpart.
   */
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

  public static final int tablet_mine_edit_text_cursor = 0x7f080511;

  public static final int tablet_mine_home_chang_pw_icon = 0x7f080512;

  public static final int tablet_mine_home_download_icon = 0x7f080513;

  public static final int tablet_mine_home_email = 0x7f080514;

  public static final int tablet_mine_home_event_icon = 0x7f080515;

  public static final int tablet_mine_home_fav_icon = 0x7f080516;

  public static final int tablet_mine_home_logout_icon = 0x7f080517;

  public static final int tablet_mine_home_notification_new_icon = 0x7f080518;

  public static final int tablet_mine_home_parent_control_icon = 0x7f080519;

  public static final int tablet_mine_home_purchase_history_icon = 0x7f08051a;

  public static final int tablet_mine_home_recording_icon = 0x7f08051b;

  public static final int tablet_mine_home_redemption_code_icon = 0x7f08051c;

  public static final int tablet_mine_home_setting_icon = 0x7f08051d;

  public static final int tablet_mine_home_subscription_icon = 0x7f08051e;

  /**
   * The tablet_mine_sl_ and tablet_mine_svg_ fields span 0x51f to 0x527. The npvr group pair
   * tablet_mine_svg_npvr_group_selected and _unselect sits at 0x525 and 0x526.
   */
  public static final int tablet_mine_sl_login_check_bg = 0x7f08051f;

  public static final int tablet_mine_sl_npvr_group_select = 0x7f080520;

  public static final int tablet_mine_sl_npvr_group_select_bg = 0x7f080521;

  public static final int tablet_mine_svg_login_checked = 0x7f080522;

  public static final int tablet_mine_svg_login_uncheck = 0x7f080523;

  public static final int tablet_mine_svg_multi_profile_enter = 0x7f080524;

  public static final int tablet_mine_svg_npvr_group_selected = 0x7f080525;

  public static final int tablet_mine_svg_npvr_group_unselect = 0x7f080526;

  public static final int tablet_mine_svg_spinner_expand = 0x7f080527;

  public static final int tablet_mine_user_info_card_bg_r6 = 0x7f080528;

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
   * test_img, test_level_drawable and test_poster (0x53d to 0x53f) are ordinary constants like the
   * rest, and nothing in this class sets them apart.
   */
  public static final int test_img = 0x7f08053d;

  public static final int test_level_drawable = 0x7f08053e;

  public static final int test_poster = 0x7f08053f;

  public static final int toolbar_underline = 0x7f080540;

  public static final int tooltip_frame_dark = 0x7f080541;

  public static final int tooltip_frame_light = 0x7f080542;

  public static final int top_underline = 0x7f080543;

  public static final int trailer_rect_bg_black = 0x7f080544;

  public static final int trtcliveroom_start_live = 0x7f080545;

  public static final int ts_video_banner_point_selected = 0x7f080546;

  public static final int un_select_point = 0x7f080547;

  public static final int userinfo_bg = 0x7f080548;

  /**
   * The video_ run is 22 fields, 0x549 to 0x55e. The five video_ic_action_ fields inside it (0x54c
   * to 0x550) list fast_forward before fast_rewind and volume_off before volume_up.
   */
  public static final int video_age_tag_bg = 0x7f080549;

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

  public static final int video_play_after_purchase = 0x7f080555;

  public static final int video_play_black = 0x7f080556;

  public static final int video_play_button_oval_bg = 0x7f080557;

  public static final int video_play_glod = 0x7f080558;

  public static final int video_replay = 0x7f080559;

  public static final int video_seek_bar_progress = 0x7f08055a;

  public static final int video_seekbar_progress = 0x7f08055b;

  public static final int video_select_episode = 0x7f08055c;

  public static final int video_series_tag_bg = 0x7f08055d;

  public static final int video_setting = 0x7f08055e;

  public static final int view_pager_select = 0x7f08055f;

  public static final int view_pager_un_select = 0x7f080560;

  /**
   * The vod_ run is twelve fields, 0x561 to 0x56c. The download-tag downloading trio (default,
   * selected, selector) is 0x566 to 0x568 and the pause trio 0x569 to 0x56b, so each pause value
   * is its downloading value plus 3.
   */
  public static final int vod_comment_leave_shape_bg = 0x7f080561;

  public static final int vod_comment_tread_default = 0x7f080562;

  public static final int vod_comment_tread_selected = 0x7f080563;

  public static final int vod_comment_tread_selector = 0x7f080564;

  public static final int vod_download_tag_complete = 0x7f080565;

  public static final int vod_download_tag_downloading_default = 0x7f080566;

  public static final int vod_download_tag_downloading_selected = 0x7f080567;

  public static final int vod_download_tag_downloading_selector = 0x7f080568;

  public static final int vod_download_tag_pause_default = 0x7f080569;

  public static final int vod_download_tag_pause_selected = 0x7f08056a;

  public static final int vod_download_tag_pause_selector = 0x7f08056b;

  public static final int vod_recommend_episode_selected = 0x7f08056c;

  public static final int warn_icon = 0x7f08056d;

  public static final int white_rect_down = 0x7f08056e;

  /**
   * widget_swipe_refresh_anim holds the highest value in the class, 0x7f08056f, which is entry
   * 1391 and 2131232111 in decimal. Every field here is positive, since the top bit of 0x7f is
   * clear.
   */
  public static final int widget_swipe_refresh_anim = 0x7f08056f;

  /**
   * The empty private constructor stops any other class from creating an R$drawable. Together with
   * the final class modifier, it limits the class to its static constants.
   */
  private R$drawable() {}
}
