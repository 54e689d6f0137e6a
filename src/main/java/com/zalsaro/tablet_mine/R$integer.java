/*
 * Maps integer resource names, such as animation durations, font weights and counts, to the int
 * IDs the Android resource system uses to look them up. Each field holds an ID and not the number
 * itself: the configured value comes from Resources.getInteger. The values rise with the names'
 * text order, and all of them share one package byte and one type byte.
 */
package com.zalsaro.tablet_mine;

public final class R$integer {
    /**
     * Worked value: 2131427328 is 0x7F0B0000, so this first field is entry 0 of type 0x0B. These
     * IDs never collide with the color IDs, which all carry type 0x06.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int animation_default_duration = 2131427330;
    public static final int app_bar_elevation_anim_duration = 2131427331;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    /**
     * config_tooltipAnimTime is 2131427335, while the field before it is 2131427333, so one index
     * is skipped. IDs here are not contiguous either, and none can be computed from a neighbour's.
     */
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int design_snackbar_text_max_lines = 2131427336;
    public static final int design_tab_indicator_anim_duration_ms = 2131427337;
    /**
     * The font_weight_ names sort alphabetically, black then bold then extra_bold, not by how
     * heavy each weight is. The order of the IDs says nothing about the weights they resolve to.
     */
    public static final int font_weight_black = 2131427340;
    public static final int font_weight_bold = 2131427341;
    public static final int font_weight_extra_bold = 2131427342;
    public static final int font_weight_extra_light = 2131427343;
    public static final int font_weight_light = 2131427344;
    public static final int font_weight_medium = 2131427345;
    public static final int font_weight_regular = 2131427346;
    public static final int font_weight_semi_bold = 2131427347;
    public static final int font_weight_thin = 2131427348;
    public static final int google_play_services_version = 2131427349;
    public static final int hide_password_duration = 2131427350;
    public static final int material_motion_duration_long_1 = 2131427380;
    public static final int material_motion_duration_long_2 = 2131427381;
    public static final int material_motion_duration_medium_1 = 2131427382;
    public static final int material_motion_duration_medium_2 = 2131427383;
    public static final int material_motion_duration_short_1 = 2131427384;
    public static final int material_motion_duration_short_2 = 2131427385;
    public static final int material_motion_path = 2131427386;
    public static final int mtrl_badge_max_character_count = 2131427392;
    public static final int mtrl_btn_anim_delay_ms = 2131427393;
    public static final int mtrl_btn_anim_duration_ms = 2131427394;
    public static final int mtrl_calendar_header_orientation = 2131427395;
    public static final int mtrl_calendar_selection_text_lines = 2131427396;
    public static final int mtrl_calendar_year_selector_span = 2131427397;
    public static final int mtrl_card_anim_delay_ms = 2131427398;
    public static final int mtrl_card_anim_duration_ms = 2131427399;
    public static final int mtrl_chip_anim_duration = 2131427400;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427409;
    public static final int show_password_duration = 2131427413;
    public static final int status_bar_notification_info_maxnum = 2131427414;

    private R$integer() {
    }
}
