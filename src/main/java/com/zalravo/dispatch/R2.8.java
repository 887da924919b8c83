package com.zalravo.dispatch;

/**
 * Every field here is static final with a literal initializer, so Java treats it as a compile-time
 * constant. Using classes copy the number into their own class files, so changing a value here
 * does not reach code that was compiled earlier until that code is rebuilt. Because they are
 * constants, these fields can also serve as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * The values run from 1 to 52 with no gaps, one per name, in name order. Inserting a name in
     * the middle and renumbering changes every later value. Any stored or compared number then
     * refers to a different entry unless all users are rebuilt.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int base_modal_in = 13;
        public static final int base_modal_out = 14;
        public static final int blue_in_bottom = 15;
        public static final int blue_out_bottom = 16;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int fragment_close_enter = 33;
        public static final int fragment_close_exit = 34;
        public static final int fragment_fade_enter = 35;
        public static final int fragment_fade_exit = 36;
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int fragment_open_enter = 38;
        public static final int fragment_open_exit = 39;
        public static final int mtrl_bottom_sheet_slide_in = 40;
        public static final int mtrl_bottom_sheet_slide_out = 41;
        public static final int mtrl_card_lowers_interpolator = 42;
        public static final int pickerview_dialog_scale_in = 43;
        public static final int pickerview_dialog_scale_out = 44;
        public static final int pickerview_slide_in_bottom = 45;
        public static final int pickerview_slide_out_bottom = 46;
        public static final int slide_bottom_in = 47;
        public static final int slide_bottom_out = 48;
        public static final int slide_in_from_bottom = 49;
        public static final int slide_in_from_top = 50;
        public static final int slide_out_to_bottom = 51;
        public static final int slide_out_to_top = 52;
    }

    /**
     * The values run from 1007 to 1107 without gaps and never reach 52 or below, so no attr value
     * equals an anim value. A single switch can therefore mix labels from both groups. Two equal
     * values in one switch would be a compile error.
     */
    public static final class attr {
        /**
         * Names are ordered by character code, not by dictionary order, and each value is one more
         * than the one above. For example, tl_textUnselectColor (1026) comes before tl_textsize
         * (1027) because uppercase 'U' sorts before lowercase 's'.
         */
        public static final int tl_indicator_anim_enable = 1007;
        public static final int tl_indicator_bounce_enable = 1008;
        public static final int tl_indicator_color = 1009;
        public static final int tl_indicator_corner_radius = 1010;
        public static final int tl_indicator_gravity = 1011;
        public static final int tl_indicator_height = 1012;
        public static final int tl_indicator_margin_bottom = 1013;
        public static final int tl_indicator_margin_left = 1014;
        public static final int tl_indicator_margin_right = 1015;
        public static final int tl_indicator_margin_top = 1016;
        public static final int tl_indicator_style = 1017;
        public static final int tl_indicator_width = 1018;
        public static final int tl_indicator_width_equal_title = 1019;
        public static final int tl_tab_padding = 1020;
        public static final int tl_tab_space_equal = 1021;
        public static final int tl_tab_width = 1022;
        public static final int tl_textAllCaps = 1023;
        public static final int tl_textBold = 1024;
        public static final int tl_textSelectColor = 1025;
        public static final int tl_textUnselectColor = 1026;
        public static final int tl_textsize = 1027;
        public static final int tl_underline_color = 1028;
        public static final int tl_underline_gravity = 1029;
        public static final int tl_underline_height = 1030;
        /**
         * The tl_ names end here and the next values continue at 1031. Adding a tl_ name after
         * tl_underline_height without renumbering would give it 1031, the same value as toolbarId.
         * A switch using both would then fail to compile.
         */
        public static final int toolbarId = 1031;
        public static final int toolbarNavigationButtonStyle = 1032;
        public static final int toolbarStyle = 1033;
        public static final int tooltipForegroundColor = 1034;
        public static final int tooltipFrameBackground = 1035;
        public static final int tooltipStyle = 1036;
        public static final int tooltipText = 1037;
        public static final int touchAnchorId = 1038;
        public static final int touchAnchorSide = 1039;
        public static final int touchRegionId = 1040;
        public static final int track = 1041;
        public static final int trackColor = 1042;
        public static final int trackColorActive = 1043;
        public static final int trackColorInactive = 1044;
        public static final int trackHeight = 1045;
        public static final int trackTint = 1046;
        public static final int trackTintMode = 1047;
        public static final int transitionDisable = 1048;
        public static final int transitionEasing = 1049;
        public static final int transitionFlags = 1050;
        public static final int transitionPathRotate = 1051;
        public static final int transitionShapeAppearance = 1052;
        public static final int triggerId = 1053;
        public static final int triggerReceiver = 1054;
        public static final int triggerSlack = 1055;
        public static final int ttcIndex = 1056;
        public static final int txt = 1057;
        public static final int useCompatPadding = 1058;
        public static final int useMaterialThemeColors = 1059;
        public static final int values = 1060;
        public static final int verticalOffset = 1061;
        public static final int viewInflaterClass = 1062;
        public static final int visibilityMode = 1063;
        public static final int voiceIcon = 1064;
        public static final int warmth = 1065;
        public static final int waveDecay = 1066;
        public static final int waveOffset = 1067;
        public static final int wavePeriod = 1068;
        public static final int waveShape = 1069;
        public static final int waveVariesBy = 1070;
        /**
         * Uppercase letters sort before '_', so the camel-case wbcf names (1071 to 1081) come
         * before the wbcf_ names (1082 to 1087). A new name belongs at its character-code
         * position, and the values below it would shift by one.
         */
        public static final int wbcfFaceResultBgColor = 1071;
        public static final int wbcfFaceVerifyBgColor = 1072;
        public static final int wbcfLightTipsColor = 1073;
        public static final int wbcfReasonTextColor = 1074;
        public static final int wbcfResultBtnBg = 1075;
        public static final int wbcfResultQuitBtnTextColor = 1076;
        public static final int wbcfSdkBaseBlue = 1077;
        public static final int wbcfShelterColor = 1078;
        public static final int wbcfSmallNumColor = 1079;
        public static final int wbcfTitleBarBg = 1080;
        public static final int wbcfUploadTextColor = 1081;
        public static final int wbcf_bar_title = 1082;
        public static final int wbcf_left_image = 1083;
        public static final int wbcf_left_image_visible = 1084;
        public static final int wbcf_left_text = 1085;
        public static final int wbcf_right_image_visible = 1086;
        public static final int wbcf_right_text = 1087;
        public static final int wheelview_dividerColor = 1088;
        public static final int wheelview_dividerWidth = 1089;
        public static final int wheelview_gravity = 1090;
        public static final int wheelview_lineSpacingMultiplier = 1091;
        public static final int wheelview_textColorCenter = 1092;
        public static final int wheelview_textColorOut = 1093;
        public static final int wheelview_textSize = 1094;
        public static final int windowActionBar = 1095;
        public static final int windowActionBarOverlay = 1096;
        public static final int windowActionModeOverlay = 1097;
        public static final int windowFixedHeightMajor = 1098;
        public static final int windowFixedHeightMinor = 1099;
        public static final int windowFixedWidthMajor = 1100;
        public static final int windowFixedWidthMinor = 1101;
        public static final int windowMinWidthMajor = 1102;
        public static final int windowMinWidthMinor = 1103;
        public static final int windowNoTitle = 1104;
        public static final int yearSelectedStyle = 1105;
        public static final int yearStyle = 1106;
        public static final int yearTodayStyle = 1107;
    }

}
