/*
 * Gives each color resource a name by binding it to a fixed int identifier, so code can say
 * R$color.white instead of writing 2131100678. No method here runs and no value changes at
 * runtime: every member is a static final int set to a literal, and the only constructor is
 * private. Data flows one way: a caller reads a field and hands the int to whatever looks up the
 * color. There is no shared mutable state and no call order to respect. Every value shares the
 * high bits 0x7F06, so the low 16 bits alone tell the entries apart.
 */
package com.tellato.elrefen;

/**
 * Declared final with a private constructor and only static members, so it can be neither
 * subclassed nor instantiated. It is purely a namespace of 968 int constants. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. A class
 * compiled against a different copy of these numbers keeps the number it was compiled with until
 * it is rebuilt. For the same reason the fields may be used as case labels in a switch.
 */
public final class R$color {

    /**
     * Blue holds the lowest value in the class, 2131099648, which is 0x7F060000 in hex, with entry
     * bits 0x0000. Every other field here can be read as this base plus an entry offset. For
     * example, white_5E5E5E is 2131100681, which is base + 1033, or 0x7F060409. The field is an
     * identifier, not a packed ARGB color, so passing it straight to a setter that expects a color
     * would paint whatever 2131099648 happens to mean as ARGB.
     */
    public static final int Blue = 2131099648;

    public static final int Green = 2131099649;

    public static final int Orange = 2131099650;

    /**
     * Yellow is 2131099651, which is base + 3. Blue, Green, Orange and Yellow take offsets 0 to 3
     * in a row, because their capitalised names sort ahead of every lowercase name in ASCII, where
     * 'Y' (89) is below 'a' (97). Renaming one of these fields in Java does not change the
     * resource name it was generated for, so the two can drift apart.
     */
    public static final int Yellow = 2131099651;

    /**
     * The first lowercase name takes offset 4 (2131099652), directly after Yellow. From here the
     * abc_ fields run without a break from 2131099652 to 2131099676, 25 consecutive values.
     * Because they are consecutive, a reader may be tempted to step through them with arithmetic.
     * Nothing in the code promises that adjacency, so always refer to each field by name.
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

    /**
     * abc_search_url_text is 2131099665, or 0x7F060011, offset 17. Its three longer siblings
     * follow at offsets 18, 19 and 20. The base name sorts first because a shorter string that is
     * a prefix of a longer one comes before it.
     */
    public static final int abc_search_url_text = 2131099665;

    public static final int abc_search_url_text_normal = 2131099666;

    public static final int abc_search_url_text_pressed = 2131099667;

    public static final int abc_search_url_text_selected = 2131099668;

    public static final int abc_secondary_text_material_dark = 2131099669;

    public static final int abc_secondary_text_material_light = 2131099670;

    /**
     * The six abc_tint_ entries occupy 2131099671 through 2131099676. They are plain ints like the
     * rest, and the suffix after abc_tint_ decides their order: btn_checkable, default, edittext,
     * seek_thumb, spinner, switch_track.
     */
    public static final int abc_tint_btn_checkable = 2131099671;

    public static final int abc_tint_default = 2131099672;

    public static final int abc_tint_edittext = 2131099673;

    public static final int abc_tint_seek_thumb = 2131099674;

    public static final int abc_tint_spinner = 2131099675;

    public static final int abc_tint_switch_track = 2131099676;

    public static final int accent_material_dark = 2131099677;

    public static final int accent_material_light = 2131099678;

    /**
     * androidx_core_ripple_material_light is 2131099679, which is 0x7F06001F, offset 31. The next
     * field, at offset 32, closes a run that started back at Blue.
     */
    public static final int androidx_core_ripple_material_light = 2131099679;

    public static final int androidx_core_secondary_text_default_material_light = 2131099680;

    /**
     * Here the sequence jumps from 2131099680 to 2131099686, so the IDs are not contiguous. No
     * field in the class holds 2131099681 through 2131099685. Code that derives one ID by adding
     * to another would land on values with no name here, which is why each field must be looked up
     * by name.
     */
    public static final int background_floating_material_dark = 2131099686;

    public static final int background_floating_material_light = 2131099687;

    public static final int background_material_dark = 2131099688;

    public static final int background_material_light = 2131099689;

    /**
     * black is 2131099690, which is 0x7F06002A, offset 42. The next field, black_50_percent, is
     * 2131099692, not 2131099691, so even two names that sort side by side can be two apart.
     */
    public static final int black = 2131099690;

    /**
     * The _50, _60 and _70 percent variants take 2131099692, 2131099693 and 2131099694. The
     * percentage sits only in the name; the stored value is still a resource identifier, and it
     * encodes no alpha.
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

    /**
     * browser_actions_bg_grey is 2131099701, offset 53 (0x35). Four browser_actions_ fields follow
     * one another up to 2131099704, ordered by the text after the prefix: bg_grey, divider_color,
     * text_color, title_color.
     */
    public static final int browser_actions_bg_grey = 2131099701;

    public static final int browser_actions_divider_color = 2131099702;

    public static final int browser_actions_text_color = 2131099703;

    public static final int browser_actions_title_color = 2131099704;

    public static final int button_material_dark = 2131099705;

    public static final int button_material_light = 2131099706;

    /**
     * call_notification_answer_color (2131099707, offset 59, 0x3B) and the decline entry after it
     * differ by one. Their order comes from comparing "answer" with "decline" as text.
     */
    public static final int call_notification_answer_color = 2131099707;

    public static final int call_notification_decline_color = 2131099708;

    /**
     * card_view_bg (2131099709) and card_view_info_bg (2131099710) come before the cardview_ group
     * at 2131099711. In ASCII '_' is 95 and 'v' is 118, so "card_" sorts ahead of "cardv".
     */
    public static final int card_view_bg = 2131099709;

    public static final int card_view_info_bg = 2131099710;

    public static final int cardview_dark_background = 2131099711;

    public static final int cardview_light_background = 2131099712;

    public static final int cardview_shadow_end_color = 2131099713;

    public static final int cardview_shadow_start_color = 2131099714;

    /**
     * The cast_ entries run without a gap from 2131099715 (offset 67, 0x43) to 2131099737 (offset
     * 89, 0x59). That is 23 values for 23 fields. Long names such as the
     * seek_bar_progress_background_tint one are still ordinary int constants, and they cost
     * nothing at runtime beyond the inlined literal.
     */
    public static final int cast_expanded_controller_ad_break_marker_color = 2131099715;

    public static final int cast_expanded_controller_ad_container_white_stripe_color = 2131099716;

    public static final int cast_expanded_controller_ad_in_progress_text_color = 2131099717;

    public static final int cast_expanded_controller_ad_label_background_color = 2131099718;

    public static final int cast_expanded_controller_ad_label_text_color = 2131099719;

    public static final int cast_expanded_controller_background_color = 2131099720;

    public static final int cast_expanded_controller_live_indicator_color = 2131099721;

    public static final int cast_expanded_controller_loading_indicator_color = 2131099722;

    public static final int cast_expanded_controller_progress_text_color = 2131099723;

    public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 2131099724;

    public static final int cast_expanded_controller_text_color = 2131099725;

    public static final int cast_intro_overlay_background_color = 2131099726;

    public static final int cast_intro_overlay_button_background_color = 2131099727;

    public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 2131099728;

    public static final int cast_libraries_material_featurehighlight_text_body_color = 2131099729;

    public static final int cast_libraries_material_featurehighlight_text_header_color = 2131099730;

    public static final int cast_mini_controller_loading_indicator_color = 2131099731;

    public static final int cast_seekbar_progress_thumb_color = 2131099732;

    public static final int cast_seekbar_secondary_progress_color = 2131099733;

    public static final int cast_seekbar_tooltip_background_color = 2131099734;

    public static final int cast_seekbar_unseekable_progress_color = 2131099735;

    public static final int cast_sl_player_setting_row_item_text = 2131099736;

    public static final int cast_state_selected = 2131099737;

    /**
     * colorAccent is 2131099738, offset 90, which is 0x5A. colorPrimary then jumps to 2131099743,
     * offset 95, leaving four values between them with no field here. The capital A and P sort
     * ahead of '_', which is why these two precede color_111111.
     */
    public static final int colorAccent = 2131099738;

    public static final int colorPrimary = 2131099743;

    /**
     * colorPrimaryDark is 2131099744, one above colorPrimary. It follows colorPrimary because a
     * string that is a prefix of another sorts first.
     */
    public static final int colorPrimaryDark = 2131099744;

    /**
     * color_111111 is 2131099752, offset 104 (0x68). The hex-looking part belongs to the field's
     * name only. The int stored is the resource identifier, and it carries no colour value:
     * 2131099752 is not 0x111111.
     */
    public static final int color_111111 = 2131099752;

    public static final int color_1A1A1A = 2131099753;

    public static final int color_2C2C2C = 2131099754;

    /**
     * color_33757575 (2131099755) has an eight-digit suffix where its neighbours have six. Its
     * value is still just the next identifier in the sequence, 2131099754 + 1.
     */
    public static final int color_33757575 = 2131099755;

    public static final int color_999999 = 2131099756;

    /**
     * The common_google_signin_btn_ entries start at 2131099770, offset 122 (0x7A), leaving a gap
     * after color_999999 at 2131099756. They run in order to common_google_signin_btn_tint at
     * 2131099780, offset 132 (0x84). That is eleven fields over eleven consecutive values.
     */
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

    /**
     * contact_offline (2131099781) and contact_online (2131099782) are adjacent. A caller choosing
     * between them by presence state must keep the two names straight, because "offline" sorts
     * first and the values alone give no hint of which is which.
     */
    public static final int contact_offline = 2131099781;

    public static final int contact_online = 2131099782;

    /**
     * default_button_bg_color is 2131099783, immediately after contact_online.
     */
    public static final int default_button_bg_color = 2131099783;

    public static final int design_bottom_navigation_shadow_color = 2131099784;

    public static final int design_box_stroke_color = 2131099785;

    /**
     * The design_dark_default_color_ fields (2131099786 to 2131099798, offset 138 = 0x8A onward)
     * and the design_default_color_ fields (2131099799 to 2131099811) are both sets of 13, with
     * the same suffixes in the same order. So for any suffix the light-named ID is the dark-named
     * ID plus 13. For example, background goes 2131099786 to 2131099799. That relation only holds
     * for the values written here, and code should not compute one ID from the other.
     */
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

    /**
     * design_error is 2131099812, right after the design_default_ set ends at 2131099811.
     */
    public static final int design_error = 2131099812;

    /**
     * The seven design_fab_ entries span 2131099813 to 2131099819. The shadow ones sort as end,
     * mid, start and the stroke ones as end before top, so their order is alphabetical and does
     * not follow where each is drawn.
     */
    public static final int design_fab_shadow_end_color = 2131099813;

    public static final int design_fab_shadow_mid_color = 2131099814;

    public static final int design_fab_shadow_start_color = 2131099815;

    public static final int design_fab_stroke_end_inner_color = 2131099816;

    public static final int design_fab_stroke_end_outer_color = 2131099817;

    public static final int design_fab_stroke_top_inner_color = 2131099818;

    public static final int design_fab_stroke_top_outer_color = 2131099819;

    public static final int design_icon_tint = 2131099820;

    public static final int design_snackbar_background_color = 2131099821;

    /**
     * dialog_bg_color is 2131099822, offset 174 (0xAE). dialog_forget_pw_text_color follows at
     * 2131099823. The name is used exactly as declared.
     */
    public static final int dialog_bg_color = 2131099822;

    public static final int dialog_forget_pw_text_color = 2131099823;

    public static final int dim_foreground_disabled_material_dark = 2131099824;

    public static final int dim_foreground_disabled_material_light = 2131099825;

    public static final int dim_foreground_material_dark = 2131099826;

    public static final int dim_foreground_material_light = 2131099827;

    /**
     * epg_tab_layout_bg is 2131099829, offset 181 (0xB5). The value just before it, 2131099828,
     * has no field here, since dim_foreground_material_light ends at 2131099827.
     */
    public static final int epg_tab_layout_bg = 2131099829;

    /**
     * episode_num_selector is 2131099830. Despite the word selector in its name, it is still one
     * int in the color type. Whatever the referenced resource contains is decided outside the Java
     * code.
     */
    public static final int episode_num_selector = 2131099830;

    public static final int error_color_material_dark = 2131099831;

    public static final int error_color_material_light = 2131099832;

    /**
     * The eight exo_ fields occupy 2131099833 (offset 185, 0xB9) to 2131099840. Names such as
     * exo_black_opacity_60 state an opacity only in text; the value carries none.
     */
    public static final int exo_black_opacity_60 = 2131099833;

    public static final int exo_black_opacity_70 = 2131099834;

    public static final int exo_bottom_bar_background = 2131099835;

    public static final int exo_edit_mode_background_color = 2131099836;

    public static final int exo_error_message_background_color = 2131099837;

    public static final int exo_styled_error_message_background = 2131099838;

    public static final int exo_white = 2131099839;

    public static final int exo_white_opacity_70 = 2131099840;

    public static final int foreground_material_dark = 2131099841;

    public static final int foreground_material_light = 2131099842;

    /**
     * fourth_text_color is 2131099843. It sorts after the foreground_material_ pair, since "fou"
     * follows "for".
     */
    public static final int fourth_text_color = 2131099843;

    public static final int highlighted_text_material_dark = 2131099844;

    public static final int highlighted_text_material_light = 2131099845;

    /**
     * The six long_button_ fields take offsets 198 to 203 (0xC6 to 0xCB). They pair a background
     * with a text entry for each of focused, pressed and unfocused. Within each state,
     * background_color comes before text_color, and the IDs go 2131099846/847, 848/849, 850/851.
     */
    public static final int long_button_focused_background_color = 2131099846;

    public static final int long_button_focused_text_color = 2131099847;

    public static final int long_button_pressed_background_color = 2131099848;

    public static final int long_button_pressed_text_color = 2131099849;

    public static final int long_button_unfocused_background_color = 2131099850;

    public static final int long_button_unfocused_text_color = 2131099851;

    /**
     * The m3_ fields begin at 2131099852, offset 204 (0xCC). They run without a break through
     * m3_tonal_button_ripple_color_selector at 2131100286, offset 638, giving 435 consecutive IDs.
     */
    public static final int m3_appbar_overlay_color = 2131099852;

    public static final int m3_assist_chip_icon_tint_color = 2131099853;

    public static final int m3_assist_chip_stroke_color = 2131099854;

    public static final int m3_bottom_sheet_drag_handle_color = 2131099855;

    public static final int m3_button_background_color_selector = 2131099856;

    public static final int m3_button_foreground_color_selector = 2131099857;

    public static final int m3_button_outline_color_selector = 2131099858;

    public static final int m3_button_ripple_color = 2131099859;

    public static final int m3_button_ripple_color_selector = 2131099860;

    public static final int m3_calendar_item_disabled_text = 2131099861;

    public static final int m3_calendar_item_stroke_color = 2131099862;

    public static final int m3_card_foreground_color = 2131099863;

    public static final int m3_card_ripple_color = 2131099864;

    public static final int m3_card_stroke_color = 2131099865;

    public static final int m3_checkbox_button_icon_tint = 2131099866;

    public static final int m3_checkbox_button_tint = 2131099867;

    public static final int m3_chip_assist_text_color = 2131099868;

    public static final int m3_chip_background_color = 2131099869;

    public static final int m3_chip_ripple_color = 2131099870;

    public static final int m3_chip_stroke_color = 2131099871;

    public static final int m3_chip_text_color = 2131099872;

    /**
     * The m3_dark_ text entries (2131099873 to 2131099877) and the m3_dynamic_dark_ ones
     * (2131099880 to 2131099884) share suffixes. The second set sits exactly seven values higher,
     * because m3_default_color_primary_text and secondary_text fall between them.
     */
    public static final int m3_dark_default_color_primary_text = 2131099873;

    public static final int m3_dark_default_color_secondary_text = 2131099874;

    public static final int m3_dark_highlighted_text = 2131099875;

    public static final int m3_dark_hint_foreground = 2131099876;

    public static final int m3_dark_primary_text_disable_only = 2131099877;

    public static final int m3_default_color_primary_text = 2131099878;

    public static final int m3_default_color_secondary_text = 2131099879;

    public static final int m3_dynamic_dark_default_color_primary_text = 2131099880;

    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099881;

    public static final int m3_dynamic_dark_highlighted_text = 2131099882;

    public static final int m3_dynamic_dark_hint_foreground = 2131099883;

    public static final int m3_dynamic_dark_primary_text_disable_only = 2131099884;

    public static final int m3_dynamic_default_color_primary_text = 2131099885;

    public static final int m3_dynamic_default_color_secondary_text = 2131099886;

    public static final int m3_dynamic_highlighted_text = 2131099887;

    public static final int m3_dynamic_hint_foreground = 2131099888;

    public static final int m3_dynamic_primary_text_disable_only = 2131099889;

    public static final int m3_efab_ripple_color_selector = 2131099890;

    public static final int m3_elevated_chip_background_color = 2131099891;

    public static final int m3_fab_efab_background_color_selector = 2131099892;

    public static final int m3_fab_efab_foreground_color_selector = 2131099893;

    public static final int m3_fab_ripple_color_selector = 2131099894;

    public static final int m3_filled_icon_button_container_color_selector = 2131099895;

    public static final int m3_highlighted_text = 2131099896;

    public static final int m3_hint_foreground = 2131099897;

    public static final int m3_icon_button_icon_color_selector = 2131099898;

    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131099899;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131099900;

    public static final int m3_navigation_bar_ripple_color_selector = 2131099901;

    public static final int m3_navigation_item_background_color = 2131099902;

    public static final int m3_navigation_item_icon_tint = 2131099903;

    public static final int m3_navigation_item_ripple_color = 2131099904;

    public static final int m3_navigation_item_text_color = 2131099905;

    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131099906;

    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131099907;

    public static final int m3_navigation_rail_ripple_color_selector = 2131099908;

    public static final int m3_popupmenu_overlay_color = 2131099909;

    public static final int m3_primary_text_disable_only = 2131099910;

    public static final int m3_radiobutton_button_tint = 2131099911;

    public static final int m3_radiobutton_ripple_tint = 2131099912;

    /**
     * m3_ref_palette_black is 2131099913, offset 265 (0x109). It sorts before every
     * m3_ref_palette_dynamic_ field because "black" precedes "dynamic".
     */
    public static final int m3_ref_palette_black = 2131099913;

    /**
     * The numeric suffixes sort as text, not as numbers. So dynamic_neutral0 (2131099914) is
     * followed by neutral10 (2131099915), then neutral100 (2131099916), then neutral12
     * (2131099917). To find a tone, look it up by its full name; don't count down from neutral0.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131099914;

    public static final int m3_ref_palette_dynamic_neutral10 = 2131099915;

    public static final int m3_ref_palette_dynamic_neutral100 = 2131099916;

    public static final int m3_ref_palette_dynamic_neutral12 = 2131099917;

    public static final int m3_ref_palette_dynamic_neutral17 = 2131099918;

    public static final int m3_ref_palette_dynamic_neutral20 = 2131099919;

    public static final int m3_ref_palette_dynamic_neutral22 = 2131099920;

    public static final int m3_ref_palette_dynamic_neutral24 = 2131099921;

    public static final int m3_ref_palette_dynamic_neutral30 = 2131099922;

    /**
     * m3_ref_palette_dynamic_neutral4 is 2131099923. It comes after neutral30 (2131099922) and
     * before neutral40, because the comparison is done character by character and '4' follows '3'.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 2131099923;

    public static final int m3_ref_palette_dynamic_neutral40 = 2131099924;

    public static final int m3_ref_palette_dynamic_neutral50 = 2131099925;

    public static final int m3_ref_palette_dynamic_neutral6 = 2131099926;

    public static final int m3_ref_palette_dynamic_neutral60 = 2131099927;

    public static final int m3_ref_palette_dynamic_neutral70 = 2131099928;

    public static final int m3_ref_palette_dynamic_neutral80 = 2131099929;

    public static final int m3_ref_palette_dynamic_neutral87 = 2131099930;

    public static final int m3_ref_palette_dynamic_neutral90 = 2131099931;

    public static final int m3_ref_palette_dynamic_neutral92 = 2131099932;

    public static final int m3_ref_palette_dynamic_neutral94 = 2131099933;

    public static final int m3_ref_palette_dynamic_neutral95 = 2131099934;

    public static final int m3_ref_palette_dynamic_neutral96 = 2131099935;

    public static final int m3_ref_palette_dynamic_neutral98 = 2131099936;

    public static final int m3_ref_palette_dynamic_neutral99 = 2131099937;

    /**
     * The 24 m3_ref_palette_dynamic_neutral_variant fields (2131099938 to 2131099961) repeat the
     * 24 tone suffixes of the dynamic neutral set. Each variant ID is its neutral counterpart plus
     * 24, so neutral0 at 2131099914 pairs with neutral_variant0 at 2131099938.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131099938;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131099939;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131099940;

    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131099941;

    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131099942;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131099943;

    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131099944;

    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131099945;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131099946;

    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131099947;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131099948;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131099949;

    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131099950;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131099951;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131099952;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131099953;

    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131099954;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131099955;

    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131099956;

    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131099957;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131099958;

    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131099959;

    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131099960;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131099961;

    /**
     * The dynamic primary set starts at 2131099962, offset 314 (0x13A), and has only 13 tones: 0,
     * 10, 100, 20 through 90, 95 and 99. The neutral sets above have 24. The secondary and
     * tertiary sets that follow use the same 13 suffixes, so each starts 13 higher than the one
     * before: 2131099962, 2131099975, 2131099988.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131099962;

    public static final int m3_ref_palette_dynamic_primary10 = 2131099963;

    public static final int m3_ref_palette_dynamic_primary100 = 2131099964;

    public static final int m3_ref_palette_dynamic_primary20 = 2131099965;

    public static final int m3_ref_palette_dynamic_primary30 = 2131099966;

    public static final int m3_ref_palette_dynamic_primary40 = 2131099967;

    public static final int m3_ref_palette_dynamic_primary50 = 2131099968;

    public static final int m3_ref_palette_dynamic_primary60 = 2131099969;

    public static final int m3_ref_palette_dynamic_primary70 = 2131099970;

    public static final int m3_ref_palette_dynamic_primary80 = 2131099971;

    public static final int m3_ref_palette_dynamic_primary90 = 2131099972;

    public static final int m3_ref_palette_dynamic_primary95 = 2131099973;

    public static final int m3_ref_palette_dynamic_primary99 = 2131099974;

    public static final int m3_ref_palette_dynamic_secondary0 = 2131099975;

    public static final int m3_ref_palette_dynamic_secondary10 = 2131099976;

    public static final int m3_ref_palette_dynamic_secondary100 = 2131099977;

    public static final int m3_ref_palette_dynamic_secondary20 = 2131099978;

    public static final int m3_ref_palette_dynamic_secondary30 = 2131099979;

    public static final int m3_ref_palette_dynamic_secondary40 = 2131099980;

    public static final int m3_ref_palette_dynamic_secondary50 = 2131099981;

    public static final int m3_ref_palette_dynamic_secondary60 = 2131099982;

    public static final int m3_ref_palette_dynamic_secondary70 = 2131099983;

    public static final int m3_ref_palette_dynamic_secondary80 = 2131099984;

    public static final int m3_ref_palette_dynamic_secondary90 = 2131099985;

    public static final int m3_ref_palette_dynamic_secondary95 = 2131099986;

    public static final int m3_ref_palette_dynamic_secondary99 = 2131099987;

    public static final int m3_ref_palette_dynamic_tertiary0 = 2131099988;

    public static final int m3_ref_palette_dynamic_tertiary10 = 2131099989;

    public static final int m3_ref_palette_dynamic_tertiary100 = 2131099990;

    public static final int m3_ref_palette_dynamic_tertiary20 = 2131099991;

    public static final int m3_ref_palette_dynamic_tertiary30 = 2131099992;

    public static final int m3_ref_palette_dynamic_tertiary40 = 2131099993;

    public static final int m3_ref_palette_dynamic_tertiary50 = 2131099994;

    public static final int m3_ref_palette_dynamic_tertiary60 = 2131099995;

    public static final int m3_ref_palette_dynamic_tertiary70 = 2131099996;

    public static final int m3_ref_palette_dynamic_tertiary80 = 2131099997;

    public static final int m3_ref_palette_dynamic_tertiary90 = 2131099998;

    public static final int m3_ref_palette_dynamic_tertiary95 = 2131099999;

    /**
     * m3_ref_palette_dynamic_tertiary99 holds 2131100000, which is base + 352 (0x160). It looks
     * like a round number in decimal only by chance of the sequence.
     */
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100000;

    /**
     * The m3_ref_palette_error set has 13 tones, from 2131100001 to 2131100013. It begins right
     * after the dynamic tertiary99 entry.
     */
    public static final int m3_ref_palette_error0 = 2131100001;

    public static final int m3_ref_palette_error10 = 2131100002;

    public static final int m3_ref_palette_error100 = 2131100003;

    public static final int m3_ref_palette_error20 = 2131100004;

    public static final int m3_ref_palette_error30 = 2131100005;

    public static final int m3_ref_palette_error40 = 2131100006;

    public static final int m3_ref_palette_error50 = 2131100007;

    public static final int m3_ref_palette_error60 = 2131100008;

    public static final int m3_ref_palette_error70 = 2131100009;

    public static final int m3_ref_palette_error80 = 2131100010;

    public static final int m3_ref_palette_error90 = 2131100011;

    public static final int m3_ref_palette_error95 = 2131100012;

    public static final int m3_ref_palette_error99 = 2131100013;

    /**
     * The non-dynamic neutral palette has 24 tones (2131100014 to 2131100037). But
     * neutral_variant, from 2131100038, has only 13 tones, so the suffix-matching offset between
     * the two sets is not fixed. neutral0 to neutral_variant0 is +24, yet neutral_variant20
     * (2131100041) has no matching neutral field 24 values earlier.
     */
    public static final int m3_ref_palette_neutral0 = 2131100014;

    public static final int m3_ref_palette_neutral10 = 2131100015;

    public static final int m3_ref_palette_neutral100 = 2131100016;

    public static final int m3_ref_palette_neutral12 = 2131100017;

    public static final int m3_ref_palette_neutral17 = 2131100018;

    public static final int m3_ref_palette_neutral20 = 2131100019;

    public static final int m3_ref_palette_neutral22 = 2131100020;

    public static final int m3_ref_palette_neutral24 = 2131100021;

    public static final int m3_ref_palette_neutral30 = 2131100022;

    public static final int m3_ref_palette_neutral4 = 2131100023;

    public static final int m3_ref_palette_neutral40 = 2131100024;

    public static final int m3_ref_palette_neutral50 = 2131100025;

    public static final int m3_ref_palette_neutral6 = 2131100026;

    public static final int m3_ref_palette_neutral60 = 2131100027;

    public static final int m3_ref_palette_neutral70 = 2131100028;

    public static final int m3_ref_palette_neutral80 = 2131100029;

    public static final int m3_ref_palette_neutral87 = 2131100030;

    public static final int m3_ref_palette_neutral90 = 2131100031;

    public static final int m3_ref_palette_neutral92 = 2131100032;

    public static final int m3_ref_palette_neutral94 = 2131100033;

    public static final int m3_ref_palette_neutral95 = 2131100034;

    public static final int m3_ref_palette_neutral96 = 2131100035;

    public static final int m3_ref_palette_neutral98 = 2131100036;

    public static final int m3_ref_palette_neutral99 = 2131100037;

    public static final int m3_ref_palette_neutral_variant0 = 2131100038;

    public static final int m3_ref_palette_neutral_variant10 = 2131100039;

    public static final int m3_ref_palette_neutral_variant100 = 2131100040;

    public static final int m3_ref_palette_neutral_variant20 = 2131100041;

    public static final int m3_ref_palette_neutral_variant30 = 2131100042;

    public static final int m3_ref_palette_neutral_variant40 = 2131100043;

    public static final int m3_ref_palette_neutral_variant50 = 2131100044;

    public static final int m3_ref_palette_neutral_variant60 = 2131100045;

    public static final int m3_ref_palette_neutral_variant70 = 2131100046;

    public static final int m3_ref_palette_neutral_variant80 = 2131100047;

    public static final int m3_ref_palette_neutral_variant90 = 2131100048;

    public static final int m3_ref_palette_neutral_variant95 = 2131100049;

    public static final int m3_ref_palette_neutral_variant99 = 2131100050;

    /**
     * The non-dynamic primary, secondary and tertiary palettes each have 13 tones. They start at
     * 2131100051, 2131100064 and 2131100077, thirteen apart.
     */
    public static final int m3_ref_palette_primary0 = 2131100051;

    public static final int m3_ref_palette_primary10 = 2131100052;

    public static final int m3_ref_palette_primary100 = 2131100053;

    public static final int m3_ref_palette_primary20 = 2131100054;

    public static final int m3_ref_palette_primary30 = 2131100055;

    public static final int m3_ref_palette_primary40 = 2131100056;

    public static final int m3_ref_palette_primary50 = 2131100057;

    public static final int m3_ref_palette_primary60 = 2131100058;

    public static final int m3_ref_palette_primary70 = 2131100059;

    public static final int m3_ref_palette_primary80 = 2131100060;

    public static final int m3_ref_palette_primary90 = 2131100061;

    public static final int m3_ref_palette_primary95 = 2131100062;

    public static final int m3_ref_palette_primary99 = 2131100063;

    public static final int m3_ref_palette_secondary0 = 2131100064;

    public static final int m3_ref_palette_secondary10 = 2131100065;

    public static final int m3_ref_palette_secondary100 = 2131100066;

    public static final int m3_ref_palette_secondary20 = 2131100067;

    public static final int m3_ref_palette_secondary30 = 2131100068;

    public static final int m3_ref_palette_secondary40 = 2131100069;

    public static final int m3_ref_palette_secondary50 = 2131100070;

    public static final int m3_ref_palette_secondary60 = 2131100071;

    public static final int m3_ref_palette_secondary70 = 2131100072;

    public static final int m3_ref_palette_secondary80 = 2131100073;

    public static final int m3_ref_palette_secondary90 = 2131100074;

    public static final int m3_ref_palette_secondary95 = 2131100075;

    public static final int m3_ref_palette_secondary99 = 2131100076;

    public static final int m3_ref_palette_tertiary0 = 2131100077;

    public static final int m3_ref_palette_tertiary10 = 2131100078;

    public static final int m3_ref_palette_tertiary100 = 2131100079;

    public static final int m3_ref_palette_tertiary20 = 2131100080;

    public static final int m3_ref_palette_tertiary30 = 2131100081;

    public static final int m3_ref_palette_tertiary40 = 2131100082;

    public static final int m3_ref_palette_tertiary50 = 2131100083;

    public static final int m3_ref_palette_tertiary60 = 2131100084;

    public static final int m3_ref_palette_tertiary70 = 2131100085;

    public static final int m3_ref_palette_tertiary80 = 2131100086;

    public static final int m3_ref_palette_tertiary90 = 2131100087;

    public static final int m3_ref_palette_tertiary95 = 2131100088;

    public static final int m3_ref_palette_tertiary99 = 2131100089;

    /**
     * m3_ref_palette_white is 2131100090, offset 442 (0x1BA). It closes the m3_ref_palette_ range
     * that opened with black at 2131099913, which is 178 IDs in all.
     */
    public static final int m3_ref_palette_white = 2131100090;

    public static final int m3_selection_control_ripple_color_selector = 2131100091;

    public static final int m3_simple_item_ripple_color = 2131100092;

    /**
     * The m3_slider_ fields put each _legacy entry right after its plain-named partner, for
     * example active_track_color 2131100093 and then active_track_color_legacy 2131100094. The
     * halo and thumb ones follow the same pattern. The exception is halo, which has only a legacy
     * field, at 2131100095.
     */
    public static final int m3_slider_active_track_color = 2131100093;

    public static final int m3_slider_active_track_color_legacy = 2131100094;

    public static final int m3_slider_halo_color_legacy = 2131100095;

    public static final int m3_slider_inactive_track_color = 2131100096;

    public static final int m3_slider_inactive_track_color_legacy = 2131100097;

    public static final int m3_slider_thumb_color = 2131100098;

    public static final int m3_slider_thumb_color_legacy = 2131100099;

    public static final int m3_switch_thumb_tint = 2131100100;

    public static final int m3_switch_track_tint = 2131100101;

    /**
     * The four 34-field m3_sys_color_ families line up by suffix: dark from 2131100102 (offset
     * 454, 0x1C6), dynamic_dark from 2131100136, dynamic_light from 2131100170 and light from
     * 2131100216. For background the IDs are 2131100102, 2131100136, 2131100170 and 2131100216.
     * The steps are 34, 34 and then 46, because 12 dynamic fixed fields sit between the
     * dynamic_light and light families.
     */
    public static final int m3_sys_color_dark_background = 2131100102;

    public static final int m3_sys_color_dark_error = 2131100103;

    public static final int m3_sys_color_dark_error_container = 2131100104;

    public static final int m3_sys_color_dark_inverse_on_surface = 2131100105;

    public static final int m3_sys_color_dark_inverse_primary = 2131100106;

    public static final int m3_sys_color_dark_inverse_surface = 2131100107;

    public static final int m3_sys_color_dark_on_background = 2131100108;

    public static final int m3_sys_color_dark_on_error = 2131100109;

    public static final int m3_sys_color_dark_on_error_container = 2131100110;

    public static final int m3_sys_color_dark_on_primary = 2131100111;

    public static final int m3_sys_color_dark_on_primary_container = 2131100112;

    public static final int m3_sys_color_dark_on_secondary = 2131100113;

    public static final int m3_sys_color_dark_on_secondary_container = 2131100114;

    public static final int m3_sys_color_dark_on_surface = 2131100115;

    public static final int m3_sys_color_dark_on_surface_variant = 2131100116;

    public static final int m3_sys_color_dark_on_tertiary = 2131100117;

    public static final int m3_sys_color_dark_on_tertiary_container = 2131100118;

    public static final int m3_sys_color_dark_outline = 2131100119;

    public static final int m3_sys_color_dark_outline_variant = 2131100120;

    public static final int m3_sys_color_dark_primary = 2131100121;

    public static final int m3_sys_color_dark_primary_container = 2131100122;

    public static final int m3_sys_color_dark_secondary = 2131100123;

    public static final int m3_sys_color_dark_secondary_container = 2131100124;

    public static final int m3_sys_color_dark_surface = 2131100125;

    /**
     * The seven dark surface container and brightness fields (2131100126 to 2131100132) sort as
     * bright, container, container_high, container_highest, container_low, container_lowest and
     * dim. This order comes from the text of the names, not from any ranking of brightness.
     */
    public static final int m3_sys_color_dark_surface_bright = 2131100126;

    public static final int m3_sys_color_dark_surface_container = 2131100127;

    public static final int m3_sys_color_dark_surface_container_high = 2131100128;

    public static final int m3_sys_color_dark_surface_container_highest = 2131100129;

    public static final int m3_sys_color_dark_surface_container_low = 2131100130;

    public static final int m3_sys_color_dark_surface_container_lowest = 2131100131;

    public static final int m3_sys_color_dark_surface_dim = 2131100132;

    public static final int m3_sys_color_dark_surface_variant = 2131100133;

    public static final int m3_sys_color_dark_tertiary = 2131100134;

    public static final int m3_sys_color_dark_tertiary_container = 2131100135;

    public static final int m3_sys_color_dynamic_dark_background = 2131100136;

    public static final int m3_sys_color_dynamic_dark_error = 2131100137;

    public static final int m3_sys_color_dynamic_dark_error_container = 2131100138;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100139;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100140;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100141;

    public static final int m3_sys_color_dynamic_dark_on_background = 2131100142;

    public static final int m3_sys_color_dynamic_dark_on_error = 2131100143;

    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100144;

    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100145;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100146;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100147;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100148;

    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100149;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100150;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100151;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100152;

    public static final int m3_sys_color_dynamic_dark_outline = 2131100153;

    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100154;

    public static final int m3_sys_color_dynamic_dark_primary = 2131100155;

    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100156;

    public static final int m3_sys_color_dynamic_dark_secondary = 2131100157;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100158;

    public static final int m3_sys_color_dynamic_dark_surface = 2131100159;

    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100160;

    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100161;

    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100162;

    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100163;

    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100164;

    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100165;

    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100166;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100167;

    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100168;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100169;

    public static final int m3_sys_color_dynamic_light_background = 2131100170;

    public static final int m3_sys_color_dynamic_light_error = 2131100171;

    public static final int m3_sys_color_dynamic_light_error_container = 2131100172;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100173;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100174;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100175;

    public static final int m3_sys_color_dynamic_light_on_background = 2131100176;

    public static final int m3_sys_color_dynamic_light_on_error = 2131100177;

    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100178;

    public static final int m3_sys_color_dynamic_light_on_primary = 2131100179;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100180;

    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100181;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100182;

    public static final int m3_sys_color_dynamic_light_on_surface = 2131100183;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100184;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100185;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100186;

    public static final int m3_sys_color_dynamic_light_outline = 2131100187;

    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100188;

    public static final int m3_sys_color_dynamic_light_primary = 2131100189;

    public static final int m3_sys_color_dynamic_light_primary_container = 2131100190;

    public static final int m3_sys_color_dynamic_light_secondary = 2131100191;

    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100192;

    public static final int m3_sys_color_dynamic_light_surface = 2131100193;

    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100194;

    public static final int m3_sys_color_dynamic_light_surface_container = 2131100195;

    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100196;

    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100197;

    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100198;

    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100199;

    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100200;

    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100201;

    public static final int m3_sys_color_dynamic_light_tertiary = 2131100202;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100203;

    /**
     * The 12 m3_sys_color_dynamic fixed fields (2131100204 to 2131100215) lie between the
     * dynamic_light and light families. They match the 12 non-dynamic fixed fields at 2131100250
     * to 2131100261 suffix by suffix, each exactly 46 higher.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100204;

    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100205;

    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100206;

    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100207;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100208;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100209;

    public static final int m3_sys_color_dynamic_primary_fixed = 2131100210;

    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100211;

    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100212;

    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100213;

    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100214;

    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100215;

    public static final int m3_sys_color_light_background = 2131100216;

    public static final int m3_sys_color_light_error = 2131100217;

    public static final int m3_sys_color_light_error_container = 2131100218;

    public static final int m3_sys_color_light_inverse_on_surface = 2131100219;

    public static final int m3_sys_color_light_inverse_primary = 2131100220;

    public static final int m3_sys_color_light_inverse_surface = 2131100221;

    public static final int m3_sys_color_light_on_background = 2131100222;

    public static final int m3_sys_color_light_on_error = 2131100223;

    public static final int m3_sys_color_light_on_error_container = 2131100224;

    public static final int m3_sys_color_light_on_primary = 2131100225;

    public static final int m3_sys_color_light_on_primary_container = 2131100226;

    public static final int m3_sys_color_light_on_secondary = 2131100227;

    public static final int m3_sys_color_light_on_secondary_container = 2131100228;

    public static final int m3_sys_color_light_on_surface = 2131100229;

    public static final int m3_sys_color_light_on_surface_variant = 2131100230;

    public static final int m3_sys_color_light_on_tertiary = 2131100231;

    public static final int m3_sys_color_light_on_tertiary_container = 2131100232;

    public static final int m3_sys_color_light_outline = 2131100233;

    public static final int m3_sys_color_light_outline_variant = 2131100234;

    public static final int m3_sys_color_light_primary = 2131100235;

    public static final int m3_sys_color_light_primary_container = 2131100236;

    public static final int m3_sys_color_light_secondary = 2131100237;

    public static final int m3_sys_color_light_secondary_container = 2131100238;

    public static final int m3_sys_color_light_surface = 2131100239;

    public static final int m3_sys_color_light_surface_bright = 2131100240;

    public static final int m3_sys_color_light_surface_container = 2131100241;

    public static final int m3_sys_color_light_surface_container_high = 2131100242;

    public static final int m3_sys_color_light_surface_container_highest = 2131100243;

    public static final int m3_sys_color_light_surface_container_low = 2131100244;

    public static final int m3_sys_color_light_surface_container_lowest = 2131100245;

    public static final int m3_sys_color_light_surface_dim = 2131100246;

    public static final int m3_sys_color_light_surface_variant = 2131100247;

    public static final int m3_sys_color_light_tertiary = 2131100248;

    public static final int m3_sys_color_light_tertiary_container = 2131100249;

    /**
     * m3_sys_color_on_primary_fixed is 2131100250, which is 2131100204 + 46, its dynamic
     * counterpart. This holds here only because both blocks have 12 members in the same order.
     */
    public static final int m3_sys_color_on_primary_fixed = 2131100250;

    public static final int m3_sys_color_on_primary_fixed_variant = 2131100251;

    public static final int m3_sys_color_on_secondary_fixed = 2131100252;

    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100253;

    public static final int m3_sys_color_on_tertiary_fixed = 2131100254;

    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100255;

    public static final int m3_sys_color_primary_fixed = 2131100256;

    public static final int m3_sys_color_primary_fixed_dim = 2131100257;

    public static final int m3_sys_color_secondary_fixed = 2131100258;

    public static final int m3_sys_color_secondary_fixed_dim = 2131100259;

    public static final int m3_sys_color_tertiary_fixed = 2131100260;

    public static final int m3_sys_color_tertiary_fixed_dim = 2131100261;

    /**
     * The m3_tabs_ fields alternate a base and a _secondary form: icon_color 2131100262 and 263,
     * ripple_color 264 and 265, text_color 266 and 267.
     */
    public static final int m3_tabs_icon_color = 2131100262;

    public static final int m3_tabs_icon_color_secondary = 2131100263;

    public static final int m3_tabs_ripple_color = 2131100264;

    public static final int m3_tabs_ripple_color_secondary = 2131100265;

    public static final int m3_tabs_text_color = 2131100266;

    public static final int m3_tabs_text_color_secondary = 2131100267;

    public static final int m3_text_button_background_color_selector = 2131100268;

    public static final int m3_text_button_foreground_color_selector = 2131100269;

    public static final int m3_text_button_ripple_color_selector = 2131100270;

    public static final int m3_textfield_filled_background_color = 2131100271;

    public static final int m3_textfield_indicator_text_color = 2131100272;

    public static final int m3_textfield_input_text_color = 2131100273;

    public static final int m3_textfield_label_color = 2131100274;

    public static final int m3_textfield_stroke_color = 2131100275;

    /**
     * The ten m3_timepicker_ entries span 2131100276 to 2131100285. They are grouped by component
     * (button, clock, display, secondary_text_button, time_input) only because of the order of
     * their names.
     */
    public static final int m3_timepicker_button_background_color = 2131100276;

    public static final int m3_timepicker_button_ripple_color = 2131100277;

    public static final int m3_timepicker_button_text_color = 2131100278;

    public static final int m3_timepicker_clock_text_color = 2131100279;

    public static final int m3_timepicker_display_background_color = 2131100280;

    public static final int m3_timepicker_display_ripple_color = 2131100281;

    public static final int m3_timepicker_display_text_color = 2131100282;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100283;

    public static final int m3_timepicker_secondary_text_button_text_color = 2131100284;

    public static final int m3_timepicker_time_input_stroke_color = 2131100285;

    public static final int m3_tonal_button_ripple_color_selector = 2131100286;

    /**
     * main_bg is 2131100287, offset 639 (0x27F). It comes right after the last m3_ field and
     * before main_text_color at 2131100288.
     */
    public static final int main_bg = 2131100287;

    public static final int main_text_color = 2131100288;

    /**
     * The material_blue_grey_ and material_deep_teal_ fields carry a shade number in their names
     * only, sorted as text. 800, 900 and 950 take 2131100289 to 2131100291; 200 and 500 take
     * 2131100293 and 2131100294.
     */
    public static final int material_blue_grey_800 = 2131100289;

    public static final int material_blue_grey_900 = 2131100290;

    public static final int material_blue_grey_950 = 2131100291;

    public static final int material_cursor_color = 2131100292;

    public static final int material_deep_teal_200 = 2131100293;

    public static final int material_deep_teal_500 = 2131100294;

    public static final int material_divider_color = 2131100295;

    public static final int material_dynamic_color_dark_error = 2131100296;

    public static final int material_dynamic_color_dark_error_container = 2131100297;

    public static final int material_dynamic_color_dark_on_error = 2131100298;

    public static final int material_dynamic_color_dark_on_error_container = 2131100299;

    public static final int material_dynamic_color_light_error = 2131100300;

    public static final int material_dynamic_color_light_error_container = 2131100301;

    public static final int material_dynamic_color_light_on_error = 2131100302;

    public static final int material_dynamic_color_light_on_error_container = 2131100303;

    /**
     * The material_dynamic_ tone sets each have 13 members: neutral, neutral_variant, primary,
     * secondary and tertiary, starting at 2131100304 and then every 13 after that (317, 330, 343,
     * 356). The m3_ref_palette_dynamic_ sets above sit at a different base and, for neutral, have
     * 24 members, so their IDs cannot be matched by a fixed offset.
     */
    public static final int material_dynamic_neutral0 = 2131100304;

    public static final int material_dynamic_neutral10 = 2131100305;

    public static final int material_dynamic_neutral100 = 2131100306;

    public static final int material_dynamic_neutral20 = 2131100307;

    public static final int material_dynamic_neutral30 = 2131100308;

    public static final int material_dynamic_neutral40 = 2131100309;

    public static final int material_dynamic_neutral50 = 2131100310;

    public static final int material_dynamic_neutral60 = 2131100311;

    public static final int material_dynamic_neutral70 = 2131100312;

    public static final int material_dynamic_neutral80 = 2131100313;

    public static final int material_dynamic_neutral90 = 2131100314;

    public static final int material_dynamic_neutral95 = 2131100315;

    public static final int material_dynamic_neutral99 = 2131100316;

    public static final int material_dynamic_neutral_variant0 = 2131100317;

    public static final int material_dynamic_neutral_variant10 = 2131100318;

    public static final int material_dynamic_neutral_variant100 = 2131100319;

    public static final int material_dynamic_neutral_variant20 = 2131100320;

    public static final int material_dynamic_neutral_variant30 = 2131100321;

    public static final int material_dynamic_neutral_variant40 = 2131100322;

    public static final int material_dynamic_neutral_variant50 = 2131100323;

    public static final int material_dynamic_neutral_variant60 = 2131100324;

    public static final int material_dynamic_neutral_variant70 = 2131100325;

    public static final int material_dynamic_neutral_variant80 = 2131100326;

    public static final int material_dynamic_neutral_variant90 = 2131100327;

    public static final int material_dynamic_neutral_variant95 = 2131100328;

    public static final int material_dynamic_neutral_variant99 = 2131100329;

    public static final int material_dynamic_primary0 = 2131100330;

    public static final int material_dynamic_primary10 = 2131100331;

    public static final int material_dynamic_primary100 = 2131100332;

    public static final int material_dynamic_primary20 = 2131100333;

    public static final int material_dynamic_primary30 = 2131100334;

    public static final int material_dynamic_primary40 = 2131100335;

    public static final int material_dynamic_primary50 = 2131100336;

    public static final int material_dynamic_primary60 = 2131100337;

    public static final int material_dynamic_primary70 = 2131100338;

    public static final int material_dynamic_primary80 = 2131100339;

    public static final int material_dynamic_primary90 = 2131100340;

    public static final int material_dynamic_primary95 = 2131100341;

    public static final int material_dynamic_primary99 = 2131100342;

    public static final int material_dynamic_secondary0 = 2131100343;

    public static final int material_dynamic_secondary10 = 2131100344;

    public static final int material_dynamic_secondary100 = 2131100345;

    public static final int material_dynamic_secondary20 = 2131100346;

    public static final int material_dynamic_secondary30 = 2131100347;

    public static final int material_dynamic_secondary40 = 2131100348;

    public static final int material_dynamic_secondary50 = 2131100349;

    public static final int material_dynamic_secondary60 = 2131100350;

    public static final int material_dynamic_secondary70 = 2131100351;

    public static final int material_dynamic_secondary80 = 2131100352;

    public static final int material_dynamic_secondary90 = 2131100353;

    public static final int material_dynamic_secondary95 = 2131100354;

    public static final int material_dynamic_secondary99 = 2131100355;

    public static final int material_dynamic_tertiary0 = 2131100356;

    public static final int material_dynamic_tertiary10 = 2131100357;

    public static final int material_dynamic_tertiary100 = 2131100358;

    public static final int material_dynamic_tertiary20 = 2131100359;

    public static final int material_dynamic_tertiary30 = 2131100360;

    public static final int material_dynamic_tertiary40 = 2131100361;

    public static final int material_dynamic_tertiary50 = 2131100362;

    public static final int material_dynamic_tertiary60 = 2131100363;

    public static final int material_dynamic_tertiary70 = 2131100364;

    public static final int material_dynamic_tertiary80 = 2131100365;

    public static final int material_dynamic_tertiary90 = 2131100366;

    public static final int material_dynamic_tertiary95 = 2131100367;

    public static final int material_dynamic_tertiary99 = 2131100368;

    /**
     * The material_grey_ shades sort as text: 100 (2131100369), 300, 50, 600, 800, 850, 900. So
     * grey_50 sits third even though it is the smallest number in its name.
     */
    public static final int material_grey_100 = 2131100369;

    public static final int material_grey_300 = 2131100370;

    public static final int material_grey_50 = 2131100371;

    public static final int material_grey_600 = 2131100372;

    public static final int material_grey_800 = 2131100373;

    public static final int material_grey_850 = 2131100374;

    public static final int material_grey_900 = 2131100375;

    public static final int material_harmonized_color_error = 2131100376;

    public static final int material_harmonized_color_error_container = 2131100377;

    public static final int material_harmonized_color_on_error = 2131100378;

    public static final int material_harmonized_color_on_error_container = 2131100379;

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

    /**
     * material_personalized__highlighted_text, with its double underscore, is 2131100390 and sorts
     * before material_personalized_color_background at 2131100392. After the shared prefix, '_'
     * (95) is compared with 'c' (99). The name is used exactly as written.
     */
    public static final int material_personalized__highlighted_text = 2131100390;

    public static final int material_personalized__highlighted_text_inverse = 2131100391;

    /**
     * The material_personalized_color_ entries run from 2131100392 to 2131100437 without a break.
     * That is 46 consecutive IDs, ending with the text_secondary_and_tertiary_inverse_disabled
     * entry.
     */
    public static final int material_personalized_color_background = 2131100392;

    public static final int material_personalized_color_control_activated = 2131100393;

    public static final int material_personalized_color_control_highlight = 2131100394;

    public static final int material_personalized_color_control_normal = 2131100395;

    public static final int material_personalized_color_error = 2131100396;

    public static final int material_personalized_color_error_container = 2131100397;

    public static final int material_personalized_color_on_background = 2131100398;

    public static final int material_personalized_color_on_error = 2131100399;

    public static final int material_personalized_color_on_error_container = 2131100400;

    public static final int material_personalized_color_on_primary = 2131100401;

    public static final int material_personalized_color_on_primary_container = 2131100402;

    public static final int material_personalized_color_on_secondary = 2131100403;

    public static final int material_personalized_color_on_secondary_container = 2131100404;

    public static final int material_personalized_color_on_surface = 2131100405;

    public static final int material_personalized_color_on_surface_inverse = 2131100406;

    public static final int material_personalized_color_on_surface_variant = 2131100407;

    public static final int material_personalized_color_on_tertiary = 2131100408;

    public static final int material_personalized_color_on_tertiary_container = 2131100409;

    public static final int material_personalized_color_outline = 2131100410;

    public static final int material_personalized_color_outline_variant = 2131100411;

    public static final int material_personalized_color_primary = 2131100412;

    public static final int material_personalized_color_primary_container = 2131100413;

    public static final int material_personalized_color_primary_inverse = 2131100414;

    public static final int material_personalized_color_primary_text = 2131100415;

    public static final int material_personalized_color_primary_text_inverse = 2131100416;

    public static final int material_personalized_color_secondary = 2131100417;

    public static final int material_personalized_color_secondary_container = 2131100418;

    public static final int material_personalized_color_secondary_text = 2131100419;

    public static final int material_personalized_color_secondary_text_inverse = 2131100420;

    public static final int material_personalized_color_surface = 2131100421;

    public static final int material_personalized_color_surface_bright = 2131100422;

    public static final int material_personalized_color_surface_container = 2131100423;

    public static final int material_personalized_color_surface_container_high = 2131100424;

    public static final int material_personalized_color_surface_container_highest = 2131100425;

    public static final int material_personalized_color_surface_container_low = 2131100426;

    public static final int material_personalized_color_surface_container_lowest = 2131100427;

    public static final int material_personalized_color_surface_dim = 2131100428;

    public static final int material_personalized_color_surface_inverse = 2131100429;

    public static final int material_personalized_color_surface_variant = 2131100430;

    public static final int material_personalized_color_tertiary = 2131100431;

    public static final int material_personalized_color_tertiary_container = 2131100432;

    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100433;

    public static final int material_personalized_color_text_primary_inverse = 2131100434;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100435;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100436;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100437;

    public static final int material_personalized_hint_foreground = 2131100438;

    public static final int material_personalized_hint_foreground_inverse = 2131100439;

    public static final int material_personalized_primary_inverse_text_disable_only = 2131100440;

    public static final int material_personalized_primary_text_disable_only = 2131100441;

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

    /**
     * menu_selected is 2131100462, offset 814 (0x32E). The nine values from 2131100453 to
     * 2131100461 after material_timepicker_modebutton_tint have no field here.
     */
    public static final int menu_selected = 2131100462;

    public static final int menu_unselected = 2131100463;

    /**
     * elrefen_sl_mobile_protrait_player_setting_row_item_text is 2131100464, one above
     * menu_unselected. Callers reference it by this exact spelling. Its row-item sibling without
     * the mobile portrait part follows at 2131100465.
     */
    public static final int elrefen_sl_mobile_protrait_player_setting_row_item_text = 2131100464;

    public static final int elrefen_sl_player_setting_row_item_text = 2131100465;

    /**
     * The mr_ entries span 2131100466 (offset 818, 0x332) to 2131100482, 17 fields in all. Most
     * come in _dark/_light pairs with the dark form one lower, for example
     * mr_cast_route_divider_dark 2131100473 and _light 2131100474. mr_cast_meta_black_scrim,
     * default_background and default_text_color have no such partner.
     */
    public static final int mr_cast_meta_black_scrim = 2131100466;

    public static final int mr_cast_meta_default_background = 2131100467;

    public static final int mr_cast_meta_default_text_color = 2131100468;

    public static final int mr_cast_progressbar_background_dark = 2131100469;

    public static final int mr_cast_progressbar_background_light = 2131100470;

    public static final int mr_cast_progressbar_progress_and_thumb_dark = 2131100471;

    public static final int mr_cast_progressbar_progress_and_thumb_light = 2131100472;

    public static final int mr_cast_route_divider_dark = 2131100473;

    public static final int mr_cast_route_divider_light = 2131100474;

    public static final int mr_dynamic_dialog_background_dark = 2131100475;

    public static final int mr_dynamic_dialog_background_light = 2131100476;

    public static final int mr_dynamic_dialog_header_text_color_dark = 2131100477;

    public static final int mr_dynamic_dialog_header_text_color_light = 2131100478;

    public static final int mr_dynamic_dialog_icon_dark = 2131100479;

    public static final int mr_dynamic_dialog_icon_light = 2131100480;

    public static final int mr_dynamic_dialog_route_text_color_dark = 2131100481;

    public static final int mr_dynamic_dialog_route_text_color_light = 2131100482;

    /**
     * The mtrl_ fields run from 2131100483 (offset 835, 0x343) to
     * mtrl_textinput_hovered_box_stroke_color at 2131100537, which is 55 consecutive values.
     */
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

    public static final int mtrl_switch_thumb_icon_tint = 2131100523;

    public static final int mtrl_switch_thumb_tint = 2131100524;

    public static final int mtrl_switch_track_decoration_tint = 2131100525;

    public static final int mtrl_switch_track_tint = 2131100526;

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

    /**
     * navigation_bar_bg is 2131100538, offset 890 (0x37A). The next field, news_tab_text_selected,
     * is 2131100542, so three values between them are unused here.
     */
    public static final int navigation_bar_bg = 2131100538;

    public static final int news_tab_text_selected = 2131100542;

    public static final int news_tab_text_unselected = 2131100543;

    public static final int notification_action_color_filter = 2131100544;

    public static final int notification_icon_bg_color = 2131100545;

    public static final int notification_material_background_media_default_color = 2131100546;

    public static final int notify_item_bottom_bg = 2131100547;

    /**
     * pin_text_color is 2131100557, offset 909 (0x38D). It jumps nine past notify_item_bottom_bg
     * at 2131100547.
     */
    public static final int pin_text_color = 2131100557;

    /**
     * The three play_control_seek_bar_ fields, background, progress and secondary_progress, take
     * 2131100558, 559 and 560 in text order.
     */
    public static final int play_control_seek_bar_background = 2131100558;

    public static final int play_control_seek_bar_progress = 2131100559;

    public static final int play_control_seek_bar_secondary_progress = 2131100560;

    public static final int preference_fallback_accent_color = 2131100561;

    public static final int primary_dark_material_dark = 2131100562;

    public static final int primary_dark_material_light = 2131100563;

    public static final int primary_material_dark = 2131100564;

    public static final int primary_material_light = 2131100565;

    public static final int primary_text_default_material_dark = 2131100566;

    public static final int primary_text_default_material_light = 2131100567;

    public static final int primary_text_disabled_material_dark = 2131100568;

    public static final int primary_text_disabled_material_light = 2131100569;

    /**
     * purchase_history_item_content_bg is 2131100571 and record_progress is 2131100573. Neither
     * directly follows its neighbour, since 2131100570 and 2131100572 have no field here.
     */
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

    /**
     * short_video_seek_bar_background_un_select is 2131100583. The name stays exactly as declared,
     * underscores included.
     */
    public static final int short_video_seek_bar_background_un_select = 2131100583;

    /**
     * The four side_drawer_ entries (2131100584 to 2131100587) sort as background_color,
     * layout_color, text_body_color, text_title_color.
     */
    public static final int side_drawer_background_color = 2131100584;

    public static final int side_drawer_layout_color = 2131100585;

    public static final int side_drawer_text_body_color = 2131100586;

    public static final int side_drawer_text_title_color = 2131100587;

    /**
     * The skin_ fields begin at 2131100588, offset 940 (0x3AC). They end with
     * skin_vod_detail_episode_season_all at 2131100657, so 61 fields spread over 70 values.
     * Several IDs in that span, such as 2131100593 and 2131100603, have no field.
     */
    public static final int skin_audio_main_text = 2131100588;

    public static final int skin_button_frame = 2131100589;

    public static final int skin_card_bg = 2131100590;

    public static final int skin_comment_related_background = 2131100591;

    public static final int skin_dialog_cancel_text_color = 2131100592;

    public static final int skin_dialog_line_color = 2131100594;

    public static final int skin_dialog_ok_text_color = 2131100595;

    public static final int skin_dialog_update_bg = 2131100596;

    public static final int skin_edit_bg = 2131100597;

    /**
     * skin_edit_bg_2 (2131100598) sits one above skin_edit_bg (2131100597). The numbered form
     * sorts after the plain one because it is longer with the same prefix.
     */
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

    /**
     * skin_price (2131100630) and skin_price_color (2131100631) are two separate IDs despite their
     * similar names. Choosing the wrong one still compiles, because both are plain ints.
     */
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

    /**
     * skin_theme is 2131100646 and skin_theme_dark is 2131100648. The light forms follow at
     * 2131100649 to 2131100652, where the bare skin_theme_light sorts before _1, _2 and _3.
     */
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

    /**
     * splash_bg_color is 2131100662. It comes right after spinner_selector at 2131100661, since
     * "spl" sorts after "spi".
     */
    public static final int splash_bg_color = 2131100662;

    /**
     * The six switch_thumb_ fields sort disabled, then the bare material pair, then normal. Each
     * is a _dark/_light pair, from 2131100663 to 2131100668.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100663;

    public static final int switch_thumb_disabled_material_light = 2131100664;

    public static final int switch_thumb_material_dark = 2131100665;

    public static final int switch_thumb_material_light = 2131100666;

    public static final int switch_thumb_normal_material_dark = 2131100667;

    public static final int switch_thumb_normal_material_light = 2131100668;

    public static final int tab_selected_text_color = 2131100669;

    public static final int tab_text_color = 2131100670;

    /**
     * theme_color is 2131100671, between tab_text_color at 2131100670 and third_line at
     * 2131100672. It is an identifier like every other field, so a theme change is never reflected
     * in this number.
     */
    public static final int theme_color = 2131100671;

    public static final int third_line = 2131100672;

    public static final int third_text_color = 2131100673;

    public static final int tooltip_background_dark = 2131100674;

    public static final int tooltip_background_light = 2131100675;

    public static final int translucent_background_color = 2131100676;

    /**
     * transparent is 2131100677. Its name says nothing about the int itself, which is an ordinary
     * positive identifier and not 0, the ARGB value for fully transparent.
     */
    public static final int transparent = 2131100677;

    /**
     * white is 2131100678, offset 1030 (0x406). It is the first of four white fields, which sort
     * as white, white_15_percent, white_20_percent and white_5E5E5E. Here '1' and '2' precede '5'
     * as characters.
     */
    public static final int white = 2131100678;

    public static final int white_15_percent = 2131100679;

    public static final int white_20_percent = 2131100680;

    /**
     * white_5E5E5E holds the highest value here, 2131100681, which is base + 1033, or 0x7F060409.
     * As with color_111111, the hex-looking suffix is part of the name only. All values stay below
     * 2147483647, so none is negative.
     */
    public static final int white_5E5E5E = 2131100681;

    /**
     * The private constructor is never called here. Because it is the only constructor, no code
     * outside this class can create an instance, so every field must be read statically as
     * R$color.name.
     */
    private R$color() {}
}
