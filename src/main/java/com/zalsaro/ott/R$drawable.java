/*
 * Maps each drawable name to a fixed int ID of the kind that Android resource calls such as
 * Resources.getDrawable, ContextCompat.getDrawable or ImageView.setImageResource accept, so other
 * code can name artwork by field rather than by number. The class holds only public static final
 * int constants and a private constructor, so it keeps no state, offers nothing to call and needs
 * no call order. Every initializer is a literal, which makes each field a compile-time constant.
 * Read from top to bottom, each value is larger than the one before it, so no two fields share an
 * ID.
 */
package com.zalsaro.ott;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated,
 * and its fields are reached only statically. Because each field is a compile-time constant, Java
 * copies its value into every class that reads it. A changed value therefore reaches callers only
 * after they are rebuilt. These constants are also legal case labels in a switch, and because all
 * values are distinct, a switch over them can never have duplicate labels.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, and the last field holds the highest, 2131232111. Every
   * ID here therefore lies in that span: 2131232111 - 2131230770 = 1341, so the span has 1342
   * slots, and fewer fields than that fill them because of gaps further down. All values are
   * positive and below Integer.MAX_VALUE by 2147483647 - 2131232111 = 16251536, so an int holds
   * them without overflow, and 0 or any negative number never equals a field here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;

  public static final int abc_action_bar_item_background_material = 2131230771;

  public static final int abc_btn_borderless_material = 2131230772;

  public static final int abc_btn_check_material = 2131230773;

  /**
   * The plain and _anim variants of the same control are separate IDs one apart, 2131230773 and
   * 2131230774. Code that wants the animated form must name the _anim field; the plain field never
   * yields it.
   */
  public static final int abc_btn_check_material_anim = 2131230774;

  /**
   * The numeric suffix is not an offset into the ID space. _000 and _015 differ by 15 in their
   * names but only by 1 in value: 2131230775 and 2131230776. Adding a suffix difference to an ID
   * lands on an unrelated field, here 2131230775 + 15 = 2131230790, which is
   * abc_edit_text_material.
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
   * The same holds for these two: suffixes 00001 and 00012 sit eleven apart in their names, yet
   * the values 2131230783 and 2131230784 are neighbours.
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

  /**
   * The _dark and _light twins of one name are always adjacent in this block, dark first. For
   * example, abc_item_background_holo_dark is 2131230804 and the light twin is 2131230805. Within
   * such a pair, light equals dark plus one.
   */
  public static final int abc_item_background_holo_dark = 2131230804;

  public static final int abc_item_background_holo_light = 2131230805;

  public static final int abc_list_divider_material = 2131230806;

  public static final int abc_list_divider_mtrl_alpha = 2131230807;

  public static final int abc_list_focused_holo = 2131230808;

  public static final int abc_list_longpressed_holo = 2131230809;

  public static final int abc_list_pressed_holo_dark = 2131230810;

  public static final int abc_list_pressed_holo_light = 2131230811;

  /**
   * Two-theme groups run dark then light for each name, and names change in steps of two:
   * transition_holo_dark 2131230812, transition_holo_light 2131230813, then disabled_holo_dark
   * 2131230814.
   */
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

  /**
   * As with the check and radio frames, _000 and _005 are consecutive values (2131230824,
   * 2131230825), not five apart.
   */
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

  public static final int abc_vector_test = 2131230848;

  public static final int activity_third_top_bg = 2131230849;

  public static final int ad_player_skip_parent_bg = 2131230850;

  public static final int admob_close_button_black_circle_white_cross = 2131230851;

  public static final int admob_close_button_white_circle_black_cross = 2131230852;

  public static final int admob_close_button_white_cross = 2131230853;

  public static final int anim_loading_view = 2131230854;

  public static final int app_logo = 2131230855;

  public static final int avd_hide_password = 2131230856;

  public static final int avd_show_password = 2131230857;

  public static final int ayp_background_item_selected = 2131230858;

  public static final int ayp_drop_shadow_bottom = 2131230859;

  public static final int ayp_drop_shadow_top = 2131230860;

  public static final int ayp_ic_fullscreen_24dp = 2131230861;

  public static final int ayp_ic_fullscreen_exit_24dp = 2131230862;

  public static final int ayp_ic_menu_24dp = 2131230863;

  public static final int ayp_ic_pause_36dp = 2131230864;

  public static final int ayp_ic_play_36dp = 2131230865;

  public static final int ayp_ic_youtube_24dp = 2131230866;

  public static final int ayp_shape_rounded_corners = 2131230867;

  /**
   * The next field jumps from 2131230868 to 2131230870, and no field in this class holds
   * 2131230869. Computing an ID by adding or subtracting from a neighbour can therefore produce a
   * number this class does not name.
   */
  public static final int background_poster_bottom_shadow = 2131230868;

  public static final int bottom_edit_background = 2131230870;

  public static final int bottom_underline = 2131230871;

  public static final int bottom_underline_transparent = 2131230872;

  /**
   * The four checkbox constants run 2131230873 to 2131230876 in the order checked,
   * checked-to-unchecked, unchecked, unchecked-to-checked. The resting state and its transition
   * are separate IDs, so switching state by hand means naming both fields.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230873;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230874;

  public static final int btn_checkbox_unchecked_mtrl = 2131230875;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230876;

  /**
   * The radio group follows the same four-step pattern as the checkbox group above, over
   * 2131230877 to 2131230880: off, off-to-on, on, on-to-off.
   */
  public static final int btn_radio_off_mtrl = 2131230877;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230878;

  public static final int btn_radio_on_mtrl = 2131230879;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230880;

  public static final int button_filter_condition_flow = 2131230881;

  /**
   * These cast_abc_ scrubber fields repeat the names of the abc_ scrubber fields above with a
   * prefix, but the values differ: 2131230882 here against 2131230823 for
   * abc_scrubber_control_off_mtrl_alpha. Changing the prefix in a reference changes which drawable
   * loads, even though the rest of the name is identical.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230882;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230883;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230884;

  public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230885;

  public static final int cast_album_art_placeholder = 2131230886;

  public static final int cast_album_art_placeholder_large = 2131230887;

  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230888;

  public static final int cast_expanded_controller_bg_gradient_light = 2131230889;

  public static final int cast_expanded_controller_live_indicator_drawable = 2131230890;

  public static final int cast_expanded_controller_seekbar_thumb = 2131230891;

  public static final int cast_expanded_controller_seekbar_track = 2131230892;

  /**
   * The expanded_controller and mini_controller families name the same actions with separate IDs;
   * for example, closed_caption is 2131230893 in one and 2131230902 in the other. Each screen must
   * reference its own family's fields.
   */
  public static final int cast_ic_expanded_controller_closed_caption = 2131230893;

  public static final int cast_ic_expanded_controller_forward30 = 2131230894;

  public static final int cast_ic_expanded_controller_mute = 2131230895;

  public static final int cast_ic_expanded_controller_pause = 2131230896;

  public static final int cast_ic_expanded_controller_play = 2131230897;

  public static final int cast_ic_expanded_controller_rewind30 = 2131230898;

  public static final int cast_ic_expanded_controller_skip_next = 2131230899;

  public static final int cast_ic_expanded_controller_skip_previous = 2131230900;

  public static final int cast_ic_expanded_controller_stop = 2131230901;

  public static final int cast_ic_mini_controller_closed_caption = 2131230902;

  public static final int cast_ic_mini_controller_forward30 = 2131230903;

  public static final int cast_ic_mini_controller_mute = 2131230904;

  public static final int cast_ic_mini_controller_pause = 2131230905;

  public static final int cast_ic_mini_controller_pause_large = 2131230906;

  public static final int cast_ic_mini_controller_play = 2131230907;

  public static final int cast_ic_mini_controller_play_large = 2131230908;

  public static final int cast_ic_mini_controller_rewind30 = 2131230909;

  public static final int cast_ic_mini_controller_skip_next = 2131230910;

  public static final int cast_ic_mini_controller_skip_prev = 2131230911;

  public static final int cast_ic_mini_controller_stop = 2131230912;

  public static final int cast_ic_mini_controller_stop_large = 2131230913;

  /**
   * The three numbered notification fields are consecutive, so for n from 0 to 2 the value is
   * 2131230914 + n. n = 3 gives 2131230917, which is cast_ic_notification_connecting, not a fourth
   * numbered frame.
   */
  public static final int cast_ic_notification_0 = 2131230914;

  public static final int cast_ic_notification_1 = 2131230915;

  public static final int cast_ic_notification_2 = 2131230916;

  public static final int cast_ic_notification_connecting = 2131230917;

  public static final int cast_ic_notification_disconnect = 2131230918;

  public static final int cast_ic_notification_forward = 2131230919;

  /**
   * The forward and rewind fields come in three forms each (plain, 10, 30) with distinct values:
   * forward 2131230919, forward10 2131230920, forward30 2131230921. The digits in the names are
   * not offsets.
   */
  public static final int cast_ic_notification_forward10 = 2131230920;

  public static final int cast_ic_notification_forward30 = 2131230921;

  public static final int cast_ic_notification_on = 2131230922;

  public static final int cast_ic_notification_pause = 2131230923;

  public static final int cast_ic_notification_play = 2131230924;

  public static final int cast_ic_notification_rewind = 2131230925;

  public static final int cast_ic_notification_rewind10 = 2131230926;

  public static final int cast_ic_notification_rewind30 = 2131230927;

  public static final int cast_ic_notification_skip_next = 2131230928;

  public static final int cast_ic_notification_skip_prev = 2131230929;

  public static final int cast_ic_notification_small_icon = 2131230930;

  public static final int cast_ic_notification_stop_live_stream = 2131230931;

  public static final int cast_ic_stop_circle_filled_grey600 = 2131230932;

  public static final int cast_ic_stop_circle_filled_white = 2131230933;

  public static final int cast_ll_player_progress = 2131230934;

  public static final int cast_ll_volume_progress = 2131230935;

  public static final int cast_mini_controller_gradient_light = 2131230936;

  public static final int cast_mini_controller_progress_drawable = 2131230937;

  public static final int cast_skip_ad_label_border = 2131230938;

  public static final int cast_sp_oval_player_thumb = 2131230939;

  public static final int cast_sp_oval_volume_thumb = 2131230940;

  public static final int cast_sp_rect_secondary_bg_top12 = 2131230941;

  public static final int cast_sp_rect_secondary_text_stroke_r14 = 2131230942;

  /**
   * In the cast_svg_ group, names sort in character order, so player_play_next (2131230952) comes
   * before player_play_pre (2131230953). Value order follows that sort, not any playback order.
   */
  public static final int cast_svg_cast_connected = 2131230943;

  public static final int cast_svg_cast_control = 2131230944;

  public static final int cast_svg_cast_no_connect = 2131230945;

  public static final int cast_svg_close_dialog = 2131230946;

  public static final int cast_svg_delete = 2131230947;

  public static final int cast_svg_media_list = 2131230948;

  public static final int cast_svg_play_on_cast = 2131230949;

  public static final int cast_svg_player_pause = 2131230950;

  public static final int cast_svg_player_play = 2131230951;

  public static final int cast_svg_player_play_next = 2131230952;

  public static final int cast_svg_player_play_pre = 2131230953;

  public static final int cast_svg_player_setting = 2131230954;

  public static final int cast_svg_player_stop = 2131230955;

  public static final int cast_svg_player_volume = 2131230956;

  public static final int cast_svg_setting_audio = 2131230957;

  public static final int cast_svg_setting_quality = 2131230958;

  public static final int cast_svg_setting_size = 2131230959;

  public static final int cast_svg_setting_speed = 2131230960;

  public static final int cast_svg_setting_subtitle = 2131230961;

  public static final int cast_tooltip_background = 2131230962;

  /**
   * Names spelled check_box_ and names spelled checkbox_ just below are different fields with
   * different values. A reference that drops or adds the underscore either fails to compile or
   * picks another drawable.
   */
  public static final int check_box_agree = 2131230963;

  public static final int check_box_collect = 2131230964;

  public static final int check_box_fold_arrow = 2131230965;

  public static final int check_box_password = 2131230966;

  public static final int check_box_play_list = 2131230967;

  /**
   * A gap follows: check_box_season_text is 2131230968 and the next field is 2131230970, so
   * 2131230969 has no field in this class.
   */
  public static final int check_box_season_text = 2131230968;

  public static final int checkbox_normal_select = 2131230970;

  public static final int checkbox_select = 2131230971;

  /**
   * The largest gap so far follows. checkbox_un_select is 2131230972 and common_bg_skip_time is
   * 2131230992, twenty apart, leaving nineteen values with no field here.
   */
  public static final int checkbox_un_select = 2131230972;

  public static final int common_bg_skip_time = 2131230992;

  public static final int common_button_cancel_oval = 2131230993;

  public static final int common_button_theme_oval = 2131230994;

  public static final int common_check_box_season = 2131230995;

  public static final int common_dialog_get_verify_oval_stroke_bg = 2131230996;

  public static final int common_dialog_oval_edit_bg = 2131230997;

  public static final int common_full_open_on_phone = 2131230998;

  /**
   * The eighteen signin button fields occupy a solid run from 2131230999 to 2131231016 (2131231016
   * - 2131230999 + 1 = 18). They split into nine icon fields and nine text fields, each set
   * ordered dark, dark_focused, dark_normal, dark_normal_background, disabled, light,
   * light_focused, light_normal, light_normal_background.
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

  public static final int common_post_time_bg = 2131231017;

  public static final int common_recommend_title_icon = 2131231018;

  public static final int common_search_delete = 2131231019;

  public static final int common_sl_item_select_flag = 2131231020;

  /**
   * In the common_sp_ block, names are ordered by character and not by the number embedded in
   * them. That is why suffixes such as r12, r16, r4, r50 and r8 appear in that sequence. A larger
   * embedded number does not imply a larger ID.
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

  /**
   * Worked example of the character ordering: main_bg_r12 is 2131231042, r16 is 2131231043, r4 is
   * 2131231044, r50 is 2131231045 and r8 is 2131231046. So r4 sits above r16 in value.
   */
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

  /**
   * The theme_rN fields repeat the pattern: r12 (2131231061) through r8 (2131231067) in character
   * order, with r6 at 2131231066 just before r8.
   */
  public static final int common_sp_theme_r12 = 2131231061;

  public static final int common_sp_theme_r16 = 2131231062;

  public static final int common_sp_theme_r20 = 2131231063;

  public static final int common_sp_theme_r25 = 2131231064;

  public static final int common_sp_theme_r50 = 2131231065;

  public static final int common_sp_theme_r6 = 2131231066;

  public static final int common_sp_theme_r8 = 2131231067;

  public static final int common_sp_theme_stroke2_r4_padd3 = 2131231068;

  public static final int common_sp_transparent_stroke1_theme_corner20 = 2131231069;

  /**
   * Two gaps follow in quick succession: from 2131231070 to countdown at 2131231073, then from
   * 2131231073 to cursor_color_theme at 2131231075.
   */
  public static final int common_tablet_radio_select = 2131231070;

  public static final int countdown = 2131231073;

  public static final int cursor_color_theme = 2131231075;

  public static final int cursor_color_white = 2131231076;

  public static final int danma_comment = 2131231077;

  public static final int delete_bottom_menu = 2131231078;

  public static final int delete_icon = 2131231079;

  public static final int design_fab_background = 2131231080;

  public static final int design_ic_visibility = 2131231081;

  public static final int design_ic_visibility_off = 2131231082;

  public static final int design_password_eye = 2131231083;

  public static final int design_snackbar_background = 2131231084;

  public static final int detail_share = 2131231085;

  public static final int dialog_close_icon = 2131231086;

  public static final int dialog_common_black_bg = 2131231087;

  public static final int dialog_content_down_shape_layout = 2131231088;

  /**
   * Default, selected and selector variants of one name take three consecutive values (2131231089,
   * 2131231090, 2131231091). Code that swaps artwork by state must name the variant it wants, or
   * pass the selector field.
   */
  public static final int dialog_download_episode_num_default = 2131231089;

  public static final int dialog_download_episode_num_selected = 2131231090;

  public static final int dialog_download_episode_num_selector = 2131231091;

  /**
   * 2131231092 has no field here, so the icon_select pair starts after a one-value gap.
   */
  public static final int dialog_download_icon_select = 2131231093;

  public static final int dialog_download_icon_select_theme = 2131231094;

  public static final int dialog_download_quality_default = 2131231095;

  public static final int dialog_download_quality_selector = 2131231096;

  public static final int dialog_player_portrait_setting = 2131231097;

  /**
   * Eight values, 2131231098 to 2131231105, have no field in this class between
   * dialog_player_portrait_setting and this field.
   */
  public static final int dialog_title_shape_layout = 2131231106;

  public static final int download_dialog_close = 2131231109;

  public static final int download_downloading = 2131231110;

  public static final int download_episode = 2131231111;

  public static final int download_episode_count = 2131231112;

  public static final int download_fail = 2131231113;

  /**
   * The operate fields sort as pause, selector, start, so the selector (2131231116) sits between
   * the two states it presumably picks from, by name order alone.
   */
  public static final int download_operate_pause = 2131231115;

  public static final int download_operate_selector = 2131231116;

  public static final int download_operate_start = 2131231117;

  public static final int download_pause = 2131231118;

  public static final int download_wait = 2131231119;

  public static final int dynamic_ad_close = 2131231120;

  public static final int edit_text_cursor = 2131231121;

  public static final int edit_text_stroke_background = 2131231122;

  public static final int edit_text_underline = 2131231123;

  public static final int episodes_rect_bg_white = 2131231124;

  public static final int error_message_icon = 2131231125;

  /**
   * The exo_ fields form parallel families (exo_ic_, exo_icon_, exo_legacy_controls_,
   * exo_notification_, exo_styled_controls_) that reuse action names. Play, for instance, is
   * 2131231150 under exo_icon_, 2131231165 under exo_legacy_controls_, 2131231177 under
   * exo_notification_ and 2131231192 under exo_styled_controls_. The prefix alone chooses the set.
   */
  public static final int exo_edit_mode_logo = 2131231126;

  public static final int exo_ic_audiotrack = 2131231127;

  public static final int exo_ic_check = 2131231128;

  public static final int exo_ic_chevron_left = 2131231129;

  public static final int exo_ic_chevron_right = 2131231130;

  public static final int exo_ic_default_album_image = 2131231131;

  public static final int exo_ic_forward = 2131231132;

  /**
   * exo_ic_fullscreen_enter (2131231133) and exo_icon_fullscreen_enter (2131231146) differ only by
   * "ic" against "icon" in the name, yet they are separate IDs.
   */
  public static final int exo_ic_fullscreen_enter = 2131231133;

  public static final int exo_ic_fullscreen_exit = 2131231134;

  public static final int exo_ic_pause_circle_filled = 2131231135;

  public static final int exo_ic_play_circle_filled = 2131231136;

  public static final int exo_ic_rewind = 2131231137;

  public static final int exo_ic_settings = 2131231138;

  public static final int exo_ic_skip_next = 2131231139;

  public static final int exo_ic_skip_previous = 2131231140;

  public static final int exo_ic_speed = 2131231141;

  public static final int exo_ic_subtitle_off = 2131231142;

  public static final int exo_ic_subtitle_on = 2131231143;

  public static final int exo_icon_circular_play = 2131231144;

  public static final int exo_icon_fastforward = 2131231145;

  public static final int exo_icon_fullscreen_enter = 2131231146;

  public static final int exo_icon_fullscreen_exit = 2131231147;

  public static final int exo_icon_next = 2131231148;

  public static final int exo_icon_pause = 2131231149;

  public static final int exo_icon_play = 2131231150;

  public static final int exo_icon_previous = 2131231151;

  public static final int exo_icon_repeat_all = 2131231152;

  public static final int exo_icon_repeat_off = 2131231153;

  public static final int exo_icon_repeat_one = 2131231154;

  public static final int exo_icon_rewind = 2131231155;

  public static final int exo_icon_shuffle_off = 2131231156;

  public static final int exo_icon_shuffle_on = 2131231157;

  public static final int exo_icon_stop = 2131231158;

  public static final int exo_icon_vr = 2131231159;

  /**
   * The legacy_controls family runs from 2131231160 to 2131231173 in character order of the action
   * names: fastforward, fullscreen_enter, fullscreen_exit, next, pause, play, previous,
   * repeat_all, repeat_off, repeat_one, rewind, shuffle_off, shuffle_on, vr.
   */
  public static final int exo_legacy_controls_fastforward = 2131231160;

  public static final int exo_legacy_controls_fullscreen_enter = 2131231161;

  public static final int exo_legacy_controls_fullscreen_exit = 2131231162;

  public static final int exo_legacy_controls_next = 2131231163;

  public static final int exo_legacy_controls_pause = 2131231164;

  public static final int exo_legacy_controls_play = 2131231165;

  public static final int exo_legacy_controls_previous = 2131231166;

  public static final int exo_legacy_controls_repeat_all = 2131231167;

  public static final int exo_legacy_controls_repeat_off = 2131231168;

  public static final int exo_legacy_controls_repeat_one = 2131231169;

  public static final int exo_legacy_controls_rewind = 2131231170;

  public static final int exo_legacy_controls_shuffle_off = 2131231171;

  public static final int exo_legacy_controls_shuffle_on = 2131231172;

  public static final int exo_legacy_controls_vr = 2131231173;

  public static final int exo_notification_fastforward = 2131231174;

  public static final int exo_notification_next = 2131231175;

  public static final int exo_notification_pause = 2131231176;

  public static final int exo_notification_play = 2131231177;

  public static final int exo_notification_previous = 2131231178;

  public static final int exo_notification_rewind = 2131231179;

  public static final int exo_notification_small_icon = 2131231180;

  public static final int exo_notification_stop = 2131231181;

  public static final int exo_rounded_rectangle = 2131231182;

  /**
   * The styled_controls family holds more actions than the legacy one, such as audiotrack, check,
   * overflow, settings, speed and subtitle. Not every action name exists in every exo_ family, so
   * swapping prefixes can break a reference at compile time.
   */
  public static final int exo_styled_controls_audiotrack = 2131231183;

  public static final int exo_styled_controls_check = 2131231184;

  public static final int exo_styled_controls_fastforward = 2131231185;

  public static final int exo_styled_controls_fullscreen_enter = 2131231186;

  public static final int exo_styled_controls_fullscreen_exit = 2131231187;

  public static final int exo_styled_controls_next = 2131231188;

  public static final int exo_styled_controls_overflow_hide = 2131231189;

  public static final int exo_styled_controls_overflow_show = 2131231190;

  public static final int exo_styled_controls_pause = 2131231191;

  public static final int exo_styled_controls_play = 2131231192;

  public static final int exo_styled_controls_previous = 2131231193;

  public static final int exo_styled_controls_repeat_all = 2131231194;

  public static final int exo_styled_controls_repeat_off = 2131231195;

  public static final int exo_styled_controls_repeat_one = 2131231196;

  public static final int exo_styled_controls_rewind = 2131231197;

  public static final int exo_styled_controls_settings = 2131231198;

  public static final int exo_styled_controls_shuffle_off = 2131231199;

  public static final int exo_styled_controls_shuffle_on = 2131231200;

  public static final int exo_styled_controls_speed = 2131231201;

  public static final int exo_styled_controls_subtitle_off = 2131231202;

  public static final int exo_styled_controls_subtitle_on = 2131231203;

  public static final int exo_styled_controls_vr = 2131231204;

  /**
   * The values jump from 2131231204 to 2131231207 here, so two values in between have no field.
   */
  public static final int filter = 2131231207;

  public static final int filter_condition_anim_bg = 2131231208;

  public static final int filter_condition_text = 2131231209;

  /**
   * The four first_ad_ fields are consecutive (2131231210 to 2131231213), but the first name has
   * one digit and the rest two. Writing index 0 with two digits gives first_ad_00, which this
   * class does not declare; only first_ad_0 exists.
   */
  public static final int first_ad_0 = 2131231210;

  public static final int first_ad_01 = 2131231211;

  public static final int first_ad_02 = 2131231212;

  public static final int first_ad_03 = 2131231213;

  /**
   * A one-value gap precedes this field: 2131231214 has no field here.
   */
  public static final int get_parise_item_gray_bg = 2131231215;

  public static final int gif_live_room = 2131231216;

  public static final int googleg_disabled_color_18 = 2131231217;

  public static final int googleg_standard_color_18 = 2131231218;

  public static final int gradient_background = 2131231219;

  public static final int graphic_comment_all_comments_small = 2131231220;

  public static final int graphic_home_search_bg = 2131231222;

  public static final int graphic_title_point = 2131231223;

  public static final int gray_shape_layout_facebook = 2131231224;

  public static final int gray_shape_layout_google = 2131231225;

  /**
   * Several fields carry logo in their names with separate values: app_logo 2131230855, home_logo
   * 2131231226, ic_zalsaro_logo 2131231570, player_app_logo 2131231798 and tablet_app_logo
   * 2131231977. Each is a different resource.
   */
  public static final int home_logo = 2131231226;

  public static final int ic_agree_select = 2131231228;

  public static final int ic_agree_unselect = 2131231229;

  public static final int ic_arrow = 2131231232;

  public static final int ic_arrow_back_black_24 = 2131231233;

  public static final int ic_arrow_down = 2131231234;

  public static final int ic_arrow_down_24dp = 2131231235;

  public static final int ic_arrow_up = 2131231236;

  public static final int ic_audiotrack_dark = 2131231237;

  public static final int ic_audiotrack_light = 2131231238;

  public static final int ic_bell = 2131231239;

  public static final int ic_big_comment = 2131231240;

  /**
   * The call answer and decline fields come in normal and _low pairs, adjacent in value with the
   * plain name first: ic_call_answer 2131231241, ic_call_answer_low 2131231242.
   */
  public static final int ic_call_answer = 2131231241;

  public static final int ic_call_answer_low = 2131231242;

  public static final int ic_call_answer_video = 2131231243;

  public static final int ic_call_answer_video_low = 2131231244;

  public static final int ic_call_decline = 2131231245;

  public static final int ic_call_decline_low = 2131231246;

  public static final int ic_checked_checkbox = 2131231249;

  public static final int ic_clear_black_24 = 2131231250;

  public static final int ic_clock_black_24dp = 2131231251;

  /**
   * Close icons are spread across many separate names (ic_close, ic_common_dialog_close,
   * ic_dialog_close and its _dark and _light forms, ic_tablet_dialog_close, dialog_close_icon,
   * download_dialog_close), each with its own value. Similar names give no hint that values match.
   */
  public static final int ic_close = 2131231252;

  public static final int ic_collect_default = 2131231253;

  public static final int ic_collect_selected = 2131231254;

  public static final int ic_comment = 2131231255;

  public static final int ic_common_dialog_close = 2131231256;

  public static final int ic_delete = 2131231257;

  public static final int ic_dialog_close = 2131231263;

  public static final int ic_dialog_close_dark = 2131231264;

  public static final int ic_dialog_close_light = 2131231265;

  public static final int ic_dislike_default = 2131231266;

  public static final int ic_dislike_select = 2131231267;

  public static final int ic_download = 2131231269;

  public static final int ic_download_done = 2131231270;

  public static final int ic_edit = 2131231271;

  public static final int ic_fast_forward_15 = 2131231273;

  public static final int ic_follow_plus = 2131231274;

  /**
   * The sixteen collapse frames are consecutive: frame n, for n from 0 to 15, is 2131231276 + n.
   * For example, 2131231276 + 5 = 2131231281, which is ic_group_collapse_05. One step past the
   * end, 2131231276 + 16 = 2131231292, is ic_group_expand_00, so an out-of-range index silently
   * yields an expand frame.
   */
  public static final int ic_group_collapse_00 = 2131231276;

  public static final int ic_group_collapse_01 = 2131231277;

  public static final int ic_group_collapse_02 = 2131231278;

  public static final int ic_group_collapse_03 = 2131231279;

  public static final int ic_group_collapse_04 = 2131231280;

  public static final int ic_group_collapse_05 = 2131231281;

  public static final int ic_group_collapse_06 = 2131231282;

  public static final int ic_group_collapse_07 = 2131231283;

  public static final int ic_group_collapse_08 = 2131231284;

  public static final int ic_group_collapse_09 = 2131231285;

  public static final int ic_group_collapse_10 = 2131231286;

  public static final int ic_group_collapse_11 = 2131231287;

  public static final int ic_group_collapse_12 = 2131231288;

  public static final int ic_group_collapse_13 = 2131231289;

  public static final int ic_group_collapse_14 = 2131231290;

  public static final int ic_group_collapse_15 = 2131231291;

  /**
   * Expand frames follow directly after the collapse frames: frame n is 2131231292 + n for n from
   * 0 to 15. Index 16 gives 2131231308, which is ic_hit_count.
   */
  public static final int ic_group_expand_00 = 2131231292;

  public static final int ic_group_expand_01 = 2131231293;

  public static final int ic_group_expand_02 = 2131231294;

  public static final int ic_group_expand_03 = 2131231295;

  public static final int ic_group_expand_04 = 2131231296;

  public static final int ic_group_expand_05 = 2131231297;

  public static final int ic_group_expand_06 = 2131231298;

  public static final int ic_group_expand_07 = 2131231299;

  public static final int ic_group_expand_08 = 2131231300;

  public static final int ic_group_expand_09 = 2131231301;

  public static final int ic_group_expand_10 = 2131231302;

  public static final int ic_group_expand_11 = 2131231303;

  public static final int ic_group_expand_12 = 2131231304;

  public static final int ic_group_expand_13 = 2131231305;

  public static final int ic_group_expand_14 = 2131231306;

  public static final int ic_group_expand_15 = 2131231307;

  public static final int ic_hit_count = 2131231308;

  public static final int ic_keyboard_black_24dp = 2131231309;

  public static final int ic_like_default = 2131231311;

  public static final int ic_like_select = 2131231312;

  /**
   * The live recording fields (can_record, recorded, recoring, review, wait_record) must be
   * referenced by their exact spellings, since the field name is the only link from calling code
   * to each value.
   */
  public static final int ic_live_can_record = 2131231314;

  public static final int ic_live_event_filter = 2131231315;

  public static final int ic_live_event_live = 2131231317;

  public static final int ic_live_event_live_gif = 2131231318;

  public static final int ic_live_recorded = 2131231319;

  public static final int ic_live_recoring = 2131231320;

  public static final int ic_live_review = 2131231321;

  public static final int ic_live_wait_record = 2131231322;

  public static final int ic_load_more = 2131231323;

  /**
   * The ic_m3_chip_ fields and the ic_mtrl_chip_ fields further down name similar icons under
   * different prefixes with unrelated values: ic_m3_chip_check is 2131231327 against 2131231469
   * for ic_mtrl_chip_checked_black.
   */
  public static final int ic_m3_chip_check = 2131231327;

  public static final int ic_m3_chip_checked_circle = 2131231328;

  public static final int ic_m3_chip_close = 2131231329;

  /**
   * Media control icons come in dark and light pairs, dark first and one apart: pause 2131231330
   * and 2131231331, play 2131231332 and 2131231333, stop 2131231334 and 2131231335.
   */
  public static final int ic_media_pause_dark = 2131231330;

  public static final int ic_media_pause_light = 2131231331;

  public static final int ic_media_play_dark = 2131231332;

  public static final int ic_media_play_light = 2131231333;

  public static final int ic_media_stop_dark = 2131231334;

  public static final int ic_media_stop_light = 2131231335;

  public static final int ic_more = 2131231336;

  /**
   * Connected frames run from 00 to 30, each as a dark and light pair. Frame n dark is 2131231337
   * + 2n and its light twin is one more. For example, n = 30 gives 2131231337 + 60 = 2131231397,
   * connected_30_dark, and 2131231398 for connected_30_light.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231337;

  public static final int ic_mr_button_connected_00_light = 2131231338;

  public static final int ic_mr_button_connected_01_dark = 2131231339;

  public static final int ic_mr_button_connected_01_light = 2131231340;

  public static final int ic_mr_button_connected_02_dark = 2131231341;

  public static final int ic_mr_button_connected_02_light = 2131231342;

  public static final int ic_mr_button_connected_03_dark = 2131231343;

  public static final int ic_mr_button_connected_03_light = 2131231344;

  public static final int ic_mr_button_connected_04_dark = 2131231345;

  public static final int ic_mr_button_connected_04_light = 2131231346;

  public static final int ic_mr_button_connected_05_dark = 2131231347;

  public static final int ic_mr_button_connected_05_light = 2131231348;

  public static final int ic_mr_button_connected_06_dark = 2131231349;

  public static final int ic_mr_button_connected_06_light = 2131231350;

  public static final int ic_mr_button_connected_07_dark = 2131231351;

  public static final int ic_mr_button_connected_07_light = 2131231352;

  public static final int ic_mr_button_connected_08_dark = 2131231353;

  public static final int ic_mr_button_connected_08_light = 2131231354;

  public static final int ic_mr_button_connected_09_dark = 2131231355;

  public static final int ic_mr_button_connected_09_light = 2131231356;

  public static final int ic_mr_button_connected_10_dark = 2131231357;

  public static final int ic_mr_button_connected_10_light = 2131231358;

  public static final int ic_mr_button_connected_11_dark = 2131231359;

  public static final int ic_mr_button_connected_11_light = 2131231360;

  public static final int ic_mr_button_connected_12_dark = 2131231361;

  public static final int ic_mr_button_connected_12_light = 2131231362;

  public static final int ic_mr_button_connected_13_dark = 2131231363;

  public static final int ic_mr_button_connected_13_light = 2131231364;

  public static final int ic_mr_button_connected_14_dark = 2131231365;

  public static final int ic_mr_button_connected_14_light = 2131231366;

  public static final int ic_mr_button_connected_15_dark = 2131231367;

  public static final int ic_mr_button_connected_15_light = 2131231368;

  public static final int ic_mr_button_connected_16_dark = 2131231369;

  public static final int ic_mr_button_connected_16_light = 2131231370;

  public static final int ic_mr_button_connected_17_dark = 2131231371;

  public static final int ic_mr_button_connected_17_light = 2131231372;

  public static final int ic_mr_button_connected_18_dark = 2131231373;

  public static final int ic_mr_button_connected_18_light = 2131231374;

  public static final int ic_mr_button_connected_19_dark = 2131231375;

  public static final int ic_mr_button_connected_19_light = 2131231376;

  public static final int ic_mr_button_connected_20_dark = 2131231377;

  public static final int ic_mr_button_connected_20_light = 2131231378;

  public static final int ic_mr_button_connected_21_dark = 2131231379;

  public static final int ic_mr_button_connected_21_light = 2131231380;

  public static final int ic_mr_button_connected_22_dark = 2131231381;

  public static final int ic_mr_button_connected_22_light = 2131231382;

  public static final int ic_mr_button_connected_23_dark = 2131231383;

  public static final int ic_mr_button_connected_23_light = 2131231384;

  public static final int ic_mr_button_connected_24_dark = 2131231385;

  public static final int ic_mr_button_connected_24_light = 2131231386;

  public static final int ic_mr_button_connected_25_dark = 2131231387;

  public static final int ic_mr_button_connected_25_light = 2131231388;

  public static final int ic_mr_button_connected_26_dark = 2131231389;

  public static final int ic_mr_button_connected_26_light = 2131231390;

  public static final int ic_mr_button_connected_27_dark = 2131231391;

  public static final int ic_mr_button_connected_27_light = 2131231392;

  public static final int ic_mr_button_connected_28_dark = 2131231393;

  public static final int ic_mr_button_connected_28_light = 2131231394;

  public static final int ic_mr_button_connected_29_dark = 2131231395;

  public static final int ic_mr_button_connected_29_light = 2131231396;

  public static final int ic_mr_button_connected_30_dark = 2131231397;

  public static final int ic_mr_button_connected_30_light = 2131231398;

  /**
   * Connecting frames follow at once and use the same layout: frame n dark is 2131231399 + 2n,
   * light is one more. Overrunning the connected frames by one, 2131231337 + 2 * 31 = 2131231399,
   * lands on connecting_00_dark. The last, connecting_30_light, is 2131231399 + 61 = 2131231460.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231399;

  public static final int ic_mr_button_connecting_00_light = 2131231400;

  public static final int ic_mr_button_connecting_01_dark = 2131231401;

  public static final int ic_mr_button_connecting_01_light = 2131231402;

  public static final int ic_mr_button_connecting_02_dark = 2131231403;

  public static final int ic_mr_button_connecting_02_light = 2131231404;

  public static final int ic_mr_button_connecting_03_dark = 2131231405;

  public static final int ic_mr_button_connecting_03_light = 2131231406;

  public static final int ic_mr_button_connecting_04_dark = 2131231407;

  public static final int ic_mr_button_connecting_04_light = 2131231408;

  public static final int ic_mr_button_connecting_05_dark = 2131231409;

  public static final int ic_mr_button_connecting_05_light = 2131231410;

  public static final int ic_mr_button_connecting_06_dark = 2131231411;

  public static final int ic_mr_button_connecting_06_light = 2131231412;

  public static final int ic_mr_button_connecting_07_dark = 2131231413;

  public static final int ic_mr_button_connecting_07_light = 2131231414;

  public static final int ic_mr_button_connecting_08_dark = 2131231415;

  public static final int ic_mr_button_connecting_08_light = 2131231416;

  public static final int ic_mr_button_connecting_09_dark = 2131231417;

  public static final int ic_mr_button_connecting_09_light = 2131231418;

  public static final int ic_mr_button_connecting_10_dark = 2131231419;

  public static final int ic_mr_button_connecting_10_light = 2131231420;

  public static final int ic_mr_button_connecting_11_dark = 2131231421;

  public static final int ic_mr_button_connecting_11_light = 2131231422;

  public static final int ic_mr_button_connecting_12_dark = 2131231423;

  public static final int ic_mr_button_connecting_12_light = 2131231424;

  public static final int ic_mr_button_connecting_13_dark = 2131231425;

  public static final int ic_mr_button_connecting_13_light = 2131231426;

  public static final int ic_mr_button_connecting_14_dark = 2131231427;

  public static final int ic_mr_button_connecting_14_light = 2131231428;

  public static final int ic_mr_button_connecting_15_dark = 2131231429;

  public static final int ic_mr_button_connecting_15_light = 2131231430;

  public static final int ic_mr_button_connecting_16_dark = 2131231431;

  public static final int ic_mr_button_connecting_16_light = 2131231432;

  public static final int ic_mr_button_connecting_17_dark = 2131231433;

  public static final int ic_mr_button_connecting_17_light = 2131231434;

  public static final int ic_mr_button_connecting_18_dark = 2131231435;

  public static final int ic_mr_button_connecting_18_light = 2131231436;

  public static final int ic_mr_button_connecting_19_dark = 2131231437;

  public static final int ic_mr_button_connecting_19_light = 2131231438;

  public static final int ic_mr_button_connecting_20_dark = 2131231439;

  public static final int ic_mr_button_connecting_20_light = 2131231440;

  public static final int ic_mr_button_connecting_21_dark = 2131231441;

  public static final int ic_mr_button_connecting_21_light = 2131231442;

  public static final int ic_mr_button_connecting_22_dark = 2131231443;

  public static final int ic_mr_button_connecting_22_light = 2131231444;

  public static final int ic_mr_button_connecting_23_dark = 2131231445;

  public static final int ic_mr_button_connecting_23_light = 2131231446;

  public static final int ic_mr_button_connecting_24_dark = 2131231447;

  public static final int ic_mr_button_connecting_24_light = 2131231448;

  public static final int ic_mr_button_connecting_25_dark = 2131231449;

  public static final int ic_mr_button_connecting_25_light = 2131231450;

  public static final int ic_mr_button_connecting_26_dark = 2131231451;

  public static final int ic_mr_button_connecting_26_light = 2131231452;

  public static final int ic_mr_button_connecting_27_dark = 2131231453;

  public static final int ic_mr_button_connecting_27_light = 2131231454;

  public static final int ic_mr_button_connecting_28_dark = 2131231455;

  public static final int ic_mr_button_connecting_28_light = 2131231456;

  public static final int ic_mr_button_connecting_29_dark = 2131231457;

  public static final int ic_mr_button_connecting_29_light = 2131231458;

  public static final int ic_mr_button_connecting_30_dark = 2131231459;

  public static final int ic_mr_button_connecting_30_light = 2131231460;

  /**
   * After the frame sequences come single-state fields, still as dark and light pairs: disabled
   * 2131231461 and 2131231462, disconnected 2131231463 and 2131231464.
   */
  public static final int ic_mr_button_disabled_dark = 2131231461;

  public static final int ic_mr_button_disabled_light = 2131231462;

  public static final int ic_mr_button_disconnected_dark = 2131231463;

  public static final int ic_mr_button_disconnected_light = 2131231464;

  /**
   * ic_mr_button_grey has no dark or light twin, so the pairwise layout of the surrounding fields
   * does not apply to it.
   */
  public static final int ic_mr_button_grey = 2131231465;

  public static final int ic_mr_wifi_icon_dark = 2131231466;

  public static final int ic_mr_wifi_icon_light = 2131231467;

  /**
   * ic_mtrl_checked_circle and ic_mtrl_chip_checked_circle are separate IDs, 2131231468 and
   * 2131231470, even though the names differ only by the chip_ part.
   */
  public static final int ic_mtrl_checked_circle = 2131231468;

  public static final int ic_mtrl_chip_checked_black = 2131231469;

  public static final int ic_mtrl_chip_checked_circle = 2131231470;

  public static final int ic_mtrl_chip_close_circle = 2131231471;

  /**
   * Two values, 2131231472 and 2131231473, have no field here, so the multiple_profile group
   * begins at 2131231474.
   */
  public static final int ic_multiple_profile_children = 2131231474;

  public static final int ic_multiple_profile_default = 2131231475;

  public static final int ic_multiple_profile_parent = 2131231476;

  public static final int ic_multiple_profile_select = 2131231477;

  public static final int ic_multiple_profile_working = 2131231478;

  public static final int ic_nav_back = 2131231479;

  public static final int ic_nav_back_reverse = 2131231480;

  /**
   * The values jump from 2131231480 to 2131231484 here, and again from 2131231484 to 2131231489
   * for ic_normal_search.
   */
  public static final int ic_news_more = 2131231484;

  public static final int ic_normal_search = 2131231489;

  public static final int ic_notify_normal = 2131231490;

  public static final int ic_notify_select = 2131231491;

  /**
   * Between ic_npvr_recorded (2131231493) and ic_npvr_reminder_normal (2131231496), two values
   * have no field, so the npvr names do not form an unbroken run.
   */
  public static final int ic_npvr_booked = 2131231492;

  public static final int ic_npvr_recorded = 2131231493;

  /**
   * Many icons come as normal and select pairs, adjacent in value with the normal state first:
   * reminder 2131231496 and 2131231497, like 2131231311 and 2131231312, praise 2131231518 and
   * 2131231519.
   */
  public static final int ic_npvr_reminder_normal = 2131231496;

  public static final int ic_npvr_reminder_select = 2131231497;

  public static final int ic_npvr_un_record = 2131231498;

  public static final int ic_password_invisible = 2131231499;

  public static final int ic_password_visible = 2131231500;

  public static final int ic_pause_ad_close = 2131231501;

  public static final int ic_pay_fail = 2131231502;

  public static final int ic_pay_note = 2131231503;

  public static final int ic_pay_success = 2131231504;

  public static final int ic_pip = 2131231506;

  public static final int ic_player_download = 2131231507;

  public static final int ic_player_more = 2131231508;

  public static final int ic_player_nav_back = 2131231509;

  public static final int ic_player_setting = 2131231510;

  public static final int ic_player_share = 2131231511;

  public static final int ic_player_skip = 2131231512;

  public static final int ic_playlist_select = 2131231513;

  public static final int ic_playlist_un_select = 2131231514;

  public static final int ic_post_big_play_icon = 2131231515;

  public static final int ic_post_play = 2131231516;

  public static final int ic_praise_default = 2131231518;

  public static final int ic_praise_select = 2131231519;

  public static final int ic_radio_choose = 2131231529;

  public static final int ic_radio_un_choose = 2131231530;

  /**
   * The rating bar star fields sort as half, one, zero in character order: 2131231532, 2131231533,
   * 2131231534. That order does not match the number of stars shown.
   */
  public static final int ic_rating_icon = 2131231531;

  public static final int ic_ratingbar_half_star = 2131231532;

  public static final int ic_ratingbar_one_star = 2131231533;

  public static final int ic_ratingbar_zero_star = 2131231534;

  public static final int ic_recoeding = 2131231535;

  public static final int ic_red_warning = 2131231536;

  public static final int ic_rewind_15 = 2131231537;

  public static final int ic_search_black_24 = 2131231539;

  public static final int ic_search_close = 2131231540;

  public static final int ic_search_refresh = 2131231541;

  public static final int ic_search_title_icon = 2131231542;

  public static final int ic_setting = 2131231543;

  public static final int ic_share = 2131231544;

  public static final int ic_slide_menu = 2131231545;

  public static final int ic_subscription_history = 2131231546;

  public static final int ic_tablet_dialog_close = 2131231548;

  public static final int ic_time_left = 2131231549;

  public static final int ic_time_right = 2131231550;

  /**
   * ic_checked_checkbox (2131231249) and ic_unchecked_checkbox (2131231552) are far apart in value
   * because the un prefix sorts late. Paired states are not always neighbours.
   */
  public static final int ic_unchecked_checkbox = 2131231552;

  public static final int ic_update_app_icon = 2131231553;

  public static final int ic_user_avatar_icon = 2131231554;

  public static final int ic_verify_by_sms = 2131231555;

  public static final int ic_video_pause = 2131231556;

  public static final int ic_video_play = 2131231557;

  public static final int ic_vol_mute = 2131231558;

  public static final int ic_vol_type_speaker_dark = 2131231559;

  public static final int ic_vol_type_speaker_group_dark = 2131231560;

  public static final int ic_vol_type_speaker_group_light = 2131231561;

  public static final int ic_vol_type_speaker_light = 2131231562;

  public static final int ic_vol_type_tv_dark = 2131231563;

  public static final int ic_vol_type_tv_light = 2131231564;

  public static final int ic_vol_unmute = 2131231565;

  public static final int ic_warning = 2131231566;

  public static final int ic_warning_small = 2131231567;

  /**
   * The values jump from ic_warning_small at 2131231567 to this field at 2131231570, so two values
   * in between have no field here.
   */
  public static final int ic_zalsaro_logo = 2131231570;

  public static final int icon_mark = 2131231571;

  public static final int icon_me_select = 2131231572;

  public static final int icon_me_unselect = 2131231573;

  public static final int indeterminate_static = 2131231574;

  public static final int item_purchase_history_title_bg = 2131231578;

  public static final int live_bg_rect_stoke = 2131231584;

  public static final int live_bg_rect_stoke_black = 2131231585;

  public static final int live_epg_fragment_comment_bg = 2131231588;

  public static final int live_gif = 2131231589;

  public static final int live_menu_title = 2131231590;

  public static final int live_playing_icon = 2131231591;

  public static final int live_related_duration_bg = 2131231592;

  public static final int live_related_item_play_button = 2131231593;

  /**
   * long_button_text_color is declared in this drawable table despite its name, so its value is
   * passed where a drawable ID is expected, not where a color ID is.
   */
  public static final int long_button = 2131231595;

  public static final int long_button_text_color = 2131231596;

  /**
   * The m3_ password eye fields are separate from avd_hide_password and avd_show_password higher
   * up (2131230856, 2131230857), though the rest of each name matches.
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

  public static final int me_start_live = 2131231619;

  /**
   * The media2_widget_ fields form their own icon set, with values from 2131231620 to 2131231641.
   * Action names such as play_circle_filled repeat names in the exo_ids set, but the values do not
   * match.
   */
  public static final int media2_widget_custom_progress = 2131231620;

  public static final int media2_widget_custom_progress_thumb = 2131231621;

  public static final int media2_widget_ic_audiotrack = 2131231622;

  public static final int media2_widget_ic_check = 2131231623;

  public static final int media2_widget_ic_chevron_left = 2131231624;

  public static final int media2_widget_ic_chevron_right = 2131231625;

  public static final int media2_widget_ic_default_album_image = 2131231626;

  public static final int media2_widget_ic_forward_30 = 2131231627;

  public static final int media2_widget_ic_fullscreen = 2131231628;

  public static final int media2_widget_ic_fullscreen_exit = 2131231629;

  public static final int media2_widget_ic_launch = 2131231630;

  public static final int media2_widget_ic_pause_circle_filled = 2131231631;

  public static final int media2_widget_ic_play_circle_filled = 2131231632;

  public static final int media2_widget_ic_replay_circle_filled = 2131231633;

  public static final int media2_widget_ic_rewind_10 = 2131231634;

  public static final int media2_widget_ic_settings = 2131231635;

  public static final int media2_widget_ic_skip_next = 2131231636;

  public static final int media2_widget_ic_skip_previous = 2131231637;

  public static final int media2_widget_ic_speed = 2131231638;

  public static final int media2_widget_ic_subtitle_off = 2131231639;

  public static final int media2_widget_ic_subtitle_on = 2131231640;

  public static final int media2_widget_title_bar_gradient = 2131231641;

  /**
   * The media_session_service_notification_ icons hold five consecutive values, 2131231642 to
   * 2131231646, and are distinct from the exo_notification_ and cast_ic_notification_ icons with
   * similar names.
   */
  public static final int media_session_service_notification_ic_music_note = 2131231642;

  public static final int media_session_service_notification_ic_pause = 2131231643;

  public static final int media_session_service_notification_ic_play = 2131231644;

  public static final int media_session_service_notification_ic_skip_to_next = 2131231645;

  public static final int media_session_service_notification_ic_skip_to_previous = 2131231646;

  public static final int mgr_search_video_item_play = 2131231647;

  /**
   * Here name order and value order part. mgr_search_video_item_play (2131231647) precedes the
   * elrefen_ fields (from 2131231648), which precede mobile_ott_ (from 2131231664). Values still
   * rise strictly, so sorting these fields by name would not sort them by ID.
   */
  public static final int elrefen_sl_cast_state = 2131231648;

  public static final int elrefen_sl_danma_switch = 2131231649;

  public static final int elrefen_sp_danma_comment_bg = 2131231650;

  public static final int elrefen_sp_rect_main_bg_r14 = 2131231651;

  public static final int elrefen_sp_send_bg = 2131231652;

  public static final int elrefen_sp_sender_danmu_bg = 2131231653;

  public static final int elrefen_svg_cast_connected = 2131231654;

  public static final int elrefen_svg_cast_enable = 2131231655;

  public static final int elrefen_svg_close_input = 2131231656;

  public static final int elrefen_svg_danma_close = 2131231657;

  public static final int elrefen_svg_danma_open = 2131231658;

  public static final int elrefen_svg_setting_audio = 2131231659;

  public static final int elrefen_svg_setting_quality = 2131231660;

  public static final int elrefen_svg_setting_size = 2131231661;

  public static final int elrefen_svg_setting_speed = 2131231662;

  public static final int elrefen_svg_setting_subtitle = 2131231663;

  public static final int mobile_ott_delete_search = 2131231664;

  public static final int mobile_ott_play = 2131231665;

  public static final int mobile_ott_play2 = 2131231666;

  public static final int mobile_ott_tracks = 2131231667;

  /**
   * Unlike the ic_mr_button_ frames, the mr_button_ fields pair dark and light under several
   * suffixes. mr_button_dark (2131231672) and mr_button_dark_static (2131231673) both come before
   * mr_button_light (2131231674).
   */
  public static final int mr_button_connected_dark = 2131231668;

  public static final int mr_button_connected_light = 2131231669;

  public static final int mr_button_connecting_dark = 2131231670;

  public static final int mr_button_connecting_light = 2131231671;

  public static final int mr_button_dark = 2131231672;

  public static final int mr_button_dark_static = 2131231673;

  public static final int mr_button_light = 2131231674;

  public static final int mr_button_light_static = 2131231675;

  public static final int mr_cast_checkbox = 2131231676;

  public static final int mr_cast_group_seekbar_track = 2131231677;

  public static final int mr_cast_mute_button = 2131231678;

  public static final int mr_cast_route_seekbar_track = 2131231679;

  public static final int mr_cast_stop = 2131231680;

  public static final int mr_cast_thumb = 2131231681;

  public static final int mr_dialog_close_dark = 2131231682;

  public static final int mr_dialog_close_light = 2131231683;

  public static final int mr_dialog_material_background_dark = 2131231684;

  public static final int mr_dialog_material_background_light = 2131231685;

  public static final int mr_group_collapse = 2131231686;

  public static final int mr_group_expand = 2131231687;

  public static final int mr_media_pause_dark = 2131231688;

  public static final int mr_media_pause_light = 2131231689;

  public static final int mr_media_play_dark = 2131231690;

  public static final int mr_media_play_light = 2131231691;

  public static final int mr_media_stop_dark = 2131231692;

  public static final int mr_media_stop_light = 2131231693;

  public static final int mr_vol_type_audiotrack_dark = 2131231694;

  public static final int mr_vol_type_audiotrack_light = 2131231695;

  public static final int mr_wifi_icon_dark = 2131231696;

  public static final int mr_wifi_icon_light = 2131231697;

  public static final int mtrl_bottomsheet_drag_handle = 2131231698;

  /**
   * The mtrl_checkbox_button_icon_ fields name every ordered pair of the three states checked,
   * unchecked and indeterminate. That gives six transitions, 2131231702 to 2131231707, in
   * character order of the first state and then the second.
   */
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
   * The switch thumb fields mix single states (checked, pressed, unchecked) with two-state names
   * in both orders, such as pressed_checked (2131231727) and checked_pressed (2131231724). The two
   * orders are different fields.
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

  /**
   * Gaps cluster here: from 2131231734 to 2131231736, then four unused values up to no_data at
   * 2131231741.
   */
  public static final int navigation_empty_icon = 2131231736;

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

  /**
   * One value, 2131231751, has no field here, so the notification names break their run at this
   * point.
   */
  public static final int notification_oversize_large_icon_bg = 2131231752;

  public static final int notification_template_icon_bg = 2131231753;

  public static final int notification_template_icon_low_bg = 2131231754;

  public static final int notification_tile_bg = 2131231755;

  public static final int notify_panel_notification_icon_bg = 2131231756;

  public static final int offline_dialog_background = 2131231757;

  public static final int offline_dialog_default_icon_42dp = 2131231758;

  public static final int ott_png_open_watch_party = 2131231759;

  public static final int ott_png_watch_party_bg = 2131231760;

  public static final int ott_program_parent_menu_bg_selector = 2131231761;

  public static final int ott_program_parent_menu_selected_bg = 2131231762;

  public static final int ott_program_parent_menu_unselected_bg = 2131231763;

  public static final int ott_svg_watch_party_add_member = 2131231764;

  public static final int ott_svg_watch_party_setting = 2131231765;

  /**
   * The values jump from 2131231766 to pay_alipay at 2131231768, and again from 2131231769 to
   * 2131231771 for person_center_follower_rect_bg_new.
   */
  public static final int parent_lock_dialog_oval_bg = 2131231766;

  public static final int pay_alipay = 2131231768;

  public static final int pay_paypal = 2131231769;

  public static final int person_center_follower_rect_bg_new = 2131231771;

  public static final int person_center_more = 2131231772;

  public static final int person_center_stroke_oval_default_bg = 2131231773;

  /**
   * Four values, 2131231774 to 2131231777, have no field between the person_center group and
   * pin_code_bottom.
   */
  public static final int pin_code_bottom = 2131231778;

  public static final int pin_code_bottom_select = 2131231779;

  /**
   * The placeholder fields differ only by the text in their names, so the caller must pick the
   * exact name; no value can be derived from the name.
   */
  public static final int placeholder_1280x200 = 2131231780;

  public static final int placeholder_1372x560 = 2131231781;

  public static final int placeholder_432x432 = 2131231782;

  public static final int placeholder_448x448 = 2131231783;

  public static final int placeholder_banner_1500x840 = 2131231784;

  public static final int placeholder_banner_948x1332 = 2131231785;

  public static final int placeholder_image = 2131231786;

  public static final int play_control_ad_mute = 2131231787;

  public static final int play_control_bottom_shadow = 2131231788;

  public static final int play_control_full_screen = 2131231789;

  public static final int play_control_play_mute = 2131231790;

  public static final int play_control_play_pause = 2131231791;

  public static final int play_control_top_shadow = 2131231792;

  public static final int play_history_progress = 2131231793;

  public static final int player_18_block = 2131231794;

  public static final int player_ad_link_bg_r5 = 2131231795;

  public static final int player_ad_link_icon = 2131231796;

  public static final int player_ad_link_tips_bg_r5 = 2131231797;

  public static final int player_app_logo = 2131231798;

  public static final int player_backward = 2131231799;

  public static final int player_forward = 2131231800;

  public static final int player_log_icon = 2131231801;

  public static final int player_png_episode_lock = 2131231802;

  public static final int player_portrait_setting_text_selector = 2131231803;

  public static final int player_setting_bg = 2131231804;

  public static final int player_setting_text_selector = 2131231805;

  public static final int player_share = 2131231806;

  public static final int player_skip_right = 2131231807;

  public static final int player_sp_episode_bg = 2131231808;

  public static final int player_svg_ad_mute = 2131231809;

  public static final int player_svg_ad_mute_cancel = 2131231810;

  public static final int player_svg_play_next = 2131231811;

  public static final int player_svg_switch_episode = 2131231812;

  public static final int preference_list_divider_material = 2131231815;

  public static final int purchase_history_rect_bg = 2131231816;

  public static final int pw_close_eye_icon = 2131231817;

  public static final int pw_open_eye_icon = 2131231818;

  /**
   * The quantum_ic_ fields repeat one action under several color and size suffixes with separate
   * values. The play arrow, for instance, has three fields: 2131231837, 2131231838 and 2131231839.
   */
  public static final int quantum_ic_art_track_grey600_48 = 2131231820;

  public static final int quantum_ic_bigtop_updates_white_24 = 2131231821;

  public static final int quantum_ic_cast_connected_white_24 = 2131231822;

  public static final int quantum_ic_cast_white_36 = 2131231823;

  public static final int quantum_ic_clear_white_24 = 2131231824;

  public static final int quantum_ic_closed_caption_grey600_36 = 2131231825;

  public static final int quantum_ic_closed_caption_white_36 = 2131231826;

  public static final int quantum_ic_forward_10_white_24 = 2131231827;

  public static final int quantum_ic_forward_30_grey600_36 = 2131231828;

  public static final int quantum_ic_forward_30_white_24 = 2131231829;

  public static final int quantum_ic_forward_30_white_36 = 2131231830;

  public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231831;

  public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231832;

  public static final int quantum_ic_pause_circle_filled_white_36 = 2131231833;

  public static final int quantum_ic_pause_grey600_36 = 2131231834;

  public static final int quantum_ic_pause_grey600_48 = 2131231835;

  public static final int quantum_ic_pause_white_24 = 2131231836;

  public static final int quantum_ic_play_arrow_grey600_36 = 2131231837;

  public static final int quantum_ic_play_arrow_grey600_48 = 2131231838;

  public static final int quantum_ic_play_arrow_white_24 = 2131231839;

  public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231840;

  public static final int quantum_ic_play_circle_filled_white_36 = 2131231841;

  public static final int quantum_ic_refresh_white_24 = 2131231842;

  public static final int quantum_ic_replay_10_white_24 = 2131231843;

  public static final int quantum_ic_replay_30_grey600_36 = 2131231844;

  public static final int quantum_ic_replay_30_white_24 = 2131231845;

  public static final int quantum_ic_replay_30_white_36 = 2131231846;

  public static final int quantum_ic_replay_white_24 = 2131231847;

  public static final int quantum_ic_skip_next_grey600_36 = 2131231848;

  public static final int quantum_ic_skip_next_white_24 = 2131231849;

  public static final int quantum_ic_skip_next_white_36 = 2131231850;

  public static final int quantum_ic_skip_previous_grey600_36 = 2131231851;

  public static final int quantum_ic_skip_previous_white_24 = 2131231852;

  public static final int quantum_ic_skip_previous_white_36 = 2131231853;

  public static final int quantum_ic_stop_grey600_36 = 2131231854;

  public static final int quantum_ic_stop_grey600_48 = 2131231855;

  public static final int quantum_ic_stop_white_24 = 2131231856;

  public static final int quantum_ic_volume_off_grey600_36 = 2131231857;

  public static final int quantum_ic_volume_off_white_36 = 2131231858;

  public static final int quantum_ic_volume_up_grey600_36 = 2131231859;

  public static final int quantum_ic_volume_up_white_36 = 2131231860;

  /**
   * Three values, 2131231861 to 2131231863, have no field between the last quantum_ic_ field and
   * radio_check.
   */
  public static final int radio_check = 2131231864;

  public static final int radio_select = 2131231865;

  public static final int radio_select_text_style2 = 2131231866;

  public static final int radius_button_bg = 2131231867;

  public static final int ratingbar_half_star = 2131231868;

  public static final int ratingbar_progress = 2131231869;

  /**
   * The fourteen refresh frames are consecutive: frame n, for n from 0 to 13, is 2131231871 + n.
   * For example, frame 13 is 2131231884. Frame 14 would be 2131231885, which no field in this
   * class holds; replay starts at 2131231888.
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

  public static final int replay = 2131231888;

  /**
   * Reward fields are scattered with gaps: reward_select_button_bg 2131231901, reward_select_point
   * 2131231902, reward_todo_list_bg 2131231905, reward_un_select_button_bg 2131231906.
   */
  public static final int reward_select_button_bg = 2131231901;

  public static final int reward_select_point = 2131231902;

  public static final int reward_todo_list_bg = 2131231905;

  public static final int reward_un_select_button_bg = 2131231906;

  public static final int right_underline = 2131231910;

  public static final int save_screen = 2131231911;

  public static final int search_edit_text_bg = 2131231913;

  public static final int search_num_third_oval = 2131231917;

  /**
   * This field and the seek_bar_ fields below are separate IDs, and the exact spelling of each
   * name is what callers must use.
   */
  public static final int seek_ba_thumb_bar = 2131231919;

  public static final int seek_bar_shape_btn = 2131231920;

  public static final int seek_bar_shape_select_btn = 2131231921;

  public static final int seek_bar_shape_un_select_btn = 2131231922;

  public static final int seekbar_progress_drawable = 2131231923;

  public static final int select_collect = 2131231924;

  public static final int select_praise = 2131231926;

  public static final int selector_pickerview_btn = 2131231927;

  public static final int server_setting_delete_shape = 2131231928;

  public static final int server_setting_item_shape = 2131231929;

  public static final int setting_view_item_bg = 2131231931;

  public static final int shape_bg_oval_accent = 2131231932;

  public static final int shape_bg_round_white_5 = 2131231933;

  public static final int shape_bg_top_round_white_15 = 2131231934;

  public static final int short_video_comment_count_style = 2131231935;

  public static final int short_video_comment_oval_bg = 2131231936;

  /**
   * The short_video_ seek bar fields mirror the names of the seek_bar_ ones above with a prefix,
   * but the values differ: short_video_seek_bar_shape_select_btn is 2131231937, against 2131231921
   * for seek_bar_shape_select_btn.
   */
  public static final int short_video_seek_bar_shape_select_btn = 2131231937;

  public static final int short_video_seek_bar_shape_un_select_btn = 2131231938;

  public static final int short_video_seek_bar_thumb_select = 2131231939;

  public static final int short_video_seek_bar_thumb_un_select = 2131231940;

  public static final int short_video_seekbar_progress_drawable_select = 2131231941;

  public static final int shot_gif = 2131231942;

  public static final int shot_photo = 2131231943;

  public static final int skin_ad_player_skip_right_check_bg = 2131231944;

  public static final int skin_bottom_dialog_note_bg = 2131231945;

  public static final int skin_bottom_dialog_oval_bg = 2131231946;

  public static final int skin_button_style_oval_pin = 2131231947;

  public static final int skin_parent_lock_dialog_oval_bg = 2131231949;

  public static final int small_video_duration_bg = 2131231952;

  public static final int small_video_progress_loading = 2131231953;

  public static final int sp_232323_r4 = 2131231954;

  public static final int sp_33757575_r16 = 2131231955;

  public static final int sp_home_page_edit_bg_stroke1_r15 = 2131231959;

  public static final int sp_main_bg_r8 = 2131231960;

  public static final int special_normal_gray_point = 2131231961;

  public static final int splash_bg = 2131231962;

  public static final int splash_bg_color = 2131231963;

  public static final int svg_person_scan = 2131231967;

  public static final int svg_user_avatar = 2131231968;

  /**
   * Each of the thumb and track groups holds off, on and selector in that order: thumb 2131231969
   * to 2131231971, then track 2131231972 to 2131231974.
   */
  public static final int switch_ios_thumb_off = 2131231969;

  public static final int switch_ios_thumb_on = 2131231970;

  public static final int switch_ios_thumb_selector = 2131231971;

  public static final int switch_ios_track_off = 2131231972;

  public static final int switch_ios_track_on = 2131231973;

  public static final int switch_ios_track_selector = 2131231974;

  public static final int tab_layout_indicator_long = 2131231975;

  public static final int tab_layout_indicator_normal = 2131231976;

  /**
   * Eleven values, 2131231978 to 2131231988, have no field between tablet_app_logo and
   * tablet_follow.
   */
  public static final int tablet_app_logo = 2131231977;

  public static final int tablet_follow = 2131231989;

  /**
   * A wide gap precedes this field: tablet_follow is 2131231989 and this one is 2131232041,
   * fifty-two apart, with fifty-one values that no field here names.
   */
  public static final int tablet_news_graphic_little_comment_icon = 2131232041;

  public static final int tablet_phone_area_code_icon = 2131232042;

  public static final int tablet_purchase_history_icon = 2131232043;

  public static final int tablet_search_delete = 2131232045;

  /**
   * Another wide gap: tablet_search_delete is 2131232045 and test_level_drawable is 2131232062,
   * leaving sixteen values between them with no field.
   */
  public static final int test_level_drawable = 2131232062;

  public static final int test_poster = 2131232063;

  public static final int toolbar_underline = 2131232064;

  public static final int tooltip_frame_dark = 2131232065;

  public static final int tooltip_frame_light = 2131232066;

  public static final int top_underline = 2131232067;

  public static final int trailer_rect_bg_black = 2131232068;

  public static final int trtcliveroom_start_live = 2131232069;

  public static final int ts_video_banner_point_selected = 2131232070;

  /**
   * Two values, 2131232071 and 2131232072, have no field between ts_video_banner_point_selected
   * and this field.
   */
  public static final int video_age_tag_bg = 2131232073;

  public static final int video_exit_full_screen = 2131232074;

  public static final int video_full_screen = 2131232075;

  public static final int video_ic_action_brightness = 2131232076;

  public static final int video_ic_action_fast_forward = 2131232077;

  public static final int video_ic_action_fast_rewind = 2131232078;

  public static final int video_ic_action_volume_off = 2131232079;

  public static final int video_ic_action_volume_up = 2131232080;

  /**
   * The video_ player icons form yet another set, separate from the exo_, media2_widget_ and cast_
   * sets. video_play (2131232084) and video_pause (2131232083) do not match any same-named action
   * elsewhere.
   */
  public static final int video_mute = 2131232081;

  public static final int video_mute_cancel = 2131232082;

  public static final int video_pause = 2131232083;

  public static final int video_play = 2131232084;

  public static final int video_play_after_purchase = 2131232085;

  public static final int video_play_black = 2131232086;

  public static final int video_play_button_oval_bg = 2131232087;

  public static final int video_play_glod = 2131232088;

  public static final int video_replay = 2131232089;

  public static final int video_seek_bar_progress = 2131232090;

  public static final int video_seekbar_progress = 2131232091;

  public static final int video_select_episode = 2131232092;

  public static final int video_series_tag_bg = 2131232093;

  public static final int video_setting = 2131232094;

  public static final int view_pager_select = 2131232095;

  public static final int view_pager_un_select = 2131232096;

  public static final int vod_comment_leave_shape_bg = 2131232097;

  public static final int vod_comment_tread_default = 2131232098;

  public static final int vod_comment_tread_selected = 2131232099;

  /**
   * The default, selected and selector trio sorts as default, selected, selector, so the selector
   * is the highest of the three (2131232100).
   */
  public static final int vod_comment_tread_selector = 2131232100;

  /**
   * Downloading and pause tags each repeat the default, selected and selector trio in consecutive
   * values: 2131232102 to 2131232104 and 2131232105 to 2131232107. The complete tag (2131232101)
   * has only one variant.
   */
  public static final int vod_download_tag_complete = 2131232101;

  public static final int vod_download_tag_downloading_default = 2131232102;

  public static final int vod_download_tag_downloading_selected = 2131232103;

  public static final int vod_download_tag_downloading_selector = 2131232104;

  public static final int vod_download_tag_pause_default = 2131232105;

  public static final int vod_download_tag_pause_selected = 2131232106;

  public static final int vod_download_tag_pause_selector = 2131232107;

  public static final int vod_recommend_episode_selected = 2131232108;

  public static final int warn_icon = 2131232109;

  public static final int white_rect_down = 2131232110;

  /**
   * This is the highest value in the class. Any int above 2131232111 cannot match a field here.
   */
  public static final int widget_swipe_refresh_anim = 2131232111;

  /**
   * The private, empty constructor is the only constructor, so no instance of this class can be
   * created from outside it.
   */
  private R$drawable() {
  }
}
