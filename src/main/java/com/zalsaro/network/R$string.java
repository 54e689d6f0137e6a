/*
 * Holds one public static final int per name, each an Android string resource identifier, with no
 * methods that read or change them. Other code names a field, and because each field is a
 * compile-time constant the Java compiler copies its number into the calling class, so editing a
 * value here only reaches callers that are recompiled. Values rise in step with the alphabetical
 * order of the names and never repeat, so a number met at run time matches at most one name in
 * this class. The class keeps no state and cannot be instantiated.
 */
package com.zalsaro.network;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace for 838 constants. The dollar sign is part of this top-level
 * class's own name, so Java source reaches the fields as R$string.name.
 */
public final class R$string {
  /**
   * Lowest value in the class and the start of a strictly ascending sequence that ends at
   * 2131952842. That span holds 1213 possible numbers for 838 fields, so 375 numbers belong to no
   * field here. Code must not treat the ids as dense or reach the next name by adding one to an
   * id.
   */
  public static final int abc_action_bar_home_description = 2131951630;

  /**
   * From abc_action_bar_home_description through abc_toolbar_collapse_description each field is
   * exactly one above the previous, 27 fields over 2131951630 to 2131951656. Inside this run the
   * listing position and the numeric offset agree: abc_action_mode_done is the fourth field and
   * 2131951630 + 3 = 2131951633.
   */
  public static final int abc_action_bar_up_description = 2131951631;

  public static final int abc_action_menu_overflow_description = 2131951632;

  public static final int abc_action_mode_done = 2131951633;

  public static final int abc_activity_chooser_view_see_all = 2131951634;

  public static final int abc_activitychooserview_choose_application = 2131951635;

  public static final int abc_capital_off = 2131951636;

  public static final int abc_capital_on = 2131951637;

  /**
   * Nine abc_menu_*_shortcut_label fields take the consecutive values 2131951638 to 2131951646,
   * ordered only by the spelling of the middle word (alt, ctrl, delete, enter, function, meta,
   * shift, space, sym). abc_prepend_shortcut_label follows at 2131951647 because its name sorts
   * next.
   */
  public static final int abc_menu_alt_shortcut_label = 2131951638;

  public static final int abc_menu_ctrl_shortcut_label = 2131951639;

  public static final int abc_menu_delete_shortcut_label = 2131951640;

  public static final int abc_menu_enter_shortcut_label = 2131951641;

  public static final int abc_menu_function_shortcut_label = 2131951642;

  public static final int abc_menu_meta_shortcut_label = 2131951643;

  public static final int abc_menu_shift_shortcut_label = 2131951644;

  public static final int abc_menu_space_shortcut_label = 2131951645;

  public static final int abc_menu_sym_shortcut_label = 2131951646;

  public static final int abc_prepend_shortcut_label = 2131951647;

  public static final int abc_search_hint = 2131951648;

  public static final int abc_searchview_description_clear = 2131951649;

  public static final int abc_searchview_description_query = 2131951650;

  public static final int abc_searchview_description_search = 2131951651;

  public static final int abc_searchview_description_submit = 2131951652;

  public static final int abc_searchview_description_voice = 2131951653;

  public static final int abc_shareactionprovider_share_with = 2131951654;

  public static final int abc_shareactionprovider_share_with_application = 2131951655;

  public static final int abc_toolbar_collapse_description = 2131951656;

  /**
   * Continues the opening run at 2131951657, one above abc_toolbar_collapse_description, because
   * the listing moves from the abc_ names to the account_ names with no skipped number.
   */
  public static final int account_and_security = 2131951657;

  public static final int account_title = 2131951658;

  /**
   * First break in the sequence: account_title is 2131951658 and this field is 2131951660, so
   * 2131951659 matches no field here. Code that maps a number back to a name must treat such
   * values as unknown, not as either neighbour.
   */
  public static final int add_multi_profile_delete_profile = 2131951660;

  public static final int add_multi_profile_next = 2131951661;

  public static final int add_multi_profile_title = 2131951662;

  public static final int am = 2131951663;

  public static final int androidx_startup = 2131951664;

  public static final int app_name = 2131951665;

  public static final int app_sex_no_set = 2131951666;

  /**
   * Sits at 2131951668, two above app_sex_no_set at 2131951666, with 2131951667 unused. The app_
   * names sort before appbar because '_' (character code 95) comes before 'b' (98).
   */
  public static final int appbar_scrolling_view_behavior = 2131951668;

  /**
   * application_name (2131951669) and app_name (2131951665) are separate constants with different
   * values, so putting one in place of the other selects a different entry.
   */
  public static final int application_name = 2131951669;

  public static final int area_title = 2131951670;

  public static final int artist_info_about = 2131951671;

  /**
   * Eight above artist_info_about at 2131951671. The seven numbers 2131951672 to 2131951678 belong
   * to no field, which shows that neighbours in the listing can differ by more than one.
   */
  public static final int back = 2131951679;

  /**
   * The three banner_ fields run 2131951681 to 2131951683, after 2131951680 is skipped.
   */
  public static final int banner_ad_tag = 2131951681;

  public static final int banner_adapter_null_error = 2131951682;

  public static final int banner_adapter_use_error = 2131951683;

  /**
   * bottom_sheet_behavior (2131951684) and bottomsheet_action_expand_halfway (2131951687) differ
   * only by one underscore yet are three apart. The underscore form sorts first since '_' precedes
   * 's', and both 2131951685 and 2131951686 are unused.
   */
  public static final int bottom_sheet_behavior = 2131951684;

  public static final int bottomsheet_action_expand_halfway = 2131951687;

  /**
   * Four brvah_ fields take 2131951690 to 2131951693 after two unused numbers. loading sorts after
   * load_failed because '_' (95) precedes 'i' (105). bt_cancel and bt_continue then continue at
   * 2131951694 and 2131951695.
   */
  public static final int brvah_load_complete = 2131951690;

  public static final int brvah_load_end = 2131951691;

  public static final int brvah_load_failed = 2131951692;

  public static final int brvah_loading = 2131951693;

  public static final int bt_cancel = 2131951694;

  public static final int bt_continue = 2131951695;

  /**
   * Seven call_notification_ fields run unbroken from 2131951697 to 2131951703, one number above
   * the last bt_ field.
   */
  public static final int call_notification_answer_action = 2131951697;

  public static final int call_notification_answer_video_action = 2131951698;

  public static final int call_notification_decline_action = 2131951699;

  public static final int call_notification_hang_up_action = 2131951700;

  public static final int call_notification_incoming_text = 2131951701;

  public static final int call_notification_ongoing_text = 2131951702;

  public static final int call_notification_screening_text = 2131951703;

  public static final int capture_login_remind = 2131951704;

  public static final int capture_login_submit = 2131951705;

  /**
   * The widest step between neighbouring fields in the class: capture_login_submit is 2131951705
   * and this field is 2131951780, so the 74 numbers 2131951706 to 2131951779 match nothing here.
   */
  public static final int category_list_filter = 2131951780;

  /**
   * Six change_pw_ fields take 2131951781 to 2131951786, ordered by the spelling of the suffix
   * alone, so new_psw (2131951784) and now_psw (2131951785) land next to each other.
   */
  public static final int change_pw_confirm_psw = 2131951781;

  public static final int change_pw_current_pw_error_title = 2131951782;

  public static final int change_pw_fail = 2131951783;

  public static final int change_pw_new_psw = 2131951784;

  public static final int change_pw_now_psw = 2131951785;

  public static final int change_pw_title = 2131951786;

  public static final int character_counter_content_description = 2131951787;

  public static final int character_counter_overflowed_content_description = 2131951788;

  public static final int character_counter_pattern = 2131951789;

  /**
   * The only check_error_code_ field. Its suffix is spelled minus_1, so the name holds no negative
   * number to parse, and its value 2131951790 has no arithmetic link to minus one. It is simply
   * the next number after character_counter_pattern at 2131951789.
   */
  public static final int check_error_code_minus_1 = 2131951790;

  public static final int clear_text_end_icon_content_description = 2131951791;

  /**
   * The fifteen fields with this long common_ prefix run unbroken from 2131951815 to 2131951829.
   * The 23 numbers from 2131951792 up to 2131951814, between
   * clear_text_end_icon_content_description and this block, belong to no field.
   */
  public static final int common_google_play_services_enable_button = 2131951815;

  public static final int common_google_play_services_enable_text = 2131951816;

  public static final int common_google_play_services_enable_title = 2131951817;

  public static final int common_google_play_services_install_button = 2131951818;

  public static final int common_google_play_services_install_text = 2131951819;

  public static final int common_google_play_services_install_title = 2131951820;

  public static final int common_google_play_services_notification_channel_name = 2131951821;

  public static final int common_google_play_services_notification_ticker = 2131951822;

  public static final int common_google_play_services_unknown_issue = 2131951823;

  public static final int common_google_play_services_unsupported_text = 2131951824;

  public static final int common_google_play_services_update_button = 2131951825;

  public static final int common_google_play_services_update_text = 2131951826;

  public static final int common_google_play_services_update_title = 2131951827;

  public static final int common_google_play_services_updating_text = 2131951828;

  public static final int common_google_play_services_wear_update_text = 2131951829;

  /**
   * common_open_on_phone and the two common_signin_button_text fields carry on from 2131951830, so
   * the common_ prefix covers 18 consecutive values, 2131951815 to 2131951832.
   */
  public static final int common_open_on_phone = 2131951830;

  public static final int common_signin_button_text = 2131951831;

  /**
   * A name that extends another name sorts directly after it, so common_signin_button_text_long is
   * exactly one above common_signin_button_text.
   */
  public static final int common_signin_button_text_long = 2131951832;

  /**
   * Eleven contact_us_ fields run unbroken from 2131951833 to 2131951843. contact_us_time_am and
   * contact_us_time_pm sit inside this block and are distinct from the other am and pm constants
   * further down.
   */
  public static final int contact_us_connnect_fail = 2131951833;

  public static final int contact_us_input_hint = 2131951834;

  public static final int contact_us_service_score_message = 2131951835;

  public static final int contact_us_service_score_title = 2131951836;

  public static final int contact_us_service_send = 2131951837;

  public static final int contact_us_state_offline = 2131951838;

  public static final int contact_us_state_online = 2131951839;

  public static final int contact_us_time_am = 2131951840;

  public static final int contact_us_time_pm = 2131951841;

  public static final int contact_us_title = 2131951842;

  public static final int contact_us_welcome = 2131951843;

  /**
   * copy_toast_msg is 2131951845 with 2131951844 unused. define_roundedimageview follows at
   * 2131951849 after three more unused numbers, and 2131951850 is unused after it.
   */
  public static final int copy_toast_msg = 2131951845;

  public static final int define_roundedimageview = 2131951849;

  /**
   * Start of the dialog_ names: 64 fields spread over the 72 numbers 2131951851 to 2131951922. The
   * eight unused values are 2131951855, 865, 887, 895, 905, 908, 909 and 911 (each after the
   * common 21319 prefix). Any range check over dialog ids must allow for these holes.
   */
  public static final int dialog_camera = 2131951851;

  public static final int dialog_cancel = 2131951852;

  public static final int dialog_change_pw_success = 2131951853;

  public static final int dialog_close = 2131951854;

  public static final int dialog_delete = 2131951856;

  public static final int dialog_email_confirm_password = 2131951857;

  public static final int dialog_email_empty = 2131951858;

  public static final int dialog_email_format_error = 2131951859;

  public static final int dialog_email_password = 2131951860;

  public static final int dialog_email_send_limit = 2131951861;

  public static final int dialog_empty_pin = 2131951862;

  public static final int dialog_feedback_empty = 2131951863;

  public static final int dialog_feedback_successfully = 2131951864;

  /**
   * Twenty dialog_npvr_ fields run unbroken from 2131951866 to 2131951885. Each
   * dialog_npvr_record_no_package_ and dialog_npvr_record_unavailable_ trio is grouped by shared
   * prefix, not by role.
   */
  public static final int dialog_npvr_record_cancel_recording_task = 2131951866;

  public static final int dialog_npvr_record_cancel_scheduling_task = 2131951867;

  /**
   * Each _des name sorts directly after its base name, so mode_loose is 2131951868 and
   * mode_loose_des is 2131951869, then mode_strict 2131951870 and mode_strict_des 2131951871.
   */
  public static final int dialog_npvr_record_mode_loose = 2131951868;

  public static final int dialog_npvr_record_mode_loose_des = 2131951869;

  public static final int dialog_npvr_record_mode_strict = 2131951870;

  public static final int dialog_npvr_record_mode_strict_des = 2131951871;

  public static final int dialog_npvr_record_no_package_buy = 2131951872;

  public static final int dialog_npvr_record_no_package_hint_need_buy = 2131951873;

  public static final int dialog_npvr_record_no_package_title = 2131951874;

  public static final int dialog_npvr_record_not_in_range = 2131951875;

  public static final int dialog_npvr_record_quality = 2131951876;

  /**
   * dialog_npvr_record_startTime and dialog_npvr_record_stop_Time differ in capitals and
   * underscores. Java names are case-sensitive, so each reference must match its spelling exactly.
   * Here start (2131951877) precedes stop (2131951878) only because "sta" sorts before "sto".
   */
  public static final int dialog_npvr_record_startTime = 2131951877;

  public static final int dialog_npvr_record_stop_Time = 2131951878;

  public static final int dialog_npvr_record_unavailable_buy = 2131951879;

  public static final int dialog_npvr_record_unavailable_hint_need_buy = 2131951880;

  public static final int dialog_npvr_record_unavailable_title = 2131951881;

  public static final int dialog_npvr_recording_success = 2131951882;

  public static final int dialog_npvr_recording_title = 2131951883;

  public static final int dialog_npvr_reminder_title = 2131951884;

  public static final int dialog_npvr_remove_success = 2131951885;

  /**
   * dialog_ok is 2131951886, and 2131951887 is skipped before dialog_phone_number_empty at
   * 2131951888.
   */
  public static final int dialog_ok = 2131951886;

  public static final int dialog_phone_number_empty = 2131951888;

  public static final int dialog_phone_number_format_error = 2131951889;

  public static final int dialog_photos = 2131951890;

  /**
   * The four dialog_pw_ fields take 2131951891 to 2131951894. The next number, 2131951895, is
   * unused before the dialog_reminder group.
   */
  public static final int dialog_pw_compare_error = 2131951891;

  public static final int dialog_pw_email_no_exit = 2131951892;

  public static final int dialog_pw_length_error = 2131951893;

  public static final int dialog_pw_phone_no_exit = 2131951894;

  /**
   * Six dialog_reminder_ fields run from 2131951896 to 2131951901. The bare name dialog_reminder
   * comes first because it is a prefix of the others.
   */
  public static final int dialog_reminder = 2131951896;

  public static final int dialog_reminder_options = 2131951897;

  public static final int dialog_reminder_select_time_title = 2131951898;

  public static final int dialog_reminder_success = 2131951899;

  public static final int dialog_reminder_time = 2131951900;

  public static final int dialog_reminder_time_title = 2131951901;

  public static final int dialog_set_new_pin_description = 2131951902;

  public static final int dialog_set_new_pin_ok_button = 2131951903;

  public static final int dialog_set_new_pin_title = 2131951904;

  /**
   * dialog_sign_in_termalert (2131951906) and dialog_sign_up_termalert (2131951907) are adjacent.
   * The two numbers after them, 2131951908 and 2131951909, are unused before dialog_submit.
   */
  public static final int dialog_sign_in_termalert = 2131951906;

  public static final int dialog_sign_up_termalert = 2131951907;

  public static final int dialog_submit = 2131951910;

  /**
   * After dialog_submit at 2131951910, 2131951911 is skipped. From this field on, values run
   * unbroken for 70 fields, 2131951912 to 2131951981, across the rest of dialog_, download_,
   * drawerlayout_, dynamic_, edit_info_ and edit_multi_profile_.
   */
  public static final int dialog_tiktok_comment_count = 2131951912;

  public static final int dialog_update_cancel = 2131951913;

  public static final int dialog_update_ok = 2131951914;

  public static final int dialog_update_title = 2131951915;

  public static final int dialog_user_agreement_button_agree = 2131951916;

  public static final int dialog_user_agreement_title = 2131951917;

  public static final int dialog_user_name_empty = 2131951918;

  public static final int dialog_verify_email_invalid = 2131951919;

  public static final int dialog_verify_empty = 2131951920;

  public static final int dialog_verify_phone_invalid = 2131951921;

  public static final int dialog_verify_phone_success_msg = 2131951922;

  /**
   * Eighteen download fields run from 2131951923 to 2131951940. The bare name download sorts
   * first, just before download_all, because it is a prefix of every other name in the group.
   */
  public static final int download = 2131951923;

  public static final int download_all = 2131951924;

  public static final int download_cancel_download = 2131951925;

  public static final int download_complete = 2131951926;

  public static final int download_current_video_cant_download = 2131951927;

  public static final int download_delete = 2131951928;

  public static final int download_detail = 2131951929;

  public static final int download_downloading = 2131951930;

  /**
   * download_expire_end (2131951931) comes before download_expire_start (2131951932) because "end"
   * sorts before "start". The numeric order follows spelling, not meaning.
   */
  public static final int download_expire_end = 2131951931;

  public static final int download_expire_start = 2131951932;

  public static final int download_fail = 2131951933;

  /**
   * The camel-case part of download_networkRemind must be written with its capital R, since Java
   * names are case-sensitive.
   */
  public static final int download_networkRemind = 2131951934;

  public static final int download_pause = 2131951935;

  public static final int download_remaining_cache = 2131951936;

  public static final int download_resolution = 2131951937;

  public static final int download_start_error = 2131951938;

  public static final int download_waiting = 2131951939;

  public static final int download_without_wifi = 2131951940;

  public static final int drawerlayout_downloads = 2131951941;

  public static final int drawerlayout_my_downloads = 2131951942;

  public static final int drawerlayout_quality = 2131951943;

  public static final int dynamic_others_comment = 2131951944;

  public static final int dynamic_others_follow = 2131951945;

  public static final int dynamic_praise_article = 2131951946;

  public static final int dynamic_praise_comment = 2131951947;

  public static final int dynamic_praise_video = 2131951948;

  /**
   * Twenty edit_info_ fields take 2131951949 to 2131951968. edit_info_female (2131951956) and
   * edit_info_male (2131951961) are not adjacent, because gender and the three go_to_setting names
   * sort between them.
   */
  public static final int edit_info_avatar_des = 2131951949;

  public static final int edit_info_brief = 2131951950;

  public static final int edit_info_brief_des = 2131951951;

  public static final int edit_info_brief_placeholder = 2131951952;

  public static final int edit_info_camera = 2131951953;

  public static final int edit_info_date_of_birth = 2131951954;

  public static final int edit_info_email_address = 2131951955;

  public static final int edit_info_female = 2131951956;

  public static final int edit_info_gender = 2131951957;

  public static final int edit_info_go_to_setting = 2131951958;

  public static final int edit_info_go_to_setting_albums_tips = 2131951959;

  public static final int edit_info_go_to_setting_camera_tips = 2131951960;

  public static final int edit_info_male = 2131951961;

  public static final int edit_info_nick_name = 2131951962;

  public static final int edit_info_nick_name_title = 2131951963;

  public static final int edit_info_nickname_request = 2131951964;

  public static final int edit_info_phone_number = 2131951965;

  public static final int edit_info_photos = 2131951966;

  public static final int edit_info_submit = 2131951967;

  public static final int edit_info_title = 2131951968;

  /**
   * Thirteen edit_multi_profile_ fields end the unbroken run at 2131951981. pin_profile_off and
   * pin_profile_on follow pin_profile_description at 2131951978 and 2131951979.
   */
  public static final int edit_multi_profile_app_language = 2131951969;

  public static final int edit_multi_profile_content_rating = 2131951970;

  public static final int edit_multi_profile_content_rating_description = 2131951971;

  public static final int edit_multi_profile_done = 2131951972;

  public static final int edit_multi_profile_kid_profile = 2131951973;

  public static final int edit_multi_profile_kid_profile_description = 2131951974;

  public static final int edit_multi_profile_parent_control = 2131951975;

  public static final int edit_multi_profile_pin_profile = 2131951976;

  public static final int edit_multi_profile_pin_profile_description = 2131951977;

  public static final int edit_multi_profile_pin_profile_off = 2131951978;

  public static final int edit_multi_profile_pin_profile_on = 2131951979;

  public static final int edit_multi_profile_title_restrictions = 2131951980;

  public static final int edit_multi_profile_title_restrictions_description = 2131951981;

  /**
   * The run breaks again: 2131951982 and 2131951983 are unused before this field. After it,
   * 2131951985 and 2131951986 are unused before the five event_ fields, 2131951987 to 2131951991.
   */
  public static final int error_icon_content_description = 2131951984;

  public static final int event_activity_title = 2131951987;

  public static final int event_go_now = 2131951988;

  public static final int event_join_successful = 2131951989;

  public static final int event_list_title = 2131951990;

  public static final int event_to = 2131951991;

  /**
   * The second-widest step in the class: 55 numbers, 2131951992 to 2131952046, lie between
   * event_to and this field.
   */
  public static final int exposed_dropdown_menu_content_description = 2131952047;

  public static final int fab_transformation_scrim_behavior = 2131952048;

  public static final int fab_transformation_sheet_behavior = 2131952049;

  public static final int facebook_app_id = 2131952050;

  public static final int facebook_client_token = 2131952051;

  /**
   * The three fallback_menu_item_ fields take 2131952053 to 2131952055, with 2131952052 unused
   * just before them.
   */
  public static final int fallback_menu_item_copy_link = 2131952053;

  public static final int fallback_menu_item_open_in_browser = 2131952054;

  public static final int fallback_menu_item_share_link = 2131952055;

  public static final int fans_title = 2131952056;

  public static final int favourites = 2131952057;

  public static final int fb_login_protocol_scheme = 2131952058;

  /**
   * The two features_ fields take 2131952060 and 2131952061. 2131952059, between
   * fb_login_protocol_scheme and this field, is unused.
   */
  public static final int features_screen_shoot_save_photo = 2131952060;

  public static final int features_share_to = 2131952061;

  public static final int feedback = 2131952062;

  public static final int find_hot = 2131952063;

  public static final int find_hot_list = 2131952064;

  /**
   * find_hot_list at 2131952064 is followed by two unused numbers, so follow_title is 2131952067
   * and forgot_navigation_title is 2131952068.
   */
  public static final int follow_title = 2131952067;

  public static final int forgot_navigation_title = 2131952068;

  /**
   * Five numbers, 2131952069 to 2131952073, are unused between forgot_navigation_title and this
   * field. 2131952075 is skipped too before graphic_article_details.
   */
  public static final int google_login_id = 2131952074;

  /**
   * Four graphic_ fields (2131952076 to 2131952079) and three gravity_ fields (2131952080 to
   * 2131952082) are contiguous.
   */
  public static final int graphic_article_details = 2131952076;

  public static final int graphic_content_comments = 2131952077;

  public static final int graphic_muted = 2131952078;

  public static final int graphic_updated = 2131952079;

  public static final int gravity_center = 2131952080;

  public static final int gravity_left = 2131952081;

  public static final int gravity_right = 2131952082;

  /**
   * Follows two unused numbers, 2131952083 and 2131952084. From here 37 fields run unbroken to
   * home_user_goods at 2131952121.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131952085;

  public static final int history = 2131952086;

  public static final int history_title = 2131952087;

  /**
   * Thirty-four home_ fields take 2131952088 to 2131952121. home_fans, home_follow and
   * home_followers are three separate constants, 2131952091, 2131952093 and 2131952094.
   */
  public static final int home_address_list = 2131952088;

  public static final int home_change_password = 2131952089;

  public static final int home_comments = 2131952090;

  public static final int home_fans = 2131952091;

  public static final int home_fav = 2131952092;

  public static final int home_follow = 2131952093;

  public static final int home_followers = 2131952094;

  public static final int home_gift_wallet = 2131952095;

  public static final int home_live_gifts = 2131952096;

  public static final int home_live_reservation = 2131952097;

  public static final int home_location_declaration_des = 2131952098;

  public static final int home_location_declaration_title = 2131952099;

  public static final int home_me = 2131952100;

  public static final int home_my_download = 2131952101;

  public static final int home_order_list = 2131952102;

  /**
   * Nine home_pager_ fields run from 2131952103 to 2131952111, after home_order_list at
   * 2131952102.
   */
  public static final int home_pager_activity = 2131952103;

  public static final int home_pager_comments = 2131952104;

  public static final int home_pager_dynamic = 2131952105;

  public static final int home_pager_edit = 2131952106;

  public static final int home_pager_fans = 2131952107;

  public static final int home_pager_follow = 2131952108;

  public static final int home_pager_followed = 2131952109;

  public static final int home_pager_navigation = 2131952110;

  public static final int home_pager_praise = 2131952111;

  public static final int home_parental_control = 2131952112;

  public static final int home_play_list = 2131952113;

  public static final int home_purchase_history = 2131952114;

  public static final int home_recommend_see_more = 2131952115;

  public static final int home_redemption_code = 2131952116;

  public static final int home_refund_list = 2131952117;

  public static final int home_start_live = 2131952118;

  public static final int home_subscribed_reservation = 2131952119;

  public static final int home_subscription = 2131952120;

  public static final int home_user_goods = 2131952121;

  /**
   * Follows one unused number, 2131952122. From here 57 fields run unbroken to load_state_more at
   * 2131952179.
   */
  public static final int icon_content_description = 2131952123;

  public static final int indicator_color_error = 2131952124;

  public static final int indicator_null_error = 2131952125;

  public static final int item_view_role_description = 2131952126;

  /**
   * Nine library_roundedimageview_ fields take 2131952127 to 2131952135. Several use camel case
   * (authorWebsite, isOpenSource, libraryName), so references must keep those capitals.
   */
  public static final int library_roundedimageview_author = 2131952127;

  public static final int library_roundedimageview_authorWebsite = 2131952128;

  public static final int library_roundedimageview_isOpenSource = 2131952129;

  public static final int library_roundedimageview_libraryDescription = 2131952130;

  public static final int library_roundedimageview_libraryName = 2131952131;

  public static final int library_roundedimageview_libraryVersion = 2131952132;

  public static final int library_roundedimageview_libraryWebsite = 2131952133;

  public static final int library_roundedimageview_licenseId = 2131952134;

  public static final int library_roundedimageview_repositoryLink = 2131952135;

  /**
   * Forty live_ fields run unbroken from 2131952136 to 2131952175, including the live_event_,
   * live_record_ and live_related_item_ subgroups.
   */
  public static final int live_all_channels = 2131952136;

  public static final int live_chat_details_epg = 2131952137;

  public static final int live_chat_details_live_chat = 2131952138;

  public static final int live_chat_details_related = 2131952139;

  public static final int live_chat_group_muted = 2131952140;

  public static final int live_chat_say_something = 2131952141;

  public static final int live_chat_self_muted = 2131952142;

  public static final int live_event_details_related = 2131952143;

  /**
   * The five live_event_filter_ fields take 2131952144 to 2131952148. The three live_event_state_
   * fields take 2131952149 to 2131952151, ordered ended, live, upcoming by spelling.
   */
  public static final int live_event_filter_all = 2131952144;

  public static final int live_event_filter_all_competitions = 2131952145;

  public static final int live_event_filter_apply_filter = 2131952146;

  public static final int live_event_filter_clear = 2131952147;

  public static final int live_event_filter_title = 2131952148;

  public static final int live_event_state_ended = 2131952149;

  public static final int live_event_state_live = 2131952150;

  public static final int live_event_state_upcoming = 2131952151;

  /**
   * live_event_toady (2131952152) and live_today (2131952173) are different names with different
   * values. A reference must use the exact spelling wanted.
   */
  public static final int live_event_toady = 2131952152;

  public static final int live_event_view_all = 2131952153;

  /**
   * The weekday names follow alphabetical, not calendar, order: friday 2131952154, monday
   * 2131952155, saturday 2131952170, sunday 2131952171, thursday 2131952172, tuesday 2131952174,
   * wednesday 2131952175, with live_today at 2131952173 between them. Adding one to monday gives
   * 2131952156, which is live_record, so a week cannot be built by offsets.
   */
  public static final int live_friday = 2131952154;

  public static final int live_monday = 2131952155;

  public static final int live_record = 2131952156;

  public static final int live_record_activity_title = 2131952157;

  public static final int live_record_epg_no_record = 2131952158;

  public static final int live_record_epg_out_of_day = 2131952159;

  public static final int live_record_title = 2131952160;

  /**
   * Nine live_related_item_ fields run from 2131952161 to 2131952169. The six type_ entries are
   * ordered by spelling: article, live, series, short_video, vod, wemedia.
   */
  public static final int live_related_item_all_episode = 2131952161;

  public static final int live_related_item_episode = 2131952162;

  public static final int live_related_item_new_episode = 2131952163;

  public static final int live_related_item_type_article = 2131952164;

  public static final int live_related_item_type_live = 2131952165;

  public static final int live_related_item_type_series = 2131952166;

  public static final int live_related_item_type_short_video = 2131952167;

  public static final int live_related_item_type_vod = 2131952168;

  public static final int live_related_item_type_wemedia = 2131952169;

  public static final int live_saturday = 2131952170;

  public static final int live_sunday = 2131952171;

  public static final int live_thursday = 2131952172;

  public static final int live_today = 2131952173;

  public static final int live_tuesday = 2131952174;

  public static final int live_wednesday = 2131952175;

  /**
   * The four load_state_ fields, 2131952176 to 2131952179, close the run that began at
   * icon_content_description.
   */
  public static final int load_state_end = 2131952176;

  public static final int load_state_fail = 2131952177;

  public static final int load_state_loading = 2131952178;

  public static final int load_state_more = 2131952179;

  /**
   * Sixteen numbers, 2131952180 to 2131952195, are unused before this field. A further single
   * number, 2131952198, is skipped before material_hour_selection.
   */
  public static final int material_clock_display_divider = 2131952196;

  public static final int material_clock_toggle_content_description = 2131952197;

  public static final int material_hour_selection = 2131952199;

  public static final int material_hour_suffix = 2131952200;

  public static final int material_minute_selection = 2131952201;

  public static final int material_minute_suffix = 2131952202;

  /**
   * The five material_motion_easing_ fields run unbroken from 2131952203 to 2131952207.
   */
  public static final int material_motion_easing_accelerated = 2131952203;

  public static final int material_motion_easing_decelerated = 2131952204;

  public static final int material_motion_easing_emphasized = 2131952205;

  public static final int material_motion_easing_linear = 2131952206;

  public static final int material_motion_easing_standard = 2131952207;

  public static final int material_slider_range_end = 2131952208;

  public static final int material_slider_range_start = 2131952209;

  /**
   * Follows one unused number, 2131952210. The seven material_timepicker_ fields take 2131952211
   * to 2131952217, with am and pm split apart by the clock_mode, hour and minute names.
   */
  public static final int material_timepicker_am = 2131952211;

  public static final int material_timepicker_clock_mode_description = 2131952212;

  public static final int material_timepicker_hour = 2131952213;

  public static final int material_timepicker_minute = 2131952214;

  public static final int material_timepicker_pm = 2131952215;

  public static final int material_timepicker_select_time = 2131952216;

  public static final int material_timepicker_text_input_mode_description = 2131952217;

  /**
   * Stands alone between two wide steps: 22 unused numbers before it (2131952218 to 2131952239)
   * and 34 after it (2131952241 to 2131952274) before the first mtrl_ field.
   */
  public static final int media_route_menu_title = 2131952240;

  public static final int mtrl_badge_numberless_content_description = 2131952275;

  /**
   * mtrl_chip_close_icon_content_description is 2131952287, eleven unused numbers above
   * mtrl_badge_numberless_content_description at 2131952275.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131952287;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952288;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952289;

  /**
   * Thirty-one mtrl_picker_ fields lie across the 37 numbers 2131952290 to 2131952326. The six
   * unused values are 2131952292, 294, 301, 306, 315 and 322 (each after the common 21319 prefix),
   * so indexes within this group cannot be computed from the first id.
   */
  public static final int mtrl_picker_a11y_next_month = 2131952290;

  public static final int mtrl_picker_a11y_prev_month = 2131952291;

  public static final int mtrl_picker_announce_current_selection = 2131952293;

  public static final int mtrl_picker_cancel = 2131952295;

  public static final int mtrl_picker_confirm = 2131952296;

  /**
   * The three date_header_ names sort as selected, title, unselected, giving 2131952297,
   * 2131952298 and 2131952299. The range_header_ names below follow the same rule.
   */
  public static final int mtrl_picker_date_header_selected = 2131952297;

  public static final int mtrl_picker_date_header_title = 2131952298;

  public static final int mtrl_picker_date_header_unselected = 2131952299;

  public static final int mtrl_picker_day_of_week_column_header = 2131952300;

  public static final int mtrl_picker_invalid_format = 2131952302;

  public static final int mtrl_picker_invalid_format_example = 2131952303;

  public static final int mtrl_picker_invalid_format_use = 2131952304;

  public static final int mtrl_picker_invalid_range = 2131952305;

  public static final int mtrl_picker_navigate_to_year_description = 2131952307;

  public static final int mtrl_picker_out_of_range = 2131952308;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952309;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952310;

  public static final int mtrl_picker_range_header_selected = 2131952311;

  public static final int mtrl_picker_range_header_title = 2131952312;

  public static final int mtrl_picker_range_header_unselected = 2131952313;

  public static final int mtrl_picker_save = 2131952314;

  public static final int mtrl_picker_text_input_date_hint = 2131952316;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952317;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952318;

  public static final int mtrl_picker_text_input_day_abbr = 2131952319;

  public static final int mtrl_picker_text_input_month_abbr = 2131952320;

  public static final int mtrl_picker_text_input_year_abbr = 2131952321;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952323;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952324;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952325;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952326;

  /**
   * Ten numbers, 2131952327 to 2131952336, are unused before this field. The 28 multi_profile_
   * fields then run unbroken from 2131952337 to 2131952364.
   */
  public static final int multi_profile_add_label_title = 2131952337;

  public static final int multi_profile_add_profile_avatar_is_empty = 2131952338;

  public static final int multi_profile_add_profile_hint = 2131952339;

  public static final int multi_profile_add_profile_name_is_empty = 2131952340;

  public static final int multi_profile_add_title_restriction_success = 2131952341;

  /**
   * multi_profile_check_pin_code_minus_2 (2131952342) and multi_profile_code_minus_2 (2131952344)
   * spell the number out as minus_2. They are separate constants, with multi_profile_choose_avatar
   * between them.
   */
  public static final int multi_profile_check_pin_code_minus_2 = 2131952342;

  public static final int multi_profile_choose_avatar = 2131952343;

  public static final int multi_profile_code_minus_2 = 2131952344;

  public static final int multi_profile_content_rating_tip = 2131952345;

  public static final int multi_profile_content_rating_tips = 2131952346;

  public static final int multi_profile_delete_enter_password = 2131952347;

  public static final int multi_profile_delete_profile_description = 2131952348;

  public static final int multi_profile_delete_profile_title = 2131952349;

  public static final int multi_profile_edit_tip = 2131952350;

  public static final int multi_profile_finished = 2131952351;

  public static final int multi_profile_has_switched_to_this_account = 2131952352;

  public static final int multi_profile_manage_profiles = 2131952353;

  public static final int multi_profile_password_error = 2131952354;

  public static final int multi_profile_password_title = 2131952355;

  public static final int multi_profile_pin_title = 2131952356;

  public static final int multi_profile_save = 2131952357;

  public static final int multi_profile_set_pin_code_remind = 2131952358;

  public static final int multi_profile_set_pin_code_uncheck_remind = 2131952359;

  public static final int multi_profile_set_pin_tips = 2131952360;

  public static final int multi_profile_third_part_remind = 2131952361;

  public static final int multi_profile_title = 2131952362;

  public static final int multi_profile_title_restriction_tip = 2131952363;

  public static final int multi_profile_title_restriction_title = 2131952364;

  /**
   * my_downloads (2131952365), home_my_download (2131952101) and drawerlayout_my_downloads
   * (2131952942 minus 1000, i.e. 2131951942) are three separate constants, so choosing one name
   * over another selects a different entry.
   */
  public static final int my_downloads = 2131952365;

  public static final int native_body = 2131952366;

  public static final int native_headline = 2131952367;

  public static final int native_media_view = 2131952368;

  public static final int news_message = 2131952369;

  public static final int news_message_activity = 2131952370;

  public static final int news_message_interactive = 2131952371;

  /**
   * no_data is 2131952373 with 2131952372 unused. 2131952374 is also skipped before
   * notification_news_push. From there 52 fields run unbroken to 2131952426.
   */
  public static final int no_data = 2131952373;

  public static final int notification_news_push = 2131952375;

  public static final int notification_system_messages = 2131952376;

  public static final int notification_title = 2131952377;

  public static final int notifications_permission_confirm = 2131952378;

  public static final int notifications_permission_decline = 2131952379;

  public static final int notifications_permission_title = 2131952380;

  public static final int npvr_spinner_group_title = 2131952381;

  public static final int npvr_spinner_group_type_channel = 2131952382;

  public static final int npvr_spinner_group_type_date = 2131952383;

  /**
   * recording_failed (2131952386) sorts before recordings (2131952387) because '_' (95) precedes
   * 's' (115), so npvr_state_recording and npvr_state_recordings are not adjacent.
   */
  public static final int npvr_state_recorded = 2131952384;

  public static final int npvr_state_recording = 2131952385;

  public static final int npvr_state_recording_failed = 2131952386;

  public static final int npvr_state_recordings = 2131952387;

  public static final int npvr_state_scheduled = 2131952388;

  /**
   * The singular and plural forms are two constants with adjacent values, 2131952389 and
   * 2131952390. This class holds only the numbers and does nothing to pick between them.
   */
  public static final int npvr_task_time_des_min = 2131952389;

  public static final int npvr_task_time_des_mins = 2131952390;

  /**
   * The eight offline_ fields run unbroken from 2131952391 to 2131952398, directly before the
   * parent_lock_ names.
   */
  public static final int offline_dialog_image_description = 2131952391;

  public static final int offline_dialog_text = 2131952392;

  public static final int offline_notification_title = 2131952393;

  public static final int offline_notification_title_with_advertiser = 2131952394;

  public static final int offline_opt_in_confirm = 2131952395;

  public static final int offline_opt_in_decline = 2131952396;

  public static final int offline_opt_in_message = 2131952397;

  public static final int offline_opt_in_title = 2131952398;

  /**
   * Twenty-three parent_lock_ fields run from 2131952399 to 2131952421, ordered by suffix spelling
   * alone.
   */
  public static final int parent_lock_bind_email = 2131952399;

  public static final int parent_lock_bind_mobile_number_remind = 2131952400;

  public static final int parent_lock_confirm_pin = 2131952401;

  public static final int parent_lock_default_pin_waring_tips = 2131952402;

  public static final int parent_lock_dialog_chang_pin_success = 2131952403;

  public static final int parent_lock_dialog_pin_error = 2131952404;

  public static final int parent_lock_email = 2131952405;

  public static final int parent_lock_forgot_email = 2131952406;

  public static final int parent_lock_forgot_get_pin_by_email = 2131952407;

  public static final int parent_lock_forgot_pin_code = 2131952408;

  public static final int parent_lock_forgot_pin_code_title = 2131952409;

  public static final int parent_lock_forgot_pin_email_success = 2131952410;

  public static final int parent_lock_get_code = 2131952411;

  public static final int parent_lock_get_pin_via_email = 2131952412;

  public static final int parent_lock_new_navigation_title = 2131952413;

  public static final int parent_lock_new_pin = 2131952414;

  public static final int parent_lock_now_pin = 2131952415;

  public static final int parent_lock_pin_not_match = 2131952416;

  public static final int parent_lock_pin_null = 2131952417;

  public static final int parent_lock_submit = 2131952418;

  public static final int parent_lock_title = 2131952419;

  public static final int parent_lock_verification_code = 2131952420;

  public static final int parent_lock_verify_by_email = 2131952421;

  /**
   * password_toggle_content_description (2131952422) and the four path_password_ fields
   * (2131952423 to 2131952426) end the 52-value run.
   */
  public static final int password_toggle_content_description = 2131952422;

  public static final int path_password_eye = 2131952423;

  public static final int path_password_eye_mask_strike_through = 2131952424;

  public static final int path_password_eye_mask_visible = 2131952425;

  public static final int path_password_strike_through = 2131952426;

  /**
   * Sits alone between two wide steps: 32 unused numbers below it, 2131952427 to 2131952458, and
   * 24 above it, 2131952460 to 2131952483.
   */
  public static final int play_list = 2131952459;

  public static final int pm = 2131952484;

  /**
   * praise_title is 2131952485. The three numbers 2131952486 to 2131952488 are unused before the
   * purchase_ names.
   */
  public static final int praise_title = 2131952485;

  /**
   * The six purchase_ fields, five qr_code_ fields and three redemption_code_ fields form one
   * unbroken run, 2131952489 to 2131952502. 2131952503 is then unused.
   */
  public static final int purchase_history_effective_from = 2131952489;

  public static final int purchase_history_expire_on = 2131952490;

  public static final int purchase_history_order_number = 2131952491;

  public static final int purchase_history_purchase_time = 2131952492;

  public static final int purchase_package_in_use = 2131952493;

  public static final int purchase_title = 2131952494;

  public static final int qr_code_auth_failed = 2131952495;

  public static final int qr_code_invalid = 2131952496;

  public static final int qr_code_retry = 2131952497;

  public static final int qr_code_tenant_id_mismatch = 2131952498;

  public static final int qr_code_tenant_sure = 2131952499;

  public static final int redemption_code_empty = 2131952500;

  public static final int redemption_code_success_msg = 2131952501;

  public static final int redemption_code_title = 2131952502;

  /**
   * Starts an unbroken run of 48 fields, from 2131952504 to search_vod at 2131952551.
   */
  public static final int rental_before_download = 2131952504;

  public static final int rental_content = 2131952505;

  /**
   * The four reset_ fields take 2131952506 to 2131952509.
   */
  public static final int reset_confirm_psw = 2131952506;

  public static final int reset_navigation_title = 2131952507;

  public static final int reset_new_psw = 2131952508;

  public static final int reset_submit = 2131952509;

  public static final int s1 = 2131952510;

  public static final int s2 = 2131952511;

  public static final int s3 = 2131952512;

  public static final int s4 = 2131952513;

  public static final int s5 = 2131952514;

  public static final int s6 = 2131952515;

  public static final int s7 = 2131952516;

  public static final int scan_qr_code = 2131952517;

  /**
   * Thirty-four search_ fields run from 2131952518 to 2131952551.
   */
  public static final int search_another_hint_text = 2131952518;

  /**
   * Each _all_caps name sorts right after its base. search_category_live is 2131952519 and
   * search_category_live_all_caps is 2131952520; the seasons pair is 2131952523 and 2131952524,
   * and the vod pair is 2131952527 and 2131952528.
   */
  public static final int search_category_live = 2131952519;

  public static final int search_category_live_all_caps = 2131952520;

  public static final int search_category_live_event = 2131952521;

  public static final int search_category_news = 2131952522;

  public static final int search_category_seasons = 2131952523;

  public static final int search_category_seasons_all_caps = 2131952524;

  public static final int search_category_user = 2131952525;

  public static final int search_category_videos = 2131952526;

  public static final int search_category_vod = 2131952527;

  public static final int search_category_vod_all_caps = 2131952528;

  public static final int search_hint_text = 2131952529;

  public static final int search_hints = 2131952530;

  public static final int search_hot_person_num = 2131952531;

  public static final int search_live = 2131952532;

  public static final int search_menu_title = 2131952533;

  public static final int search_popular_tags = 2131952534;

  public static final int search_record = 2131952535;

  public static final int search_refresh = 2131952536;

  public static final int search_sort = 2131952537;

  public static final int search_sure_to_delete = 2131952538;

  /**
   * min_ago sorts between min and mins because '_' (95) precedes 's' (115). That gives
   * search_time_min 2131952543, search_time_min_ago 2131952544 and search_time_mins 2131952545,
   * while the day, hour, month and year singular and plural pairs stay adjacent.
   */
  public static final int search_time_day = 2131952539;

  public static final int search_time_days = 2131952540;

  public static final int search_time_hour = 2131952541;

  public static final int search_time_hours = 2131952542;

  public static final int search_time_min = 2131952543;

  public static final int search_time_min_ago = 2131952544;

  public static final int search_time_mins = 2131952545;

  public static final int search_time_month = 2131952546;

  public static final int search_time_months = 2131952547;

  public static final int search_time_recent = 2131952548;

  public static final int search_time_year = 2131952549;

  public static final int search_time_years = 2131952550;

  public static final int search_vod = 2131952551;

  /**
   * Four unused numbers, 2131952552 to 2131952555, come before this field. From here 160 fields
   * run unbroken to short_video_send at 2131952715, the longest run in the class. Because each
   * field is a constant variable, these ids may be used as case labels in a switch.
   */
  public static final int service_error_code_0 = 2131952556;

  public static final int service_error_code_1 = 2131952557;

  /**
   * The numbers in these names sort as text, so service_error_code_1 (2131952557) precedes
   * service_error_code_1000 (2131952558). For names 1000 to 1056, id = 2131952558 + (code - 1000)
   * holds: 1056 gives 2131952614.
   */
  public static final int service_error_code_1000 = 2131952558;

  public static final int service_error_code_1001 = 2131952559;

  public static final int service_error_code_1002 = 2131952560;

  public static final int service_error_code_1003 = 2131952561;

  public static final int service_error_code_1004 = 2131952562;

  public static final int service_error_code_1005 = 2131952563;

  public static final int service_error_code_1006 = 2131952564;

  public static final int service_error_code_1007 = 2131952565;

  public static final int service_error_code_1008 = 2131952566;

  public static final int service_error_code_1009 = 2131952567;

  public static final int service_error_code_1010 = 2131952568;

  public static final int service_error_code_1011 = 2131952569;

  public static final int service_error_code_1012 = 2131952570;

  public static final int service_error_code_1013 = 2131952571;

  public static final int service_error_code_1014 = 2131952572;

  public static final int service_error_code_1015 = 2131952573;

  public static final int service_error_code_1016 = 2131952574;

  public static final int service_error_code_1017 = 2131952575;

  public static final int service_error_code_1018 = 2131952576;

  public static final int service_error_code_1019 = 2131952577;

  public static final int service_error_code_1020 = 2131952578;

  public static final int service_error_code_1021 = 2131952579;

  public static final int service_error_code_1022 = 2131952580;

  public static final int service_error_code_1023 = 2131952581;

  public static final int service_error_code_1024 = 2131952582;

  public static final int service_error_code_1025 = 2131952583;

  public static final int service_error_code_1026 = 2131952584;

  public static final int service_error_code_1027 = 2131952585;

  public static final int service_error_code_1028 = 2131952586;

  public static final int service_error_code_1029 = 2131952587;

  public static final int service_error_code_1030 = 2131952588;

  public static final int service_error_code_1031 = 2131952589;

  public static final int service_error_code_1032 = 2131952590;

  public static final int service_error_code_1033 = 2131952591;

  public static final int service_error_code_1034 = 2131952592;

  public static final int service_error_code_1035 = 2131952593;

  public static final int service_error_code_1036 = 2131952594;

  public static final int service_error_code_1037 = 2131952595;

  public static final int service_error_code_1038 = 2131952596;

  public static final int service_error_code_1039 = 2131952597;

  public static final int service_error_code_1040 = 2131952598;

  public static final int service_error_code_1041 = 2131952599;

  public static final int service_error_code_1042 = 2131952600;

  public static final int service_error_code_1043 = 2131952601;

  public static final int service_error_code_1044 = 2131952602;

  public static final int service_error_code_1045 = 2131952603;

  public static final int service_error_code_1046 = 2131952604;

  public static final int service_error_code_1047 = 2131952605;

  public static final int service_error_code_1048 = 2131952606;

  public static final int service_error_code_1049 = 2131952607;

  public static final int service_error_code_1050 = 2131952608;

  public static final int service_error_code_1051 = 2131952609;

  public static final int service_error_code_1052 = 2131952610;

  public static final int service_error_code_1053 = 2131952611;

  public static final int service_error_code_1054 = 2131952612;

  public static final int service_error_code_1055 = 2131952613;

  public static final int service_error_code_1056 = 2131952614;

  /**
   * The rule breaks here: 1066 is 2131952615, one above 1056, not the 2131952624 the formula would
   * give. 2131952624 is service_error_code_2006. An id must be found by name, never computed from
   * the number in the name.
   */
  public static final int service_error_code_1066 = 2131952615;

  public static final int service_error_code_1069 = 2131952616;

  public static final int service_error_code_1080 = 2131952617;

  public static final int service_error_code_2000 = 2131952618;

  public static final int service_error_code_2001 = 2131952619;

  public static final int service_error_code_2002 = 2131952620;

  public static final int service_error_code_2003 = 2131952621;

  public static final int service_error_code_2004 = 2131952622;

  public static final int service_error_code_2005 = 2131952623;

  public static final int service_error_code_2006 = 2131952624;

  public static final int service_error_code_2007 = 2131952625;

  public static final int service_error_code_2008 = 2131952626;

  public static final int service_error_code_2009 = 2131952627;

  public static final int service_error_code_2010 = 2131952628;

  public static final int service_error_code_2011 = 2131952629;

  public static final int service_error_code_2014 = 2131952630;

  public static final int service_error_code_3000 = 2131952631;

  public static final int service_error_code_4000 = 2131952632;

  public static final int service_error_code_4001 = 2131952633;

  public static final int service_error_code_4002 = 2131952634;

  public static final int service_error_code_4003 = 2131952635;

  public static final int service_error_code_4004 = 2131952636;

  public static final int service_error_code_4008 = 2131952637;

  public static final int service_error_code_4009 = 2131952638;

  public static final int service_error_code_4010 = 2131952639;

  public static final int service_error_code_4011 = 2131952640;

  public static final int service_error_code_4012 = 2131952641;

  public static final int service_error_code_4035 = 2131952642;

  public static final int service_error_code_4036 = 2131952643;

  public static final int service_error_code_4045 = 2131952644;

  public static final int service_error_code_4046 = 2131952645;

  public static final int service_error_code_4049 = 2131952646;

  public static final int service_error_code_5000 = 2131952647;

  public static final int service_error_code_5005 = 2131952648;

  /**
   * Because 'm' sorts after every digit, the minus_1 name holds the highest value of the family,
   * 2131952649, one above service_error_code_5005 at 2131952648.
   */
  public static final int service_error_code_minus_1 = 2131952649;

  /**
   * The setting_ names continue the unbroken run from 2131952650 to 2131952705. settings then
   * follows at 2131952706, because "setting_" sorts before "settings" ('_' 95 before 's' 115).
   */
  public static final int setting_about = 2131952650;

  public static final int setting_about_contact_customer_support = 2131952651;

  public static final int setting_about_contact_customer_support_content = 2131952652;

  public static final int setting_about_contact_us = 2131952653;

  public static final int setting_about_contact_us_advertising = 2131952654;

  public static final int setting_about_contact_us_content_by = 2131952655;

  public static final int setting_about_contact_us_email = 2131952656;

  public static final int setting_about_contact_us_line = 2131952657;

  public static final int setting_about_contact_us_membership = 2131952658;

  public static final int setting_about_contact_us_phone = 2131952659;

  public static final int setting_about_contact_us_web = 2131952660;

  public static final int setting_about_copied_to_clipboard = 2131952661;

  public static final int setting_about_faq = 2131952662;

  public static final int setting_about_feedback = 2131952663;

  public static final int setting_about_network_diagnostics = 2131952664;

  public static final int setting_about_privacy = 2131952665;

  public static final int setting_about_terms_service = 2131952666;

  public static final int setting_about_version = 2131952667;

  public static final int setting_add_server = 2131952668;

  public static final int setting_add_server_address = 2131952669;

  public static final int setting_add_server_name = 2131952670;

  public static final int setting_add_server_remind = 2131952671;

  public static final int setting_add_server_tenant = 2131952672;

  public static final int setting_allow_notice = 2131952673;

  public static final int setting_allow_notice_hints = 2131952674;

  public static final int setting_allow_skip_intro = 2131952675;

  public static final int setting_allow_skip_intro_hints = 2131952676;

  public static final int setting_allow_traffic = 2131952677;

  public static final int setting_allow_traffic_hints = 2131952678;

  public static final int setting_auto = 2131952679;

  public static final int setting_auto_pip = 2131952680;

  public static final int setting_auto_pip_hints = 2131952681;

  public static final int setting_background_color = 2131952682;

  /**
   * setting_ch (2131952683), setting_en (2131952689), setting_in (2131952691) and setting_it
   * (2131952692) are not contiguous, since other setting_ names sort among them.
   */
  public static final int setting_ch = 2131952683;

  public static final int setting_change_pw = 2131952684;

  public static final int setting_dark = 2131952685;

  public static final int setting_device_manage = 2131952686;

  public static final int setting_device_manage_current_device = 2131952687;

  public static final int setting_device_manager = 2131952688;

  public static final int setting_en = 2131952689;

  public static final int setting_group = 2131952690;

  public static final int setting_in = 2131952691;

  public static final int setting_it = 2131952692;

  public static final int setting_language = 2131952693;

  public static final int setting_light = 2131952694;

  public static final int setting_logout = 2131952695;

  public static final int setting_my = 2131952696;

  /**
   * The five setting_npvr_settings_ fields take 2131952697 to 2131952701. Each record_mode_
   * variant follows the bare record_mode name.
   */
  public static final int setting_npvr_settings_record_mode = 2131952697;

  public static final int setting_npvr_settings_record_mode_loose = 2131952698;

  public static final int setting_npvr_settings_record_mode_strict = 2131952699;

  public static final int setting_npvr_settings_remind_when_start = 2131952700;

  public static final int setting_npvr_settings_remind_when_stop = 2131952701;

  public static final int setting_parental_control = 2131952702;

  public static final int setting_server = 2131952703;

  public static final int setting_server_delete_tips = 2131952704;

  public static final int setting_server_dialog_msg = 2131952705;

  public static final int settings = 2131952706;

  public static final int settings_feedback_contact_info_tips = 2131952707;

  public static final int settings_feedback_detail_tips = 2131952708;

  public static final int settings_npvr = 2131952709;

  /**
   * The six short_video_ fields, 2131952710 to 2131952715, end the 160-field run.
   * short_video_follow and short_video_followed are separate adjacent constants.
   */
  public static final int short_video_all_comments = 2131952710;

  public static final int short_video_follow = 2131952711;

  public static final int short_video_followed = 2131952712;

  public static final int short_video_more = 2131952713;

  public static final int short_video_say_something = 2131952714;

  public static final int short_video_send = 2131952715;

  /**
   * Two unused numbers, 2131952716 and 2131952717, come before this field. From here 34 fields run
   * unbroken to sign_up_verification_hint at 2131952751.
   */
  public static final int sign_in_apple = 2131952718;

  public static final int sign_in_btn = 2131952719;

  public static final int sign_in_check_email = 2131952720;

  public static final int sign_in_device_limit = 2131952721;

  public static final int sign_in_facebook = 2131952722;

  public static final int sign_in_forgot_pw = 2131952723;

  public static final int sign_in_get_code_fail = 2131952724;

  public static final int sign_in_google = 2131952725;

  public static final int sign_in_hint_number_or_email = 2131952726;

  public static final int sign_in_hint_pw = 2131952727;

  public static final int sign_in_is_close = 2131952728;

  public static final int sign_in_no_account_des = 2131952729;

  public static final int sign_in_other = 2131952730;

  public static final int sign_in_privacy_agreement_remind = 2131952731;

  public static final int sign_in_privacy_policy = 2131952732;

  public static final int sign_in_remind = 2131952733;

  public static final int sign_in_term_of_service = 2131952734;

  public static final int sign_in_title = 2131952735;

  public static final int sign_in_verify_email = 2131952736;

  /**
   * sign_out_message (2131952737) sorts between the nineteen sign_in_ names and the fourteen
   * sign_up_ names, so neither group continues straight into the other.
   */
  public static final int sign_out_message = 2131952737;

  public static final int sign_up_area_code = 2131952738;

  public static final int sign_up_btn = 2131952739;

  public static final int sign_up_email = 2131952740;

  public static final int sign_up_hint_confirm_pw = 2131952741;

  public static final int sign_up_hint_email = 2131952742;

  public static final int sign_up_hint_phone = 2131952743;

  public static final int sign_up_phone = 2131952744;

  public static final int sign_up_post_verification = 2131952745;

  public static final int sign_up_post_verification_has_sent = 2131952746;

  public static final int sign_up_privacy_agreement_agree = 2131952747;

  public static final int sign_up_pw_remind = 2131952748;

  public static final int sign_up_submit = 2131952749;

  public static final int sign_up_title = 2131952750;

  public static final int sign_up_verification_hint = 2131952751;

  /**
   * Follows two unused numbers, 2131952752 and 2131952753. The run from here reaches
   * subscription_un_subscribe_tips at 2131952772.
   */
  public static final int special_activity_get_it = 2131952754;

  public static final int splash_jump = 2131952755;

  public static final int status_bar_notification_info_overflow = 2131952756;

  /**
   * Sixteen subscription_ fields take 2131952757 to 2131952772. subscription_restore is followed
   * by its four suffixed forms, confirm, fail, message and success.
   */
  public static final int subscription_additional_bundles = 2131952757;

  public static final int subscription_basic_packages = 2131952758;

  public static final int subscription_bottom_tips = 2131952759;

  public static final int subscription_bottom_tips_phone = 2131952760;

  public static final int subscription_buy = 2131952761;

  public static final int subscription_my_subscription = 2131952762;

  public static final int subscription_privacy = 2131952763;

  public static final int subscription_purchased = 2131952764;

  public static final int subscription_restore = 2131952765;

  public static final int subscription_restore_confirm = 2131952766;

  public static final int subscription_restore_fail = 2131952767;

  public static final int subscription_restore_message = 2131952768;

  public static final int subscription_restore_success = 2131952769;

  public static final int subscription_terms_service = 2131952770;

  public static final int subscription_un_subscribe = 2131952771;

  public static final int subscription_un_subscribe_tips = 2131952772;

  /**
   * Follows one unused number, 2131952773. Three more, 2131952775 to 2131952777, come after it.
   */
  public static final int sure = 2131952774;

  /**
   * time_am (2131952778) and time_pm (2131952779) are separate from am, pm, contact_us_time_am and
   * material_timepicker_am, each of which holds a different value. Swapping one name for another
   * selects a different entry.
   */
  public static final int time_am = 2131952778;

  public static final int time_pm = 2131952779;

  /**
   * Follows one unused number, 2131952780. Two more, 2131952782 and 2131952783, come after it.
   */
  public static final int toast_npvr_invalid_time = 2131952781;

  /**
   * Starts the final unbroken run of 59 fields, 2131952784 to 2131952842. vod_detail_v2_ sorts
   * before vod_details because '_' precedes 's'.
   */
  public static final int vod_detail_v2_area_Limit = 2131952784;

  public static final int vod_detail_v2_login = 2131952785;

  public static final int vod_detail_v2_play = 2131952786;

  public static final int vod_detail_v2_play_Error = 2131952787;

  public static final int vod_detail_v2_purchase = 2131952788;

  /**
   * The bare vod_details (2131952789) comes first, followed by 34 vod_details_ fields from
   * 2131952790 to 2131952823.
   */
  public static final int vod_details = 2131952789;

  public static final int vod_details_actor = 2131952790;

  public static final int vod_details_add_a_comment = 2131952791;

  /**
   * The seven age_ fields run from 2131952792 to 2131952798, ordered check, no_pass_*, verify_* by
   * spelling.
   */
  public static final int vod_details_age_check = 2131952792;

  public static final int vod_details_age_no_pass_describe = 2131952793;

  public static final int vod_details_age_no_pass_go_back = 2131952794;

  public static final int vod_details_age_no_pass_title = 2131952795;

  public static final int vod_details_age_verify_big_title = 2131952796;

  public static final int vod_details_age_verify_describe = 2131952797;

  public static final int vod_details_age_verify_title = 2131952798;

  public static final int vod_details_all = 2131952799;

  public static final int vod_details_brief = 2131952800;

  public static final int vod_details_brief_title = 2131952801;

  public static final int vod_details_clips = 2131952802;

  public static final int vod_details_comments = 2131952803;

  public static final int vod_details_director = 2131952804;

  public static final int vod_details_episodes = 2131952805;

  public static final int vod_details_info = 2131952806;

  public static final int vod_details_leave_comment = 2131952807;

  public static final int vod_details_min = 2131952808;

  public static final int vod_details_photos = 2131952809;

  public static final int vod_details_play_list = 2131952810;

  public static final int vod_details_rate = 2131952811;

  public static final int vod_details_rating_content = 2131952812;

  /**
   * related_video (2131952813) and related_videos (2131952814) are two separate constants. Writing
   * one in place of the other compiles but selects a different entry.
   */
  public static final int vod_details_related_video = 2131952813;

  public static final int vod_details_related_videos = 2131952814;

  public static final int vod_details_season = 2131952815;

  public static final int vod_details_share = 2131952816;

  public static final int vod_details_stars = 2131952817;

  public static final int vod_details_trailer = 2131952818;

  public static final int vod_details_video_already_downloaded_hint = 2131952819;

  public static final int vod_details_vod_duration_full = 2131952820;

  public static final int vod_details_vod_duration_m_only = 2131952821;

  public static final int vod_details_writers = 2131952822;

  public static final int vod_details_year = 2131952823;

  public static final int vod_rating_message = 2131952824;

  /**
   * vod_share (2131952826) is distinct from vod_details_share (2131952816).
   */
  public static final int vod_series_detail_count = 2131952825;

  public static final int vod_share = 2131952826;

  /**
   * Seven watch_history_ fields run from 2131952827 to 2131952833, then eight watch_party_ fields
   * from 2131952834 to 2131952841.
   */
  public static final int watch_history = 2131952827;

  public static final int watch_history_all = 2131952828;

  public static final int watch_history_delete = 2131952829;

  public static final int watch_history_live = 2131952830;

  public static final int watch_history_live_event = 2131952831;

  public static final int watch_history_vod = 2131952832;

  public static final int watch_history_watched = 2131952833;

  public static final int watch_party_chat_tip_im_create_room_failed = 2131952834;

  public static final int watch_party_chat_tip_im_login_failed = 2131952835;

  public static final int watch_party_info = 2131952836;

  public static final int watch_party_setting_cancel = 2131952837;

  public static final int watch_party_setting_close_room = 2131952838;

  public static final int watch_party_setting_room_name = 2131952839;

  public static final int watch_party_setting_title = 2131952840;

  public static final int watch_party_title = 2131952841;

  /**
   * The highest value in the class. It lies 15530805 below Integer.MAX_VALUE (2147483647), so
   * every id here is a positive int.
   */
  public static final int watermark_label_prefix = 2131952842;

  /**
   * Private and empty. No code outside the class can create an instance, and nothing inside does,
   * so the fields are only ever read statically.
   */
  private R$string() {}
}
