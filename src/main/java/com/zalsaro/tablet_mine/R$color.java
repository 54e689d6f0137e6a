/*
 * Maps each color resource name to the int ID that the Android resource system uses to find that
 * color, or that color state list, at run time. Every field is a static final int with a literal
 * initializer, and the private constructor keeps the class from being instantiated. The IDs rise
 * strictly in the same order as the names sort as text. Each follows the platform layout of a
 * package byte, a type byte and a 16-bit entry index, so all the values here share one package and
 * one type and differ only in the entry index.
 */
package com.zalsaro.tablet_mine;

/**
 * The fields are handles, not colors. Passing Blue with a Context to Resources.getColor or
 * ContextCompat.getColor yields the ARGB value. Using the field itself as a color would paint with
 * the bit pattern of the ID. An int that matches no entry in the app's resource table makes those
 * lookups throw Resources.NotFoundException.
 */
public final class R$color {
    /**
     * Worked value: 2131099648 is 0x7F060000, so Blue has package byte 0x7F, type byte 0x06 and
     * entry index 0. Green, at 2131099649, is entry 1. Every field in this class carries the same
     * 0x7F06 prefix, which is why white, the highest value, is only 1030 above Blue.
     */
    public static final int Blue = 2131099648;
    /**
     * Each field is a static final int with a constant initializer, so it is a constant expression
     * in Java. It can therefore serve as a case label in a switch over a view's color ID, and the
     * compiler copies the literal value into any class that reads it.
     */
    public static final int Green = 2131099649;
    /**
     * Because readers inline the literal, changing a number here does not reach classes that were
     * compiled against the old value until they are compiled again. A mismatch between the two
     * leaves those classes asking for whatever entry now sits at the old ID.
     */
    public static final int Orange = 2131099650;
    public static final int Yellow = 2131099651;
    /**
     * Blue through Yellow come before the lowercase abc_ names because sorting compares character
     * codes, and capital letters have lower codes than lowercase ones. The ascending IDs follow
     * that same order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    public static final int abc_background_cache_hint_selector_material_light = 2131099653;
    public static final int abc_btn_colored_borderless_text_material = 2131099654;
    public static final int abc_btn_colored_text_material = 2131099655;
    public static final int abc_color_highlight_material = 2131099656;
    public static final int abc_decor_view_status_guard = 2131099657;
    public static final int abc_decor_view_status_guard_light = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_primary_text_disable_only_material_dark = 2131099661;
    public static final int abc_primary_text_disable_only_material_light = 2131099662;
    public static final int abc_primary_text_material_dark = 2131099663;
    public static final int abc_primary_text_material_light = 2131099664;
    public static final int abc_search_url_text = 2131099665;
    public static final int abc_search_url_text_normal = 2131099666;
    public static final int abc_search_url_text_pressed = 2131099667;
    public static final int abc_search_url_text_selected = 2131099668;
    public static final int abc_secondary_text_material_dark = 2131099669;
    public static final int abc_secondary_text_material_light = 2131099670;
    public static final int abc_tint_btn_checkable = 2131099671;
    public static final int abc_tint_default = 2131099672;
    public static final int abc_tint_edittext = 2131099673;
    public static final int abc_tint_seek_thumb = 2131099674;
    public static final int abc_tint_spinner = 2131099675;
    public static final int abc_tint_switch_track = 2131099676;
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    /**
     * androidx_core_secondary_text_default_material_light is 2131099680, and the next field here
     * jumps to 2131099686, so entry indexes are not contiguous. One color's ID can never be found
     * by adding an offset to a neighbour's ID. Each must be read from its own field.
     */
    public static final int background_floating_material_dark = 2131099686;
    public static final int background_floating_material_light = 2131099687;
    public static final int background_material_dark = 2131099688;
    public static final int background_material_light = 2131099689;
    public static final int black = 2131099690;
    /**
     * black is 2131099690 and black_50_percent is 2131099692, another skip of one index. The
     * suffixes are only parts of the names: the IDs carry no opacity, and the percentage is
     * applied, if at all, by the resource the ID points to.
     */
    public static final int black_50_percent = 2131099692;
    public static final int black_60_percent = 2131099693;
    public static final int black_70_percent = 2131099694;
    public static final int bright_foreground_disabled_material_dark = 2131099695;
    public static final int bright_foreground_disabled_material_light = 2131099696;
    public static final int bright_foreground_inverse_material_dark = 2131099697;
    public static final int bright_foreground_inverse_material_light = 2131099698;
    public static final int bright_foreground_material_dark = 2131099699;
    public static final int bright_foreground_material_light = 2131099700;
    public static final int browser_actions_bg_grey = 2131099701;
    public static final int browser_actions_divider_color = 2131099702;
    public static final int browser_actions_text_color = 2131099703;
    public static final int browser_actions_title_color = 2131099704;
    public static final int button_material_dark = 2131099705;
    public static final int button_material_light = 2131099706;
    public static final int call_notification_answer_color = 2131099707;
    public static final int call_notification_decline_color = 2131099708;
    public static final int card_view_bg = 2131099709;
    public static final int card_view_info_bg = 2131099710;
    public static final int cardview_dark_background = 2131099711;
    public static final int cardview_light_background = 2131099712;
    public static final int cardview_shadow_end_color = 2131099713;
    public static final int cardview_shadow_start_color = 2131099714;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark sort ahead of color_111111 because 'A' and
     * 'P' have lower character codes than '_'. color_2C2C2C and its neighbours are IDs like any
     * other field, so their colors come from the resource lookup and not from the text of the
     * name.
     */
    public static final int colorAccent = 2131099738;
    public static final int colorPrimary = 2131099743;
    public static final int colorPrimaryDark = 2131099744;
    public static final int color_111111 = 2131099752;
    public static final int color_1A1A1A = 2131099753;
    public static final int color_2C2C2C = 2131099754;
    public static final int color_33757575 = 2131099755;
    public static final int color_999999 = 2131099756;
    /**
     * The prefixed groups from here on share the single ascending ID sequence with the unprefixed
     * names; for example, black falls between background_ and bright_ entries. A prefix therefore
     * marks no separate numeric range, and membership in a group cannot be tested by comparing an
     * ID against bounds.
     */
    public static final int com_facebook_blue = 2131099757;
    public static final int com_facebook_button_background_color = 2131099758;
    public static final int com_facebook_button_background_color_disabled = 2131099759;
    public static final int com_facebook_button_background_color_pressed = 2131099760;
    public static final int com_facebook_button_text_color = 2131099761;
    public static final int com_facebook_device_auth_text = 2131099762;
    public static final int com_facebook_likeboxcountview_border_color = 2131099763;
    public static final int com_facebook_likeboxcountview_text_color = 2131099764;
    public static final int com_facebook_likeview_text_color = 2131099765;
    public static final int com_facebook_primary_button_disabled_text_color = 2131099766;
    public static final int com_facebook_primary_button_pressed_text_color = 2131099767;
    public static final int com_facebook_primary_button_text_color = 2131099768;
    public static final int com_smart_login_code = 2131099769;
    public static final int common_google_signin_btn_text_dark = 2131099770;
    public static final int common_google_signin_btn_text_dark_default = 2131099771;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099772;
    public static final int common_google_signin_btn_text_dark_focused = 2131099773;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099774;
    public static final int common_google_signin_btn_text_light = 2131099775;
    public static final int common_google_signin_btn_text_light_default = 2131099776;
    public static final int common_google_signin_btn_text_light_disabled = 2131099777;
    public static final int common_google_signin_btn_text_light_focused = 2131099778;
    public static final int common_google_signin_btn_text_light_pressed = 2131099779;
    public static final int common_google_signin_btn_tint = 2131099780;
    public static final int contact_offline = 2131099781;
    public static final int contact_online = 2131099782;
    public static final int default_button_bg_color = 2131099783;
    public static final int design_bottom_navigation_shadow_color = 2131099784;
    public static final int design_box_stroke_color = 2131099785;
    public static final int design_dark_default_color_background = 2131099786;
    public static final int design_dark_default_color_error = 2131099787;
    public static final int design_dark_default_color_on_background = 2131099788;
    public static final int design_dark_default_color_on_error = 2131099789;
    public static final int design_dark_default_color_on_primary = 2131099790;
    public static final int design_dark_default_color_on_secondary = 2131099791;
    public static final int design_dark_default_color_on_surface = 2131099792;
    public static final int design_dark_default_color_primary = 2131099793;
    public static final int design_dark_default_color_primary_dark = 2131099794;
    public static final int design_dark_default_color_primary_variant = 2131099795;
    public static final int design_dark_default_color_secondary = 2131099796;
    public static final int design_dark_default_color_secondary_variant = 2131099797;
    public static final int design_dark_default_color_surface = 2131099798;
    /**
     * The design_dark_default_ entries precede design_default_ because "dark" sorts before
     * "default" ('a' before 'e'). Worked value: design_default_color_background minus
     * design_dark_default_color_background is 2131099799 - 2131099786 = 13, which matches the 13
     * design_dark_default_ fields listed above.
     */
    public static final int design_default_color_background = 2131099799;
    public static final int design_default_color_error = 2131099800;
    public static final int design_default_color_on_background = 2131099801;
    public static final int design_default_color_on_error = 2131099802;
    public static final int design_default_color_on_primary = 2131099803;
    public static final int design_default_color_on_secondary = 2131099804;
    public static final int design_default_color_on_surface = 2131099805;
    public static final int design_default_color_primary = 2131099806;
    public static final int design_default_color_primary_dark = 2131099807;
    public static final int design_default_color_primary_variant = 2131099808;
    public static final int design_default_color_secondary = 2131099809;
    public static final int design_default_color_secondary_variant = 2131099810;
    public static final int design_default_color_surface = 2131099811;
    public static final int design_error = 2131099812;
    public static final int design_fab_shadow_end_color = 2131099813;
    public static final int design_fab_shadow_mid_color = 2131099814;
    public static final int design_fab_shadow_start_color = 2131099815;
    public static final int design_fab_stroke_end_inner_color = 2131099816;
    public static final int design_fab_stroke_end_outer_color = 2131099817;
    public static final int design_fab_stroke_top_inner_color = 2131099818;
    public static final int design_fab_stroke_top_outer_color = 2131099819;
    public static final int design_icon_tint = 2131099820;
    public static final int design_snackbar_background_color = 2131099821;
    public static final int dialog_bg_color = 2131099822;
    public static final int dialog_forget_pw_text_color = 2131099823;
    public static final int dim_foreground_disabled_material_dark = 2131099824;
    public static final int dim_foreground_disabled_material_light = 2131099825;
    public static final int dim_foreground_material_dark = 2131099826;
    public static final int dim_foreground_material_light = 2131099827;
    public static final int epg_tab_layout_bg = 2131099829;
    public static final int episode_num_selector = 2131099830;
    public static final int error_color_material_dark = 2131099831;
    public static final int error_color_material_light = 2131099832;
    public static final int foreground_material_dark = 2131099841;
    public static final int foreground_material_light = 2131099842;
    public static final int fourth_text_color = 2131099843;
    public static final int highlighted_text_material_dark = 2131099844;
    public static final int highlighted_text_material_light = 2131099845;
    /**
     * main_bg jumps from 2131099845 to 2131100287, a skip of 441 indexes. The size of an ID is no
     * count of the fields in this class, and the position of a field says nothing about how many
     * colors come before it in the resource table.
     */
    public static final int main_bg = 2131100287;
    public static final int main_text_color = 2131100288;
    public static final int material_blue_grey_800 = 2131100289;
    public static final int material_blue_grey_900 = 2131100290;
    public static final int material_blue_grey_950 = 2131100291;
    public static final int material_cursor_color = 2131100292;
    public static final int material_deep_teal_200 = 2131100293;
    public static final int material_deep_teal_500 = 2131100294;
    /**
     * material_grey_50 comes after material_grey_300, at 2131100371, because names sort as text,
     * where "5" follows "3", not as numbers. The digits inside a name do not predict where its ID
     * falls.
     */
    public static final int material_grey_100 = 2131100369;
    public static final int material_grey_300 = 2131100370;
    public static final int material_grey_50 = 2131100371;
    public static final int material_grey_600 = 2131100372;
    public static final int material_grey_800 = 2131100373;
    public static final int material_grey_850 = 2131100374;
    public static final int material_grey_900 = 2131100375;
    public static final int material_on_background_disabled = 2131100380;
    public static final int material_on_background_emphasis_high_type = 2131100381;
    public static final int material_on_background_emphasis_medium = 2131100382;
    public static final int material_on_primary_disabled = 2131100383;
    public static final int material_on_primary_emphasis_high_type = 2131100384;
    public static final int material_on_primary_emphasis_medium = 2131100385;
    public static final int material_on_surface_disabled = 2131100386;
    public static final int material_on_surface_emphasis_high_type = 2131100387;
    public static final int material_on_surface_emphasis_medium = 2131100388;
    public static final int material_on_surface_stroke = 2131100389;
    public static final int material_slider_active_tick_marks_color = 2131100442;
    public static final int material_slider_active_track_color = 2131100443;
    public static final int material_slider_halo_color = 2131100444;
    public static final int material_slider_inactive_tick_marks_color = 2131100445;
    public static final int material_slider_inactive_track_color = 2131100446;
    public static final int material_slider_thumb_color = 2131100447;
    public static final int material_timepicker_button_background = 2131100448;
    public static final int material_timepicker_button_stroke = 2131100449;
    public static final int material_timepicker_clock_text_color = 2131100450;
    public static final int material_timepicker_clockface = 2131100451;
    public static final int material_timepicker_modebutton_tint = 2131100452;
    public static final int menu_selected = 2131100462;
    public static final int menu_unselected = 2131100463;
    public static final int mtrl_btn_bg_color_selector = 2131100483;
    public static final int mtrl_btn_ripple_color = 2131100484;
    public static final int mtrl_btn_stroke_color_selector = 2131100485;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100486;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100487;
    public static final int mtrl_btn_text_color_disabled = 2131100488;
    public static final int mtrl_btn_text_color_selector = 2131100489;
    public static final int mtrl_btn_transparent_bg_color = 2131100490;
    public static final int mtrl_calendar_item_stroke_color = 2131100491;
    public static final int mtrl_calendar_selected_range = 2131100492;
    public static final int mtrl_card_view_foreground = 2131100493;
    public static final int mtrl_card_view_ripple = 2131100494;
    public static final int mtrl_chip_background_color = 2131100495;
    public static final int mtrl_chip_close_icon_tint = 2131100496;
    public static final int mtrl_chip_surface_color = 2131100497;
    public static final int mtrl_chip_text_color = 2131100498;
    public static final int mtrl_choice_chip_background_color = 2131100499;
    public static final int mtrl_choice_chip_ripple_color = 2131100500;
    public static final int mtrl_choice_chip_text_color = 2131100501;
    public static final int mtrl_error = 2131100502;
    public static final int mtrl_fab_bg_color_selector = 2131100503;
    public static final int mtrl_fab_icon_text_color_selector = 2131100504;
    public static final int mtrl_fab_ripple_color = 2131100505;
    public static final int mtrl_filled_background_color = 2131100506;
    public static final int mtrl_filled_icon_tint = 2131100507;
    public static final int mtrl_filled_stroke_color = 2131100508;
    public static final int mtrl_indicator_text_color = 2131100509;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100510;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100511;
    public static final int mtrl_navigation_bar_item_tint = 2131100512;
    public static final int mtrl_navigation_bar_ripple_color = 2131100513;
    public static final int mtrl_navigation_item_background_color = 2131100514;
    public static final int mtrl_navigation_item_icon_tint = 2131100515;
    public static final int mtrl_navigation_item_text_color = 2131100516;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100517;
    public static final int mtrl_on_surface_ripple_color = 2131100518;
    public static final int mtrl_outlined_icon_tint = 2131100519;
    public static final int mtrl_outlined_stroke_color = 2131100520;
    public static final int mtrl_popupmenu_overlay_color = 2131100521;
    public static final int mtrl_scrim_color = 2131100522;
    public static final int mtrl_tabs_colored_ripple_color = 2131100527;
    public static final int mtrl_tabs_icon_color_selector = 2131100528;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100529;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100530;
    public static final int mtrl_tabs_ripple_color = 2131100531;
    public static final int mtrl_text_btn_text_color_selector = 2131100532;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100533;
    public static final int mtrl_textinput_disabled_color = 2131100534;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100535;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100536;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100537;
    public static final int navigation_bar_bg = 2131100538;
    public static final int news_tab_text_selected = 2131100542;
    public static final int news_tab_text_unselected = 2131100543;
    public static final int notification_action_color_filter = 2131100544;
    public static final int notification_icon_bg_color = 2131100545;
    public static final int notification_material_background_media_default_color = 2131100546;
    public static final int notify_item_bottom_bg = 2131100547;
    /**
     * pickerview_bgColor_default and pickerview_bgColor_overlay come before pickerview_bg_topbar
     * because the capital 'C' has a lower code than '_'. Mixed-case names therefore interleave
     * with underscore names in ways that a case-insensitive reading would not predict.
     */
    public static final int pickerview_bgColor_default = 2131100548;
    public static final int pickerview_bgColor_overlay = 2131100549;
    public static final int pickerview_bg_topbar = 2131100550;
    public static final int pickerview_timebtn_nor = 2131100551;
    public static final int pickerview_timebtn_pre = 2131100552;
    public static final int pickerview_topbar_title = 2131100553;
    public static final int pickerview_wheelview_textcolor_center = 2131100554;
    public static final int pickerview_wheelview_textcolor_divider = 2131100555;
    public static final int pickerview_wheelview_textcolor_out = 2131100556;
    public static final int pin_text_color = 2131100557;
    public static final int primary_dark_material_dark = 2131100562;
    public static final int primary_dark_material_light = 2131100563;
    public static final int primary_material_dark = 2131100564;
    public static final int primary_material_light = 2131100565;
    public static final int primary_text_default_material_dark = 2131100566;
    public static final int primary_text_default_material_light = 2131100567;
    public static final int primary_text_disabled_material_dark = 2131100568;
    public static final int primary_text_disabled_material_light = 2131100569;
    public static final int purchase_history_item_content_bg = 2131100571;
    public static final int record_progress = 2131100573;
    public static final int ripple_material_dark = 2131100574;
    public static final int ripple_material_light = 2131100575;
    public static final int secondary_line = 2131100576;
    public static final int secondary_text_color = 2131100577;
    public static final int secondary_text_default_material_dark = 2131100578;
    public static final int secondary_text_default_material_light = 2131100579;
    public static final int secondary_text_disabled_material_dark = 2131100580;
    public static final int secondary_text_disabled_material_light = 2131100581;
    public static final int selector_text = 2131100582;
    public static final int skin_audio_main_text = 2131100588;
    public static final int skin_button_frame = 2131100589;
    public static final int skin_card_bg = 2131100590;
    public static final int skin_comment_related_background = 2131100591;
    public static final int skin_dialog_cancel_text_color = 2131100592;
    /**
     * skin_dialog_cancel_text_color is 2131100592 and skin_dialog_line_color is 2131100594. The
     * gaps also fall inside a single prefix group, so even related names such as the skin_dialog_
     * fields cannot be walked by incrementing an ID.
     */
    public static final int skin_dialog_line_color = 2131100594;
    public static final int skin_dialog_ok_text_color = 2131100595;
    public static final int skin_dialog_update_bg = 2131100596;
    public static final int skin_edit_bg = 2131100597;
    public static final int skin_edit_bg_2 = 2131100598;
    public static final int skin_episode_item_background_color = 2131100599;
    public static final int skin_error_color = 2131100600;
    public static final int skin_error_text = 2131100601;
    public static final int skin_forget_pin_title_color = 2131100602;
    public static final int skin_graphic_vertical_viewpage_bg = 2131100604;
    public static final int skin_home_page_edit_background_color = 2131100605;
    public static final int skin_line = 2131100606;
    public static final int skin_live_chat_name_color = 2131100607;
    public static final int skin_live_chat_time_color = 2131100608;
    public static final int skin_live_event_coming_bg = 2131100609;
    public static final int skin_live_event_end_bg = 2131100610;
    public static final int skin_live_event_live_bg = 2131100611;
    public static final int skin_logo_text_color = 2131100613;
    public static final int skin_main_bg = 2131100614;
    public static final int skin_main_text = 2131100615;
    public static final int skin_menu_unselected_text_color = 2131100616;
    public static final int skin_on_theme = 2131100617;
    public static final int skin_package_is_effective = 2131100618;
    public static final int skin_pad_live_space_line = 2131100619;
    public static final int skin_person_btn_dark_bg_text = 2131100620;
    public static final int skin_person_btn_normal_bg = 2131100621;
    public static final int skin_person_btn_normal_text = 2131100622;
    public static final int skin_person_text_login_title = 2131100625;
    public static final int skin_person_text_login_value = 2131100626;
    public static final int skin_person_text_normal_title = 2131100627;
    public static final int skin_player_bg = 2131100628;
    public static final int skin_post_text = 2131100629;
    public static final int skin_price = 2131100630;
    public static final int skin_price_color = 2131100631;
    public static final int skin_secondary_bg = 2131100634;
    public static final int skin_secondary_light_text = 2131100635;
    public static final int skin_secondary_text = 2131100636;
    public static final int skin_series_tag_bg = 2131100637;
    public static final int skin_sl_main_text_to_theme = 2131100638;
    public static final int skin_sl_secondary_text_to_theme = 2131100639;
    public static final int skin_sl_unselect_text_to_theme = 2131100640;
    public static final int skin_space_line = 2131100641;
    public static final int skin_tablet_edit_text_stroke_color = 2131100643;
    public static final int skin_tablet_episode_item_text_color_selected = 2131100644;
    public static final int skin_tablet_episode_item_text_color_unselected = 2131100645;
    public static final int skin_theme = 2131100646;
    public static final int skin_theme_dark = 2131100648;
    public static final int skin_theme_light = 2131100649;
    public static final int skin_theme_light_1 = 2131100650;
    public static final int skin_theme_light_2 = 2131100651;
    public static final int skin_theme_light_3 = 2131100652;
    public static final int skin_third_bg = 2131100653;
    public static final int skin_third_text = 2131100654;
    public static final int skin_unselect_text = 2131100655;
    public static final int skin_userinfo_card_bg = 2131100656;
    public static final int skin_vod_detail_episode_season_all = 2131100657;
    public static final int spinner_selector = 2131100661;
    public static final int splash_bg_color = 2131100662;
    public static final int switch_thumb_disabled_material_dark = 2131100663;
    public static final int switch_thumb_disabled_material_light = 2131100664;
    public static final int switch_thumb_material_dark = 2131100665;
    public static final int switch_thumb_material_light = 2131100666;
    public static final int switch_thumb_normal_material_dark = 2131100667;
    public static final int switch_thumb_normal_material_light = 2131100668;
    public static final int tab_selected_text_color = 2131100669;
    public static final int tab_text_color = 2131100670;
    public static final int theme_color = 2131100671;
    public static final int third_line = 2131100672;
    public static final int third_text_color = 2131100673;
    public static final int tooltip_background_dark = 2131100674;
    public static final int tooltip_background_light = 2131100675;
    /**
     * Every value here is positive. The high byte 0x7F keeps the sign bit clear, so comparing
     * these IDs as signed ints gives the same order as comparing them as unsigned ones. No field
     * is 0, the value the platform uses when no resource is found, so a stored 0 in place of one
     * of these IDs means the color is absent.
     */
    public static final int transparent = 2131100677;
    public static final int white = 2131100678;

    /**
     * The private constructor means no instance is ever made. Fields are read through the class
     * name, as in R$color.Blue, and the '$' is an ordinary identifier character, so that full name
     * is how Java source refers to the class.
     */
    private R$color() {
    }
}
