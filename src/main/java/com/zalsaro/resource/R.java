package com.zalsaro.resource;

public final class R {
  public static final class drawable {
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

    public static final int app_logo = 0x7f080087;

    public static final int avd_hide_password = 0x7f080088;

    public static final int avd_show_password = 0x7f080089;

    public static final int btn_checkbox_checked_mtrl = 0x7f080099;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009b;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;

    public static final int btn_radio_off_mtrl = 0x7f08009d;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;

    public static final int btn_radio_on_mtrl = 0x7f08009f;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;

    public static final int design_fab_background = 0x7f080168;

    public static final int design_ic_visibility = 0x7f080169;

    public static final int design_ic_visibility_off = 0x7f08016a;

    public static final int design_password_eye = 0x7f08016b;

    public static final int design_snackbar_background = 0x7f08016c;

    public static final int edit_text_cursor = 0x7f080191;

    public static final int home_logo = 0x7f0801fa;

    public static final int ic_clock_black_24dp = 0x7f080213;

    public static final int ic_keyboard_black_24dp = 0x7f08024d;

    public static final int ic_mtrl_checked_circle = 0x7f0802ec;

    public static final int ic_mtrl_chip_checked_black = 0x7f0802ed;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0802ee;

    public static final int ic_mtrl_chip_close_circle = 0x7f0802ef;

    public static final int ic_zalsaro_logo = 0x7f080352;

    public static final int item_purchase_history_title_bg = 0x7f08035a;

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

    public static final int notification_action_background = 0x7f0803fe;

    public static final int notification_bg = 0x7f0803ff;

    public static final int notification_bg_low = 0x7f080400;

    public static final int notification_bg_low_normal = 0x7f080401;

    public static final int notification_bg_low_pressed = 0x7f080402;

    public static final int notification_bg_normal = 0x7f080403;

    public static final int notification_bg_normal_pressed = 0x7f080404;

    public static final int notification_icon_background = 0x7f080406;

    public static final int notification_template_icon_bg = 0x7f080409;

    public static final int notification_template_icon_low_bg = 0x7f08040a;

    public static final int notification_tile_bg = 0x7f08040b;

    public static final int notify_panel_notification_icon_bg = 0x7f08040c;

    public static final int placeholder_1280x200 = 0x7f080424;

    public static final int placeholder_1372x560 = 0x7f080425;

    public static final int placeholder_432x432 = 0x7f080426;

    public static final int placeholder_448x448 = 0x7f080427;

    public static final int placeholder_banner_1500x840 = 0x7f080428;

    public static final int placeholder_banner_948x1332 = 0x7f080429;

    public static final int sp_main_bg_r8 = 0x7f0804d8;

    public static final int splash_bg = 0x7f0804da;

    public static final int svg_user_avatar = 0x7f0804e0;

    public static final int tab_layout_indicator_long = 0x7f0804e7;

    public static final int tab_layout_indicator_normal = 0x7f0804e8;

    public static final int tablet_app_logo = 0x7f0804e9;

    public static final int test_level_drawable = 0x7f08053e;

    public static final int tooltip_frame_dark = 0x7f080541;

    public static final int tooltip_frame_light = 0x7f080542;

    public static final int trtcliveroom_start_live = 0x7f080545;

    private drawable() {
    }
  }
}
