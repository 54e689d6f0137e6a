/*
 * Keeps a flat table of named int constants that other code reads by name; no method runs here and
 * no state changes at run time. Each field is a public static final int set from a hexadecimal
 * literal, so it is a compile-time constant that javac copies into every class that reads it. The
 * values use the Android resource-ID layout 0x7f13xxxx, run from 0x7f13000e to 0x7f1304ca, and
 * rise as the names go down the list in character order, so no two fields share a value. The class
 * is final and has only a private constructor, so all use goes through its static fields.
 */
package com.tellato.elrefen;

/**
 * Final, with a single private constructor, so it cannot be subclassed or instantiated from
 * outside and all 1108 fields are reached statically as R$string.name; the dollar sign is an
 * ordinary identifier character in Java, so source code must spell the class name exactly like
 * that. Every field is a constant variable, and reading a constant variable does not start class
 * initialization, so a read of any value here runs no code in this class.
 */
public final class R$string {
  /**
   * Lowest value in the table: 0x7f130000 is 2131951616 in decimal, and adding 0x0e (14) gives
   * 2131951630. The top byte 0x7f is below 0x80, so this value and every later one up to
   * 0x7f1304ca is positive in a signed 32-bit int and needs no long.
   */
  public static final int abc_action_bar_home_description = 0x7f13000e;

  public static final int abc_action_bar_up_description = 0x7f13000f;

  /**
   * Because this is a compile-time constant, javac writes 0x7f130010 directly into each class that
   * refers to abc_action_menu_overflow_description. Changing the literal here does not change
   * classes that were already compiled against it; they keep the old number until they are
   * recompiled.
   */
  public static final int abc_action_menu_overflow_description = 0x7f130010;

  public static final int abc_action_mode_done = 0x7f130011;

  public static final int abc_activity_chooser_view_see_all = 0x7f130012;

  /**
   * Sits one above abc_activity_chooser_view_see_all (0x7f130012) because names are ordered by
   * character code, and '_' (0x5F) comes before 'c' (0x63). "activity_" therefore sorts before
   * "activityc", and the values follow that same order.
   */
  public static final int abc_activitychooserview_choose_application = 0x7f130013;

  /**
   * abc_capital_off is 0x7f130014 and abc_capital_on is 0x7f130015. "off" comes first only because
   * 'f' sorts before 'n', so neighbouring values reflect spelling, not any pairing between the two
   * meanings.
   */
  public static final int abc_capital_off = 0x7f130014;

  public static final int abc_capital_on = 0x7f130015;

  public static final int abc_menu_alt_shortcut_label = 0x7f130016;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130017;

  public static final int abc_menu_delete_shortcut_label = 0x7f130018;

  public static final int abc_menu_enter_shortcut_label = 0x7f130019;

  public static final int abc_menu_function_shortcut_label = 0x7f13001a;

  public static final int abc_menu_meta_shortcut_label = 0x7f13001b;

  public static final int abc_menu_shift_shortcut_label = 0x7f13001c;

  public static final int abc_menu_space_shortcut_label = 0x7f13001d;

  public static final int abc_menu_sym_shortcut_label = 0x7f13001e;

  public static final int abc_prepend_shortcut_label = 0x7f13001f;

  /**
   * Worked split of 0x7f130020 (2131951648): value & 0xFFFF gives 0x0020 = 32, (value >>> 16) &
   * 0xFF gives 0x13 = 19, and value >>> 24 gives 0x7f = 127. The upper 16 bits are 0x7f13 for
   * every field in this table, so only the low 16 bits tell two fields apart.
   */
  public static final int abc_search_hint = 0x7f130020;

  public static final int abc_searchview_description_clear = 0x7f130021;

  public static final int abc_searchview_description_query = 0x7f130022;

  public static final int abc_searchview_description_search = 0x7f130023;

  public static final int abc_searchview_description_submit = 0x7f130024;

  public static final int abc_searchview_description_voice = 0x7f130025;

  public static final int abc_shareactionprovider_share_with = 0x7f130026;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130027;

  public static final int abc_toolbar_collapse_description = 0x7f130028;

  public static final int account_and_security = 0x7f130029;

  public static final int account_title = 0x7f13002a;

  public static final int ad_player_control_skip = 0x7f13002b;

  public static final int add_multi_profile_delete_profile = 0x7f13002c;

  public static final int add_multi_profile_next = 0x7f13002d;

  public static final int add_multi_profile_title = 0x7f13002e;

  /**
   * Holds 0x7f13002f, which is 2131951663. Fields with the same trailing part, such as time_am
   * (0x7f13048a), contact_us_time_am (0x7f1300e0) and material_timepicker_am (0x7f130253), are
   * separate entries with separate values, so the caller must name the exact field it wants.
   */
  public static final int am = 0x7f13002f;

  public static final int androidx_startup = 0x7f130030;

  /**
   * 0x7f130031 is 2131951665. Values this large overflow when combined: app_name + app_name is
   * 4263903330 mathematically, but int addition wraps it to 4263903330 - 4294967296 = -31063966.
   * Any arithmetic that mixes two of these values needs long math or must avoid summing them.
   */
  public static final int app_name = 0x7f130031;

  public static final int app_sex_no_set = 0x7f130032;

  public static final int app_skip_ad = 0x7f130033;

  /**
   * Placed after app_skip_ad (0x7f130033) and app_sex_no_set because "app_" sorts before "appb":
   * '_' is 0x5F and 'b' is 0x62. A name that starts with a shorter prefix followed by an
   * underscore therefore comes ahead of the longer run-together word.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f130034;

  public static final int application_name = 0x7f130035;

  public static final int area_title = 0x7f130036;

  public static final int artist_info_about = 0x7f130037;

  /**
   * 0x7f13003f is eight above artist_info_about (0x7f130037), not one. Values climb through the
   * table but the step between neighbours varies, so the value of the next field cannot be found
   * by adding one to the current field.
   */
  public static final int back = 0x7f13003f;

  public static final int back_button_text = 0x7f130040;

  public static final int banner_ad_tag = 0x7f130041;

  public static final int banner_adapter_null_error = 0x7f130042;

  public static final int banner_adapter_use_error = 0x7f130043;

  public static final int bottom_sheet_behavior = 0x7f130044;

  public static final int bottomsheet_action_collapse = 0x7f130045;

  public static final int bottomsheet_action_expand = 0x7f130046;

  public static final int bottomsheet_action_expand_halfway = 0x7f130047;

  public static final int bottomsheet_drag_handle_clicked = 0x7f130048;

  public static final int bottomsheet_drag_handle_content_description = 0x7f130049;

  /**
   * Four consecutive values from 0x7f13004a to 0x7f13004d, in the spelling order complete, end,
   * failed, loading. They are distinct from the load_state_* fields further down (0x7f130230 to
   * 0x7f130233), even where the trailing words match.
   */
  public static final int brvah_load_complete = 0x7f13004a;

  public static final int brvah_load_end = 0x7f13004b;

  public static final int brvah_load_failed = 0x7f13004c;

  public static final int brvah_loading = 0x7f13004d;

  public static final int bt_cancel = 0x7f13004e;

  public static final int bt_continue = 0x7f13004f;

  public static final int buy = 0x7f130050;

  public static final int call_notification_answer_action = 0x7f130051;

  public static final int call_notification_answer_video_action = 0x7f130052;

  public static final int call_notification_decline_action = 0x7f130053;

  public static final int call_notification_hang_up_action = 0x7f130054;

  public static final int call_notification_incoming_text = 0x7f130055;

  public static final int call_notification_ongoing_text = 0x7f130056;

  public static final int call_notification_screening_text = 0x7f130057;

  public static final int capture_login_remind = 0x7f130058;

  public static final int capture_login_submit = 0x7f130059;

  /**
   * First of the cast_ run, 0x7f13005a = 2131951706. The run ends at cast_unmute (0x7f1300a3), and
   * since 0xa3 - 0x5a = 73, its 74 fields sit exactly one apart, with no other name between them.
   */
  public static final int cast_ad_label = 0x7f13005a;

  public static final int cast_add_media_dialog_add_to_list = 0x7f13005b;

  public static final int cast_add_media_dialog_open_control = 0x7f13005c;

  public static final int cast_add_media_dialog_play_on_cast = 0x7f13005d;

  public static final int cast_add_media_list_dialog_add_to_list_desc = 0x7f13005e;

  public static final int cast_add_media_list_dialog_add_to_list_title = 0x7f13005f;

  public static final int cast_add_media_list_dialog_all_media = 0x7f130060;

  public static final int cast_add_media_list_dialog_just_curr_media = 0x7f130061;

  public static final int cast_add_media_list_dialog_play_on_cast_desc = 0x7f130062;

  public static final int cast_add_media_list_dialog_play_on_cast_title = 0x7f130063;

  public static final int cast_add_media_list_dialog_please_login = 0x7f130064;

  public static final int cast_casting_to_device = 0x7f130065;

  public static final int cast_closed_captions = 0x7f130066;

  public static final int cast_closed_captions_unavailable = 0x7f130067;

  public static final int cast_connect_device_dialog_title = 0x7f130068;

  public static final int cast_connected_dialog_desc = 0x7f130069;

  public static final int cast_connected_dialog_disconnect = 0x7f13006a;

  public static final int cast_connected_dialog_message = 0x7f13006b;

  public static final int cast_connected_dialog_stop_play = 0x7f13006c;

  public static final int cast_connected_dialog_title = 0x7f13006d;

  public static final int cast_connecting_dialog_title = 0x7f13006e;

  public static final int cast_connecting_to_device = 0x7f13006f;

  public static final int cast_disconnect = 0x7f130070;

  public static final int cast_dynamic_group_name_format = 0x7f130071;

  public static final int cast_expanded_controller_ad_image_description = 0x7f130072;

  public static final int cast_expanded_controller_ad_in_progress = 0x7f130073;

  public static final int cast_expanded_controller_background_image = 0x7f130074;

  public static final int cast_expanded_controller_live_head_description = 0x7f130075;

  public static final int cast_expanded_controller_live_stream_indicator = 0x7f130076;

  public static final int cast_expanded_controller_loading = 0x7f130077;

  public static final int cast_expanded_controller_skip_ad_label = 0x7f130078;

  public static final int cast_expanded_controller_skip_ad_text = 0x7f130079;

  public static final int cast_forward = 0x7f13007a;

  /**
   * The digits in cast_forward_10 (0x7f13007b) and cast_forward_30 (0x7f13007c) appear only in the
   * names; the values differ by one. Code that maps a seek amount to one of these fields must
   * choose by name. It cannot compute the field from the number of seconds.
   */
  public static final int cast_forward_10 = 0x7f13007b;

  public static final int cast_forward_30 = 0x7f13007c;

  public static final int cast_intro_overlay_button_text = 0x7f13007d;

  public static final int cast_invalid_stream_duration_text = 0x7f13007e;

  public static final int cast_invalid_stream_position_text = 0x7f13007f;

  public static final int cast_live_label = 0x7f130080;

  public static final int cast_media_list_dialog_cancel = 0x7f130081;

  public static final int cast_media_list_dialog_title = 0x7f130082;

  public static final int cast_mute = 0x7f130083;

  public static final int cast_notification_connected_message = 0x7f130084;

  public static final int cast_notification_connecting_message = 0x7f130085;

  public static final int cast_notification_default_channel_name = 0x7f130086;

  public static final int cast_notification_disconnect = 0x7f130087;

  public static final int cast_pause = 0x7f130088;

  public static final int cast_play = 0x7f130089;

  public static final int cast_rewind = 0x7f13008a;

  /**
   * cast_rewind_10 (0x7f13008b) and cast_rewind_30 (0x7f13008c) follow plain cast_rewind
   * (0x7f13008a) because a name that is a prefix of another sorts first. The shortest name in the
   * run therefore always takes the lowest value of the three.
   */
  public static final int cast_rewind_10 = 0x7f13008b;

  public static final int cast_rewind_30 = 0x7f13008c;

  public static final int cast_seek_bar = 0x7f13008d;

  public static final int cast_setting_player_dialog_audios = 0x7f13008e;

  public static final int cast_setting_player_dialog_default = 0x7f13008f;

  public static final int cast_setting_player_dialog_full_screen = 0x7f130090;

  public static final int cast_setting_player_dialog_original = 0x7f130091;

  public static final int cast_setting_player_dialog_quality = 0x7f130092;

  public static final int cast_setting_player_dialog_size = 0x7f130093;

  /**
   * cast_setting_player_dialog_speed (0x7f130094) and dialog_speed (0x7f130125) are unrelated
   * entries with different values. The same holds for the other cast_setting_player_dialog_*
   * fields and their shorter dialog_* counterparts, such as quality, size, subtitles and
   * full_screen.
   */
  public static final int cast_setting_player_dialog_speed = 0x7f130094;

  public static final int cast_setting_player_dialog_subtitles = 0x7f130095;

  public static final int cast_setting_player_dialog_title = 0x7f130096;

  public static final int cast_setting_volume_dialog_title = 0x7f130097;

  public static final int cast_skip_next = 0x7f130098;

  public static final int cast_skip_prev = 0x7f130099;

  public static final int cast_stop = 0x7f13009a;

  public static final int cast_stop_live_stream = 0x7f13009b;

  public static final int cast_tracks_chooser_dialog_audio = 0x7f13009c;

  public static final int cast_tracks_chooser_dialog_cancel = 0x7f13009d;

  public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f13009e;

  public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f13009f;

  public static final int cast_tracks_chooser_dialog_none = 0x7f1300a0;

  /**
   * Two fields can differ only in their final word, here _ok (0x7f1300a1) against _none
   * (0x7f1300a0). Since each value is a literal, an int comparison with == is enough to tell which
   * one a caller passed; no other object lookup is involved.
   */
  public static final int cast_tracks_chooser_dialog_ok = 0x7f1300a1;

  public static final int cast_tracks_chooser_dialog_subtitles = 0x7f1300a2;

  public static final int cast_unmute = 0x7f1300a3;

  public static final int category_list_filter = 0x7f1300a4;

  public static final int change_pw_confirm_psw = 0x7f1300a5;

  public static final int change_pw_current_pw_error_title = 0x7f1300a6;

  public static final int change_pw_fail = 0x7f1300a7;

  public static final int change_pw_new_psw = 0x7f1300a8;

  public static final int change_pw_now_psw = 0x7f1300a9;

  public static final int change_pw_title = 0x7f1300aa;

  public static final int character_counter_content_description = 0x7f1300ab;

  public static final int character_counter_overflowed_content_description = 0x7f1300ac;

  public static final int character_counter_pattern = 0x7f1300ad;

  /**
   * The "minus_1" suffix is part of the identifier only; the value 0x7f1300ae is a positive int.
   * The field is also distinct from service_error_code_minus_1 (0x7f130409), so code keyed on one
   * does not match the other.
   */
  public static final int check_error_code_minus_1 = 0x7f1300ae;

  public static final int clear_text_end_icon_content_description = 0x7f1300af;

  /**
   * 0x7f1300c7 is 2131951815, twenty-four above clear_text_end_icon_content_description
   * (0x7f1300af). From here the common_google_play_services_* names run to 0x7f1300d5; since 0xd5
   * - 0xc7 = 14, that gives 15 fields, one apart each.
   */
  public static final int common_google_play_services_enable_button = 0x7f1300c7;

  public static final int common_google_play_services_enable_text = 0x7f1300c8;

  public static final int common_google_play_services_enable_title = 0x7f1300c9;

  public static final int common_google_play_services_install_button = 0x7f1300ca;

  public static final int common_google_play_services_install_text = 0x7f1300cb;

  public static final int common_google_play_services_install_title = 0x7f1300cc;

  public static final int common_google_play_services_notification_channel_name = 0x7f1300cd;

  public static final int common_google_play_services_notification_ticker = 0x7f1300ce;

  public static final int common_google_play_services_unknown_issue = 0x7f1300cf;

  public static final int common_google_play_services_unsupported_text = 0x7f1300d0;

  public static final int common_google_play_services_update_button = 0x7f1300d1;

  public static final int common_google_play_services_update_text = 0x7f1300d2;

  public static final int common_google_play_services_update_title = 0x7f1300d3;

  public static final int common_google_play_services_updating_text = 0x7f1300d4;

  public static final int common_google_play_services_wear_update_text = 0x7f1300d5;

  public static final int common_open_on_phone = 0x7f1300d6;

  public static final int common_signin_button_text = 0x7f1300d7;

  public static final int common_signin_button_text_long = 0x7f1300d8;

  /**
   * Lookups by reflection, such as R$string.class.getField(name), match the declared identifier
   * character for character and are case-sensitive. The name must be written exactly as it stands
   * here, triple n included, or getField throws NoSuchFieldException.
   */
  public static final int contact_us_connnect_fail = 0x7f1300d9;

  public static final int contact_us_input_hint = 0x7f1300da;

  public static final int contact_us_service_score_message = 0x7f1300db;

  public static final int contact_us_service_score_title = 0x7f1300dc;

  public static final int contact_us_service_send = 0x7f1300dd;

  public static final int contact_us_state_offline = 0x7f1300de;

  public static final int contact_us_state_online = 0x7f1300df;

  public static final int contact_us_time_am = 0x7f1300e0;

  public static final int contact_us_time_pm = 0x7f1300e1;

  public static final int contact_us_title = 0x7f1300e2;

  public static final int contact_us_welcome = 0x7f1300e3;

  public static final int copy = 0x7f1300e4;

  public static final int copy_toast_msg = 0x7f1300e5;

  /**
   * Like every field here, it holds only the int 0x7f1300e6. The final modifier makes any
   * assignment to it a compile error, so the only way to change its value is to edit the literal
   * and recompile everything that reads it.
   */
  public static final int default_notification_channel_id = 0x7f1300e6;

  public static final int define_roundedimageview = 0x7f1300e9;

  public static final int dialog_audios = 0x7f1300ea;

  public static final int dialog_camera = 0x7f1300eb;

  public static final int dialog_cancel = 0x7f1300ec;

  public static final int dialog_change_pw_success = 0x7f1300ed;

  public static final int dialog_close = 0x7f1300ee;

  public static final int dialog_default = 0x7f1300ef;

  public static final int dialog_delete = 0x7f1300f0;

  public static final int dialog_email_confirm_password = 0x7f1300f1;

  public static final int dialog_email_empty = 0x7f1300f2;

  public static final int dialog_email_format_error = 0x7f1300f3;

  public static final int dialog_email_password = 0x7f1300f4;

  public static final int dialog_email_send_limit = 0x7f1300f5;

  public static final int dialog_empty_pin = 0x7f1300f6;

  public static final int dialog_feedback_empty = 0x7f1300f7;

  public static final int dialog_feedback_successfully = 0x7f1300f8;

  public static final int dialog_full_screen = 0x7f1300f9;

  public static final int dialog_npvr_record_cancel_recording_task = 0x7f1300fa;

  public static final int dialog_npvr_record_cancel_scheduling_task = 0x7f1300fb;

  public static final int dialog_npvr_record_mode_loose = 0x7f1300fc;

  public static final int dialog_npvr_record_mode_loose_des = 0x7f1300fd;

  public static final int dialog_npvr_record_mode_strict = 0x7f1300fe;

  public static final int dialog_npvr_record_mode_strict_des = 0x7f1300ff;

  public static final int dialog_npvr_record_no_package_buy = 0x7f130100;

  public static final int dialog_npvr_record_no_package_hint_need_buy = 0x7f130101;

  public static final int dialog_npvr_record_no_package_title = 0x7f130102;

  public static final int dialog_npvr_record_not_in_range = 0x7f130103;

  public static final int dialog_npvr_record_quality = 0x7f130104;

  /**
   * dialog_npvr_record_startTime (0x7f130105) and dialog_npvr_record_stop_Time (0x7f130106) differ
   * in both case and underscores. Reflection or string-keyed lookups need each spelling as
   * written. "sta" sorts before "sto", which puts startTime first.
   */
  public static final int dialog_npvr_record_startTime = 0x7f130105;

  public static final int dialog_npvr_record_stop_Time = 0x7f130106;

  public static final int dialog_npvr_record_unavailable_buy = 0x7f130107;

  public static final int dialog_npvr_record_unavailable_hint_need_buy = 0x7f130108;

  public static final int dialog_npvr_record_unavailable_title = 0x7f130109;

  public static final int dialog_npvr_recording_success = 0x7f13010a;

  public static final int dialog_npvr_recording_title = 0x7f13010b;

  public static final int dialog_npvr_reminder_title = 0x7f13010c;

  public static final int dialog_npvr_remove_success = 0x7f13010d;

  /**
   * 0x7f13010e is 2131951886. Every value in the table is distinct, so fields like this one can
   * share a single switch as case labels; javac rejects a switch in which two labels hold the same
   * constant.
   */
  public static final int dialog_ok = 0x7f13010e;

  public static final int dialog_original = 0x7f13010f;

  public static final int dialog_phone_number_empty = 0x7f130110;

  public static final int dialog_phone_number_format_error = 0x7f130111;

  public static final int dialog_photos = 0x7f130112;

  public static final int dialog_pw_compare_error = 0x7f130113;

  public static final int dialog_pw_email_no_exit = 0x7f130114;

  public static final int dialog_pw_length_error = 0x7f130115;

  public static final int dialog_pw_phone_no_exit = 0x7f130116;

  public static final int dialog_quality = 0x7f130117;

  public static final int dialog_reminder = 0x7f130118;

  public static final int dialog_reminder_options = 0x7f130119;

  public static final int dialog_reminder_select_time_title = 0x7f13011a;

  public static final int dialog_reminder_success = 0x7f13011b;

  public static final int dialog_reminder_time = 0x7f13011c;

  public static final int dialog_reminder_time_title = 0x7f13011d;

  public static final int dialog_set_new_pin_description = 0x7f13011e;

  public static final int dialog_set_new_pin_ok_button = 0x7f13011f;

  public static final int dialog_set_new_pin_title = 0x7f130120;

  public static final int dialog_settings = 0x7f130121;

  public static final int dialog_sign_in_termalert = 0x7f130122;

  public static final int dialog_sign_up_termalert = 0x7f130123;

  public static final int dialog_size = 0x7f130124;

  public static final int dialog_speed = 0x7f130125;

  public static final int dialog_submit = 0x7f130126;

  public static final int dialog_subtitles = 0x7f130127;

  public static final int dialog_tiktok_comment_count = 0x7f130128;

  public static final int dialog_update_cancel = 0x7f130129;

  public static final int dialog_update_ok = 0x7f13012a;

  public static final int dialog_update_title = 0x7f13012b;

  public static final int dialog_user_agreement_button_agree = 0x7f13012c;

  public static final int dialog_user_agreement_title = 0x7f13012d;

  public static final int dialog_user_name_empty = 0x7f13012e;

  public static final int dialog_verify_email_invalid = 0x7f13012f;

  public static final int dialog_verify_empty = 0x7f130130;

  public static final int dialog_verify_phone_invalid = 0x7f130131;

  public static final int dialog_verify_phone_success_msg = 0x7f130132;

  /**
   * The bare name "download" (0x7f130133) comes before download_all (0x7f130134) and every other
   * download_* field, because a prefix sorts ahead of any longer name that starts with it.
   */
  public static final int download = 0x7f130133;

  public static final int download_all = 0x7f130134;

  public static final int download_cancel_download = 0x7f130135;

  public static final int download_complete = 0x7f130136;

  public static final int download_current_video_cant_download = 0x7f130137;

  public static final int download_delete = 0x7f130138;

  public static final int download_detail = 0x7f130139;

  public static final int download_downloading = 0x7f13013a;

  public static final int download_expire_end = 0x7f13013b;

  public static final int download_expire_start = 0x7f13013c;

  public static final int download_fail = 0x7f13013d;

  /**
   * Mixed-case name: the capital R is part of the identifier, so download_networkremind would not
   * compile and would not be found through reflection. Its value 0x7f13013e places it by character
   * order among the download_ fields.
   */
  public static final int download_networkRemind = 0x7f13013e;

  public static final int download_pause = 0x7f13013f;

  public static final int download_remaining_cache = 0x7f130140;

  public static final int download_resolution = 0x7f130141;

  public static final int download_start_error = 0x7f130142;

  public static final int download_waiting = 0x7f130143;

  public static final int download_without_wifi = 0x7f130144;

  public static final int drawerlayout_downloads = 0x7f130145;

  public static final int drawerlayout_my_downloads = 0x7f130146;

  public static final int drawerlayout_quality = 0x7f130147;

  public static final int dynamic_others_comment = 0x7f130148;

  public static final int dynamic_others_follow = 0x7f130149;

  public static final int dynamic_praise_article = 0x7f13014a;

  public static final int dynamic_praise_comment = 0x7f13014b;

  public static final int dynamic_praise_video = 0x7f13014c;

  public static final int edit_info_avatar_des = 0x7f13014d;

  public static final int edit_info_brief = 0x7f13014e;

  public static final int edit_info_brief_des = 0x7f13014f;

  public static final int edit_info_brief_placeholder = 0x7f130150;

  public static final int edit_info_camera = 0x7f130151;

  public static final int edit_info_date_of_birth = 0x7f130152;

  public static final int edit_info_email_address = 0x7f130153;

  /**
   * Values follow the spelling, not the pairing of related entries: edit_info_female is
   * 0x7f130154, edit_info_gender 0x7f130155, and edit_info_male only 0x7f130159, with four fields
   * between them. Iterating by value therefore gives alphabetical order.
   */
  public static final int edit_info_female = 0x7f130154;

  public static final int edit_info_gender = 0x7f130155;

  public static final int edit_info_go_to_setting = 0x7f130156;

  public static final int edit_info_go_to_setting_albums_tips = 0x7f130157;

  public static final int edit_info_go_to_setting_camera_tips = 0x7f130158;

  public static final int edit_info_male = 0x7f130159;

  public static final int edit_info_nick_name = 0x7f13015a;

  public static final int edit_info_nick_name_title = 0x7f13015b;

  public static final int edit_info_nickname_request = 0x7f13015c;

  public static final int edit_info_phone_number = 0x7f13015d;

  public static final int edit_info_photos = 0x7f13015e;

  public static final int edit_info_submit = 0x7f13015f;

  public static final int edit_info_title = 0x7f130160;

  public static final int edit_multi_profile_app_language = 0x7f130161;

  public static final int edit_multi_profile_content_rating = 0x7f130162;

  public static final int edit_multi_profile_content_rating_description = 0x7f130163;

  public static final int edit_multi_profile_done = 0x7f130164;

  public static final int edit_multi_profile_kid_profile = 0x7f130165;

  public static final int edit_multi_profile_kid_profile_description = 0x7f130166;

  public static final int edit_multi_profile_parent_control = 0x7f130167;

  public static final int edit_multi_profile_pin_profile = 0x7f130168;

  public static final int edit_multi_profile_pin_profile_description = 0x7f130169;

  public static final int edit_multi_profile_pin_profile_off = 0x7f13016a;

  public static final int edit_multi_profile_pin_profile_on = 0x7f13016b;

  public static final int edit_multi_profile_title_restrictions = 0x7f13016c;

  public static final int edit_multi_profile_title_restrictions_description = 0x7f13016d;

  /**
   * episodes (0x7f13016e) and vod_details_episodes (0x7f1304a5) are separate fields. Sharing a
   * final word does not make the values equal, and code that tests for one with == will not match
   * the other.
   */
  public static final int episodes = 0x7f13016e;

  public static final int error_a11y_label = 0x7f13016f;

  public static final int error_icon_content_description = 0x7f130170;

  public static final int error_message_description_text = 0x7f130171;

  public static final int error_message_text = 0x7f130172;

  public static final int event_activity_title = 0x7f130173;

  public static final int event_go_now = 0x7f130174;

  public static final int event_join_successful = 0x7f130175;

  public static final int event_list_title = 0x7f130176;

  public static final int event_to = 0x7f130177;

  /**
   * Start of the exo_controls_* run at 0x7f130178. It ends at exo_controls_vr_description
   * (0x7f130191); since 0x191 - 0x178 = 25, there are 26 fields, one apart each.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f130178;

  public static final int exo_controls_cc_enabled_description = 0x7f130179;

  public static final int exo_controls_custom_playback_speed = 0x7f13017a;

  public static final int exo_controls_fastforward_description = 0x7f13017b;

  public static final int exo_controls_fullscreen_enter_description = 0x7f13017c;

  public static final int exo_controls_fullscreen_exit_description = 0x7f13017d;

  public static final int exo_controls_hide = 0x7f13017e;

  public static final int exo_controls_next_description = 0x7f13017f;

  public static final int exo_controls_overflow_hide_description = 0x7f130180;

  public static final int exo_controls_overflow_show_description = 0x7f130181;

  public static final int exo_controls_pause_description = 0x7f130182;

  public static final int exo_controls_play_description = 0x7f130183;

  public static final int exo_controls_playback_speed = 0x7f130184;

  public static final int exo_controls_previous_description = 0x7f130185;

  public static final int exo_controls_repeat_all_description = 0x7f130186;

  public static final int exo_controls_repeat_off_description = 0x7f130187;

  public static final int exo_controls_repeat_one_description = 0x7f130188;

  public static final int exo_controls_rewind_description = 0x7f130189;

  public static final int exo_controls_seek_bar_description = 0x7f13018a;

  public static final int exo_controls_settings_description = 0x7f13018b;

  public static final int exo_controls_show = 0x7f13018c;

  public static final int exo_controls_shuffle_off_description = 0x7f13018d;

  public static final int exo_controls_shuffle_on_description = 0x7f13018e;

  public static final int exo_controls_stop_description = 0x7f13018f;

  public static final int exo_controls_time_placeholder = 0x7f130190;

  public static final int exo_controls_vr_description = 0x7f130191;

  public static final int exo_download_completed = 0x7f130192;

  public static final int exo_download_description = 0x7f130193;

  public static final int exo_download_downloading = 0x7f130194;

  public static final int exo_download_failed = 0x7f130195;

  public static final int exo_download_notification_channel_name = 0x7f130196;

  public static final int exo_download_paused = 0x7f130197;

  public static final int exo_download_paused_for_network = 0x7f130198;

  public static final int exo_download_paused_for_wifi = 0x7f130199;

  public static final int exo_download_removing = 0x7f13019a;

  public static final int exo_item_list = 0x7f13019b;

  public static final int exo_track_bitrate = 0x7f13019c;

  public static final int exo_track_mono = 0x7f13019d;

  public static final int exo_track_resolution = 0x7f13019e;

  public static final int exo_track_role_alternate = 0x7f13019f;

  public static final int exo_track_role_closed_captions = 0x7f1301a0;

  public static final int exo_track_role_commentary = 0x7f1301a1;

  public static final int exo_track_role_supplementary = 0x7f1301a2;

  public static final int exo_track_selection_auto = 0x7f1301a3;

  public static final int exo_track_selection_none = 0x7f1301a4;

  public static final int exo_track_selection_title_audio = 0x7f1301a5;

  public static final int exo_track_selection_title_text = 0x7f1301a6;

  public static final int exo_track_selection_title_video = 0x7f1301a7;

  public static final int exo_track_stereo = 0x7f1301a8;

  public static final int exo_track_surround = 0x7f1301a9;

  /**
   * The digits in exo_track_surround_5_point_1 (0x7f1301aa) and exo_track_surround_7_point_1
   * (0x7f1301ab) live only in the names. The values differ by one, whatever the numbers in the
   * names say.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f1301aa;

  public static final int exo_track_surround_7_point_1 = 0x7f1301ab;

  public static final int exo_track_unknown = 0x7f1301ac;

  public static final int exo_track_unknown_name = 0x7f1301ad;

  public static final int expand_button_title = 0x7f1301ae;

  public static final int exposed_dropdown_menu_content_description = 0x7f1301af;

  public static final int fab_transformation_scrim_behavior = 0x7f1301b0;

  public static final int fab_transformation_sheet_behavior = 0x7f1301b1;

  public static final int facebook_app_id = 0x7f1301b2;

  public static final int facebook_client_token = 0x7f1301b3;

  public static final int fallback_image_content_descriptor = 0x7f1301b4;

  public static final int fallback_menu_item_copy_link = 0x7f1301b5;

  public static final int fallback_menu_item_open_in_browser = 0x7f1301b6;

  public static final int fallback_menu_item_share_link = 0x7f1301b7;

  public static final int fans_title = 0x7f1301b8;

  public static final int favourites = 0x7f1301b9;

  public static final int fb_login_protocol_scheme = 0x7f1301ba;

  public static final int fcm_fallback_notification_channel_label = 0x7f1301bb;

  public static final int features_screen_shoot_save_photo = 0x7f1301bc;

  public static final int features_share_to = 0x7f1301bd;

  public static final int feedback = 0x7f1301be;

  public static final int find_hot = 0x7f1301bf;

  public static final int find_hot_list = 0x7f1301c0;

  public static final int follow_title = 0x7f1301c3;

  public static final int forgot_navigation_title = 0x7f1301c4;

  public static final int google_cast_id = 0x7f1301c8;

  public static final int google_login_id = 0x7f1301ca;

  public static final int graphic_article_details = 0x7f1301cc;

  public static final int graphic_content_comments = 0x7f1301cd;

  public static final int graphic_muted = 0x7f1301ce;

  public static final int graphic_updated = 0x7f1301cf;

  /**
   * gravity_center (0x7f1301d0), gravity_left (0x7f1301d1) and gravity_right (0x7f1301d2) are
   * ordered by spelling. Treating these ints as an ordered scale gives center < left < right,
   * which follows the letters, not any layout position.
   */
  public static final int gravity_center = 0x7f1301d0;

  public static final int gravity_left = 0x7f1301d1;

  public static final int gravity_right = 0x7f1301d2;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1301d5;

  public static final int history = 0x7f1301d6;

  public static final int history_title = 0x7f1301d7;

  public static final int home_address_list = 0x7f1301d8;

  public static final int home_change_password = 0x7f1301d9;

  public static final int home_comments = 0x7f1301da;

  public static final int home_fans = 0x7f1301db;

  public static final int home_fav = 0x7f1301dc;

  public static final int home_follow = 0x7f1301dd;

  public static final int home_followers = 0x7f1301de;

  public static final int home_gift_wallet = 0x7f1301df;

  public static final int home_live_gifts = 0x7f1301e0;

  public static final int home_live_reservation = 0x7f1301e1;

  public static final int home_location_declaration_des = 0x7f1301e2;

  public static final int home_location_declaration_title = 0x7f1301e3;

  /**
   * 0x7f1301e4 is 2131952100. Like all values here it exceeds 127, and Integer.valueOf is only
   * guaranteed to return shared cached objects for -128 to 127. Two boxed copies of this value may
   * therefore be different objects, so boxed values must be compared with equals or after
   * unboxing.
   */
  public static final int home_me = 0x7f1301e4;

  public static final int home_my_download = 0x7f1301e5;

  public static final int home_order_list = 0x7f1301e6;

  public static final int home_pager_activity = 0x7f1301e7;

  public static final int home_pager_comments = 0x7f1301e8;

  public static final int home_pager_dynamic = 0x7f1301e9;

  public static final int home_pager_edit = 0x7f1301ea;

  public static final int home_pager_fans = 0x7f1301eb;

  public static final int home_pager_follow = 0x7f1301ec;

  public static final int home_pager_followed = 0x7f1301ed;

  public static final int home_pager_navigation = 0x7f1301ee;

  public static final int home_pager_praise = 0x7f1301ef;

  public static final int home_parental_control = 0x7f1301f0;

  public static final int home_play_list = 0x7f1301f1;

  public static final int home_purchase_history = 0x7f1301f2;

  public static final int home_recommend_see_more = 0x7f1301f3;

  public static final int home_redemption_code = 0x7f1301f4;

  public static final int home_refund_list = 0x7f1301f5;

  public static final int home_start_live = 0x7f1301f6;

  public static final int home_subscribed_reservation = 0x7f1301f7;

  public static final int home_subscription = 0x7f1301f8;

  public static final int home_user_goods = 0x7f1301f9;

  public static final int ic_media_route_learn_more_accessibility = 0x7f1301fa;

  public static final int icon_content_description = 0x7f1301fb;

  public static final int indicator_color_error = 0x7f1301fc;

  public static final int indicator_null_error = 0x7f1301fd;

  public static final int item_view_role_description = 0x7f1301fe;

  /**
   * The library_roundedimageview_* run crosses a byte boundary: this field is 0x7f1301ff, and
   * library_roundedimageview_authorWebsite is 0x7f130200. value & 0xFF goes from 255 to 0 across
   * that step, so only the full int or its low 16 bits keeps the ascending order.
   */
  public static final int library_roundedimageview_author = 0x7f1301ff;

  public static final int library_roundedimageview_authorWebsite = 0x7f130200;

  public static final int library_roundedimageview_isOpenSource = 0x7f130201;

  public static final int library_roundedimageview_libraryDescription = 0x7f130202;

  public static final int library_roundedimageview_libraryName = 0x7f130203;

  public static final int library_roundedimageview_libraryVersion = 0x7f130204;

  public static final int library_roundedimageview_libraryWebsite = 0x7f130205;

  public static final int library_roundedimageview_licenseId = 0x7f130206;

  public static final int library_roundedimageview_repositoryLink = 0x7f130207;

  public static final int live_all_channels = 0x7f130208;

  public static final int live_chat_details_epg = 0x7f130209;

  public static final int live_chat_details_live_chat = 0x7f13020a;

  public static final int live_chat_details_related = 0x7f13020b;

  public static final int live_chat_group_muted = 0x7f13020c;

  public static final int live_chat_say_something = 0x7f13020d;

  public static final int live_chat_self_muted = 0x7f13020e;

  public static final int live_event_details_related = 0x7f13020f;

  public static final int live_event_filter_all = 0x7f130210;

  public static final int live_event_filter_all_competitions = 0x7f130211;

  public static final int live_event_filter_apply_filter = 0x7f130212;

  public static final int live_event_filter_clear = 0x7f130213;

  public static final int live_event_filter_title = 0x7f130214;

  public static final int live_event_state_ended = 0x7f130215;

  public static final int live_event_state_live = 0x7f130216;

  public static final int live_event_state_upcoming = 0x7f130217;

  public static final int live_event_toady = 0x7f130218;

  public static final int live_event_view_all = 0x7f130219;

  /**
   * Weekday fields follow spelling, not the calendar: live_friday is 0x7f13021a and live_monday is
   * 0x7f13021b, while live_saturday (0x7f13022a), live_sunday, live_thursday, live_today,
   * live_tuesday and live_wednesday follow later. Code that needs calendar order must list the
   * fields explicitly.
   */
  public static final int live_friday = 0x7f13021a;

  public static final int live_monday = 0x7f13021b;

  public static final int live_record = 0x7f13021c;

  public static final int live_record_activity_title = 0x7f13021d;

  public static final int live_record_epg_no_record = 0x7f13021e;

  public static final int live_record_epg_out_of_day = 0x7f13021f;

  public static final int live_record_title = 0x7f130220;

  public static final int live_related_item_all_episode = 0x7f130221;

  public static final int live_related_item_episode = 0x7f130222;

  public static final int live_related_item_new_episode = 0x7f130223;

  public static final int live_related_item_type_article = 0x7f130224;

  public static final int live_related_item_type_live = 0x7f130225;

  public static final int live_related_item_type_series = 0x7f130226;

  public static final int live_related_item_type_short_video = 0x7f130227;

  public static final int live_related_item_type_vod = 0x7f130228;

  public static final int live_related_item_type_wemedia = 0x7f130229;

  public static final int live_saturday = 0x7f13022a;

  public static final int live_sunday = 0x7f13022b;

  public static final int live_thursday = 0x7f13022c;

  public static final int live_today = 0x7f13022d;

  public static final int live_tuesday = 0x7f13022e;

  public static final int live_wednesday = 0x7f13022f;

  /**
   * load_state_end, load_state_fail, load_state_loading and load_state_more hold 0x7f130230 to
   * 0x7f130233 in spelling order. They do not share values with the brvah_load_* fields near the
   * top of the table.
   */
  public static final int load_state_end = 0x7f130230;

  public static final int load_state_fail = 0x7f130231;

  public static final int load_state_loading = 0x7f130232;

  public static final int load_state_more = 0x7f130233;

  /**
   * "m3_" sorts before "material_" and "mr_" because the digit '3' (0x33) comes before any
   * lowercase letter. That is why this run, starting at 0x7f130234, sits ahead of every name that
   * begins with "ma".
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f130234;

  public static final int m3_ref_typeface_brand_medium = 0x7f130235;

  public static final int m3_ref_typeface_brand_regular = 0x7f130236;

  public static final int m3_ref_typeface_plain_medium = 0x7f130237;

  public static final int m3_ref_typeface_plain_regular = 0x7f130238;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130239;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13023a;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13023b;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13023c;

  public static final int m3_sys_motion_easing_legacy = 0x7f13023d;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13023e;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f13023f;

  public static final int m3_sys_motion_easing_linear = 0x7f130240;

  public static final int m3_sys_motion_easing_standard = 0x7f130241;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130242;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130243;

  public static final int material_clock_display_divider = 0x7f130244;

  public static final int material_clock_toggle_content_description = 0x7f130245;

  public static final int material_hour_24h_suffix = 0x7f130246;

  public static final int material_hour_selection = 0x7f130247;

  public static final int material_hour_suffix = 0x7f130248;

  public static final int material_minute_selection = 0x7f130249;

  public static final int material_minute_suffix = 0x7f13024a;

  public static final int material_motion_easing_accelerated = 0x7f13024b;

  public static final int material_motion_easing_decelerated = 0x7f13024c;

  public static final int material_motion_easing_emphasized = 0x7f13024d;

  public static final int material_motion_easing_linear = 0x7f13024e;

  public static final int material_motion_easing_standard = 0x7f13024f;

  public static final int material_slider_range_end = 0x7f130250;

  public static final int material_slider_range_start = 0x7f130251;

  public static final int material_slider_value = 0x7f130252;

  public static final int material_timepicker_am = 0x7f130253;

  public static final int material_timepicker_clock_mode_description = 0x7f130254;

  public static final int material_timepicker_hour = 0x7f130255;

  public static final int material_timepicker_minute = 0x7f130256;

  public static final int material_timepicker_pm = 0x7f130257;

  public static final int material_timepicker_select_time = 0x7f130258;

  public static final int material_timepicker_text_input_mode_description = 0x7f130259;

  public static final int media_route_menu_title = 0x7f130270;

  public static final int mr_button_content_description = 0x7f130271;

  public static final int mr_cast_button_connected = 0x7f130272;

  public static final int mr_cast_button_connecting = 0x7f130273;

  public static final int mr_cast_button_disconnected = 0x7f130274;

  public static final int mr_cast_dialog_title_view_placeholder = 0x7f130275;

  public static final int mr_chooser_looking_for_devices = 0x7f130276;

  public static final int mr_chooser_searching = 0x7f130277;

  /**
   * 0x7f130278 is 2131952248. The mr_chooser_wifi_warning_description_* fields that follow
   * (0x7f13027a to 0x7f13027f) differ only in their last word, and their values run car, phone,
   * tablet, tv, unknown, watch, which is alphabetical order.
   */
  public static final int mr_chooser_title = 0x7f130278;

  public static final int mr_chooser_wifi_learn_more = 0x7f130279;

  public static final int mr_chooser_wifi_warning_description_car = 0x7f13027a;

  public static final int mr_chooser_wifi_warning_description_phone = 0x7f13027b;

  public static final int mr_chooser_wifi_warning_description_tablet = 0x7f13027c;

  public static final int mr_chooser_wifi_warning_description_tv = 0x7f13027d;

  public static final int mr_chooser_wifi_warning_description_unknown = 0x7f13027e;

  public static final int mr_chooser_wifi_warning_description_watch = 0x7f13027f;

  public static final int mr_chooser_zero_routes_found_title = 0x7f130280;

  public static final int mr_controller_album_art = 0x7f130281;

  public static final int mr_controller_casting_screen = 0x7f130282;

  public static final int mr_controller_close_description = 0x7f130283;

  public static final int mr_controller_collapse_group = 0x7f130284;

  public static final int mr_controller_disconnect = 0x7f130285;

  public static final int mr_controller_expand_group = 0x7f130286;

  public static final int mr_controller_no_info_available = 0x7f130287;

  public static final int mr_controller_no_media_selected = 0x7f130288;

  public static final int mr_controller_pause = 0x7f130289;

  public static final int mr_controller_play = 0x7f13028a;

  public static final int mr_controller_stop = 0x7f13028b;

  public static final int mr_controller_stop_casting = 0x7f13028c;

  public static final int mr_controller_volume_slider = 0x7f13028d;

  public static final int mr_dialog_default_group_name = 0x7f13028e;

  public static final int mr_dialog_groupable_header = 0x7f13028f;

  public static final int mr_dialog_transferable_header = 0x7f130290;

  public static final int mr_system_route_name = 0x7f130291;

  public static final int mr_user_route_category_name = 0x7f130292;

  public static final int mtrl_badge_numberless_content_description = 0x7f130293;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130294;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130295;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130296;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f130297;

  public static final int mtrl_checkbox_button_path_checked = 0x7f130298;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f130299;

  public static final int mtrl_checkbox_button_path_name = 0x7f13029a;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f13029b;

  public static final int mtrl_checkbox_state_description_checked = 0x7f13029c;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13029d;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f13029e;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13029f;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1302a0;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1302a1;

  /**
   * First of the mtrl_picker_* run at 0x7f1302a2; the run ends at
   * mtrl_picker_toggle_to_year_selection (0x7f1302c6). Since 0x2c6 - 0x2a2 = 36, there are 37
   * fields, one apart each.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1302a2;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1302a3;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1302a4;

  public static final int mtrl_picker_announce_current_selection = 0x7f1302a5;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1302a6;

  public static final int mtrl_picker_cancel = 0x7f1302a7;

  public static final int mtrl_picker_confirm = 0x7f1302a8;

  public static final int mtrl_picker_date_header_selected = 0x7f1302a9;

  public static final int mtrl_picker_date_header_title = 0x7f1302aa;

  public static final int mtrl_picker_date_header_unselected = 0x7f1302ab;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1302ac;

  public static final int mtrl_picker_end_date_description = 0x7f1302ad;

  public static final int mtrl_picker_invalid_format = 0x7f1302ae;

  public static final int mtrl_picker_invalid_format_example = 0x7f1302af;

  public static final int mtrl_picker_invalid_format_use = 0x7f1302b0;

  public static final int mtrl_picker_invalid_range = 0x7f1302b1;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1302b2;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1302b3;

  public static final int mtrl_picker_out_of_range = 0x7f1302b4;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1302b5;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1302b6;

  public static final int mtrl_picker_range_header_selected = 0x7f1302b7;

  public static final int mtrl_picker_range_header_title = 0x7f1302b8;

  public static final int mtrl_picker_range_header_unselected = 0x7f1302b9;

  public static final int mtrl_picker_save = 0x7f1302ba;

  public static final int mtrl_picker_start_date_description = 0x7f1302bb;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1302bc;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1302bd;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1302be;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1302bf;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1302c0;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1302c1;

  public static final int mtrl_picker_today_description = 0x7f1302c2;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1302c3;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1302c4;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1302c5;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1302c6;

  public static final int mtrl_switch_thumb_group_name = 0x7f1302c7;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1302c8;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1302c9;

  public static final int mtrl_switch_thumb_path_name = 0x7f1302ca;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1302cb;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1302cc;

  public static final int mtrl_switch_track_decoration_path = 0x7f1302cd;

  /**
   * Compile-time constants like this one (0x7f1302ce) may also be used as annotation element
   * values and in other constant expressions. For example, mtrl_switch_track_path -
   * mtrl_switch_thumb_group_name folds at compile time to 0x2ce - 0x2c7 = 7.
   */
  public static final int mtrl_switch_track_path = 0x7f1302ce;

  public static final int mtrl_timepicker_cancel = 0x7f1302cf;

  public static final int mtrl_timepicker_confirm = 0x7f1302d0;

  public static final int multi_profile_add_label_title = 0x7f1302d1;

  public static final int multi_profile_add_profile_avatar_is_empty = 0x7f1302d2;

  public static final int multi_profile_add_profile_hint = 0x7f1302d3;

  public static final int multi_profile_add_profile_name_is_empty = 0x7f1302d4;

  public static final int multi_profile_add_title_restriction_success = 0x7f1302d5;

  /**
   * As with check_error_code_minus_1, "minus_2" exists only in the name; the value 0x7f1302d6 is
   * positive. multi_profile_code_minus_2 (0x7f1302d8) is a separate field, two above this one.
   */
  public static final int multi_profile_check_pin_code_minus_2 = 0x7f1302d6;

  public static final int multi_profile_choose_avatar = 0x7f1302d7;

  public static final int multi_profile_code_minus_2 = 0x7f1302d8;

  public static final int multi_profile_content_rating_tip = 0x7f1302d9;

  public static final int multi_profile_content_rating_tips = 0x7f1302da;

  public static final int multi_profile_delete_enter_password = 0x7f1302db;

  public static final int multi_profile_delete_profile_description = 0x7f1302dc;

  public static final int multi_profile_delete_profile_title = 0x7f1302dd;

  public static final int multi_profile_edit_tip = 0x7f1302de;

  public static final int multi_profile_finished = 0x7f1302df;

  public static final int multi_profile_has_switched_to_this_account = 0x7f1302e0;

  public static final int multi_profile_manage_profiles = 0x7f1302e1;

  public static final int multi_profile_password_error = 0x7f1302e2;

  public static final int multi_profile_password_title = 0x7f1302e3;

  public static final int multi_profile_pin_title = 0x7f1302e4;

  public static final int multi_profile_save = 0x7f1302e5;

  public static final int multi_profile_set_pin_code_remind = 0x7f1302e6;

  public static final int multi_profile_set_pin_code_uncheck_remind = 0x7f1302e7;

  public static final int multi_profile_set_pin_tips = 0x7f1302e8;

  public static final int multi_profile_third_part_remind = 0x7f1302e9;

  public static final int multi_profile_title = 0x7f1302ea;

  public static final int multi_profile_title_restriction_tip = 0x7f1302eb;

  public static final int multi_profile_title_restriction_title = 0x7f1302ec;

  public static final int my_downloads = 0x7f1302ed;

  public static final int native_body = 0x7f1302ee;

  public static final int native_headline = 0x7f1302ef;

  public static final int native_media_view = 0x7f1302f0;

  public static final int news_message = 0x7f1302f1;

  public static final int news_message_activity = 0x7f1302f2;

  public static final int news_message_interactive = 0x7f1302f3;

  public static final int no_data = 0x7f1302f5;

  public static final int not_set = 0x7f1302f6;

  public static final int notification_news_push = 0x7f1302f7;

  public static final int notification_system_messages = 0x7f1302f8;

  public static final int notification_title = 0x7f1302f9;

  public static final int notifications_permission_confirm = 0x7f1302fa;

  public static final int notifications_permission_decline = 0x7f1302fb;

  public static final int notifications_permission_title = 0x7f1302fc;

  public static final int npvr_spinner_group_title = 0x7f1302fd;

  public static final int npvr_spinner_group_type_channel = 0x7f1302fe;

  public static final int npvr_spinner_group_type_date = 0x7f1302ff;

  public static final int npvr_state_recorded = 0x7f130300;

  public static final int npvr_state_recording = 0x7f130301;

  public static final int npvr_state_recording_failed = 0x7f130302;

  public static final int npvr_state_recordings = 0x7f130303;

  public static final int npvr_state_scheduled = 0x7f130304;

  /**
   * npvr_task_time_des_min (0x7f130305) and npvr_task_time_des_mins (0x7f130306) are two
   * independent fields. Nothing in this class picks one of them based on a count; any such choice
   * is up to the caller.
   */
  public static final int npvr_task_time_des_min = 0x7f130305;

  public static final int npvr_task_time_des_mins = 0x7f130306;

  public static final int offline_dialog_image_description = 0x7f130307;

  public static final int offline_dialog_text = 0x7f130308;

  public static final int offline_notification_title = 0x7f130309;

  public static final int offline_notification_title_with_advertiser = 0x7f13030a;

  public static final int offline_opt_in_confirm = 0x7f13030b;

  public static final int offline_opt_in_decline = 0x7f13030c;

  public static final int offline_opt_in_message = 0x7f13030d;

  public static final int offline_opt_in_title = 0x7f13030e;

  public static final int parent_lock_bind_email = 0x7f13030f;

  public static final int parent_lock_bind_mobile_number_remind = 0x7f130310;

  public static final int parent_lock_confirm_pin = 0x7f130311;

  public static final int parent_lock_default_pin_waring_tips = 0x7f130312;

  public static final int parent_lock_dialog_chang_pin_success = 0x7f130313;

  public static final int parent_lock_dialog_pin_error = 0x7f130314;

  public static final int parent_lock_email = 0x7f130315;

  public static final int parent_lock_forgot_email = 0x7f130316;

  public static final int parent_lock_forgot_get_pin_by_email = 0x7f130317;

  public static final int parent_lock_forgot_pin_code = 0x7f130318;

  public static final int parent_lock_forgot_pin_code_title = 0x7f130319;

  public static final int parent_lock_forgot_pin_email_success = 0x7f13031a;

  public static final int parent_lock_get_code = 0x7f13031b;

  public static final int parent_lock_get_pin_via_email = 0x7f13031c;

  public static final int parent_lock_new_navigation_title = 0x7f13031d;

  public static final int parent_lock_new_pin = 0x7f13031e;

  public static final int parent_lock_now_pin = 0x7f13031f;

  public static final int parent_lock_pin_not_match = 0x7f130320;

  public static final int parent_lock_pin_null = 0x7f130321;

  public static final int parent_lock_submit = 0x7f130322;

  public static final int parent_lock_title = 0x7f130323;

  public static final int parent_lock_verification_code = 0x7f130324;

  public static final int parent_lock_verify_by_email = 0x7f130325;

  public static final int password_toggle_content_description = 0x7f130326;

  public static final int path_password_eye = 0x7f130327;

  public static final int path_password_eye_mask_strike_through = 0x7f130328;

  public static final int path_password_eye_mask_visible = 0x7f130329;

  public static final int path_password_strike_through = 0x7f13032a;

  /**
   * play_list (0x7f13034b), home_play_list (0x7f1301f1) and vod_details_play_list (0x7f1304aa) are
   * three fields with three values. A check against one of them does not cover the others.
   */
  public static final int play_list = 0x7f13034b;

  public static final int player_content_state_day = 0x7f13034c;

  public static final int player_content_state_days = 0x7f13034d;

  public static final int player_content_state_live_event_end = 0x7f13034e;

  public static final int player_content_state_live_event_starting_soon = 0x7f13034f;

  public static final int player_content_type_live = 0x7f130350;

  public static final int player_content_type_movie = 0x7f130351;

  public static final int player_content_type_series = 0x7f130352;

  /**
   * The capital P is part of the name, so reflection for "player_control_play" finds nothing. It
   * also sorts first among the player_control_* fields, since 'P' (0x50) precedes every lowercase
   * letter; that is why 0x7f130353 sits below player_control_area_no_support_play.
   */
  public static final int player_control_Play = 0x7f130353;

  public static final int player_control_area_no_support_play = 0x7f130354;

  public static final int player_control_can_try_for = 0x7f130355;

  public static final int player_control_concurrent_playback_limit_exceeded = 0x7f130356;

  public static final int player_control_login_login_in = 0x7f130357;

  public static final int player_control_login_not_login_tips = 0x7f130358;

  public static final int player_control_retry = 0x7f130359;

  public static final int player_control_second = 0x7f13035a;

  public static final int player_control_send_danmu = 0x7f13035b;

  public static final int player_control_titbit = 0x7f13035c;

  public static final int player_control_trailer = 0x7f13035d;

  public static final int player_control_video_play_fail = 0x7f13035e;

  public static final int player_control_watch_after_rental = 0x7f13035f;

  public static final int player_control_watch_after_rental_time_shift_catch_up = 0x7f130360;

  public static final int player_switch_episode_title = 0x7f130361;

  public static final int player_video_will_start_in = 0x7f130362;

  public static final int player_view_pip_permissions_tips = 0x7f130363;

  /**
   * Holds 0x7f130364; 0x364 is 868, so the decimal value is 2131951616 + 868 = 2131952484. It is a
   * different field from time_pm (0x7f13048b), contact_us_time_pm and material_timepicker_pm.
   */
  public static final int pm = 0x7f130364;

  public static final int praise_title = 0x7f130365;

  public static final int preference_copied = 0x7f130366;

  public static final int purchase_history_effective_from = 0x7f130369;

  public static final int purchase_history_expire_on = 0x7f13036a;

  public static final int purchase_history_order_number = 0x7f13036b;

  public static final int purchase_history_purchase_time = 0x7f13036c;

  public static final int purchase_package_in_use = 0x7f13036d;

  public static final int purchase_title = 0x7f13036e;

  public static final int qr_code_auth_failed = 0x7f13036f;

  public static final int qr_code_invalid = 0x7f130370;

  public static final int qr_code_retry = 0x7f130371;

  public static final int qr_code_tenant_id_mismatch = 0x7f130372;

  public static final int qr_code_tenant_sure = 0x7f130373;

  public static final int redemption_code_empty = 0x7f130374;

  public static final int redemption_code_success_msg = 0x7f130375;

  public static final int redemption_code_title = 0x7f130376;

  public static final int rental = 0x7f130377;

  public static final int rental_before_download = 0x7f130378;

  public static final int rental_content = 0x7f130379;

  public static final int reset_confirm_psw = 0x7f13037a;

  public static final int reset_navigation_title = 0x7f13037b;

  public static final int reset_new_psw = 0x7f13037c;

  public static final int reset_submit = 0x7f13037d;

  /**
   * s1 through s7 take consecutive values 0x7f13037e to 0x7f130384, so s1 + 6 equals s7 in this
   * listing. That arithmetic holds only while each literal stays as written, because each field is
   * set on its own.
   */
  public static final int s1 = 0x7f13037e;

  public static final int s2 = 0x7f13037f;

  public static final int s3 = 0x7f130380;

  public static final int s4 = 0x7f130381;

  public static final int s5 = 0x7f130382;

  public static final int s6 = 0x7f130383;

  public static final int s7 = 0x7f130384;

  public static final int scan_qr_code = 0x7f130385;

  public static final int search_another_hint_text = 0x7f130386;

  public static final int search_category_live = 0x7f130387;

  /**
   * The _all_caps field is a separate entry, one above search_category_live (0x7f130387).
   * Adjacency is the only link between them here, and the same pattern holds for the seasons and
   * vod _all_caps pairs further down.
   */
  public static final int search_category_live_all_caps = 0x7f130388;

  public static final int search_category_live_event = 0x7f130389;

  public static final int search_category_news = 0x7f13038a;

  public static final int search_category_seasons = 0x7f13038b;

  public static final int search_category_seasons_all_caps = 0x7f13038c;

  public static final int search_category_user = 0x7f13038d;

  public static final int search_category_videos = 0x7f13038e;

  public static final int search_category_vod = 0x7f13038f;

  public static final int search_category_vod_all_caps = 0x7f130390;

  public static final int search_hint_text = 0x7f130391;

  public static final int search_hints = 0x7f130392;

  public static final int search_hot_person_num = 0x7f130393;

  public static final int search_live = 0x7f130394;

  public static final int search_menu_title = 0x7f130395;

  public static final int search_popular_tags = 0x7f130396;

  public static final int search_record = 0x7f130397;

  public static final int search_refresh = 0x7f130398;

  public static final int search_sort = 0x7f130399;

  public static final int search_sure_to_delete = 0x7f13039a;

  /**
   * The search_time_* run spans 0x7f13039b to 0x7f1303a6, twelve fields. search_time_min_ago
   * (0x7f1303a0) falls between search_time_min and search_time_mins because "min_" sorts before
   * "mins" ('_' is below 's').
   */
  public static final int search_time_day = 0x7f13039b;

  public static final int search_time_days = 0x7f13039c;

  public static final int search_time_hour = 0x7f13039d;

  public static final int search_time_hours = 0x7f13039e;

  public static final int search_time_min = 0x7f13039f;

  public static final int search_time_min_ago = 0x7f1303a0;

  public static final int search_time_mins = 0x7f1303a1;

  public static final int search_time_month = 0x7f1303a2;

  public static final int search_time_months = 0x7f1303a3;

  public static final int search_time_recent = 0x7f1303a4;

  public static final int search_time_year = 0x7f1303a5;

  public static final int search_time_years = 0x7f1303a6;

  public static final int search_vod = 0x7f1303a7;

  public static final int searchbar_scrolling_view_behavior = 0x7f1303a8;

  public static final int searchview_clear_text_content_description = 0x7f1303a9;

  public static final int searchview_navigation_content_description = 0x7f1303aa;

  /**
   * 0x7f1303ac is 2131952556. service_error_code_1 is one higher (0x7f1303ad), but
   * service_error_code_1000 is only two higher (0x7f1303ae). The number in the name is therefore
   * not an offset from this field.
   */
  public static final int service_error_code_0 = 0x7f1303ac;

  public static final int service_error_code_1 = 0x7f1303ad;

  /**
   * Codes 1000 to 1056 happen to map to consecutive values 0x7f1303ae to 0x7f1303e6, since 0x3ae +
   * 56 = 0x3e6. Even so, computing a field from an error number is not possible across the whole
   * range, as shown at service_error_code_1066 below.
   */
  public static final int service_error_code_1000 = 0x7f1303ae;

  public static final int service_error_code_1001 = 0x7f1303af;

  public static final int service_error_code_1002 = 0x7f1303b0;

  public static final int service_error_code_1003 = 0x7f1303b1;

  public static final int service_error_code_1004 = 0x7f1303b2;

  public static final int service_error_code_1005 = 0x7f1303b3;

  public static final int service_error_code_1006 = 0x7f1303b4;

  public static final int service_error_code_1007 = 0x7f1303b5;

  public static final int service_error_code_1008 = 0x7f1303b6;

  public static final int service_error_code_1009 = 0x7f1303b7;

  public static final int service_error_code_1010 = 0x7f1303b8;

  public static final int service_error_code_1011 = 0x7f1303b9;

  public static final int service_error_code_1012 = 0x7f1303ba;

  public static final int service_error_code_1013 = 0x7f1303bb;

  public static final int service_error_code_1014 = 0x7f1303bc;

  public static final int service_error_code_1015 = 0x7f1303bd;

  public static final int service_error_code_1016 = 0x7f1303be;

  public static final int service_error_code_1017 = 0x7f1303bf;

  public static final int service_error_code_1018 = 0x7f1303c0;

  public static final int service_error_code_1019 = 0x7f1303c1;

  public static final int service_error_code_1020 = 0x7f1303c2;

  public static final int service_error_code_1021 = 0x7f1303c3;

  public static final int service_error_code_1022 = 0x7f1303c4;

  public static final int service_error_code_1023 = 0x7f1303c5;

  public static final int service_error_code_1024 = 0x7f1303c6;

  public static final int service_error_code_1025 = 0x7f1303c7;

  public static final int service_error_code_1026 = 0x7f1303c8;

  public static final int service_error_code_1027 = 0x7f1303c9;

  public static final int service_error_code_1028 = 0x7f1303ca;

  public static final int service_error_code_1029 = 0x7f1303cb;

  public static final int service_error_code_1030 = 0x7f1303cc;

  public static final int service_error_code_1031 = 0x7f1303cd;

  public static final int service_error_code_1032 = 0x7f1303ce;

  public static final int service_error_code_1033 = 0x7f1303cf;

  public static final int service_error_code_1034 = 0x7f1303d0;

  public static final int service_error_code_1035 = 0x7f1303d1;

  public static final int service_error_code_1036 = 0x7f1303d2;

  public static final int service_error_code_1037 = 0x7f1303d3;

  public static final int service_error_code_1038 = 0x7f1303d4;

  public static final int service_error_code_1039 = 0x7f1303d5;

  public static final int service_error_code_1040 = 0x7f1303d6;

  public static final int service_error_code_1041 = 0x7f1303d7;

  public static final int service_error_code_1042 = 0x7f1303d8;

  public static final int service_error_code_1043 = 0x7f1303d9;

  public static final int service_error_code_1044 = 0x7f1303da;

  public static final int service_error_code_1045 = 0x7f1303db;

  public static final int service_error_code_1046 = 0x7f1303dc;

  public static final int service_error_code_1047 = 0x7f1303dd;

  public static final int service_error_code_1048 = 0x7f1303de;

  public static final int service_error_code_1049 = 0x7f1303df;

  public static final int service_error_code_1050 = 0x7f1303e0;

  public static final int service_error_code_1051 = 0x7f1303e1;

  public static final int service_error_code_1052 = 0x7f1303e2;

  public static final int service_error_code_1053 = 0x7f1303e3;

  public static final int service_error_code_1054 = 0x7f1303e4;

  public static final int service_error_code_1055 = 0x7f1303e5;

  public static final int service_error_code_1056 = 0x7f1303e6;

  /**
   * Here the pattern from service_error_code_1000 breaks: 1000 + 66 would give 0x7f1303ae + 66 =
   * 0x7f1303f0, but this field holds 0x7f1303e7, directly after service_error_code_1056. Mapping
   * an error number to a field needs an explicit table or a name lookup.
   */
  public static final int service_error_code_1066 = 0x7f1303e7;

  public static final int service_error_code_1069 = 0x7f1303e8;

  public static final int service_error_code_1080 = 0x7f1303e9;

  public static final int service_error_code_2000 = 0x7f1303ea;

  public static final int service_error_code_2001 = 0x7f1303eb;

  public static final int service_error_code_2002 = 0x7f1303ec;

  public static final int service_error_code_2003 = 0x7f1303ed;

  public static final int service_error_code_2004 = 0x7f1303ee;

  public static final int service_error_code_2005 = 0x7f1303ef;

  public static final int service_error_code_2006 = 0x7f1303f0;

  public static final int service_error_code_2007 = 0x7f1303f1;

  public static final int service_error_code_2008 = 0x7f1303f2;

  public static final int service_error_code_2009 = 0x7f1303f3;

  public static final int service_error_code_2010 = 0x7f1303f4;

  public static final int service_error_code_2011 = 0x7f1303f5;

  public static final int service_error_code_2014 = 0x7f1303f6;

  public static final int service_error_code_3000 = 0x7f1303f7;

  public static final int service_error_code_4000 = 0x7f1303f8;

  public static final int service_error_code_4001 = 0x7f1303f9;

  public static final int service_error_code_4002 = 0x7f1303fa;

  public static final int service_error_code_4003 = 0x7f1303fb;

  public static final int service_error_code_4004 = 0x7f1303fc;

  public static final int service_error_code_4008 = 0x7f1303fd;

  public static final int service_error_code_4009 = 0x7f1303fe;

  public static final int service_error_code_4010 = 0x7f1303ff;

  public static final int service_error_code_4011 = 0x7f130400;

  public static final int service_error_code_4012 = 0x7f130401;

  public static final int service_error_code_4035 = 0x7f130402;

  public static final int service_error_code_4036 = 0x7f130403;

  public static final int service_error_code_4045 = 0x7f130404;

  public static final int service_error_code_4046 = 0x7f130405;

  public static final int service_error_code_4049 = 0x7f130406;

  public static final int service_error_code_5000 = 0x7f130407;

  public static final int service_error_code_5005 = 0x7f130408;

  /**
   * Sorts after service_error_code_5005 because 'm' (0x6D) comes after every digit, which gives it
   * the highest value in the service_error_code_* run, 0x7f130409. The number in the name plays no
   * part in that value.
   */
  public static final int service_error_code_minus_1 = 0x7f130409;

  public static final int setting_about = 0x7f13040a;

  public static final int setting_about_contact_customer_support = 0x7f13040b;

  public static final int setting_about_contact_customer_support_content = 0x7f13040c;

  public static final int setting_about_contact_us = 0x7f13040d;

  public static final int setting_about_contact_us_advertising = 0x7f13040e;

  public static final int setting_about_contact_us_content_by = 0x7f13040f;

  public static final int setting_about_contact_us_email = 0x7f130410;

  public static final int setting_about_contact_us_line = 0x7f130411;

  public static final int setting_about_contact_us_membership = 0x7f130412;

  public static final int setting_about_contact_us_phone = 0x7f130413;

  public static final int setting_about_contact_us_web = 0x7f130414;

  public static final int setting_about_copied_to_clipboard = 0x7f130415;

  public static final int setting_about_faq = 0x7f130416;

  public static final int setting_about_feedback = 0x7f130417;

  public static final int setting_about_network_diagnostics = 0x7f130418;

  public static final int setting_about_privacy = 0x7f130419;

  public static final int setting_about_terms_service = 0x7f13041a;

  public static final int setting_about_version = 0x7f13041b;

  public static final int setting_add_server = 0x7f13041c;

  public static final int setting_add_server_address = 0x7f13041d;

  public static final int setting_add_server_name = 0x7f13041e;

  public static final int setting_add_server_remind = 0x7f13041f;

  public static final int setting_add_server_tenant = 0x7f130420;

  public static final int setting_allow_notice = 0x7f130421;

  public static final int setting_allow_notice_hints = 0x7f130422;

  public static final int setting_allow_skip_intro = 0x7f130423;

  public static final int setting_allow_skip_intro_hints = 0x7f130424;

  public static final int setting_allow_traffic = 0x7f130425;

  public static final int setting_allow_traffic_hints = 0x7f130426;

  public static final int setting_auto = 0x7f130427;

  public static final int setting_auto_pip = 0x7f130428;

  public static final int setting_auto_pip_hints = 0x7f130429;

  public static final int setting_background_color = 0x7f13042a;

  public static final int setting_ch = 0x7f13042b;

  public static final int setting_change_pw = 0x7f13042c;

  public static final int setting_dark = 0x7f13042d;

  public static final int setting_device_manage = 0x7f13042e;

  public static final int setting_device_manage_current_device = 0x7f13042f;

  public static final int setting_device_manager = 0x7f130430;

  public static final int setting_en = 0x7f130431;

  public static final int setting_group = 0x7f130432;

  public static final int setting_in = 0x7f130433;

  public static final int setting_it = 0x7f130434;

  public static final int setting_language = 0x7f130435;

  public static final int setting_light = 0x7f130436;

  public static final int setting_logout = 0x7f130437;

  public static final int setting_my = 0x7f130438;

  public static final int setting_npvr_settings_record_mode = 0x7f130439;

  public static final int setting_npvr_settings_record_mode_loose = 0x7f13043a;

  public static final int setting_npvr_settings_record_mode_strict = 0x7f13043b;

  public static final int setting_npvr_settings_remind_when_start = 0x7f13043c;

  public static final int setting_npvr_settings_remind_when_stop = 0x7f13043d;

  public static final int setting_parental_control = 0x7f13043e;

  public static final int setting_server = 0x7f13043f;

  public static final int setting_server_delete_tips = 0x7f130440;

  public static final int setting_server_dialog_msg = 0x7f130441;

  /**
   * The bare name "settings" comes after every setting_* field, because "setting_" sorts before
   * "settings" ('_' is below 's'). That places it at 0x7f130442, which is 2131952706.
   */
  public static final int settings = 0x7f130442;

  public static final int settings_feedback_contact_info_tips = 0x7f130443;

  public static final int settings_feedback_detail_tips = 0x7f130444;

  public static final int settings_npvr = 0x7f130445;

  public static final int short_video_all_comments = 0x7f130446;

  public static final int short_video_follow = 0x7f130447;

  public static final int short_video_followed = 0x7f130448;

  public static final int short_video_more = 0x7f130449;

  public static final int short_video_say_something = 0x7f13044a;

  public static final int short_video_send = 0x7f13044b;

  public static final int side_sheet_accessibility_pane_title = 0x7f13044c;

  public static final int side_sheet_behavior = 0x7f13044d;

  public static final int sign_in_apple = 0x7f13044e;

  public static final int sign_in_btn = 0x7f13044f;

  public static final int sign_in_check_email = 0x7f130450;

  public static final int sign_in_device_limit = 0x7f130451;

  public static final int sign_in_facebook = 0x7f130452;

  public static final int sign_in_forgot_pw = 0x7f130453;

  public static final int sign_in_get_code_fail = 0x7f130454;

  public static final int sign_in_google = 0x7f130455;

  public static final int sign_in_hint_number_or_email = 0x7f130456;

  public static final int sign_in_hint_pw = 0x7f130457;

  public static final int sign_in_is_close = 0x7f130458;

  public static final int sign_in_no_account_des = 0x7f130459;

  public static final int sign_in_other = 0x7f13045a;

  public static final int sign_in_privacy_agreement_remind = 0x7f13045b;

  public static final int sign_in_privacy_policy = 0x7f13045c;

  public static final int sign_in_remind = 0x7f13045d;

  public static final int sign_in_term_of_service = 0x7f13045e;

  public static final int sign_in_title = 0x7f13045f;

  public static final int sign_in_verify_email = 0x7f130460;

  public static final int sign_out_message = 0x7f130461;

  public static final int sign_up_area_code = 0x7f130462;

  public static final int sign_up_btn = 0x7f130463;

  public static final int sign_up_email = 0x7f130464;

  public static final int sign_up_hint_confirm_pw = 0x7f130465;

  public static final int sign_up_hint_email = 0x7f130466;

  public static final int sign_up_hint_phone = 0x7f130467;

  public static final int sign_up_phone = 0x7f130468;

  public static final int sign_up_post_verification = 0x7f130469;

  public static final int sign_up_post_verification_has_sent = 0x7f13046a;

  public static final int sign_up_privacy_agreement_agree = 0x7f13046b;

  public static final int sign_up_pw_remind = 0x7f13046c;

  public static final int sign_up_submit = 0x7f13046d;

  public static final int sign_up_title = 0x7f13046e;

  public static final int sign_up_verification_hint = 0x7f13046f;

  public static final int special_activity_get_it = 0x7f130472;

  public static final int splash_jump = 0x7f130473;

  public static final int status_bar_notification_info_overflow = 0x7f130474;

  public static final int subscription_additional_bundles = 0x7f130475;

  public static final int subscription_basic_packages = 0x7f130476;

  public static final int subscription_bottom_tips = 0x7f130477;

  public static final int subscription_bottom_tips_phone = 0x7f130478;

  public static final int subscription_buy = 0x7f130479;

  public static final int subscription_my_subscription = 0x7f13047a;

  public static final int subscription_privacy = 0x7f13047b;

  public static final int subscription_purchased = 0x7f13047c;

  public static final int subscription_restore = 0x7f13047d;

  public static final int subscription_restore_confirm = 0x7f13047e;

  public static final int subscription_restore_fail = 0x7f13047f;

  public static final int subscription_restore_message = 0x7f130480;

  public static final int subscription_restore_success = 0x7f130481;

  public static final int subscription_terms_service = 0x7f130482;

  public static final int subscription_un_subscribe = 0x7f130483;

  public static final int subscription_un_subscribe_tips = 0x7f130484;

  public static final int summary_collapsed_preference_list = 0x7f130485;

  /**
   * 0x7f130486 is 2131952774. Like the rest, it is an int key only; the class holds no text, so
   * turning the key into displayable content is left entirely to the code that reads it.
   */
  public static final int sure = 0x7f130486;

  public static final int time_am = 0x7f13048a;

  public static final int time_pm = 0x7f13048b;

  public static final int toast_npvr_invalid_time = 0x7f13048d;

  public static final int v7_preference_off = 0x7f13048e;

  public static final int v7_preference_on = 0x7f13048f;

  /**
   * "vod_detail_" sorts before "vod_details" because '_' is below 's', so the vod_detail_v2_*
   * fields (0x7f130490 to 0x7f130494) come ahead of every vod_details* field. The capital L in the
   * name must also be matched exactly.
   */
  public static final int vod_detail_v2_area_Limit = 0x7f130490;

  public static final int vod_detail_v2_login = 0x7f130491;

  public static final int vod_detail_v2_play = 0x7f130492;

  /**
   * vod_detail_v2_play_Error (0x7f130493) and vod_detail_v2_play (0x7f130492) differ only by the
   * added "_Error". The capital E sorts it before vod_detail_v2_purchase, and string-based lookups
   * must keep that case.
   */
  public static final int vod_detail_v2_play_Error = 0x7f130493;

  public static final int vod_detail_v2_purchase = 0x7f130494;

  public static final int vod_details = 0x7f130495;

  public static final int vod_details_actor = 0x7f130496;

  public static final int vod_details_add_a_comment = 0x7f130497;

  public static final int vod_details_age_check = 0x7f130498;

  public static final int vod_details_age_no_pass_describe = 0x7f130499;

  public static final int vod_details_age_no_pass_go_back = 0x7f13049a;

  public static final int vod_details_age_no_pass_title = 0x7f13049b;

  public static final int vod_details_age_verify_big_title = 0x7f13049c;

  public static final int vod_details_age_verify_describe = 0x7f13049d;

  public static final int vod_details_age_verify_title = 0x7f13049e;

  public static final int vod_details_all = 0x7f13049f;

  public static final int vod_details_brief = 0x7f1304a0;

  public static final int vod_details_brief_title = 0x7f1304a1;

  public static final int vod_details_clips = 0x7f1304a2;

  public static final int vod_details_comments = 0x7f1304a3;

  public static final int vod_details_director = 0x7f1304a4;

  public static final int vod_details_episodes = 0x7f1304a5;

  public static final int vod_details_info = 0x7f1304a6;

  public static final int vod_details_leave_comment = 0x7f1304a7;

  public static final int vod_details_min = 0x7f1304a8;

  public static final int vod_details_photos = 0x7f1304a9;

  public static final int vod_details_play_list = 0x7f1304aa;

  public static final int vod_details_rate = 0x7f1304ab;

  public static final int vod_details_rating_content = 0x7f1304ac;

  public static final int vod_details_related_video = 0x7f1304ad;

  public static final int vod_details_related_videos = 0x7f1304ae;

  public static final int vod_details_season = 0x7f1304af;

  public static final int vod_details_share = 0x7f1304b0;

  public static final int vod_details_stars = 0x7f1304b1;

  public static final int vod_details_trailer = 0x7f1304b2;

  public static final int vod_details_video_already_downloaded_hint = 0x7f1304b3;

  public static final int vod_details_vod_duration_full = 0x7f1304b4;

  public static final int vod_details_vod_duration_m_only = 0x7f1304b5;

  public static final int vod_details_writers = 0x7f1304b6;

  public static final int vod_details_year = 0x7f1304b7;

  public static final int vod_rating_message = 0x7f1304b8;

  public static final int vod_series_detail_count = 0x7f1304b9;

  public static final int vod_share = 0x7f1304ba;

  /**
   * 0x7f1304bb is 2131952827. watch_history, history (0x7f1301d6) and history_title (0x7f1301d7)
   * are three distinct fields, so code that treats them as one entry must test each value.
   */
  public static final int watch_history = 0x7f1304bb;

  public static final int watch_history_all = 0x7f1304bc;

  public static final int watch_history_delete = 0x7f1304bd;

  public static final int watch_history_live = 0x7f1304be;

  public static final int watch_history_live_event = 0x7f1304bf;

  public static final int watch_history_vod = 0x7f1304c0;

  public static final int watch_history_watched = 0x7f1304c1;

  public static final int watch_party_chat_tip_im_create_room_failed = 0x7f1304c2;

  public static final int watch_party_chat_tip_im_login_failed = 0x7f1304c3;

  public static final int watch_party_info = 0x7f1304c4;

  public static final int watch_party_setting_cancel = 0x7f1304c5;

  public static final int watch_party_setting_close_room = 0x7f1304c6;

  public static final int watch_party_setting_room_name = 0x7f1304c7;

  public static final int watch_party_setting_title = 0x7f1304c8;

  public static final int watch_party_title = 0x7f1304c9;

  /**
   * Highest value in the table: 0x7f1304ca, which is 2131951616 + 1226 = 2131952842. Its distance
   * from the first field, abc_action_bar_home_description, is 0x4ca - 0x0e = 1212. Using any value
   * as an array index requires subtracting a base first, for example value - 0x7f130000, which
   * gives 1226 here.
   */
  public static final int watermark_label_prefix = 0x7f1304ca;

  /**
   * Private and empty, so no code outside this class can create an R$string. Nothing in the class
   * calls it either, so no instance is ever made and only the static fields are used.
   */
  private R$string() {}
}
