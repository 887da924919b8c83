package com.zalravo.dispatch;

/**
 * Every field here is a static final int with a constant initializer, so the Java compiler copies
 * the value into each class that reads it. After changing a number, recompile every class that
 * uses it, or those classes keep the old value.
 */
public final class R2 {
/**
 * Because these are compile-time constants, they can be used as annotation arguments and as switch
 * case labels. All values shown are distinct, so any set of them can share one switch; giving two
 * fields the same number would break such a switch at compile time.
 */
public static final class styleable{
        /**
         * Declaration order does not follow value order. These two State entries are listed first
         * but hold 8757 and 8758, which fall between the Spinner and StateListDrawable numbers
         * further down. Never infer a field's value from its position, and keep the numbers
         * unchanged when sorting the lines.
         */
        public static final int State_constraints = 8758;
        public static final int State_android_id = 8757;
        /**
         * Values within a group are not always consecutive. PropertySet_android_visibility is 8601
         * but the next field, PropertySet_layout_constraintTag, is 8603. Code that steps from one
         * constant to the next by adding 1 would land on a value no field here holds.
         */
        public static final int PropertySet_android_visibility = 8601;
        public static final int PropertySet_layout_constraintTag = 8603;
        public static final int PropertySet_motionProgress = 8604;
        public static final int PropertySet_visibilityMode = 8605;
        /**
         * The PullToRefresh entries run without a break from 8606 to 8624, which is 19 values for
         * 19 fields in declaration order. This is one of the groups where line order and number
         * order agree.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 8606;
        public static final int PullToRefresh_ptrAnimationStyle = 8607;
        public static final int PullToRefresh_ptrDrawable = 8608;
        public static final int PullToRefresh_ptrDrawableBottom = 8609;
        public static final int PullToRefresh_ptrDrawableEnd = 8610;
        public static final int PullToRefresh_ptrDrawableStart = 8611;
        public static final int PullToRefresh_ptrDrawableTop = 8612;
        public static final int PullToRefresh_ptrHeaderBackground = 8613;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 8614;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 8615;
        public static final int PullToRefresh_ptrHeaderTextColor = 8616;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 8617;
        public static final int PullToRefresh_ptrMode = 8618;
        public static final int PullToRefresh_ptrOverScroll = 8619;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 8620;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 8621;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 8622;
        public static final int PullToRefresh_ptrShowIndicator = 8623;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 8624;
        public static final int RangeSlider_values = 8625;
        public static final int RecycleListView_paddingBottomNoButtons = 8626;
        public static final int RecycleListView_paddingTopNoTitle = 8627;
        /**
         * Within a group, the android_-prefixed entries take the lowest numbers, and not in the
         * order they are listed. Here orientation is 8628, clipToPadding 8629 and
         * descendantFocusability 8630. fastScrollEnabled follows at 8631.
         */
        public static final int RecyclerView_android_clipToPadding = 8629;
        public static final int RecyclerView_android_descendantFocusability = 8630;
        public static final int RecyclerView_android_orientation = 8628;
        public static final int RecyclerView_fastScrollEnabled = 8631;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8632;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8633;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8634;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8635;
        public static final int RecyclerView_layoutManager = 8636;
        public static final int RecyclerView_reverseLayout = 8637;
        public static final int RecyclerView_spanCount = 8638;
        public static final int RecyclerView_stackFromEnd = 8639;
        public static final int ScrimInsetsFrameLayout_insetForeground = 8640;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8641;
        /**
         * The same pattern applies here. The four android_ entries hold 8642 to 8645 in the order
         * focusable, maxWidth, inputType, imeOptions, which differs from the line order. closeIcon
         * continues at 8646.
         */
        public static final int SearchView_android_focusable = 8642;
        public static final int SearchView_android_imeOptions = 8645;
        public static final int SearchView_android_inputType = 8644;
        /**
         * SearchView_android_maxWidth (8643) and SnackbarLayout_android_maxWidth (8744) share a
         * suffix but are different constants. Always use the one whose prefix matches the group
         * being read.
         */
        public static final int SearchView_android_maxWidth = 8643;
        public static final int SearchView_closeIcon = 8646;
        public static final int SearchView_commitIcon = 8647;
        public static final int SearchView_defaultQueryHint = 8648;
        public static final int SearchView_goIcon = 8649;
        public static final int SearchView_iconifiedByDefault = 8650;
        public static final int SearchView_layout = 8651;
        public static final int SearchView_queryBackground = 8652;
        public static final int SearchView_queryHint = 8653;
        public static final int SearchView_searchHintIcon = 8654;
        public static final int SearchView_searchIcon = 8655;
        public static final int SearchView_submitBackground = 8656;
        public static final int SearchView_suggestionRowLayout = 8657;
        public static final int SearchView_voiceIcon = 8658;
        /**
         * The SegmentTabLayout_tl_ fields repeat many suffixes used by SlidingTabLayout_tl_ below,
         * with different numbers. For example, tl_divider_color is 8662 here and 8716 there.
         * Swapping the prefixes still compiles but yields the other group's value.
         */
        public static final int SegmentTabLayout_tl_bar_color = 8659;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 8660;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 8661;
        public static final int SegmentTabLayout_tl_divider_color = 8662;
        public static final int SegmentTabLayout_tl_divider_padding = 8663;
        public static final int SegmentTabLayout_tl_divider_width = 8664;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 8665;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 8666;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8667;
        public static final int SegmentTabLayout_tl_indicator_color = 8668;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 8669;
        public static final int SegmentTabLayout_tl_indicator_height = 8670;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 8671;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 8672;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 8673;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 8674;
        public static final int SegmentTabLayout_tl_tab_padding = 8675;
        public static final int SegmentTabLayout_tl_tab_space_equal = 8676;
        public static final int SegmentTabLayout_tl_tab_width = 8677;
        public static final int SegmentTabLayout_tl_textAllCaps = 8678;
        public static final int SegmentTabLayout_tl_textBold = 8679;
        public static final int SegmentTabLayout_tl_textSelectColor = 8680;
        public static final int SegmentTabLayout_tl_textUnselectColor = 8681;
        public static final int SegmentTabLayout_tl_textsize = 8682;
        public static final int ShapeAppearance_cornerFamily = 8683;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8684;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8685;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8686;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8687;
        public static final int ShapeAppearance_cornerSize = 8688;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8689;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8690;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8691;
        public static final int ShapeAppearance_cornerSizeTopRight = 8692;
        /**
         * ShapeableImageView_shapeAppearance (8693) and TextInputLayout_shapeAppearance (8880)
         * have the same suffix and different values. The same holds for the shapeAppearanceOverlay
         * pair, 8694 and 8881.
         */
        public static final int ShapeableImageView_shapeAppearance = 8693;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8694;
        public static final int ShapeableImageView_strokeColor = 8695;
        public static final int ShapeableImageView_strokeWidth = 8696;
        /**
         * The Slider android_ entries fill 8697 to 8701, but enabled, value and stepSize are 8697,
         * 8698 and 8699, so stepSize and value are listed in the reverse of their numeric order.
         * haloColor starts the remaining entries at 8702.
         */
        public static final int Slider_android_enabled = 8697;
        public static final int Slider_android_stepSize = 8699;
        public static final int Slider_android_value = 8698;
        public static final int Slider_android_valueFrom = 8700;
        public static final int Slider_android_valueTo = 8701;
        public static final int Slider_haloColor = 8702;
        public static final int Slider_haloRadius = 8703;
        public static final int Slider_labelBehavior = 8704;
        public static final int Slider_labelStyle = 8705;
        public static final int Slider_thumbColor = 8706;
        public static final int Slider_thumbElevation = 8707;
        public static final int Slider_thumbRadius = 8708;
        public static final int Slider_tickColor = 8709;
        public static final int Slider_tickColorActive = 8710;
        public static final int Slider_tickColorInactive = 8711;
        public static final int Slider_trackColor = 8712;
        public static final int Slider_trackColorActive = 8713;
        public static final int Slider_trackColorInactive = 8714;
        public static final int Slider_trackHeight = 8715;
        public static final int SlidingTabLayout_tl_divider_color = 8716;
        public static final int SlidingTabLayout_tl_divider_padding = 8717;
        public static final int SlidingTabLayout_tl_divider_width = 8718;
        public static final int SlidingTabLayout_tl_indicator_color = 8719;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 8720;
        public static final int SlidingTabLayout_tl_indicator_gravity = 8721;
        public static final int SlidingTabLayout_tl_indicator_height = 8722;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 8723;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8724;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 8725;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 8726;
        public static final int SlidingTabLayout_tl_indicator_style = 8727;
        public static final int SlidingTabLayout_tl_indicator_width = 8728;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 8729;
        public static final int SlidingTabLayout_tl_tab_padding = 8730;
        public static final int SlidingTabLayout_tl_tab_space_equal = 8731;
        public static final int SlidingTabLayout_tl_tab_width = 8732;
        public static final int SlidingTabLayout_tl_textAllCaps = 8733;
        public static final int SlidingTabLayout_tl_textBold = 8734;
        public static final int SlidingTabLayout_tl_textSelectColor = 8735;
        public static final int SlidingTabLayout_tl_textUnselectColor = 8736;
        public static final int SlidingTabLayout_tl_textsize = 8737;
        public static final int SlidingTabLayout_tl_underline_color = 8738;
        public static final int SlidingTabLayout_tl_underline_gravity = 8739;
        public static final int SlidingTabLayout_tl_underline_height = 8740;
        public static final int Snackbar_snackbarButtonStyle = 8741;
        public static final int Snackbar_snackbarStyle = 8742;
        public static final int Snackbar_snackbarTextViewStyle = 8743;
        public static final int SnackbarLayout_android_maxWidth = 8744;
        public static final int SnackbarLayout_actionTextColorAlpha = 8745;
        public static final int SnackbarLayout_animationMode = 8746;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8747;
        public static final int SnackbarLayout_backgroundTint = 8748;
        public static final int SnackbarLayout_backgroundTintMode = 8749;
        public static final int SnackbarLayout_elevation = 8750;
        public static final int SnackbarLayout_maxActionInlineWidth = 8751;
        /**
         * Spinner's android_ entries are 8752 to 8755 in the order entries, popupBackground,
         * prompt, dropDownWidth, so dropDownWidth is listed first but numbered last.
         * Spinner_popupTheme is 8756; the Toolbar constant with the same suffix is 8911.
         */
        public static final int Spinner_android_dropDownWidth = 8755;
        public static final int Spinner_android_entries = 8752;
        public static final int Spinner_android_popupBackground = 8753;
        public static final int Spinner_android_prompt = 8754;
        public static final int Spinner_popupTheme = 8756;
        /**
         * StateListDrawableItem_android_drawable is listed before the StateListDrawable entries
         * but holds 8765, above all of them (8759 to 8764). Alphabetical line order puts the
         * longer name first, and number order does not.
         */
        public static final int StateListDrawableItem_android_drawable = 8765;
        public static final int StateListDrawable_android_constantSize = 8762;
        /**
         * Read in number order, the StateListDrawable fields run dither 8759, visible 8760,
         * variablePadding 8761, constantSize 8762, enterFadeDuration 8763, exitFadeDuration 8764.
         */
        public static final int StateListDrawable_android_dither = 8759;
        public static final int StateListDrawable_android_enterFadeDuration = 8763;
        public static final int StateListDrawable_android_exitFadeDuration = 8764;
        public static final int StateListDrawable_android_variablePadding = 8761;
        public static final int StateListDrawable_android_visible = 8760;
        public static final int StateSet_defaultState = 8766;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 8767;
        /**
         * textOn is 8768 and textOff 8769, the reverse of their line order. thumb at 8770
         * completes the android_ entries before showText at 8771.
         */
        public static final int SwitchCompat_android_textOff = 8769;
        public static final int SwitchCompat_android_textOn = 8768;
        public static final int SwitchCompat_android_thumb = 8770;
        public static final int SwitchCompat_showText = 8771;
        public static final int SwitchCompat_splitTrack = 8772;
        public static final int SwitchCompat_switchMinWidth = 8773;
        public static final int SwitchCompat_switchPadding = 8774;
        public static final int SwitchCompat_switchTextAppearance = 8775;
        public static final int SwitchCompat_thumbTextPadding = 8776;
        public static final int SwitchCompat_thumbTint = 8777;
        public static final int SwitchCompat_thumbTintMode = 8778;
        public static final int SwitchCompat_track = 8779;
        public static final int SwitchCompat_trackTint = 8780;
        public static final int SwitchCompat_trackTintMode = 8781;
        public static final int SwitchMaterial_useMaterialThemeColors = 8782;
        public static final int TabItem_android_icon = 8783;
        public static final int TabItem_android_layout = 8784;
        public static final int TabItem_android_text = 8785;
        public static final int TabLayout_tabBackground = 8786;
        public static final int TabLayout_tabContentStart = 8787;
        public static final int TabLayout_tabGravity = 8788;
        public static final int TabLayout_tabIconTint = 8789;
        public static final int TabLayout_tabIconTintMode = 8790;
        public static final int TabLayout_tabIndicator = 8791;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8792;
        public static final int TabLayout_tabIndicatorColor = 8793;
        public static final int TabLayout_tabIndicatorFullWidth = 8794;
        public static final int TabLayout_tabIndicatorGravity = 8795;
        public static final int TabLayout_tabIndicatorHeight = 8796;
        public static final int TabLayout_tabInlineLabel = 8797;
        public static final int TabLayout_tabMaxWidth = 8798;
        public static final int TabLayout_tabMinWidth = 8799;
        public static final int TabLayout_tabMode = 8800;
        public static final int TabLayout_tabPadding = 8801;
        public static final int TabLayout_tabPaddingBottom = 8802;
        public static final int TabLayout_tabPaddingEnd = 8803;
        public static final int TabLayout_tabPaddingStart = 8804;
        public static final int TabLayout_tabPaddingTop = 8805;
        public static final int TabLayout_tabRippleColor = 8806;
        public static final int TabLayout_tabSelectedTextColor = 8807;
        public static final int TabLayout_tabTextAppearance = 8808;
        public static final int TabLayout_tabTextColor = 8809;
        public static final int TabLayout_tabUnboundedRipple = 8810;
        /**
         * TextAppearance has twelve android_ entries, 8811 to 8822, before fontFamily at 8823. Two
         * of them share a base name with non-android entries: TextAppearance_android_fontFamily is
         * 8821 and TextAppearance_fontFamily is 8823. These are separate constants and must not be
         * interchanged.
         */
        public static final int TextAppearance_android_fontFamily = 8821;
        public static final int TextAppearance_android_shadowColor = 8817;
        public static final int TextAppearance_android_shadowDx = 8818;
        public static final int TextAppearance_android_shadowDy = 8819;
        public static final int TextAppearance_android_shadowRadius = 8820;
        public static final int TextAppearance_android_textColor = 8814;
        public static final int TextAppearance_android_textColorHint = 8815;
        public static final int TextAppearance_android_textColorLink = 8816;
        public static final int TextAppearance_android_textFontWeight = 8822;
        public static final int TextAppearance_android_textSize = 8811;
        public static final int TextAppearance_android_textStyle = 8813;
        public static final int TextAppearance_android_typeface = 8812;
        public static final int TextAppearance_fontFamily = 8823;
        public static final int TextAppearance_fontVariationSettings = 8824;
        public static final int TextAppearance_textAllCaps = 8825;
        public static final int TextAppearance_textLocale = 8826;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8827;
        /**
         * TextInputLayout_android_hint is 8830 and android_textColorHint is 8829, so the third
         * line holds the lower value. boxBackgroundColor resumes the line-ordered run at 8831.
         */
        public static final int TextInputLayout_android_enabled = 8828;
        public static final int TextInputLayout_android_hint = 8830;
        public static final int TextInputLayout_android_textColorHint = 8829;
        public static final int TextInputLayout_boxBackgroundColor = 8831;
        public static final int TextInputLayout_boxBackgroundMode = 8832;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8833;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8834;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8835;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8836;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8837;
        public static final int TextInputLayout_boxStrokeColor = 8838;
        public static final int TextInputLayout_boxStrokeErrorColor = 8839;
        public static final int TextInputLayout_boxStrokeWidth = 8840;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8841;
        public static final int TextInputLayout_counterEnabled = 8842;
        public static final int TextInputLayout_counterMaxLength = 8843;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8844;
        public static final int TextInputLayout_counterOverflowTextColor = 8845;
        public static final int TextInputLayout_counterTextAppearance = 8846;
        public static final int TextInputLayout_counterTextColor = 8847;
        public static final int TextInputLayout_endIconCheckable = 8848;
        public static final int TextInputLayout_endIconContentDescription = 8849;
        public static final int TextInputLayout_endIconDrawable = 8850;
        public static final int TextInputLayout_endIconMode = 8851;
        public static final int TextInputLayout_endIconTint = 8852;
        public static final int TextInputLayout_endIconTintMode = 8853;
        public static final int TextInputLayout_errorContentDescription = 8854;
        public static final int TextInputLayout_errorEnabled = 8855;
        public static final int TextInputLayout_errorIconDrawable = 8856;
        public static final int TextInputLayout_errorIconTint = 8857;
        public static final int TextInputLayout_errorIconTintMode = 8858;
        public static final int TextInputLayout_errorTextAppearance = 8859;
        public static final int TextInputLayout_errorTextColor = 8860;
        public static final int TextInputLayout_helperText = 8861;
        public static final int TextInputLayout_helperTextEnabled = 8862;
        public static final int TextInputLayout_helperTextTextAppearance = 8863;
        public static final int TextInputLayout_helperTextTextColor = 8864;
        public static final int TextInputLayout_hintAnimationEnabled = 8865;
        public static final int TextInputLayout_hintEnabled = 8866;
        public static final int TextInputLayout_hintTextAppearance = 8867;
        public static final int TextInputLayout_hintTextColor = 8868;
        public static final int TextInputLayout_passwordToggleContentDescription = 8869;
        public static final int TextInputLayout_passwordToggleDrawable = 8870;
        public static final int TextInputLayout_passwordToggleEnabled = 8871;
        public static final int TextInputLayout_passwordToggleTint = 8872;
        public static final int TextInputLayout_passwordToggleTintMode = 8873;
        public static final int TextInputLayout_placeholderText = 8874;
        public static final int TextInputLayout_placeholderTextAppearance = 8875;
        public static final int TextInputLayout_placeholderTextColor = 8876;
        public static final int TextInputLayout_prefixText = 8877;
        public static final int TextInputLayout_prefixTextAppearance = 8878;
        public static final int TextInputLayout_prefixTextColor = 8879;
        public static final int TextInputLayout_shapeAppearance = 8880;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8881;
        public static final int TextInputLayout_startIconCheckable = 8882;
        public static final int TextInputLayout_startIconContentDescription = 8883;
        public static final int TextInputLayout_startIconDrawable = 8884;
        public static final int TextInputLayout_startIconTint = 8885;
        public static final int TextInputLayout_startIconTintMode = 8886;
        public static final int TextInputLayout_suffixText = 8887;
        public static final int TextInputLayout_suffixTextAppearance = 8888;
        public static final int TextInputLayout_suffixTextColor = 8889;
        public static final int ThemeEnforcement_android_textAppearance = 8890;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8891;
        public static final int ThemeEnforcement_enforceTextAppearance = 8892;
        public static final int Themes_numberProgressBarStyle = 8893;
        public static final int Toolbar_android_gravity = 8894;
        public static final int Toolbar_android_minHeight = 8895;
        public static final int Toolbar_buttonGravity = 8896;
        public static final int Toolbar_collapseContentDescription = 8897;
        public static final int Toolbar_collapseIcon = 8898;
        public static final int Toolbar_contentInsetEnd = 8899;
        public static final int Toolbar_contentInsetEndWithActions = 8900;
        public static final int Toolbar_contentInsetLeft = 8901;
        public static final int Toolbar_contentInsetRight = 8902;
        public static final int Toolbar_contentInsetStart = 8903;
        public static final int Toolbar_contentInsetStartWithNavigation = 8904;
        public static final int Toolbar_logo = 8905;
        public static final int Toolbar_logoDescription = 8906;
        public static final int Toolbar_maxButtonHeight = 8907;
        public static final int Toolbar_menu = 8908;
        public static final int Toolbar_navigationContentDescription = 8909;
        public static final int Toolbar_navigationIcon = 8910;
        public static final int Toolbar_popupTheme = 8911;
        public static final int Toolbar_subtitle = 8912;
        public static final int Toolbar_subtitleTextAppearance = 8913;
        public static final int Toolbar_subtitleTextColor = 8914;
        public static final int Toolbar_title = 8915;
        public static final int Toolbar_titleMargin = 8916;
        public static final int Toolbar_titleMarginBottom = 8917;
        public static final int Toolbar_titleMarginEnd = 8918;
        public static final int Toolbar_titleMarginStart = 8919;
        public static final int Toolbar_titleMarginTop = 8920;
        public static final int Toolbar_titleMargins = 8921;
        public static final int Toolbar_titleTextAppearance = 8922;
        public static final int Toolbar_titleTextColor = 8923;
        /**
         * Worked example of the android_-first ordering. Sorted by value, Tooltip runs
         * textAppearance 8924, padding 8925, layout_margin 8926, minWidth 8927, minHeight 8928,
         * text 8929, and only then backgroundTint 8930, even though backgroundTint is the last
         * line.
         */
        public static final int Tooltip_android_layout_margin = 8926;
        public static final int Tooltip_android_minHeight = 8928;
        public static final int Tooltip_android_minWidth = 8927;
        public static final int Tooltip_android_padding = 8925;
        public static final int Tooltip_android_text = 8929;
        public static final int Tooltip_android_textAppearance = 8924;
        public static final int Tooltip_backgroundTint = 8930;
        /**
         * Transform_android_elevation is listed first yet holds the highest number shown for this
         * group, 8941. The pivot entries listed last hold the lowest, 8931 and 8932, followed by
         * scaleX 8935, scaleY 8936 and the three rotation entries at 8937 to 8939.
         */
        public static final int Transform_android_elevation = 8941;
        public static final int Transform_android_rotation = 8937;
        public static final int Transform_android_rotationX = 8938;
        public static final int Transform_android_rotationY = 8939;
        public static final int Transform_android_scaleX = 8935;
        public static final int Transform_android_scaleY = 8936;
        public static final int Transform_android_transformPivotX = 8931;
        public static final int Transform_android_transformPivotY = 8932;
    }
}
