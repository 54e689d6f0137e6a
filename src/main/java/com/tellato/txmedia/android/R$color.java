/*
 * Holds named int constants, one per color resource, each marked @ColorRes so static analysis can
 * check that callers pass them where a color resource reference is expected. The values are
 * resource identifiers, not ARGB colors: a caller turns one into a drawable color by resolving it
 * through a Context or Resources object, which picks the value for the current configuration.
 * Every field is public, static, final and set from a literal, so Java treats each as a constant
 * variable. Other classes copy the number into their own bytecode when compiled, and the class
 * holds no state and is never instantiated.
 */
package com.tellato.txmedia.android;

import androidx.annotation.ColorRes;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers read the fields statically. Because each field is a constant variable, a
 * reference such as R$color.white compiles to the literal 0x7f060406 in the caller. Changing a
 * value here therefore reaches other classes only after they are recompiled too, and the fields
 * are also legal as case labels in a switch.
 */
public final class R$color {
  /**
   * The lowest value in the table; each field below it is one higher than the field above it.
   * Yellow is 0x7f060000 + 3 = 0x7f060003. Names starting with an uppercase letter come first
   * because uppercase letters sort before lowercase ones in character order. Pass this value to a
   * resolving call such as Resources.getColor or ContextCompat.getColor, never straight to a
   * setter that expects an ARGB int. Doing so would paint whatever color those raw bits happen to
   * encode.
   */
  @ColorRes public static final int Blue = 0x7f060000;

  @ColorRes public static final int Green = 0x7f060001;

  @ColorRes public static final int Orange = 0x7f060002;

  @ColorRes public static final int Yellow = 0x7f060003;

  /**
   * Entries sharing a prefix sit together because the list runs in name order. The values in this
   * prefix group run without gaps from 0x7f060004 to 0x7f06001c. Inserting a new name inside the
   * group would mean renumbering every later field to keep the values unique. Two fields with the
   * same value would resolve to the same color.
   */
  @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;

  @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;

  @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060006;

  @ColorRes public static final int abc_btn_colored_text_material = 0x7f060007;

  @ColorRes public static final int abc_color_highlight_material = 0x7f060008;

  @ColorRes public static final int abc_decor_view_status_guard = 0x7f060009;

  @ColorRes public static final int abc_decor_view_status_guard_light = 0x7f06000a;

  @ColorRes public static final int abc_hint_foreground_material_dark = 0x7f06000b;

  @ColorRes public static final int abc_hint_foreground_material_light = 0x7f06000c;

  /**
   * The dark and light variants of one name sit next to each other and differ by exactly one, as
   * 0x7f06000d and 0x7f06000e show. That adjacency comes only from the sorting, so arithmetic that
   * steps from one variant to the other would break if a name were added between them.
   */
  @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f06000d;

  @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f06000e;

  @ColorRes public static final int abc_primary_text_material_dark = 0x7f06000f;

  @ColorRes public static final int abc_primary_text_material_light = 0x7f060010;

  @ColorRes public static final int abc_search_url_text = 0x7f060011;

  @ColorRes public static final int abc_search_url_text_normal = 0x7f060012;

  @ColorRes public static final int abc_search_url_text_pressed = 0x7f060013;

  @ColorRes public static final int abc_search_url_text_selected = 0x7f060014;

  @ColorRes public static final int abc_secondary_text_material_dark = 0x7f060015;

  @ColorRes public static final int abc_secondary_text_material_light = 0x7f060016;

  @ColorRes public static final int abc_tint_btn_checkable = 0x7f060017;

  @ColorRes public static final int abc_tint_default = 0x7f060018;

  @ColorRes public static final int abc_tint_edittext = 0x7f060019;

  @ColorRes public static final int abc_tint_seek_thumb = 0x7f06001a;

  @ColorRes public static final int abc_tint_spinner = 0x7f06001b;

  @ColorRes public static final int abc_tint_switch_track = 0x7f06001c;

  /**
   * The _dark and _light suffixes produce pairs here and in many groups below. The value alone
   * never says which variant a field is, so code that needs the light or dark one must name that
   * field explicitly.
   */
  @ColorRes public static final int accent_material_dark = 0x7f06001d;

  @ColorRes public static final int accent_material_light = 0x7f06001e;

  @ColorRes public static final int androidx_core_ripple_material_light = 0x7f06001f;

  /**
   * Split across two lines only because the name is long; the annotation still applies to the
   * field on the next line.
   */
  @ColorRes
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;

  /**
   * The next prefix group takes 0x7f060021 through 0x7f060025, straight after the last
   * androidx_core_ entry at 0x7f060020. Values never restart at a group boundary.
   */
  @ColorRes public static final int ayp_drop_shadow = 0x7f060021;

  @ColorRes public static final int ayp_item_selected = 0x7f060022;

  @ColorRes public static final int ayp_menu_icons = 0x7f060023;

  @ColorRes public static final int ayp_menu_text = 0x7f060024;

  @ColorRes public static final int ayp_red = 0x7f060025;

  @ColorRes public static final int background_floating_material_dark = 0x7f060026;

  @ColorRes public static final int background_floating_material_light = 0x7f060027;

  @ColorRes public static final int background_material_dark = 0x7f060028;

  @ColorRes public static final int background_material_light = 0x7f060029;

  /**
   * The plain and percent-suffixed black names are separate fields with separate values from
   * 0x7f06002a to 0x7f06002e. Nothing in this class links them to each other, so any relation
   * between their colors lives only in the resources they point to.
   */
  @ColorRes public static final int black = 0x7f06002a;

  @ColorRes public static final int black_25_percent = 0x7f06002b;

  @ColorRes public static final int black_50_percent = 0x7f06002c;

  @ColorRes public static final int black_60_percent = 0x7f06002d;

  @ColorRes public static final int black_70_percent = 0x7f06002e;

  @ColorRes public static final int bright_foreground_disabled_material_dark = 0x7f06002f;

  @ColorRes public static final int bright_foreground_disabled_material_light = 0x7f060030;

  @ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f060031;

  @ColorRes public static final int bright_foreground_inverse_material_light = 0x7f060032;

  @ColorRes public static final int bright_foreground_material_dark = 0x7f060033;

  @ColorRes public static final int bright_foreground_material_light = 0x7f060034;

  /**
   * Another name-ordered block, 0x7f060035 to 0x7f060038, placed between button_ and background_
   * names purely by its spelling.
   */
  @ColorRes public static final int browser_actions_bg_grey = 0x7f060035;

  @ColorRes public static final int browser_actions_divider_color = 0x7f060036;

  @ColorRes public static final int browser_actions_text_color = 0x7f060037;

  @ColorRes public static final int browser_actions_title_color = 0x7f060038;

  @ColorRes public static final int button_material_dark = 0x7f060039;

  @ColorRes public static final int button_material_light = 0x7f06003a;

  @ColorRes public static final int call_notification_answer_color = 0x7f06003b;

  @ColorRes public static final int call_notification_decline_color = 0x7f06003c;

  @ColorRes public static final int card_view_bg = 0x7f06003d;

  @ColorRes public static final int card_view_info_bg = 0x7f06003e;

  @ColorRes public static final int cardview_dark_background = 0x7f06003f;

  @ColorRes public static final int cardview_light_background = 0x7f060040;

  @ColorRes public static final int cardview_shadow_end_color = 0x7f060041;

  @ColorRes public static final int cardview_shadow_start_color = 0x7f060042;

  /**
   * The longest name prefix in this part of the table starts here and runs to 0x7f060059. Long
   * field names compile to the same plain int constants as short ones.
   */
  @ColorRes public static final int cast_expanded_controller_ad_break_marker_color = 0x7f060043;

  @ColorRes public static final int cast_expanded_controller_ad_container_white_stripe_color = 0x7f060044;

  @ColorRes public static final int cast_expanded_controller_ad_in_progress_text_color = 0x7f060045;

  @ColorRes public static final int cast_expanded_controller_ad_label_background_color = 0x7f060046;

  @ColorRes public static final int cast_expanded_controller_ad_label_text_color = 0x7f060047;

  @ColorRes public static final int cast_expanded_controller_background_color = 0x7f060048;

  @ColorRes public static final int cast_expanded_controller_live_indicator_color = 0x7f060049;

  @ColorRes public static final int cast_expanded_controller_loading_indicator_color = 0x7f06004a;

  @ColorRes public static final int cast_expanded_controller_progress_text_color = 0x7f06004b;

  @ColorRes public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 0x7f06004c;

  @ColorRes public static final int cast_expanded_controller_text_color = 0x7f06004d;

  @ColorRes public static final int cast_intro_overlay_background_color = 0x7f06004e;

  @ColorRes public static final int cast_intro_overlay_button_background_color = 0x7f06004f;

  @ColorRes public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 0x7f060050;

  @ColorRes public static final int cast_libraries_material_featurehighlight_text_body_color = 0x7f060051;

  @ColorRes public static final int cast_libraries_material_featurehighlight_text_header_color = 0x7f060052;

  @ColorRes public static final int cast_mini_controller_loading_indicator_color = 0x7f060053;

  @ColorRes public static final int cast_seekbar_progress_thumb_color = 0x7f060054;

  @ColorRes public static final int cast_seekbar_secondary_progress_color = 0x7f060055;

  @ColorRes public static final int cast_seekbar_tooltip_background_color = 0x7f060056;

  @ColorRes public static final int cast_seekbar_unseekable_progress_color = 0x7f060057;

  @ColorRes public static final int cast_sl_player_setting_row_item_text = 0x7f060058;

  @ColorRes public static final int cast_state_selected = 0x7f060059;

  /** 主题colorAccent */
  @ColorRes public static final int colorAccent = 0x7f06005a;

  /** 主题colorAccentDark */
  @ColorRes public static final int colorAccentDark = 0x7f06005b;

  /**
   * Sits right after the two Javadoc-commented theme entries above it, which hold 0x7f06005a and
   * 0x7f06005b. The three colorAccent fields thus occupy consecutive values.
   */
  @ColorRes public static final int colorAccentLight = 0x7f06005c;

  @ColorRes public static final int colorDivider = 0x7f06005d;

  @ColorRes public static final int colorPlayerWhite = 0x7f06005e;

  /** 主题colorPrimary */
  @ColorRes public static final int colorPrimary = 0x7f06005f;

  /** 主题colorPrimaryDark */
  @ColorRes public static final int colorPrimaryDark = 0x7f060060;

  /**
   * The colorText fields run from 0x7f060061 to 0x7f060067. The suffixes Black, Gray and White
   * sort among themselves, so colorTextGray (0x63) precedes colorTextGrayDark (0x64) and
   * colorTextGrayLight (0x65).
   */
  @ColorRes public static final int colorTextBlack = 0x7f060061;

  @ColorRes public static final int colorTextBlackLight = 0x7f060062;

  @ColorRes public static final int colorTextGray = 0x7f060063;

  @ColorRes public static final int colorTextGrayDark = 0x7f060064;

  @ColorRes public static final int colorTextGrayLight = 0x7f060065;

  @ColorRes public static final int colorTextHint = 0x7f060066;

  @ColorRes public static final int colorTextWhite = 0x7f060067;

  /**
   * The hex-like text in these names is part of the identifier only. The field's value is still a
   * resource identifier like every other field, so the actual color must be resolved at runtime
   * like any other entry.
   */
  @ColorRes public static final int color_111111 = 0x7f060068;

  @ColorRes public static final int color_1A1A1A = 0x7f060069;

  @ColorRes public static final int color_2C2C2C = 0x7f06006a;

  @ColorRes public static final int color_33757575 = 0x7f06006b;

  @ColorRes public static final int color_999999 = 0x7f06006c;

  /**
   * A block of twelve consecutive values, 0x7f06006d to 0x7f060078. Fields whose names share a
   * longer stem, such as the button_background_color trio, land next to one another because the
   * stem sorts together.
   */
  @ColorRes public static final int com_facebook_blue = 0x7f06006d;

  @ColorRes public static final int com_facebook_button_background_color = 0x7f06006e;

  @ColorRes public static final int com_facebook_button_background_color_disabled = 0x7f06006f;

  @ColorRes public static final int com_facebook_button_background_color_pressed = 0x7f060070;

  @ColorRes public static final int com_facebook_button_text_color = 0x7f060071;

  @ColorRes public static final int com_facebook_device_auth_text = 0x7f060072;

  @ColorRes public static final int com_facebook_likeboxcountview_border_color = 0x7f060073;

  @ColorRes public static final int com_facebook_likeboxcountview_text_color = 0x7f060074;

  @ColorRes public static final int com_facebook_likeview_text_color = 0x7f060075;

  @ColorRes public static final int com_facebook_primary_button_disabled_text_color = 0x7f060076;

  @ColorRes public static final int com_facebook_primary_button_pressed_text_color = 0x7f060077;

  @ColorRes public static final int com_facebook_primary_button_text_color = 0x7f060078;

  @ColorRes public static final int com_smart_login_code = 0x7f060079;

  /**
   * The dark and light text groups each hold five entries; the dark block spans 0x7a to 0x7e and
   * the light block 0x7f to 0x83. They differ by five, and that offset holds only as long as
   * neither block gains or loses a name.
   */
  @ColorRes public static final int common_google_signin_btn_text_dark = 0x7f06007a;

  @ColorRes public static final int common_google_signin_btn_text_dark_default = 0x7f06007b;

  @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 0x7f06007c;

  @ColorRes public static final int common_google_signin_btn_text_dark_focused = 0x7f06007d;

  @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 0x7f06007e;

  @ColorRes public static final int common_google_signin_btn_text_light = 0x7f06007f;

  @ColorRes public static final int common_google_signin_btn_text_light_default = 0x7f060080;

  @ColorRes public static final int common_google_signin_btn_text_light_disabled = 0x7f060081;

  @ColorRes public static final int common_google_signin_btn_text_light_focused = 0x7f060082;

  @ColorRes public static final int common_google_signin_btn_text_light_pressed = 0x7f060083;

  @ColorRes public static final int common_google_signin_btn_tint = 0x7f060084;

  @ColorRes public static final int contact_offline = 0x7f060085;

  @ColorRes public static final int contact_online = 0x7f060086;

  @ColorRes public static final int default_button_bg_color = 0x7f060087;

  /**
   * From here through 0x7f0600ad every entry shares one prefix. The design_dark_default_ names
   * (0x8a to 0x96) come before design_default_ (0x97 to 0xa3) because "dark" sorts ahead of
   * "default" letter by letter.
   */
  @ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f060088;

  @ColorRes public static final int design_box_stroke_color = 0x7f060089;

  @ColorRes public static final int design_dark_default_color_background = 0x7f06008a;

  @ColorRes public static final int design_dark_default_color_error = 0x7f06008b;

  @ColorRes public static final int design_dark_default_color_on_background = 0x7f06008c;

  @ColorRes public static final int design_dark_default_color_on_error = 0x7f06008d;

  @ColorRes public static final int design_dark_default_color_on_primary = 0x7f06008e;

  @ColorRes public static final int design_dark_default_color_on_secondary = 0x7f06008f;

  @ColorRes public static final int design_dark_default_color_on_surface = 0x7f060090;

  @ColorRes public static final int design_dark_default_color_primary = 0x7f060091;

  @ColorRes public static final int design_dark_default_color_primary_dark = 0x7f060092;

  @ColorRes public static final int design_dark_default_color_primary_variant = 0x7f060093;

  @ColorRes public static final int design_dark_default_color_secondary = 0x7f060094;

  @ColorRes public static final int design_dark_default_color_secondary_variant = 0x7f060095;

  @ColorRes public static final int design_dark_default_color_surface = 0x7f060096;

  /**
   * Parallel to the dark block above with the same thirteen suffixes in the same order, so
   * design_default_color_background minus design_dark_default_color_background equals 0x97 − 0x8a
   * = 13.
   */
  @ColorRes public static final int design_default_color_background = 0x7f060097;

  @ColorRes public static final int design_default_color_error = 0x7f060098;

  @ColorRes public static final int design_default_color_on_background = 0x7f060099;

  @ColorRes public static final int design_default_color_on_error = 0x7f06009a;

  @ColorRes public static final int design_default_color_on_primary = 0x7f06009b;

  @ColorRes public static final int design_default_color_on_secondary = 0x7f06009c;

  @ColorRes public static final int design_default_color_on_surface = 0x7f06009d;

  @ColorRes public static final int design_default_color_primary = 0x7f06009e;

  @ColorRes public static final int design_default_color_primary_dark = 0x7f06009f;

  @ColorRes public static final int design_default_color_primary_variant = 0x7f0600a0;

  @ColorRes public static final int design_default_color_secondary = 0x7f0600a1;

  @ColorRes public static final int design_default_color_secondary_variant = 0x7f0600a2;

  @ColorRes public static final int design_default_color_surface = 0x7f0600a3;

  @ColorRes public static final int design_error = 0x7f0600a4;

  @ColorRes public static final int design_fab_shadow_end_color = 0x7f0600a5;

  @ColorRes public static final int design_fab_shadow_mid_color = 0x7f0600a6;

  @ColorRes public static final int design_fab_shadow_start_color = 0x7f0600a7;

  @ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f0600a8;

  @ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f0600a9;

  @ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f0600aa;

  @ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f0600ab;

  @ColorRes public static final int design_icon_tint = 0x7f0600ac;

  @ColorRes public static final int design_snackbar_background_color = 0x7f0600ad;

  /**
   * Project-specific names are mixed among prefixed groups purely by spelling; dialog_ lands
   * between design_ and dim_ at 0x7f0600ae and 0x7f0600af.
   */
  @ColorRes public static final int dialog_bg_color = 0x7f0600ae;

  @ColorRes public static final int dialog_forget_pw_text_color = 0x7f0600af;

  @ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f0600b0;

  @ColorRes public static final int dim_foreground_disabled_material_light = 0x7f0600b1;

  @ColorRes public static final int dim_foreground_material_dark = 0x7f0600b2;

  @ColorRes public static final int dim_foreground_material_light = 0x7f0600b3;

  @ColorRes public static final int draw_layout_scrim_color = 0x7f0600b4;

  @ColorRes public static final int epg_tab_layout_bg = 0x7f0600b5;

  @ColorRes public static final int episode_num_selector = 0x7f0600b6;

  @ColorRes public static final int error_color_material_dark = 0x7f0600b7;

  @ColorRes public static final int error_color_material_light = 0x7f0600b8;

  /**
   * Eight consecutive values from 0x7f0600b9 to 0x7f0600c0; the opacity-suffixed names are
   * distinct fields, not variants computed from a base color.
   */
  @ColorRes public static final int exo_black_opacity_60 = 0x7f0600b9;

  @ColorRes public static final int exo_black_opacity_70 = 0x7f0600ba;

  @ColorRes public static final int exo_bottom_bar_background = 0x7f0600bb;

  @ColorRes public static final int exo_edit_mode_background_color = 0x7f0600bc;

  @ColorRes public static final int exo_error_message_background_color = 0x7f0600bd;

  @ColorRes public static final int exo_styled_error_message_background = 0x7f0600be;

  @ColorRes public static final int exo_white = 0x7f0600bf;

  @ColorRes public static final int exo_white_opacity_70 = 0x7f0600c0;

  @ColorRes public static final int foreground_material_dark = 0x7f0600c1;

  @ColorRes public static final int foreground_material_light = 0x7f0600c2;

  /**
   * A single project entry between the foreground_ and highlighted_ groups at 0x7f0600c3.
   */
  @ColorRes public static final int fourth_text_color = 0x7f0600c3;

  @ColorRes public static final int highlighted_text_material_dark = 0x7f0600c4;

  @ColorRes public static final int highlighted_text_material_light = 0x7f0600c5;

  /** 按钮背景色 获焦 */
  @ColorRes public static final int long_button_focused_background_color = 0x7f0600c6;

  /** 按钮文字色 获焦 */
  @ColorRes public static final int long_button_focused_text_color = 0x7f0600c7;

  /** 按钮背景色 按下 */
  @ColorRes public static final int long_button_pressed_background_color = 0x7f0600c8;

  /** 按钮文字色 按下 */
  @ColorRes public static final int long_button_pressed_text_color = 0x7f0600c9;

  /** 按钮背景色 未获焦 */
  @ColorRes public static final int long_button_unfocused_background_color = 0x7f0600ca;

  /** 按钮文字色 未获焦 */
  @ColorRes public static final int long_button_unfocused_text_color = 0x7f0600cb;

  /**
   * The m3_ prefix begins here and covers values up to 0x7f06027e, the largest run in the table.
   * Its internal order is strictly by name, which the palette entries below show most clearly.
   */
  @ColorRes public static final int m3_appbar_overlay_color = 0x7f0600cc;

  @ColorRes public static final int m3_assist_chip_icon_tint_color = 0x7f0600cd;

  @ColorRes public static final int m3_assist_chip_stroke_color = 0x7f0600ce;

  @ColorRes public static final int m3_bottom_sheet_drag_handle_color = 0x7f0600cf;

  @ColorRes public static final int m3_button_background_color_selector = 0x7f0600d0;

  @ColorRes public static final int m3_button_foreground_color_selector = 0x7f0600d1;

  @ColorRes public static final int m3_button_outline_color_selector = 0x7f0600d2;

  @ColorRes public static final int m3_button_ripple_color = 0x7f0600d3;

  @ColorRes public static final int m3_button_ripple_color_selector = 0x7f0600d4;

  @ColorRes public static final int m3_calendar_item_disabled_text = 0x7f0600d5;

  @ColorRes public static final int m3_calendar_item_stroke_color = 0x7f0600d6;

  @ColorRes public static final int m3_card_foreground_color = 0x7f0600d7;

  @ColorRes public static final int m3_card_ripple_color = 0x7f0600d8;

  @ColorRes public static final int m3_card_stroke_color = 0x7f0600d9;

  @ColorRes public static final int m3_checkbox_button_icon_tint = 0x7f0600da;

  @ColorRes public static final int m3_checkbox_button_tint = 0x7f0600db;

  @ColorRes public static final int m3_chip_assist_text_color = 0x7f0600dc;

  @ColorRes public static final int m3_chip_background_color = 0x7f0600dd;

  @ColorRes public static final int m3_chip_ripple_color = 0x7f0600de;

  @ColorRes public static final int m3_chip_stroke_color = 0x7f0600df;

  @ColorRes public static final int m3_chip_text_color = 0x7f0600e0;

  @ColorRes public static final int m3_dark_default_color_primary_text = 0x7f0600e1;

  @ColorRes public static final int m3_dark_default_color_secondary_text = 0x7f0600e2;

  @ColorRes public static final int m3_dark_highlighted_text = 0x7f0600e3;

  @ColorRes public static final int m3_dark_hint_foreground = 0x7f0600e4;

  @ColorRes public static final int m3_dark_primary_text_disable_only = 0x7f0600e5;

  @ColorRes public static final int m3_default_color_primary_text = 0x7f0600e6;

  @ColorRes public static final int m3_default_color_secondary_text = 0x7f0600e7;

  @ColorRes public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0600e8;

  @ColorRes public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0600e9;

  @ColorRes public static final int m3_dynamic_dark_highlighted_text = 0x7f0600ea;

  @ColorRes public static final int m3_dynamic_dark_hint_foreground = 0x7f0600eb;

  @ColorRes public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0600ec;

  @ColorRes public static final int m3_dynamic_default_color_primary_text = 0x7f0600ed;

  @ColorRes public static final int m3_dynamic_default_color_secondary_text = 0x7f0600ee;

  @ColorRes public static final int m3_dynamic_highlighted_text = 0x7f0600ef;

  @ColorRes public static final int m3_dynamic_hint_foreground = 0x7f0600f0;

  @ColorRes public static final int m3_dynamic_primary_text_disable_only = 0x7f0600f1;

  @ColorRes public static final int m3_efab_ripple_color_selector = 0x7f0600f2;

  @ColorRes public static final int m3_elevated_chip_background_color = 0x7f0600f3;

  @ColorRes public static final int m3_fab_efab_background_color_selector = 0x7f0600f4;

  @ColorRes public static final int m3_fab_efab_foreground_color_selector = 0x7f0600f5;

  @ColorRes public static final int m3_fab_ripple_color_selector = 0x7f0600f6;

  @ColorRes public static final int m3_filled_icon_button_container_color_selector = 0x7f0600f7;

  @ColorRes public static final int m3_highlighted_text = 0x7f0600f8;

  @ColorRes public static final int m3_hint_foreground = 0x7f0600f9;

  @ColorRes public static final int m3_icon_button_icon_color_selector = 0x7f0600fa;

  @ColorRes public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600fb;

  @ColorRes public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600fc;

  @ColorRes public static final int m3_navigation_bar_ripple_color_selector = 0x7f0600fd;

  @ColorRes public static final int m3_navigation_item_background_color = 0x7f0600fe;

  @ColorRes public static final int m3_navigation_item_icon_tint = 0x7f0600ff;

  @ColorRes public static final int m3_navigation_item_ripple_color = 0x7f060100;

  @ColorRes public static final int m3_navigation_item_text_color = 0x7f060101;

  @ColorRes public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060102;

  @ColorRes public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060103;

  @ColorRes public static final int m3_navigation_rail_ripple_color_selector = 0x7f060104;

  @ColorRes public static final int m3_popupmenu_overlay_color = 0x7f060105;

  @ColorRes public static final int m3_primary_text_disable_only = 0x7f060106;

  @ColorRes public static final int m3_radiobutton_button_tint = 0x7f060107;

  @ColorRes public static final int m3_radiobutton_ripple_tint = 0x7f060108;

  /**
   * The tone numbers in these names are ordered as text, not as numbers.
   * m3_ref_palette_dynamic_neutral0 is 0x7f06010a, neutral10 is 0x10b, neutral100 is 0x10c and
   * neutral12 is 0x10d. Code that walks tones by adding one to an id would therefore visit them in
   * that text order.
   */
  @ColorRes public static final int m3_ref_palette_black = 0x7f060109;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06010a;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06010b;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06010c;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral12 = 0x7f06010d;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral17 = 0x7f06010e;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06010f;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral22 = 0x7f060110;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral24 = 0x7f060111;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060112;

  /**
   * neutral4 lands at 0x7f060113, between neutral30 and neutral40, because "4" followed by nothing
   * sorts before "40". The same placement repeats for neutral6 at 0x116 and in the neutral_variant
   * list below.
   */
  @ColorRes public static final int m3_ref_palette_dynamic_neutral4 = 0x7f060113;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060114;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060115;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral6 = 0x7f060116;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060117;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060118;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060119;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral87 = 0x7f06011a;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral90 = 0x7f06011b;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral92 = 0x7f06011c;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral94 = 0x7f06011d;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral95 = 0x7f06011e;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral96 = 0x7f06011f;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral98 = 0x7f060120;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060121;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060122;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060123;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060124;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060125;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f060126;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060127;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f060128;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f060129;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06012a;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f06012b;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06012c;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06012d;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f06012e;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06012f;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060130;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060131;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060132;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060133;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060134;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060135;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060136;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f060137;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f060138;

  @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060139;

  /**
   * The primary, secondary and tertiary tone lists each hold thirteen entries (0x13a to 0x146,
   * 0x147 to 0x153, 0x154 to 0x160). Going by value, the matching tones are thirteen apart, for
   * example primary0 at 0x13a and secondary0 at 0x147. That offset only holds while the lists stay
   * the same length.
   */
  @ColorRes public static final int m3_ref_palette_dynamic_primary0 = 0x7f06013a;

  @ColorRes public static final int m3_ref_palette_dynamic_primary10 = 0x7f06013b;

  @ColorRes public static final int m3_ref_palette_dynamic_primary100 = 0x7f06013c;

  @ColorRes public static final int m3_ref_palette_dynamic_primary20 = 0x7f06013d;

  @ColorRes public static final int m3_ref_palette_dynamic_primary30 = 0x7f06013e;

  @ColorRes public static final int m3_ref_palette_dynamic_primary40 = 0x7f06013f;

  @ColorRes public static final int m3_ref_palette_dynamic_primary50 = 0x7f060140;

  @ColorRes public static final int m3_ref_palette_dynamic_primary60 = 0x7f060141;

  @ColorRes public static final int m3_ref_palette_dynamic_primary70 = 0x7f060142;

  @ColorRes public static final int m3_ref_palette_dynamic_primary80 = 0x7f060143;

  @ColorRes public static final int m3_ref_palette_dynamic_primary90 = 0x7f060144;

  @ColorRes public static final int m3_ref_palette_dynamic_primary95 = 0x7f060145;

  @ColorRes public static final int m3_ref_palette_dynamic_primary99 = 0x7f060146;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060147;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060148;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060149;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary20 = 0x7f06014a;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary30 = 0x7f06014b;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary40 = 0x7f06014c;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary50 = 0x7f06014d;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary60 = 0x7f06014e;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary70 = 0x7f06014f;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060150;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060151;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060152;

  @ColorRes public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060153;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060154;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060155;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060156;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060157;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060158;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060159;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f06015a;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06015b;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f06015c;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f06015d;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f06015e;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f06015f;

  @ColorRes public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060160;

  /**
   * The non-dynamic palette lists follow with the same text ordering. error10 at 0x162 precedes
   * error100 at 0x163, which precedes error20 at 0x164.
   */
  @ColorRes public static final int m3_ref_palette_error0 = 0x7f060161;

  @ColorRes public static final int m3_ref_palette_error10 = 0x7f060162;

  @ColorRes public static final int m3_ref_palette_error100 = 0x7f060163;

  @ColorRes public static final int m3_ref_palette_error20 = 0x7f060164;

  @ColorRes public static final int m3_ref_palette_error30 = 0x7f060165;

  @ColorRes public static final int m3_ref_palette_error40 = 0x7f060166;

  @ColorRes public static final int m3_ref_palette_error50 = 0x7f060167;

  @ColorRes public static final int m3_ref_palette_error60 = 0x7f060168;

  @ColorRes public static final int m3_ref_palette_error70 = 0x7f060169;

  @ColorRes public static final int m3_ref_palette_error80 = 0x7f06016a;

  @ColorRes public static final int m3_ref_palette_error90 = 0x7f06016b;

  @ColorRes public static final int m3_ref_palette_error95 = 0x7f06016c;

  @ColorRes public static final int m3_ref_palette_error99 = 0x7f06016d;

  @ColorRes public static final int m3_ref_palette_neutral0 = 0x7f06016e;

  @ColorRes public static final int m3_ref_palette_neutral10 = 0x7f06016f;

  @ColorRes public static final int m3_ref_palette_neutral100 = 0x7f060170;

  @ColorRes public static final int m3_ref_palette_neutral12 = 0x7f060171;

  @ColorRes public static final int m3_ref_palette_neutral17 = 0x7f060172;

  @ColorRes public static final int m3_ref_palette_neutral20 = 0x7f060173;

  @ColorRes public static final int m3_ref_palette_neutral22 = 0x7f060174;

  @ColorRes public static final int m3_ref_palette_neutral24 = 0x7f060175;

  @ColorRes public static final int m3_ref_palette_neutral30 = 0x7f060176;

  @ColorRes public static final int m3_ref_palette_neutral4 = 0x7f060177;

  @ColorRes public static final int m3_ref_palette_neutral40 = 0x7f060178;

  @ColorRes public static final int m3_ref_palette_neutral50 = 0x7f060179;

  @ColorRes public static final int m3_ref_palette_neutral6 = 0x7f06017a;

  @ColorRes public static final int m3_ref_palette_neutral60 = 0x7f06017b;

  @ColorRes public static final int m3_ref_palette_neutral70 = 0x7f06017c;

  @ColorRes public static final int m3_ref_palette_neutral80 = 0x7f06017d;

  @ColorRes public static final int m3_ref_palette_neutral87 = 0x7f06017e;

  @ColorRes public static final int m3_ref_palette_neutral90 = 0x7f06017f;

  @ColorRes public static final int m3_ref_palette_neutral92 = 0x7f060180;

  @ColorRes public static final int m3_ref_palette_neutral94 = 0x7f060181;

  @ColorRes public static final int m3_ref_palette_neutral95 = 0x7f060182;

  @ColorRes public static final int m3_ref_palette_neutral96 = 0x7f060183;

  @ColorRes public static final int m3_ref_palette_neutral98 = 0x7f060184;

  @ColorRes public static final int m3_ref_palette_neutral99 = 0x7f060185;

  /**
   * This neutral_variant list has fewer tone names than the dynamic one above (0x186 to 0x192,
   * thirteen entries, against twenty-four from 0x122 to 0x139). An offset between the two lists is
   * therefore not constant.
   */
  @ColorRes public static final int m3_ref_palette_neutral_variant0 = 0x7f060186;

  @ColorRes public static final int m3_ref_palette_neutral_variant10 = 0x7f060187;

  @ColorRes public static final int m3_ref_palette_neutral_variant100 = 0x7f060188;

  @ColorRes public static final int m3_ref_palette_neutral_variant20 = 0x7f060189;

  @ColorRes public static final int m3_ref_palette_neutral_variant30 = 0x7f06018a;

  @ColorRes public static final int m3_ref_palette_neutral_variant40 = 0x7f06018b;

  @ColorRes public static final int m3_ref_palette_neutral_variant50 = 0x7f06018c;

  @ColorRes public static final int m3_ref_palette_neutral_variant60 = 0x7f06018d;

  @ColorRes public static final int m3_ref_palette_neutral_variant70 = 0x7f06018e;

  @ColorRes public static final int m3_ref_palette_neutral_variant80 = 0x7f06018f;

  @ColorRes public static final int m3_ref_palette_neutral_variant90 = 0x7f060190;

  @ColorRes public static final int m3_ref_palette_neutral_variant95 = 0x7f060191;

  @ColorRes public static final int m3_ref_palette_neutral_variant99 = 0x7f060192;

  @ColorRes public static final int m3_ref_palette_primary0 = 0x7f060193;

  @ColorRes public static final int m3_ref_palette_primary10 = 0x7f060194;

  @ColorRes public static final int m3_ref_palette_primary100 = 0x7f060195;

  @ColorRes public static final int m3_ref_palette_primary20 = 0x7f060196;

  @ColorRes public static final int m3_ref_palette_primary30 = 0x7f060197;

  @ColorRes public static final int m3_ref_palette_primary40 = 0x7f060198;

  @ColorRes public static final int m3_ref_palette_primary50 = 0x7f060199;

  @ColorRes public static final int m3_ref_palette_primary60 = 0x7f06019a;

  @ColorRes public static final int m3_ref_palette_primary70 = 0x7f06019b;

  @ColorRes public static final int m3_ref_palette_primary80 = 0x7f06019c;

  @ColorRes public static final int m3_ref_palette_primary90 = 0x7f06019d;

  @ColorRes public static final int m3_ref_palette_primary95 = 0x7f06019e;

  @ColorRes public static final int m3_ref_palette_primary99 = 0x7f06019f;

  @ColorRes public static final int m3_ref_palette_secondary0 = 0x7f0601a0;

  @ColorRes public static final int m3_ref_palette_secondary10 = 0x7f0601a1;

  @ColorRes public static final int m3_ref_palette_secondary100 = 0x7f0601a2;

  @ColorRes public static final int m3_ref_palette_secondary20 = 0x7f0601a3;

  @ColorRes public static final int m3_ref_palette_secondary30 = 0x7f0601a4;

  @ColorRes public static final int m3_ref_palette_secondary40 = 0x7f0601a5;

  @ColorRes public static final int m3_ref_palette_secondary50 = 0x7f0601a6;

  @ColorRes public static final int m3_ref_palette_secondary60 = 0x7f0601a7;

  @ColorRes public static final int m3_ref_palette_secondary70 = 0x7f0601a8;

  @ColorRes public static final int m3_ref_palette_secondary80 = 0x7f0601a9;

  @ColorRes public static final int m3_ref_palette_secondary90 = 0x7f0601aa;

  @ColorRes public static final int m3_ref_palette_secondary95 = 0x7f0601ab;

  @ColorRes public static final int m3_ref_palette_secondary99 = 0x7f0601ac;

  @ColorRes public static final int m3_ref_palette_tertiary0 = 0x7f0601ad;

  @ColorRes public static final int m3_ref_palette_tertiary10 = 0x7f0601ae;

  @ColorRes public static final int m3_ref_palette_tertiary100 = 0x7f0601af;

  @ColorRes public static final int m3_ref_palette_tertiary20 = 0x7f0601b0;

  @ColorRes public static final int m3_ref_palette_tertiary30 = 0x7f0601b1;

  @ColorRes public static final int m3_ref_palette_tertiary40 = 0x7f0601b2;

  @ColorRes public static final int m3_ref_palette_tertiary50 = 0x7f0601b3;

  @ColorRes public static final int m3_ref_palette_tertiary60 = 0x7f0601b4;

  @ColorRes public static final int m3_ref_palette_tertiary70 = 0x7f0601b5;

  @ColorRes public static final int m3_ref_palette_tertiary80 = 0x7f0601b6;

  @ColorRes public static final int m3_ref_palette_tertiary90 = 0x7f0601b7;

  @ColorRes public static final int m3_ref_palette_tertiary95 = 0x7f0601b8;

  @ColorRes public static final int m3_ref_palette_tertiary99 = 0x7f0601b9;

  /**
   * m3_ref_palette_white closes the palette at 0x7f0601ba, sorted after every tertiary name
   * because "w" follows "t".
   */
  @ColorRes public static final int m3_ref_palette_white = 0x7f0601ba;

  @ColorRes public static final int m3_selection_control_ripple_color_selector = 0x7f0601bb;

  @ColorRes public static final int m3_simple_item_ripple_color = 0x7f0601bc;

  @ColorRes public static final int m3_slider_active_track_color = 0x7f0601bd;

  @ColorRes public static final int m3_slider_active_track_color_legacy = 0x7f0601be;

  @ColorRes public static final int m3_slider_halo_color_legacy = 0x7f0601bf;

  @ColorRes public static final int m3_slider_inactive_track_color = 0x7f0601c0;

  @ColorRes public static final int m3_slider_inactive_track_color_legacy = 0x7f0601c1;

  @ColorRes public static final int m3_slider_thumb_color = 0x7f0601c2;

  @ColorRes public static final int m3_slider_thumb_color_legacy = 0x7f0601c3;

  @ColorRes public static final int m3_switch_thumb_tint = 0x7f0601c4;

  @ColorRes public static final int m3_switch_track_tint = 0x7f0601c5;

  /**
   * The dark system colors run from 0x1c6 to 0x1e7, thirty-four entries. The dynamic dark (0x1e8
   * to 0x209), dynamic light (0x20a to 0x22b) and light (0x238 to 0x259) blocks each hold the same
   * thirty-four suffixes in the same order. m3_sys_color_dynamic_dark_background −
   * m3_sys_color_dark_background is therefore 0x1e8 − 0x1c6 = 34.
   */
  @ColorRes public static final int m3_sys_color_dark_background = 0x7f0601c6;

  @ColorRes public static final int m3_sys_color_dark_error = 0x7f0601c7;

  @ColorRes public static final int m3_sys_color_dark_error_container = 0x7f0601c8;

  @ColorRes public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601c9;

  @ColorRes public static final int m3_sys_color_dark_inverse_primary = 0x7f0601ca;

  @ColorRes public static final int m3_sys_color_dark_inverse_surface = 0x7f0601cb;

  @ColorRes public static final int m3_sys_color_dark_on_background = 0x7f0601cc;

  @ColorRes public static final int m3_sys_color_dark_on_error = 0x7f0601cd;

  @ColorRes public static final int m3_sys_color_dark_on_error_container = 0x7f0601ce;

  @ColorRes public static final int m3_sys_color_dark_on_primary = 0x7f0601cf;

  @ColorRes public static final int m3_sys_color_dark_on_primary_container = 0x7f0601d0;

  @ColorRes public static final int m3_sys_color_dark_on_secondary = 0x7f0601d1;

  @ColorRes public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601d2;

  @ColorRes public static final int m3_sys_color_dark_on_surface = 0x7f0601d3;

  @ColorRes public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601d4;

  @ColorRes public static final int m3_sys_color_dark_on_tertiary = 0x7f0601d5;

  @ColorRes public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601d6;

  @ColorRes public static final int m3_sys_color_dark_outline = 0x7f0601d7;

  @ColorRes public static final int m3_sys_color_dark_outline_variant = 0x7f0601d8;

  @ColorRes public static final int m3_sys_color_dark_primary = 0x7f0601d9;

  @ColorRes public static final int m3_sys_color_dark_primary_container = 0x7f0601da;

  @ColorRes public static final int m3_sys_color_dark_secondary = 0x7f0601db;

  @ColorRes public static final int m3_sys_color_dark_secondary_container = 0x7f0601dc;

  @ColorRes public static final int m3_sys_color_dark_surface = 0x7f0601dd;

  @ColorRes public static final int m3_sys_color_dark_surface_bright = 0x7f0601de;

  @ColorRes public static final int m3_sys_color_dark_surface_container = 0x7f0601df;

  @ColorRes public static final int m3_sys_color_dark_surface_container_high = 0x7f0601e0;

  @ColorRes public static final int m3_sys_color_dark_surface_container_highest = 0x7f0601e1;

  @ColorRes public static final int m3_sys_color_dark_surface_container_low = 0x7f0601e2;

  @ColorRes public static final int m3_sys_color_dark_surface_container_lowest = 0x7f0601e3;

  @ColorRes public static final int m3_sys_color_dark_surface_dim = 0x7f0601e4;

  @ColorRes public static final int m3_sys_color_dark_surface_variant = 0x7f0601e5;

  @ColorRes public static final int m3_sys_color_dark_tertiary = 0x7f0601e6;

  @ColorRes public static final int m3_sys_color_dark_tertiary_container = 0x7f0601e7;

  @ColorRes public static final int m3_sys_color_dynamic_dark_background = 0x7f0601e8;

  @ColorRes public static final int m3_sys_color_dynamic_dark_error = 0x7f0601e9;

  @ColorRes public static final int m3_sys_color_dynamic_dark_error_container = 0x7f0601ea;

  @ColorRes public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601eb;

  @ColorRes public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601ec;

  @ColorRes public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601ed;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601ee;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_error = 0x7f0601ef;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f0601f0;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601f1;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601f2;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601f3;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601f4;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601f5;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601f6;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601f7;

  @ColorRes public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601f8;

  @ColorRes public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601f9;

  @ColorRes public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0601fa;

  @ColorRes public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601fb;

  @ColorRes public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601fc;

  @ColorRes public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601fd;

  @ColorRes public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601fe;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface = 0x7f0601ff;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060200;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060201;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060202;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060203;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060204;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060205;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f060206;

  @ColorRes public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060207;

  @ColorRes public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060208;

  @ColorRes public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060209;

  @ColorRes public static final int m3_sys_color_dynamic_light_background = 0x7f06020a;

  @ColorRes public static final int m3_sys_color_dynamic_light_error = 0x7f06020b;

  @ColorRes public static final int m3_sys_color_dynamic_light_error_container = 0x7f06020c;

  @ColorRes public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06020d;

  @ColorRes public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f06020e;

  @ColorRes public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f06020f;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_background = 0x7f060210;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_error = 0x7f060211;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f060212;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060213;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060214;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060215;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060216;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060217;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060218;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060219;

  @ColorRes public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06021a;

  @ColorRes public static final int m3_sys_color_dynamic_light_outline = 0x7f06021b;

  @ColorRes public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f06021c;

  @ColorRes public static final int m3_sys_color_dynamic_light_primary = 0x7f06021d;

  @ColorRes public static final int m3_sys_color_dynamic_light_primary_container = 0x7f06021e;

  @ColorRes public static final int m3_sys_color_dynamic_light_secondary = 0x7f06021f;

  @ColorRes public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060220;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface = 0x7f060221;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f060222;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_container = 0x7f060223;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f060224;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060225;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f060226;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060227;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f060228;

  @ColorRes public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060229;

  @ColorRes public static final int m3_sys_color_dynamic_light_tertiary = 0x7f06022a;

  @ColorRes public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f06022b;

  /**
   * The fixed-color entries split around the light block. The dynamic ones (0x22c to 0x237) sort
   * before m3_sys_color_light_, while the non-dynamic ones (0x25a to 0x265) sort after it because
   * "o", "p", "s" and "t" follow "l".
   */
  @ColorRes public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f06022c;

  @ColorRes public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06022d;

  @ColorRes public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06022e;

  @ColorRes public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06022f;

  @ColorRes public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060230;

  @ColorRes public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060231;

  @ColorRes public static final int m3_sys_color_dynamic_primary_fixed = 0x7f060232;

  @ColorRes public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060233;

  @ColorRes public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f060234;

  @ColorRes public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060235;

  @ColorRes public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f060236;

  @ColorRes public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060237;

  @ColorRes public static final int m3_sys_color_light_background = 0x7f060238;

  @ColorRes public static final int m3_sys_color_light_error = 0x7f060239;

  @ColorRes public static final int m3_sys_color_light_error_container = 0x7f06023a;

  @ColorRes public static final int m3_sys_color_light_inverse_on_surface = 0x7f06023b;

  @ColorRes public static final int m3_sys_color_light_inverse_primary = 0x7f06023c;

  @ColorRes public static final int m3_sys_color_light_inverse_surface = 0x7f06023d;

  @ColorRes public static final int m3_sys_color_light_on_background = 0x7f06023e;

  @ColorRes public static final int m3_sys_color_light_on_error = 0x7f06023f;

  @ColorRes public static final int m3_sys_color_light_on_error_container = 0x7f060240;

  @ColorRes public static final int m3_sys_color_light_on_primary = 0x7f060241;

  @ColorRes public static final int m3_sys_color_light_on_primary_container = 0x7f060242;

  @ColorRes public static final int m3_sys_color_light_on_secondary = 0x7f060243;

  @ColorRes public static final int m3_sys_color_light_on_secondary_container = 0x7f060244;

  @ColorRes public static final int m3_sys_color_light_on_surface = 0x7f060245;

  @ColorRes public static final int m3_sys_color_light_on_surface_variant = 0x7f060246;

  @ColorRes public static final int m3_sys_color_light_on_tertiary = 0x7f060247;

  @ColorRes public static final int m3_sys_color_light_on_tertiary_container = 0x7f060248;

  @ColorRes public static final int m3_sys_color_light_outline = 0x7f060249;

  @ColorRes public static final int m3_sys_color_light_outline_variant = 0x7f06024a;

  @ColorRes public static final int m3_sys_color_light_primary = 0x7f06024b;

  @ColorRes public static final int m3_sys_color_light_primary_container = 0x7f06024c;

  @ColorRes public static final int m3_sys_color_light_secondary = 0x7f06024d;

  @ColorRes public static final int m3_sys_color_light_secondary_container = 0x7f06024e;

  @ColorRes public static final int m3_sys_color_light_surface = 0x7f06024f;

  @ColorRes public static final int m3_sys_color_light_surface_bright = 0x7f060250;

  @ColorRes public static final int m3_sys_color_light_surface_container = 0x7f060251;

  @ColorRes public static final int m3_sys_color_light_surface_container_high = 0x7f060252;

  @ColorRes public static final int m3_sys_color_light_surface_container_highest = 0x7f060253;

  @ColorRes public static final int m3_sys_color_light_surface_container_low = 0x7f060254;

  @ColorRes public static final int m3_sys_color_light_surface_container_lowest = 0x7f060255;

  @ColorRes public static final int m3_sys_color_light_surface_dim = 0x7f060256;

  @ColorRes public static final int m3_sys_color_light_surface_variant = 0x7f060257;

  @ColorRes public static final int m3_sys_color_light_tertiary = 0x7f060258;

  @ColorRes public static final int m3_sys_color_light_tertiary_container = 0x7f060259;

  @ColorRes public static final int m3_sys_color_on_primary_fixed = 0x7f06025a;

  @ColorRes public static final int m3_sys_color_on_primary_fixed_variant = 0x7f06025b;

  @ColorRes public static final int m3_sys_color_on_secondary_fixed = 0x7f06025c;

  @ColorRes public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f06025d;

  @ColorRes public static final int m3_sys_color_on_tertiary_fixed = 0x7f06025e;

  @ColorRes public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f06025f;

  @ColorRes public static final int m3_sys_color_primary_fixed = 0x7f060260;

  @ColorRes public static final int m3_sys_color_primary_fixed_dim = 0x7f060261;

  @ColorRes public static final int m3_sys_color_secondary_fixed = 0x7f060262;

  @ColorRes public static final int m3_sys_color_secondary_fixed_dim = 0x7f060263;

  @ColorRes public static final int m3_sys_color_tertiary_fixed = 0x7f060264;

  @ColorRes public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060265;

  /**
   * Each _secondary variant immediately follows its base name, for example m3_tabs_icon_color at
   * 0x266 and m3_tabs_icon_color_secondary at 0x267.
   */
  @ColorRes public static final int m3_tabs_icon_color = 0x7f060266;

  @ColorRes public static final int m3_tabs_icon_color_secondary = 0x7f060267;

  @ColorRes public static final int m3_tabs_ripple_color = 0x7f060268;

  @ColorRes public static final int m3_tabs_ripple_color_secondary = 0x7f060269;

  @ColorRes public static final int m3_tabs_text_color = 0x7f06026a;

  @ColorRes public static final int m3_tabs_text_color_secondary = 0x7f06026b;

  @ColorRes public static final int m3_text_button_background_color_selector = 0x7f06026c;

  @ColorRes public static final int m3_text_button_foreground_color_selector = 0x7f06026d;

  @ColorRes public static final int m3_text_button_ripple_color_selector = 0x7f06026e;

  @ColorRes public static final int m3_textfield_filled_background_color = 0x7f06026f;

  @ColorRes public static final int m3_textfield_indicator_text_color = 0x7f060270;

  @ColorRes public static final int m3_textfield_input_text_color = 0x7f060271;

  @ColorRes public static final int m3_textfield_label_color = 0x7f060272;

  @ColorRes public static final int m3_textfield_stroke_color = 0x7f060273;

  @ColorRes public static final int m3_timepicker_button_background_color = 0x7f060274;

  @ColorRes public static final int m3_timepicker_button_ripple_color = 0x7f060275;

  @ColorRes public static final int m3_timepicker_button_text_color = 0x7f060276;

  @ColorRes public static final int m3_timepicker_clock_text_color = 0x7f060277;

  @ColorRes public static final int m3_timepicker_display_background_color = 0x7f060278;

  @ColorRes public static final int m3_timepicker_display_ripple_color = 0x7f060279;

  @ColorRes public static final int m3_timepicker_display_text_color = 0x7f06027a;

  @ColorRes public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06027b;

  @ColorRes public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06027c;

  @ColorRes public static final int m3_timepicker_time_input_stroke_color = 0x7f06027d;

  @ColorRes public static final int m3_tonal_button_ripple_color_selector = 0x7f06027e;

  /**
   * Project entries main_bg and main_text_color sit between the m3_ and material_ groups at
   * 0x7f06027f and 0x7f060280.
   */
  @ColorRes public static final int main_bg = 0x7f06027f;

  @ColorRes public static final int main_text_color = 0x7f060280;

  @ColorRes public static final int material_blue_grey_800 = 0x7f060281;

  @ColorRes public static final int material_blue_grey_900 = 0x7f060282;

  @ColorRes public static final int material_blue_grey_950 = 0x7f060283;

  @ColorRes public static final int material_cursor_color = 0x7f060284;

  @ColorRes public static final int material_deep_teal_200 = 0x7f060285;

  @ColorRes public static final int material_deep_teal_500 = 0x7f060286;

  @ColorRes public static final int material_divider_color = 0x7f060287;

  @ColorRes public static final int material_dynamic_color_dark_error = 0x7f060288;

  @ColorRes public static final int material_dynamic_color_dark_error_container = 0x7f060289;

  @ColorRes public static final int material_dynamic_color_dark_on_error = 0x7f06028a;

  @ColorRes public static final int material_dynamic_color_dark_on_error_container = 0x7f06028b;

  @ColorRes public static final int material_dynamic_color_light_error = 0x7f06028c;

  @ColorRes public static final int material_dynamic_color_light_error_container = 0x7f06028d;

  @ColorRes public static final int material_dynamic_color_light_on_error = 0x7f06028e;

  @ColorRes public static final int material_dynamic_color_light_on_error_container = 0x7f06028f;

  /**
   * Same text ordering of tone suffixes as the m3 palette; material_dynamic_neutral10 (0x291)
   * precedes neutral100 (0x292), which precedes neutral20 (0x293).
   */
  @ColorRes public static final int material_dynamic_neutral0 = 0x7f060290;

  @ColorRes public static final int material_dynamic_neutral10 = 0x7f060291;

  @ColorRes public static final int material_dynamic_neutral100 = 0x7f060292;

  @ColorRes public static final int material_dynamic_neutral20 = 0x7f060293;

  @ColorRes public static final int material_dynamic_neutral30 = 0x7f060294;

  @ColorRes public static final int material_dynamic_neutral40 = 0x7f060295;

  @ColorRes public static final int material_dynamic_neutral50 = 0x7f060296;

  @ColorRes public static final int material_dynamic_neutral60 = 0x7f060297;

  @ColorRes public static final int material_dynamic_neutral70 = 0x7f060298;

  @ColorRes public static final int material_dynamic_neutral80 = 0x7f060299;

  @ColorRes public static final int material_dynamic_neutral90 = 0x7f06029a;

  @ColorRes public static final int material_dynamic_neutral95 = 0x7f06029b;

  @ColorRes public static final int material_dynamic_neutral99 = 0x7f06029c;

  @ColorRes public static final int material_dynamic_neutral_variant0 = 0x7f06029d;

  @ColorRes public static final int material_dynamic_neutral_variant10 = 0x7f06029e;

  @ColorRes public static final int material_dynamic_neutral_variant100 = 0x7f06029f;

  @ColorRes public static final int material_dynamic_neutral_variant20 = 0x7f0602a0;

  @ColorRes public static final int material_dynamic_neutral_variant30 = 0x7f0602a1;

  @ColorRes public static final int material_dynamic_neutral_variant40 = 0x7f0602a2;

  @ColorRes public static final int material_dynamic_neutral_variant50 = 0x7f0602a3;

  @ColorRes public static final int material_dynamic_neutral_variant60 = 0x7f0602a4;

  @ColorRes public static final int material_dynamic_neutral_variant70 = 0x7f0602a5;

  @ColorRes public static final int material_dynamic_neutral_variant80 = 0x7f0602a6;

  @ColorRes public static final int material_dynamic_neutral_variant90 = 0x7f0602a7;

  @ColorRes public static final int material_dynamic_neutral_variant95 = 0x7f0602a8;

  @ColorRes public static final int material_dynamic_neutral_variant99 = 0x7f0602a9;

  @ColorRes public static final int material_dynamic_primary0 = 0x7f0602aa;

  @ColorRes public static final int material_dynamic_primary10 = 0x7f0602ab;

  @ColorRes public static final int material_dynamic_primary100 = 0x7f0602ac;

  @ColorRes public static final int material_dynamic_primary20 = 0x7f0602ad;

  @ColorRes public static final int material_dynamic_primary30 = 0x7f0602ae;

  @ColorRes public static final int material_dynamic_primary40 = 0x7f0602af;

  @ColorRes public static final int material_dynamic_primary50 = 0x7f0602b0;

  @ColorRes public static final int material_dynamic_primary60 = 0x7f0602b1;

  @ColorRes public static final int material_dynamic_primary70 = 0x7f0602b2;

  @ColorRes public static final int material_dynamic_primary80 = 0x7f0602b3;

  @ColorRes public static final int material_dynamic_primary90 = 0x7f0602b4;

  @ColorRes public static final int material_dynamic_primary95 = 0x7f0602b5;

  @ColorRes public static final int material_dynamic_primary99 = 0x7f0602b6;

  @ColorRes public static final int material_dynamic_secondary0 = 0x7f0602b7;

  @ColorRes public static final int material_dynamic_secondary10 = 0x7f0602b8;

  @ColorRes public static final int material_dynamic_secondary100 = 0x7f0602b9;

  @ColorRes public static final int material_dynamic_secondary20 = 0x7f0602ba;

  @ColorRes public static final int material_dynamic_secondary30 = 0x7f0602bb;

  @ColorRes public static final int material_dynamic_secondary40 = 0x7f0602bc;

  @ColorRes public static final int material_dynamic_secondary50 = 0x7f0602bd;

  @ColorRes public static final int material_dynamic_secondary60 = 0x7f0602be;

  @ColorRes public static final int material_dynamic_secondary70 = 0x7f0602bf;

  @ColorRes public static final int material_dynamic_secondary80 = 0x7f0602c0;

  @ColorRes public static final int material_dynamic_secondary90 = 0x7f0602c1;

  @ColorRes public static final int material_dynamic_secondary95 = 0x7f0602c2;

  @ColorRes public static final int material_dynamic_secondary99 = 0x7f0602c3;

  @ColorRes public static final int material_dynamic_tertiary0 = 0x7f0602c4;

  @ColorRes public static final int material_dynamic_tertiary10 = 0x7f0602c5;

  @ColorRes public static final int material_dynamic_tertiary100 = 0x7f0602c6;

  @ColorRes public static final int material_dynamic_tertiary20 = 0x7f0602c7;

  @ColorRes public static final int material_dynamic_tertiary30 = 0x7f0602c8;

  @ColorRes public static final int material_dynamic_tertiary40 = 0x7f0602c9;

  @ColorRes public static final int material_dynamic_tertiary50 = 0x7f0602ca;

  @ColorRes public static final int material_dynamic_tertiary60 = 0x7f0602cb;

  @ColorRes public static final int material_dynamic_tertiary70 = 0x7f0602cc;

  @ColorRes public static final int material_dynamic_tertiary80 = 0x7f0602cd;

  @ColorRes public static final int material_dynamic_tertiary90 = 0x7f0602ce;

  @ColorRes public static final int material_dynamic_tertiary95 = 0x7f0602cf;

  @ColorRes public static final int material_dynamic_tertiary99 = 0x7f0602d0;

  /**
   * The grey shades also sort as text, so material_grey_50 at 0x2d3 falls between grey_300 and
   * grey_600 rather than first.
   */
  @ColorRes public static final int material_grey_100 = 0x7f0602d1;

  @ColorRes public static final int material_grey_300 = 0x7f0602d2;

  @ColorRes public static final int material_grey_50 = 0x7f0602d3;

  @ColorRes public static final int material_grey_600 = 0x7f0602d4;

  @ColorRes public static final int material_grey_800 = 0x7f0602d5;

  @ColorRes public static final int material_grey_850 = 0x7f0602d6;

  @ColorRes public static final int material_grey_900 = 0x7f0602d7;

  @ColorRes public static final int material_harmonized_color_error = 0x7f0602d8;

  @ColorRes public static final int material_harmonized_color_error_container = 0x7f0602d9;

  @ColorRes public static final int material_harmonized_color_on_error = 0x7f0602da;

  @ColorRes public static final int material_harmonized_color_on_error_container = 0x7f0602db;

  @ColorRes public static final int material_on_background_disabled = 0x7f0602dc;

  @ColorRes public static final int material_on_background_emphasis_high_type = 0x7f0602dd;

  @ColorRes public static final int material_on_background_emphasis_medium = 0x7f0602de;

  @ColorRes public static final int material_on_primary_disabled = 0x7f0602df;

  @ColorRes public static final int material_on_primary_emphasis_high_type = 0x7f0602e0;

  @ColorRes public static final int material_on_primary_emphasis_medium = 0x7f0602e1;

  @ColorRes public static final int material_on_surface_disabled = 0x7f0602e2;

  @ColorRes public static final int material_on_surface_emphasis_high_type = 0x7f0602e3;

  @ColorRes public static final int material_on_surface_emphasis_medium = 0x7f0602e4;

  @ColorRes public static final int material_on_surface_stroke = 0x7f0602e5;

  /**
   * The first two names carry a double underscore and sort ahead of the
   * material_personalized_color_ entries, since "_" sorts before "c".
   */
  @ColorRes public static final int material_personalized__highlighted_text = 0x7f0602e6;

  @ColorRes public static final int material_personalized__highlighted_text_inverse = 0x7f0602e7;

  @ColorRes public static final int material_personalized_color_background = 0x7f0602e8;

  @ColorRes public static final int material_personalized_color_control_activated = 0x7f0602e9;

  @ColorRes public static final int material_personalized_color_control_highlight = 0x7f0602ea;

  @ColorRes public static final int material_personalized_color_control_normal = 0x7f0602eb;

  @ColorRes public static final int material_personalized_color_error = 0x7f0602ec;

  @ColorRes public static final int material_personalized_color_error_container = 0x7f0602ed;

  @ColorRes public static final int material_personalized_color_on_background = 0x7f0602ee;

  @ColorRes public static final int material_personalized_color_on_error = 0x7f0602ef;

  @ColorRes public static final int material_personalized_color_on_error_container = 0x7f0602f0;

  @ColorRes public static final int material_personalized_color_on_primary = 0x7f0602f1;

  @ColorRes public static final int material_personalized_color_on_primary_container = 0x7f0602f2;

  @ColorRes public static final int material_personalized_color_on_secondary = 0x7f0602f3;

  @ColorRes public static final int material_personalized_color_on_secondary_container = 0x7f0602f4;

  @ColorRes public static final int material_personalized_color_on_surface = 0x7f0602f5;

  @ColorRes public static final int material_personalized_color_on_surface_inverse = 0x7f0602f6;

  @ColorRes public static final int material_personalized_color_on_surface_variant = 0x7f0602f7;

  @ColorRes public static final int material_personalized_color_on_tertiary = 0x7f0602f8;

  @ColorRes public static final int material_personalized_color_on_tertiary_container = 0x7f0602f9;

  @ColorRes public static final int material_personalized_color_outline = 0x7f0602fa;

  @ColorRes public static final int material_personalized_color_outline_variant = 0x7f0602fb;

  @ColorRes public static final int material_personalized_color_primary = 0x7f0602fc;

  @ColorRes public static final int material_personalized_color_primary_container = 0x7f0602fd;

  @ColorRes public static final int material_personalized_color_primary_inverse = 0x7f0602fe;

  @ColorRes public static final int material_personalized_color_primary_text = 0x7f0602ff;

  @ColorRes public static final int material_personalized_color_primary_text_inverse = 0x7f060300;

  @ColorRes public static final int material_personalized_color_secondary = 0x7f060301;

  @ColorRes public static final int material_personalized_color_secondary_container = 0x7f060302;

  @ColorRes public static final int material_personalized_color_secondary_text = 0x7f060303;

  /**
   * Wrapped only for length; the value continues the run at 0x7f060304.
   */
  @ColorRes
  public static final int material_personalized_color_secondary_text_inverse = 0x7f060304;

  @ColorRes public static final int material_personalized_color_surface = 0x7f060305;

  @ColorRes public static final int material_personalized_color_surface_bright = 0x7f060306;

  @ColorRes public static final int material_personalized_color_surface_container = 0x7f060307;

  /**
   * The surface_container variants (0x308 to 0x30b) follow the base surface_container at 0x307,
   * ordered as high, highest, low, lowest by spelling.
   */
  @ColorRes
  public static final int material_personalized_color_surface_container_high = 0x7f060308;

  @ColorRes
  public static final int material_personalized_color_surface_container_highest = 0x7f060309;

  @ColorRes
  public static final int material_personalized_color_surface_container_low = 0x7f06030a;

  @ColorRes
  public static final int material_personalized_color_surface_container_lowest = 0x7f06030b;

  @ColorRes public static final int material_personalized_color_surface_dim = 0x7f06030c;

  @ColorRes public static final int material_personalized_color_surface_inverse = 0x7f06030d;

  @ColorRes public static final int material_personalized_color_surface_variant = 0x7f06030e;

  @ColorRes public static final int material_personalized_color_tertiary = 0x7f06030f;

  @ColorRes public static final int material_personalized_color_tertiary_container = 0x7f060310;

  /**
   * The text_ entries from 0x311 to 0x315 all carry _inverse and differ only in the words before
   * it, each wrapped onto two lines for length.
   */
  @ColorRes
  public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060311;

  @ColorRes
  public static final int material_personalized_color_text_primary_inverse = 0x7f060312;

  @ColorRes
  public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060313;

  @ColorRes
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060314;

  @ColorRes
  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060315;

  @ColorRes public static final int material_personalized_hint_foreground = 0x7f060316;

  @ColorRes public static final int material_personalized_hint_foreground_inverse = 0x7f060317;

  @ColorRes
  public static final int material_personalized_primary_inverse_text_disable_only = 0x7f060318;

  @ColorRes public static final int material_personalized_primary_text_disable_only = 0x7f060319;

  @ColorRes public static final int material_slider_active_tick_marks_color = 0x7f06031a;

  @ColorRes public static final int material_slider_active_track_color = 0x7f06031b;

  @ColorRes public static final int material_slider_halo_color = 0x7f06031c;

  @ColorRes public static final int material_slider_inactive_tick_marks_color = 0x7f06031d;

  @ColorRes public static final int material_slider_inactive_track_color = 0x7f06031e;

  @ColorRes public static final int material_slider_thumb_color = 0x7f06031f;

  @ColorRes public static final int material_timepicker_button_background = 0x7f060320;

  @ColorRes public static final int material_timepicker_button_stroke = 0x7f060321;

  @ColorRes public static final int material_timepicker_clock_text_color = 0x7f060322;

  @ColorRes public static final int material_timepicker_clockface = 0x7f060323;

  @ColorRes public static final int material_timepicker_modebutton_tint = 0x7f060324;

  /**
   * Nine consecutive values from 0x7f060325 to 0x7f06032d for entries sharing one prefix.
   */
  @ColorRes public static final int media2_widget_black_opacity_70 = 0x7f060325;

  @ColorRes public static final int media2_widget_bottom_bar_background = 0x7f060326;

  @ColorRes public static final int media2_widget_center_view_background = 0x7f060327;

  @ColorRes public static final int media2_widget_gray = 0x7f060328;

  @ColorRes public static final int media2_widget_music_view_default_background = 0x7f060329;

  @ColorRes public static final int media2_widget_title_bar_gradient_end = 0x7f06032a;

  @ColorRes public static final int media2_widget_title_bar_gradient_start = 0x7f06032b;

  @ColorRes public static final int media2_widget_white = 0x7f06032c;

  @ColorRes public static final int media2_widget_white_opacity_70 = 0x7f06032d;

  /**
   * The selected and unselected menu colors are neighbours at 0x32e and 0x32f, so a selector built
   * from them has to reference each by name.
   */
  @ColorRes public static final int menu_selected = 0x7f06032e;

  @ColorRes public static final int menu_unselected = 0x7f06032f;

  /**
   * These two entries take 0x7f060330 and 0x7f060331 and are followed directly by the mr_ group.
   * The values keep climbing by one regardless of where a name falls.
   */
  @ColorRes public static final int elrefen_sl_mobile_protrait_player_setting_row_item_text = 0x7f060330;

  @ColorRes public static final int elrefen_sl_player_setting_row_item_text = 0x7f060331;

  /**
   * Dark and light entries alternate within this group, each pair differing by one, for example
   * the progress bar background at 0x335 and 0x336.
   */
  @ColorRes public static final int mr_cast_meta_black_scrim = 0x7f060332;

  @ColorRes public static final int mr_cast_meta_default_background = 0x7f060333;

  @ColorRes public static final int mr_cast_meta_default_text_color = 0x7f060334;

  @ColorRes public static final int mr_cast_progressbar_background_dark = 0x7f060335;

  @ColorRes public static final int mr_cast_progressbar_background_light = 0x7f060336;

  @ColorRes public static final int mr_cast_progressbar_progress_and_thumb_dark = 0x7f060337;

  @ColorRes public static final int mr_cast_progressbar_progress_and_thumb_light = 0x7f060338;

  @ColorRes public static final int mr_cast_route_divider_dark = 0x7f060339;

  @ColorRes public static final int mr_cast_route_divider_light = 0x7f06033a;

  @ColorRes public static final int mr_dynamic_dialog_background_dark = 0x7f06033b;

  @ColorRes public static final int mr_dynamic_dialog_background_light = 0x7f06033c;

  @ColorRes public static final int mr_dynamic_dialog_header_text_color_dark = 0x7f06033d;

  @ColorRes public static final int mr_dynamic_dialog_header_text_color_light = 0x7f06033e;

  @ColorRes public static final int mr_dynamic_dialog_icon_dark = 0x7f06033f;

  @ColorRes public static final int mr_dynamic_dialog_icon_light = 0x7f060340;

  @ColorRes public static final int mr_dynamic_dialog_route_text_color_dark = 0x7f060341;

  @ColorRes public static final int mr_dynamic_dialog_route_text_color_light = 0x7f060342;

  /**
   * The mtrl_ group runs from 0x7f060343 to 0x7f060379; the selector-suffixed names are ordinary
   * constants like the rest.
   */
  @ColorRes public static final int mtrl_btn_bg_color_selector = 0x7f060343;

  @ColorRes public static final int mtrl_btn_ripple_color = 0x7f060344;

  @ColorRes public static final int mtrl_btn_stroke_color_selector = 0x7f060345;

  @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060346;

  @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 0x7f060347;

  @ColorRes public static final int mtrl_btn_text_color_disabled = 0x7f060348;

  @ColorRes public static final int mtrl_btn_text_color_selector = 0x7f060349;

  @ColorRes public static final int mtrl_btn_transparent_bg_color = 0x7f06034a;

  @ColorRes public static final int mtrl_calendar_item_stroke_color = 0x7f06034b;

  @ColorRes public static final int mtrl_calendar_selected_range = 0x7f06034c;

  @ColorRes public static final int mtrl_card_view_foreground = 0x7f06034d;

  @ColorRes public static final int mtrl_card_view_ripple = 0x7f06034e;

  @ColorRes public static final int mtrl_chip_background_color = 0x7f06034f;

  @ColorRes public static final int mtrl_chip_close_icon_tint = 0x7f060350;

  @ColorRes public static final int mtrl_chip_surface_color = 0x7f060351;

  @ColorRes public static final int mtrl_chip_text_color = 0x7f060352;

  @ColorRes public static final int mtrl_choice_chip_background_color = 0x7f060353;

  @ColorRes public static final int mtrl_choice_chip_ripple_color = 0x7f060354;

  @ColorRes public static final int mtrl_choice_chip_text_color = 0x7f060355;

  @ColorRes public static final int mtrl_error = 0x7f060356;

  @ColorRes public static final int mtrl_fab_bg_color_selector = 0x7f060357;

  @ColorRes public static final int mtrl_fab_icon_text_color_selector = 0x7f060358;

  @ColorRes public static final int mtrl_fab_ripple_color = 0x7f060359;

  @ColorRes public static final int mtrl_filled_background_color = 0x7f06035a;

  @ColorRes public static final int mtrl_filled_icon_tint = 0x7f06035b;

  @ColorRes public static final int mtrl_filled_stroke_color = 0x7f06035c;

  @ColorRes public static final int mtrl_indicator_text_color = 0x7f06035d;

  @ColorRes public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06035e;

  @ColorRes public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06035f;

  @ColorRes public static final int mtrl_navigation_bar_item_tint = 0x7f060360;

  @ColorRes public static final int mtrl_navigation_bar_ripple_color = 0x7f060361;

  @ColorRes public static final int mtrl_navigation_item_background_color = 0x7f060362;

  @ColorRes public static final int mtrl_navigation_item_icon_tint = 0x7f060363;

  @ColorRes public static final int mtrl_navigation_item_text_color = 0x7f060364;

  @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060365;

  @ColorRes public static final int mtrl_on_surface_ripple_color = 0x7f060366;

  @ColorRes public static final int mtrl_outlined_icon_tint = 0x7f060367;

  @ColorRes public static final int mtrl_outlined_stroke_color = 0x7f060368;

  @ColorRes public static final int mtrl_popupmenu_overlay_color = 0x7f060369;

  @ColorRes public static final int mtrl_scrim_color = 0x7f06036a;

  @ColorRes public static final int mtrl_switch_thumb_icon_tint = 0x7f06036b;

  @ColorRes public static final int mtrl_switch_thumb_tint = 0x7f06036c;

  @ColorRes public static final int mtrl_switch_track_decoration_tint = 0x7f06036d;

  @ColorRes public static final int mtrl_switch_track_tint = 0x7f06036e;

  @ColorRes public static final int mtrl_tabs_colored_ripple_color = 0x7f06036f;

  @ColorRes public static final int mtrl_tabs_icon_color_selector = 0x7f060370;

  @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060371;

  @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060372;

  @ColorRes public static final int mtrl_tabs_ripple_color = 0x7f060373;

  @ColorRes public static final int mtrl_text_btn_text_color_selector = 0x7f060374;

  @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 0x7f060375;

  @ColorRes public static final int mtrl_textinput_disabled_color = 0x7f060376;

  @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060377;

  @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060378;

  @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060379;

  /**
   * A run of project-level names follows. Values continue without gaps through the navigation,
   * news, notification and pickerview entries.
   */
  @ColorRes public static final int navigation_bar_bg = 0x7f06037a;

  @ColorRes public static final int navigation_bar_text_color = 0x7f06037b;

  @ColorRes public static final int news_menu_selected = 0x7f06037c;

  @ColorRes public static final int news_menu_unselected = 0x7f06037d;

  @ColorRes public static final int news_tab_text_selected = 0x7f06037e;

  @ColorRes public static final int news_tab_text_unselected = 0x7f06037f;

  @ColorRes public static final int notification_action_color_filter = 0x7f060380;

  @ColorRes public static final int notification_icon_bg_color = 0x7f060381;

  @ColorRes public static final int notification_material_background_media_default_color = 0x7f060382;

  @ColorRes public static final int notify_item_bottom_bg = 0x7f060383;

  /**
   * Nine picker entries from 0x384 to 0x38c. The case-sensitive sort places bgColor_default and
   * bgColor_overlay ahead of bg_topbar, because uppercase "C" sorts before "_".
   */
  @ColorRes public static final int pickerview_bgColor_default = 0x7f060384;

  @ColorRes public static final int pickerview_bgColor_overlay = 0x7f060385;

  @ColorRes public static final int pickerview_bg_topbar = 0x7f060386;

  @ColorRes public static final int pickerview_timebtn_nor = 0x7f060387;

  @ColorRes public static final int pickerview_timebtn_pre = 0x7f060388;

  @ColorRes public static final int pickerview_topbar_title = 0x7f060389;

  @ColorRes public static final int pickerview_wheelview_textcolor_center = 0x7f06038a;

  @ColorRes public static final int pickerview_wheelview_textcolor_divider = 0x7f06038b;

  @ColorRes public static final int pickerview_wheelview_textcolor_out = 0x7f06038c;

  @ColorRes public static final int pin_text_color = 0x7f06038d;

  /**
   * Three play control seek bar entries at 0x38e, 0x38f and 0x390, the background sorting first.
   */
  @ColorRes public static final int play_control_seek_bar_background = 0x7f06038e;

  @ColorRes public static final int play_control_seek_bar_progress = 0x7f06038f;

  @ColorRes public static final int play_control_seek_bar_secondary_progress = 0x7f060390;

  @ColorRes public static final int preference_fallback_accent_color = 0x7f060391;

  @ColorRes public static final int primary_dark_material_dark = 0x7f060392;

  @ColorRes public static final int primary_dark_material_light = 0x7f060393;

  @ColorRes public static final int primary_material_dark = 0x7f060394;

  @ColorRes public static final int primary_material_light = 0x7f060395;

  @ColorRes public static final int primary_text_default_material_dark = 0x7f060396;

  @ColorRes public static final int primary_text_default_material_light = 0x7f060397;

  @ColorRes public static final int primary_text_disabled_material_dark = 0x7f060398;

  @ColorRes public static final int primary_text_disabled_material_light = 0x7f060399;

  /**
   * Single project entries interleave with framework-style ones by spelling; province_line_border
   * at 0x39a follows the primary_ group.
   */
  @ColorRes public static final int province_line_border = 0x7f06039a;

  @ColorRes public static final int purchase_history_item_content_bg = 0x7f06039b;

  @ColorRes public static final int rating_content_text_color = 0x7f06039c;

  @ColorRes public static final int record_progress = 0x7f06039d;

  @ColorRes public static final int ripple_material_dark = 0x7f06039e;

  @ColorRes public static final int ripple_material_light = 0x7f06039f;

  @ColorRes public static final int secondary_line = 0x7f0603a0;

  @ColorRes public static final int secondary_text_color = 0x7f0603a1;

  @ColorRes public static final int secondary_text_default_material_dark = 0x7f0603a2;

  @ColorRes public static final int secondary_text_default_material_light = 0x7f0603a3;

  @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f0603a4;

  @ColorRes public static final int secondary_text_disabled_material_light = 0x7f0603a5;

  /**
   * Last entry before the seek bar field that carries its own Javadoc, at 0x7f0603a6.
   */
  @ColorRes public static final int selector_text = 0x7f0603a6;

  /** 进度条未选中 */
  @ColorRes public static final int short_video_seek_bar_background_un_select = 0x7f0603a7;

  @ColorRes public static final int side_drawer_background_color = 0x7f0603a8;

  @ColorRes public static final int side_drawer_layout_color = 0x7f0603a9;

  @ColorRes public static final int side_drawer_text_body_color = 0x7f0603aa;

  @ColorRes public static final int side_drawer_text_title_color = 0x7f0603ab;

  /** 换肤文字颜色 */
  @ColorRes public static final int skin_audio_main_text = 0x7f0603ac;

  /**
   * The skin_ prefix covers 0x7f0603ad through 0x7f0603f4. The entries with Javadoc are
   * interleaved with plain ones strictly by name, so adding a comment never changes a value.
   */
  @ColorRes public static final int skin_button_frame = 0x7f0603ad;

  /** card底图颜色值 */
  @ColorRes public static final int skin_card_bg = 0x7f0603ae;

  /** 换肤的评论背景色 */
  @ColorRes public static final int skin_comment_related_background = 0x7f0603af;

  @ColorRes public static final int skin_dialog_cancel_text_color = 0x7f0603b0;

  @ColorRes public static final int skin_dialog_download_select_color = 0x7f0603b1;

  @ColorRes public static final int skin_dialog_line_color = 0x7f0603b2;

  @ColorRes public static final int skin_dialog_ok_text_color = 0x7f0603b3;

  /** 更新提示框背景色 */
  @ColorRes public static final int skin_dialog_update_bg = 0x7f0603b4;

  @ColorRes public static final int skin_edit_bg = 0x7f0603b5;

  @ColorRes public static final int skin_edit_bg_2 = 0x7f0603b6;

  @ColorRes public static final int skin_episode_item_background_color = 0x7f0603b7;

  /** 换肤的错误颜色 */
  @ColorRes public static final int skin_error_color = 0x7f0603b8;

  /** 换肤的错误文字颜色 */
  @ColorRes public static final int skin_error_text = 0x7f0603b9;

  /** 换肤的忘记PIN码标题色 */
  @ColorRes public static final int skin_forget_pin_title_color = 0x7f0603ba;

  /**
   * Unlike fourth_text_color at 0x7f0600c3, this skin_ field has its own distinct value. The two
   * names refer to separate resources even though their suffixes match.
   */
  @ColorRes public static final int skin_fourth_text_color = 0x7f0603bb;

  @ColorRes public static final int skin_graphic_vertical_viewpage_bg = 0x7f0603bc;

  @ColorRes public static final int skin_home_page_edit_background_color = 0x7f0603bd;

  @ColorRes public static final int skin_line = 0x7f0603be;

  @ColorRes public static final int skin_live_chat_name_color = 0x7f0603bf;

  @ColorRes public static final int skin_live_chat_time_color = 0x7f0603c0;

  @ColorRes public static final int skin_live_event_coming_bg = 0x7f0603c1;

  @ColorRes public static final int skin_live_event_end_bg = 0x7f0603c2;

  @ColorRes public static final int skin_live_event_live_bg = 0x7f0603c3;

  @ColorRes public static final int skin_live_text_title = 0x7f0603c4;

  /** 换肤logo字体颜色 */
  @ColorRes public static final int skin_logo_text_color = 0x7f0603c5;

  /** 换肤主的背景色 */
  @ColorRes public static final int skin_main_bg = 0x7f0603c6;

  /** 换肤主的文字颜色 */
  @ColorRes public static final int skin_main_text = 0x7f0603c7;

  @ColorRes public static final int skin_menu_unselected_text_color = 0x7f0603c8;

  @ColorRes public static final int skin_on_theme = 0x7f0603c9;

  /** 包是否生效 */
  @ColorRes public static final int skin_package_is_effective = 0x7f0603ca;

  @ColorRes public static final int skin_pad_live_space_line = 0x7f0603cb;

  @ColorRes public static final int skin_person_btn_dark_bg_text = 0x7f0603cc;

  @ColorRes public static final int skin_person_btn_normal_bg = 0x7f0603cd;

  @ColorRes public static final int skin_person_btn_normal_text = 0x7f0603ce;

  @ColorRes public static final int skin_person_center_info_bg = 0x7f0603cf;

  @ColorRes public static final int skin_person_red_text = 0x7f0603d0;

  @ColorRes public static final int skin_person_text_login_title = 0x7f0603d1;

  @ColorRes public static final int skin_person_text_login_value = 0x7f0603d2;

  @ColorRes public static final int skin_person_text_normal_title = 0x7f0603d3;

  @ColorRes public static final int skin_player_bg = 0x7f0603d4;

  @ColorRes public static final int skin_post_text = 0x7f0603d5;

  @ColorRes public static final int skin_price = 0x7f0603d6;

  /** "价格颜色" */
  @ColorRes public static final int skin_price_color = 0x7f0603d7;

  @ColorRes public static final int skin_search_menu_selected = 0x7f0603d8;

  @ColorRes public static final int skin_search_menu_unselected = 0x7f0603d9;

  @ColorRes public static final int skin_secondary_bg = 0x7f0603da;

  @ColorRes public static final int skin_secondary_light_text = 0x7f0603db;

  /** 换肤次要文字颜色 */
  @ColorRes public static final int skin_secondary_text = 0x7f0603dc;

  @ColorRes public static final int skin_series_tag_bg = 0x7f0603dd;

  @ColorRes public static final int skin_sl_main_text_to_theme = 0x7f0603de;

  @ColorRes public static final int skin_sl_secondary_text_to_theme = 0x7f0603df;

  @ColorRes public static final int skin_sl_unselect_text_to_theme = 0x7f0603e0;

  @ColorRes public static final int skin_space_line = 0x7f0603e1;

  @ColorRes public static final int skin_tab_layout_text_select_color = 0x7f0603e2;

  @ColorRes public static final int skin_tablet_edit_text_stroke_color = 0x7f0603e3;

  @ColorRes public static final int skin_tablet_episode_item_text_color_selected = 0x7f0603e4;

  @ColorRes public static final int skin_tablet_episode_item_text_color_unselected = 0x7f0603e5;

  @ColorRes public static final int skin_theme = 0x7f0603e6;

  @ColorRes public static final int skin_theme_color = 0x7f0603e7;

  /** 换肤的深色 */
  @ColorRes public static final int skin_theme_dark = 0x7f0603e8;

  /** 换肤的浅色 */
  @ColorRes public static final int skin_theme_light = 0x7f0603e9;

  /**
   * The numbered light variants follow skin_theme_light (0x3e9) at 0x3ea, 0x3eb and 0x3ec.
   */
  @ColorRes public static final int skin_theme_light_1 = 0x7f0603ea;

  @ColorRes public static final int skin_theme_light_2 = 0x7f0603eb;

  @ColorRes public static final int skin_theme_light_3 = 0x7f0603ec;

  @ColorRes public static final int skin_third_bg = 0x7f0603ed;

  /** 换肤第三文字颜色 */
  @ColorRes public static final int skin_third_text = 0x7f0603ee;

  @ColorRes public static final int skin_unselect_text = 0x7f0603ef;

  @ColorRes public static final int skin_userinfo_card_bg = 0x7f0603f0;

  @ColorRes public static final int skin_vod_detail_episode_season_all = 0x7f0603f1;

  @ColorRes public static final int skin_vod_text_selected = 0x7f0603f2;

  @ColorRes public static final int skin_vod_text_title = 0x7f0603f3;

  /** 视频类主标题颜色 */
  @ColorRes public static final int skin_vod_text_video_title = 0x7f0603f4;

  @ColorRes public static final int spinner_selector = 0x7f0603f5;

  /** splash背景色 */
  @ColorRes public static final int splash_bg_color = 0x7f0603f6;

  /**
   * The switch thumb entries form dark and light pairs from 0x3f7 to 0x3fc, each pair one apart.
   */
  @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0603f7;

  @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0603f8;

  @ColorRes public static final int switch_thumb_material_dark = 0x7f0603f9;

  @ColorRes public static final int switch_thumb_material_light = 0x7f0603fa;

  @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0603fb;

  @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0603fc;

  @ColorRes public static final int tab_selected_text_color = 0x7f0603fd;

  @ColorRes public static final int tab_text_color = 0x7f0603fe;

  /**
   * theme_color at 0x7f0603ff is a separate field from skin_theme_color at 0x7f0603e7, so each
   * resolves its own resource.
   */
  @ColorRes public static final int theme_color = 0x7f0603ff;

  @ColorRes public static final int third_line = 0x7f060400;

  @ColorRes public static final int third_text_color = 0x7f060401;

  @ColorRes public static final int tooltip_background_dark = 0x7f060402;

  @ColorRes public static final int tooltip_background_light = 0x7f060403;

  @ColorRes public static final int translucent_background_color = 0x7f060404;

  /**
   * A named resource like any other. Its value 0x7f060405 is nonzero, so it is not the same as
   * passing 0 as a color.
   */
  @ColorRes public static final int transparent = 0x7f060405;

  @ColorRes public static final int white = 0x7f060406;

  @ColorRes public static final int white_15_percent = 0x7f060407;

  @ColorRes public static final int white_20_percent = 0x7f060408;

  /**
   * The highest value in the table, 0x7f060409. Counting from 0x7f060000 in steps of one gives
   * 0x409 + 1 = 1034 fields.
   */
  @ColorRes public static final int white_5E5E5E = 0x7f060409;

  /**
   * Private and empty so that no instance can be created; the class is only a holder for the
   * static constants above.
   */
  private R$color() {}
}
