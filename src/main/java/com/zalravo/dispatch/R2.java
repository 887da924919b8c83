/*
 * Integer constants sorted into nested classes by resource kind: styleable, style, layout,
 * plurals, string, id, integer, drawable, anim and attr. Each member is a public static final int
 * set from a literal, so it is a compile-time constant that javac copies into every class that
 * reads it. No methods, no changing state and no call order exist here; callers read values such
 * as R2.id.tv_money or R2.style.AppTheme. The value ranges of the kinds do not overlap. Some kinds
 * follow on directly: id ends at 5643, integer runs 5644 to 5667, layout starts at 5668 and ends
 * at 6232, plurals holds 6233, string runs 6234 to 6561, and style starts at 6562.
 */
package com.zalravo.dispatch;

/**
 * Declared final, and every member in it and its nested classes is static, so no instance is ever
 * needed. Java still supplies its implicit public no-argument constructor. Each value is a
 * constant variable, so a caller compiled against one number keeps that number in its own
 * bytecode. Changing a value here only reaches callers that are recompiled with it. The same fact
 * lets these names appear as switch case labels and as annotation arguments.
 */
public final class R2 {

  /**
   * Holds the largest numbers in the file, from 0x1dcc (7628) up to 0x2332 (9010). Most names join
   * a group prefix and an attribute tail, as in CardView_contentPaddingBottom or
   * TextInputLayout_hintEnabled, and each group takes a run of consecutive values. The class name
   * is lower case and is written as it stands in every reference, such as
   * R2.styleable.Chip_chipIcon. The values appear in two notations, hexadecimal and decimal, but
   * Java reads both as the same int type.
   */
  public static final class styleable {
    /**
     * The four CardView entries take 0x1dcc to 0x1dcf, which is 7628 to 7631, in listed order:
     * Bottom, Left, Right, Top. As a worked conversion, 0x1dcc is 1*4096 + 13*256 + 12*16 + 12 =
     * 7628, and each later hex value adds one.
     */
    public static final int CardView_contentPaddingBottom = 0x1dcc;
    public static final int CardView_contentPaddingLeft = 0x1dcd;
    public static final int CardView_contentPaddingRight = 0x1dce;
    public static final int CardView_contentPaddingTop = 0x1dcf;

    /**
     * The Chip group spans 41 entries, 0x1dd0 to 0x1df8, which is 7632 to 7672. Its five android_
     * entries do not follow their listed positions. Chip_android_ellipsize is listed first, yet it
     * holds 0x1dd2 (7634). The two lowest numbers go to textAppearance and textColor, which are
     * listed fourth and fifth. A name's position in the listing therefore cannot stand in for its
     * value.
     */
    public static final int Chip_android_ellipsize = 0x1dd2;
    public static final int Chip_android_maxWidth = 0x1dd3;
    public static final int Chip_android_text = 0x1dd4;
    /**
     * Chip_android_textAppearance holds 0x1dd0 = 7632, the lowest Chip number, and
     * Chip_android_textColor follows with 0x1dd1 = 7633. Both sit below ellipsize, maxWidth and
     * text (7634 to 7636), although they are written after them.
     */
    public static final int Chip_android_textAppearance = 0x1dd0;
    public static final int Chip_android_textColor = 0x1dd1;
    /**
     * Chip_android_checkable is 0x1dd5 = 7637, the last android_ entry of the group. From
     * checkedIcon at 0x1dd6 (7638) down to textStartPadding at 0x1df8 (7672), the names run
     * alphabetically and the values rise by one per line.
     */
    public static final int Chip_android_checkable = 0x1dd5;
    public static final int Chip_checkedIcon = 0x1dd6;
    public static final int Chip_checkedIconEnabled = 0x1dd7;
    public static final int Chip_checkedIconTint = 0x1dd8;
    public static final int Chip_checkedIconVisible = 0x1dd9;
    public static final int Chip_chipBackgroundColor = 0x1dda;
    public static final int Chip_chipCornerRadius = 0x1ddb;
    public static final int Chip_chipEndPadding = 0x1ddc;
    public static final int Chip_chipIcon = 0x1ddd;
    public static final int Chip_chipIconEnabled = 0x1dde;
    public static final int Chip_chipIconSize = 0x1ddf;
    public static final int Chip_chipIconTint = 0x1de0;
    public static final int Chip_chipIconVisible = 0x1de1;
    public static final int Chip_chipMinHeight = 0x1de2;
    public static final int Chip_chipMinTouchTargetSize = 0x1de3;
    public static final int Chip_chipStartPadding = 0x1de4;
    public static final int Chip_chipStrokeColor = 0x1de5;
    public static final int Chip_chipStrokeWidth = 0x1de6;
    public static final int Chip_chipSurfaceColor = 0x1de7;
    /**
     * The seven closeIcon entries run from 0x1de8 to 0x1dee, which is 7656 to 7662. Worked from
     * the group start: 0x1de8 - 0x1dcc = 0x1c = 28, and 7628 + 28 = 7656. Each variant (Enabled,
     * EndPadding, Size, StartPadding, Tint, Visible) is a separate constant one above the last.
     */
    public static final int Chip_closeIcon = 0x1de8;
    public static final int Chip_closeIconEnabled = 0x1de9;
    public static final int Chip_closeIconEndPadding = 0x1dea;
    public static final int Chip_closeIconSize = 0x1deb;
    public static final int Chip_closeIconStartPadding = 0x1dec;
    public static final int Chip_closeIconTint = 0x1ded;
    public static final int Chip_closeIconVisible = 0x1dee;
    /**
     * Chip_ensureMinTouchTargetSize is 0x1def = 7663 and Chip_chipMinTouchTargetSize is 0x1de3 =
     * 7647. The names are alike but the constants differ by 16, so one cannot stand in for the
     * other.
     */
    public static final int Chip_ensureMinTouchTargetSize = 0x1def;
    public static final int Chip_hideMotionSpec = 0x1df0;
    public static final int Chip_iconEndPadding = 0x1df1;
    public static final int Chip_iconStartPadding = 0x1df2;
    public static final int Chip_rippleColor = 0x1df3;
    public static final int Chip_shapeAppearance = 0x1df4;
    public static final int Chip_shapeAppearanceOverlay = 0x1df5;
    public static final int Chip_showMotionSpec = 0x1df6;
    public static final int Chip_textEndPadding = 0x1df7;
    public static final int Chip_textStartPadding = 0x1df8;

    /**
     * The seven ChipGroup entries run from 0x1df9 to 0x1dff, which is 7673 to 7679. The next group
     * starts at 0x1e00 = 7680. The step from ff to 00 with a carry is an ordinary +1, so the
     * sequence runs on without a break.
     */
    public static final int ChipGroup_checkedChip = 0x1df9;
    public static final int ChipGroup_chipSpacing = 0x1dfa;
    public static final int ChipGroup_chipSpacingHorizontal = 0x1dfb;
    public static final int ChipGroup_chipSpacingVertical = 0x1dfc;
    public static final int ChipGroup_selectionRequired = 0x1dfd;
    public static final int ChipGroup_singleLine = 0x1dfe;
    public static final int ChipGroup_singleSelection = 0x1dff;

    /**
     * ChooseCarGirdView_limitLines is a group of one, 0x1e00 = 7680. Its spelling is used exactly
     * as written, and any reference must match it letter for letter.
     */
    public static final int ChooseCarGirdView_limitLines = 0x1e00;

    /**
     * The five CircleImageView entries carry a civ_ segment after the group name and take 0x1e01
     * to 0x1e05, which is 7681 to 7685. civ_border_color is the first and civ_fill_color the last.
     */
    public static final int CircleImageView_civ_border_color = 0x1e01;
    public static final int CircleImageView_civ_border_overlay = 0x1e02;
    public static final int CircleImageView_civ_border_width = 0x1e03;
    public static final int CircleImageView_civ_circle_background_color = 0x1e04;
    public static final int CircleImageView_civ_fill_color = 0x1e05;

    /**
     * CollapsingToolbarLayout has 17 entries, 0x1e06 to 0x1e16, which is 7686 to 7702. Here the
     * alphabetical listing and the rising values agree line for line.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1e06;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1e07;
    public static final int CollapsingToolbarLayout_contentScrim = 0x1e08;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1e09;
    /**
     * expandedTitleMargin and its four side variants (Bottom, End, Start, Top) are five separate
     * constants, 0x1e0a to 0x1e0e, which is 7690 to 7694. Setting one does not imply the others.
     */
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x1e0a;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x1e0b;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1e0c;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1e0d;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1e0e;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1e0f;
    public static final int CollapsingToolbarLayout_maxLines = 0x1e10;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1e11;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1e12;
    public static final int CollapsingToolbarLayout_statusBarScrim = 0x1e13;
    public static final int CollapsingToolbarLayout_title = 0x1e14;
    public static final int CollapsingToolbarLayout_titleEnabled = 0x1e15;
    /**
     * CollapsingToolbarLayout_toolbarId is 0x1e16 = 7702. attr.toolbarId, at 1031, shares the same
     * tail, but the two are distinct constants in different nested classes.
     */
    public static final int CollapsingToolbarLayout_toolbarId = 0x1e16;

    /**
     * The two CollapsingToolbarLayout_Layout entries form their own run after toolbarId:
     * collapseMode is 0x1e17 = 7703 and collapseParallaxMultiplier is 0x1e18 = 7704.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x1e17;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1e18;

    /**
     * ColorStateListItem holds three entries: android_color 0x1e19 = 7705, android_alpha 0x1e1a =
     * 7706 and alpha 0x1e1b = 7707. The two alpha names differ only by the android_ segment, and
     * their values differ by one.
     */
    public static final int ColorStateListItem_android_color = 0x1e19;
    public static final int ColorStateListItem_android_alpha = 0x1e1a;
    public static final int ColorStateListItem_alpha = 0x1e1b;

    /**
     * CommonTabLayout has 32 tl_ entries, 0x1e1c to 0x1e3b, which is 7708 to 7739. The same tails
     * come back under SegmentTabLayout and SlidingTabLayout with other numbers. For example,
     * tl_indicator_color is 0x1e27 = 7719 here, 8668 under SegmentTabLayout, 8719 under
     * SlidingTabLayout and 1009 in attr.
     */
    public static final int CommonTabLayout_tl_divider_color = 0x1e1c;
    public static final int CommonTabLayout_tl_divider_padding = 0x1e1d;
    public static final int CommonTabLayout_tl_divider_width = 0x1e1e;
    /**
     * The tl_icon entries (Gravity, Height, Margin, Visible, Width) take 0x1e1f to 0x1e23, which
     * is 7711 to 7715. The three tl_divider entries just above hold 7708 to 7710.
     */
    public static final int CommonTabLayout_tl_iconGravity = 0x1e1f;
    public static final int CommonTabLayout_tl_iconHeight = 0x1e20;
    public static final int CommonTabLayout_tl_iconMargin = 0x1e21;
    public static final int CommonTabLayout_tl_iconVisible = 0x1e22;
    public static final int CommonTabLayout_tl_iconWidth = 0x1e23;
    /**
     * The 13 tl_indicator_ entries run from 0x1e24 to 0x1e30, which is 7716 to 7728. Worked:
     * 0x1e24 - 0x1dcc = 0x58 = 88, so 7628 + 88 = 7716; and 0x1e30 - 0x1dcc = 100 gives 7728.
     */
    public static final int CommonTabLayout_tl_indicator_anim_duration = 0x1e24;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 0x1e25;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x1e26;
    public static final int CommonTabLayout_tl_indicator_color = 0x1e27;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 0x1e28;
    public static final int CommonTabLayout_tl_indicator_gravity = 0x1e29;
    public static final int CommonTabLayout_tl_indicator_height = 0x1e2a;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x1e2b;
    public static final int CommonTabLayout_tl_indicator_margin_left = 0x1e2c;
    public static final int CommonTabLayout_tl_indicator_margin_right = 0x1e2d;
    public static final int CommonTabLayout_tl_indicator_margin_top = 0x1e2e;
    public static final int CommonTabLayout_tl_indicator_style = 0x1e2f;
    public static final int CommonTabLayout_tl_indicator_width = 0x1e30;
    public static final int CommonTabLayout_tl_tab_padding = 0x1e31;
    public static final int CommonTabLayout_tl_tab_space_equal = 0x1e32;
    public static final int CommonTabLayout_tl_tab_width = 0x1e33;
    /**
     * The tl_text entries hold 0x1e34 to 0x1e38, which is 7732 to 7736. tl_textsize, with a
     * lower-case s, is listed after tl_textUnselectColor and also holds the higher value.
     */
    public static final int CommonTabLayout_tl_textAllCaps = 0x1e34;
    public static final int CommonTabLayout_tl_textBold = 0x1e35;
    public static final int CommonTabLayout_tl_textSelectColor = 0x1e36;
    public static final int CommonTabLayout_tl_textUnselectColor = 0x1e37;
    public static final int CommonTabLayout_tl_textsize = 0x1e38;
    /**
     * The three tl_underline_ entries, 0x1e39 to 0x1e3b (7737 to 7739), close the CommonTabLayout
     * run.
     */
    public static final int CommonTabLayout_tl_underline_color = 0x1e39;
    public static final int CommonTabLayout_tl_underline_gravity = 0x1e3a;
    public static final int CommonTabLayout_tl_underline_height = 0x1e3b;

    /**
     * CompoundButton has four entries, 0x1e3c to 0x1e3f, which is 7740 to 7743. Worked: 0x1e3c -
     * 0x1dcc = 0x70 = 112, so 7628 + 112 = 7740.
     */
    public static final int CompoundButton_android_button = 0x1e3c;
    public static final int CompoundButton_buttonCompat = 0x1e3d;
    public static final int CompoundButton_buttonTint = 0x1e3e;
    public static final int CompoundButton_buttonTintMode = 0x1e3f;

    /**
     * The 14 android_ entries of ConstraintLayout_Layout take 0x1eae to 0x1ebb, which is 7854 to
     * 7867, but not in listed order. paddingStart is written third and yet holds 0x1eb9 = 7865.
     * paddingEnd is written sixth and holds 0x1eba = 7866. As a worked value, 0x1eae = 7628 + 0xe2
     * (226) = 7854.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 0x1eae;
    public static final int ConstraintLayout_Layout_android_padding = 0x1eaf;
    public static final int ConstraintLayout_Layout_android_paddingStart = 0x1eb9;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1eb0;
    /**
     * The paddingLeft, paddingTop, paddingRight and paddingBottom entries run straight from 0x1eb0
     * to 0x1eb3, which is 7856 to 7859. The Start and End variants between them in the listing sit
     * numerically after minHeight (0x1eb8).
     */
    public static final int ConstraintLayout_Layout_android_paddingTop = 0x1eb1;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1eba;
    public static final int ConstraintLayout_Layout_android_paddingRight = 0x1eb2;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 0x1eb3;
    public static final int ConstraintLayout_Layout_android_visibility = 0x1eb4;
    public static final int ConstraintLayout_Layout_android_maxWidth = 0x1eb5;
    public static final int ConstraintLayout_Layout_android_maxHeight = 0x1eb6;
    public static final int ConstraintLayout_Layout_android_minWidth = 0x1eb7;
    public static final int ConstraintLayout_Layout_android_minHeight = 0x1eb8;

    /**
     * ConstraintLayout_Layout_android_elevation is 0x1ebb = 7867, the highest android_ value of
     * this group. The next number, 0x1ebc, begins the group's non-android entries.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x1ebb;

    /**
     * The non-android ConstraintLayout_Layout entries are 77 constants, 0x1ebc to 0x1f08, which is
     * 7868 to 7944. Their alphabetical listing matches rising values throughout.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1ebc;
    public static final int ConstraintLayout_Layout_barrierDirection = 0x1ebd;
    public static final int ConstraintLayout_Layout_barrierMargin = 0x1ebe;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0x1ebf;
    public static final int ConstraintLayout_Layout_constraintSet = 0x1ec0;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1ec1;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x1ec2;
    /**
     * The 18 flow_ entries run from 0x1ec3 to 0x1ed4, which is 7875 to 7892, from
     * firstHorizontalBias to wrapMode. Worked: 0x1ec3 = 7854 + 0x15 (21) = 7875.
     */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x1ec3;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x1ec4;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x1ec5;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x1ec6;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x1ec7;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x1ec8;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x1ec9;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x1eca;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x1ecb;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x1ecc;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x1ecd;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x1ece;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x1ecf;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x1ed0;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 0x1ed1;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 0x1ed2;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x1ed3;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 0x1ed4;
    public static final int ConstraintLayout_Layout_layoutDescription = 0x1ed5;
    /**
     * layout_constrainedHeight is 0x1ed6 = 7894 and layout_constrainedWidth is 0x1ed7 = 7895.
     * Height comes first both by name and by number.
     */
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x1ed6;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x1ed7;
    /**
     * The 40 layout_constraint entries run from Baseline_creator at 0x1ed8 (7896) to Width_percent
     * at 0x1eff (7935). Side pairs such as Left_toLeftOf 0x1eee and Left_toRightOf 0x1eef are
     * adjacent but distinct.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x1ed8;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1ed9;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1eda;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1edb;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1edc;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1edd;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1ede;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1edf;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x1ee0;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x1ee1;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x1ee2;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x1ee3;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x1ee4;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x1ee5;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x1ee6;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x1ee7;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x1ee8;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1ee9;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1eea;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1eeb;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1eec;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1eed;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1eee;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1eef;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1ef0;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1ef1;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x1ef2;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x1ef3;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x1ef4;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 0x1ef5;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x1ef6;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x1ef7;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x1ef8;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x1ef9;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x1efa;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x1efb;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1efc;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1efd;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1efe;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1eff;
    /**
     * layout_editor_absoluteX is 0x1f00 = 7936 and absoluteY is 0x1f01 = 7937. The hex step from
     * 0x1eff to 0x1f00 is a plain +1 from 7935.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1f00;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1f01;
    /**
     * The six goneMargin entries (Bottom, End, Left, Right, Start, Top) are 0x1f02 to 0x1f07,
     * which is 7938 to 7943.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1f02;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x1f03;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x1f04;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x1f05;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x1f06;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x1f07;
    /**
     * layout_optimizationLevel is 0x1f08 = 7944, the last ConstraintLayout_Layout value.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x1f08;
    /**
     * The two ConstraintLayout_placeholder entries carry no _Layout_ segment, yet they continue
     * the numbering at 0x1f09 = 7945 and 0x1f0a = 7946.
     */
    public static final int ConstraintLayout_placeholder_content = 0x1f09;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1f0a;

    /**
     * The 29 android_ entries of ConstraintSet take 0x1f0b to 0x1f27, which is 7947 to 7975. They
     * are listed in value order, not alphabetically: orientation, id, visibility and so on.
     * layout_marginStart (0x1f24) and layout_marginEnd (0x1f25) sit after rotationY rather than
     * beside marginLeft at 0x1f10.
     */
    public static final int ConstraintSet_android_orientation = 0x1f0b;
    public static final int ConstraintSet_android_id = 0x1f0c;
    public static final int ConstraintSet_android_visibility = 0x1f0d;
    public static final int ConstraintSet_android_layout_width = 0x1f0e;
    public static final int ConstraintSet_android_layout_height = 0x1f0f;
    public static final int ConstraintSet_android_layout_marginLeft = 0x1f10;
    public static final int ConstraintSet_android_layout_marginTop = 0x1f11;
    public static final int ConstraintSet_android_layout_marginRight = 0x1f12;
    public static final int ConstraintSet_android_layout_marginBottom = 0x1f13;
    public static final int ConstraintSet_android_maxWidth = 0x1f14;
    public static final int ConstraintSet_android_maxHeight = 0x1f15;
    public static final int ConstraintSet_android_minWidth = 0x1f16;
    public static final int ConstraintSet_android_minHeight = 0x1f17;
    /**
     * pivotX and pivotY (0x1f18 = 7960, 0x1f19 = 7961) are separate from transformPivotX and
     * transformPivotY (0x1f1b = 7963, 0x1f1c = 7964). alpha, at 0x1f1a, sits between the two
     * pairs.
     */
    public static final int ConstraintSet_android_pivotX = 0x1f18;
    public static final int ConstraintSet_android_pivotY = 0x1f19;
    public static final int ConstraintSet_android_alpha = 0x1f1a;
    public static final int ConstraintSet_android_transformPivotX = 0x1f1b;
    public static final int ConstraintSet_android_transformPivotY = 0x1f1c;
    public static final int ConstraintSet_android_translationX = 0x1f1d;
    public static final int ConstraintSet_android_translationY = 0x1f1e;
    public static final int ConstraintSet_android_scaleX = 0x1f1f;
    public static final int ConstraintSet_android_scaleY = 0x1f20;
    public static final int ConstraintSet_android_rotation = 0x1f21;
    public static final int ConstraintSet_android_rotationX = 0x1f22;
    public static final int ConstraintSet_android_rotationY = 0x1f23;
    public static final int ConstraintSet_android_layout_marginStart = 0x1f24;
    public static final int ConstraintSet_android_layout_marginEnd = 0x1f25;
    public static final int ConstraintSet_android_translationZ = 0x1f26;
    public static final int ConstraintSet_android_elevation = 0x1f27;

    /**
     * The non-android ConstraintSet entries are 58 constants, 0x1f28 to 0x1f61, which is 7976 to
     * 8033. Worked: 0x1f61 = 0x1f00 (7936) + 0x61 (97) = 8033.
     */
    public static final int ConstraintSet_animate_relativeTo = 0x1f28;
    /**
     * The tails shared with ConstraintLayout_Layout do not keep a fixed distance.
     * barrierAllowsGoneWidgets is 0x1f29 against 0x1ebc, a difference of 109.
     * constraint_referenced_ids is 0x1f2d against 0x1ec1, a difference of 108.
     * flow_firstHorizontalBias is 0x1f31 against 0x1ec3, a difference of 110. A number in one
     * group cannot be mapped to the other by adding an offset.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1f29;
    public static final int ConstraintSet_barrierDirection = 0x1f2a;
    public static final int ConstraintSet_barrierMargin = 0x1f2b;
    public static final int ConstraintSet_chainUseRtl = 0x1f2c;
    public static final int ConstraintSet_constraint_referenced_ids = 0x1f2d;
    public static final int ConstraintSet_constraint_referenced_tags = 0x1f2e;
    /**
     * deriveConstraintsFrom (0x1f2f = 7983) and drawPath (0x1f30 = 7984) have no
     * ConstraintLayout_Layout counterpart here. Entries like these are part of why the distance
     * between the two groups shifts.
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 0x1f2f;
    public static final int ConstraintSet_drawPath = 0x1f30;
    public static final int ConstraintSet_flow_firstHorizontalBias = 0x1f31;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 0x1f32;
    public static final int ConstraintSet_flow_firstVerticalBias = 0x1f33;
    public static final int ConstraintSet_flow_firstVerticalStyle = 0x1f34;
    public static final int ConstraintSet_flow_horizontalAlign = 0x1f35;
    public static final int ConstraintSet_flow_horizontalBias = 0x1f36;
    public static final int ConstraintSet_flow_horizontalGap = 0x1f37;
    public static final int ConstraintSet_flow_horizontalStyle = 0x1f38;
    public static final int ConstraintSet_flow_lastHorizontalBias = 0x1f39;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1f3a;
    public static final int ConstraintSet_flow_lastVerticalBias = 0x1f3b;
    public static final int ConstraintSet_flow_lastVerticalStyle = 0x1f3c;
    public static final int ConstraintSet_flow_maxElementsWrap = 0x1f3d;
    public static final int ConstraintSet_flow_verticalAlign = 0x1f3e;
    public static final int ConstraintSet_flow_verticalBias = 0x1f3f;
    public static final int ConstraintSet_flow_verticalGap = 0x1f40;
    public static final int ConstraintSet_flow_verticalStyle = 0x1f41;
    public static final int ConstraintSet_flow_wrapMode = 0x1f42;
    /**
     * ConstraintSet_layout_constrainedHeight is 0x1f43 = 8003, while the ConstraintLayout_Layout
     * entry with the same tail is 0x1ed6 = 7894. Both names end alike but resolve to different
     * numbers.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 0x1f43;
    public static final int ConstraintSet_layout_constrainedWidth = 0x1f44;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 0x1f45;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x1f46;
    public static final int ConstraintSet_layout_constraintBottom_creator = 0x1f47;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1f48;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1f49;
    public static final int ConstraintSet_layout_constraintCircle = 0x1f4a;
    public static final int ConstraintSet_layout_constraintCircleAngle = 0x1f4b;
    public static final int ConstraintSet_layout_constraintCircleRadius = 0x1f4c;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 0x1f4d;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x1f4e;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x1f4f;
    public static final int ConstraintSet_layout_constraintGuide_begin = 0x1f50;
    public static final int ConstraintSet_layout_constraintGuide_end = 0x1f51;
    public static final int ConstraintSet_layout_constraintGuide_percent = 0x1f52;
    public static final int ConstraintSet_layout_constraintHeight_default = 0x1f53;
    public static final int ConstraintSet_layout_constraintHeight_max = 0x1f54;
    public static final int ConstraintSet_layout_constraintHeight_min = 0x1f55;
    public static final int ConstraintSet_layout_constraintHeight_percent = 0x1f56;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x1f57;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x1f58;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x1f59;
    public static final int ConstraintSet_layout_constraintLeft_creator = 0x1f5a;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1f5b;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x1f5c;
    public static final int ConstraintSet_layout_constraintRight_creator = 0x1f5d;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x1f5e;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x1f5f;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1f60;
    /**
     * layout_constraintStart_toStartOf, at 0x1f61 = 8033, closes the hexadecimal ConstraintSet
     * run.
     */
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x1f61;


        /**
         * The entries from here are written in decimal with deeper indentation; both change
         * neither type nor meaning. State_constraints is 8758, which is 0x2236 in hex: 8704 + 54 =
         * 8758. It is written above State_android_id (8757) although it holds the larger value.
         * The pair sits between Spinner, which ends at 8756, and StateListDrawable, which starts
         * at 8759.
         */
        public static final int State_constraints = 8758;
        public static final int State_android_id = 8757;
        /**
         * The PropertySet entries start at 8601 with android_visibility and end at 8605 with
         * visibilityMode. attr.visibilityMode is a different constant, 1063.
         */
        public static final int PropertySet_android_visibility = 8601;
        public static final int PropertySet_layout_constraintTag = 8603;
        public static final int PropertySet_motionProgress = 8604;
        public static final int PropertySet_visibilityMode = 8605;
        /**
         * The 19 PullToRefresh entries run from 8606 to 8624, all with a ptr prefix, in
         * alphabetical order with rising values.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 8606;
        public static final int PullToRefresh_ptrAnimationStyle = 8607;
        /**
         * ptrDrawable (8608) and its four direction variants Bottom, End, Start and Top (8609 to
         * 8612) are five distinct constants.
         */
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
        /**
         * RangeSlider_values is a group of one at 8625. attr.values, at 1060, is a separate
         * constant with the same tail.
         */
        public static final int RangeSlider_values = 8625;
        /**
         * The two RecycleListView entries, 8626 and 8627, sit just before RecyclerView. Their
         * names differ from RecyclerView by a few letters, and their numbers are not shared with
         * it.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 8626;
        public static final int RecycleListView_paddingTopNoTitle = 8627;
        /**
         * In RecyclerView, android_orientation is written third but holds the lowest value, 8628.
         * clipToPadding (8629) and descendantFocusability (8630) follow. The nine non-android
         * entries then run from fastScrollEnabled at 8631 to stackFromEnd at 8639.
         */
        public static final int RecyclerView_android_clipToPadding = 8629;
        public static final int RecyclerView_android_descendantFocusability = 8630;
        public static final int RecyclerView_android_orientation = 8628;
        public static final int RecyclerView_fastScrollEnabled = 8631;
        /**
         * The four fastScroll drawables run 8632 to 8635, Horizontal Thumb and Track before
         * Vertical Thumb and Track. fastScrollEnabled, at 8631, comes just before them.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8632;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8633;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8634;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8635;
        public static final int RecyclerView_layoutManager = 8636;
        public static final int RecyclerView_reverseLayout = 8637;
        public static final int RecyclerView_spanCount = 8638;
        public static final int RecyclerView_stackFromEnd = 8639;
        /**
         * ScrimInsetsFrameLayout_insetForeground (8640) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (8641) are single-entry groups placed
         * back to back.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8640;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8641;
        /**
         * SearchView's android_ entries are numbered focusable 8642, maxWidth 8643, inputType 8644
         * and imeOptions 8645. That is the reverse of how the last three are listed. The 13
         * non-android entries follow, from 8646 to 8658.
         */
        public static final int SearchView_android_focusable = 8642;
        public static final int SearchView_android_imeOptions = 8645;
        public static final int SearchView_android_inputType = 8644;
        public static final int SearchView_android_maxWidth = 8643;
        /**
         * SearchView_closeIcon is 8646, while Chip_closeIcon is 0x1de8 = 7656. The tail is the
         * same, but the constants are unrelated.
         */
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
         * SegmentTabLayout has 24 tl_ entries from 8659 to 8682. It opens with the three tl_bar_
         * entries (8659 to 8661), which no other tab group here has.
         */
        public static final int SegmentTabLayout_tl_bar_color = 8659;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 8660;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 8661;
        /**
         * The three SegmentTabLayout divider entries (color, padding, width) are 8662 to 8664. In
         * CommonTabLayout the same tails are 7708 to 7710.
         */
        public static final int SegmentTabLayout_tl_divider_color = 8662;
        public static final int SegmentTabLayout_tl_divider_padding = 8663;
        public static final int SegmentTabLayout_tl_divider_width = 8664;
        /**
         * SegmentTabLayout's ten tl_indicator_ entries run 8665 to 8674. They have no gravity,
         * style or width entry, so the counts and offsets differ from the 13 indicator entries of
         * CommonTabLayout.
         */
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
        /**
         * The tab and text entries close the group from tl_tab_padding at 8675 to tl_textsize at
         * 8682.
         */
        public static final int SegmentTabLayout_tl_tab_padding = 8675;
        public static final int SegmentTabLayout_tl_tab_space_equal = 8676;
        public static final int SegmentTabLayout_tl_tab_width = 8677;
        public static final int SegmentTabLayout_tl_textAllCaps = 8678;
        public static final int SegmentTabLayout_tl_textBold = 8679;
        public static final int SegmentTabLayout_tl_textSelectColor = 8680;
        public static final int SegmentTabLayout_tl_textUnselectColor = 8681;
        public static final int SegmentTabLayout_tl_textsize = 8682;
        /**
         * ShapeAppearance has ten entries, 8683 to 8692. cornerFamily (8683) and its four corner
         * variants come first, then cornerSize (8688) and its four variants, each corner variant
         * being its own constant.
         */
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
         * ShapeableImageView holds 8693 to 8696. Its shapeAppearance entry (8693) is distinct from
         * Chip_shapeAppearance, 0x1df4 = 7668, and from TextInputLayout_shapeAppearance, 8880.
         */
        public static final int ShapeableImageView_shapeAppearance = 8693;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8694;
        public static final int ShapeableImageView_strokeColor = 8695;
        public static final int ShapeableImageView_strokeWidth = 8696;
        /**
         * Slider's android_ entries are numbered enabled 8697, value 8698, stepSize 8699,
         * valueFrom 8700 and valueTo 8701. stepSize is listed before value but holds the higher
         * number.
         */
        public static final int Slider_android_enabled = 8697;
        public static final int Slider_android_stepSize = 8699;
        public static final int Slider_android_value = 8698;
        public static final int Slider_android_valueFrom = 8700;
        public static final int Slider_android_valueTo = 8701;
        /**
         * The 14 non-android Slider entries run from haloColor at 8702 to trackHeight at 8715.
         */
        public static final int Slider_haloColor = 8702;
        public static final int Slider_haloRadius = 8703;
        public static final int Slider_labelBehavior = 8704;
        public static final int Slider_labelStyle = 8705;
        public static final int Slider_thumbColor = 8706;
        public static final int Slider_thumbElevation = 8707;
        public static final int Slider_thumbRadius = 8708;
        /**
         * tickColor and trackColor each come as a trio of base, Active and Inactive: 8709 to 8711
         * and 8712 to 8714. attr holds the track trio separately as 1042 to 1044.
         */
        public static final int Slider_tickColor = 8709;
        public static final int Slider_tickColorActive = 8710;
        public static final int Slider_tickColorInactive = 8711;
        public static final int Slider_trackColor = 8712;
        public static final int Slider_trackColorActive = 8713;
        public static final int Slider_trackColorInactive = 8714;
        /**
         * Slider_trackHeight is 8715, while attr.trackHeight is 1045. The tail is the same, but
         * the two constants sit in separate nested classes.
         */
        public static final int Slider_trackHeight = 8715;
        /**
         * SlidingTabLayout has 25 tl_ entries, 8716 to 8740. That is one more than
         * SegmentTabLayout and one fewer than the 26 indicator, tab, text and underline tails of
         * CommonTabLayout, so identical tails hold different offsets in each group.
         */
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
        /**
         * SlidingTabLayout_tl_indicator_width_equal_title (8729) has no counterpart in the other
         * two tab groups. attr.tl_indicator_width_equal_title is 1019.
         */
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 8729;
        public static final int SlidingTabLayout_tl_tab_padding = 8730;
        public static final int SlidingTabLayout_tl_tab_space_equal = 8731;
        public static final int SlidingTabLayout_tl_tab_width = 8732;
        public static final int SlidingTabLayout_tl_textAllCaps = 8733;
        public static final int SlidingTabLayout_tl_textBold = 8734;
        public static final int SlidingTabLayout_tl_textSelectColor = 8735;
        public static final int SlidingTabLayout_tl_textUnselectColor = 8736;
        public static final int SlidingTabLayout_tl_textsize = 8737;
        /**
         * The three underline entries (color, gravity, height) close SlidingTabLayout at 8738 to
         * 8740, just as 0x1e39 to 0x1e3b close CommonTabLayout.
         */
        public static final int SlidingTabLayout_tl_underline_color = 8738;
        public static final int SlidingTabLayout_tl_underline_gravity = 8739;
        public static final int SlidingTabLayout_tl_underline_height = 8740;
        /**
         * The three Snackbar entries (snackbarButtonStyle, snackbarStyle, snackbarTextViewStyle)
         * take 8741 to 8743.
         */
        public static final int Snackbar_snackbarButtonStyle = 8741;
        public static final int Snackbar_snackbarStyle = 8742;
        public static final int Snackbar_snackbarTextViewStyle = 8743;
        /**
         * SnackbarLayout has eight entries, 8744 to 8751. android_maxWidth holds 8744, and the
         * seven non-android entries follow alphabetically.
         */
        public static final int SnackbarLayout_android_maxWidth = 8744;
        public static final int SnackbarLayout_actionTextColorAlpha = 8745;
        public static final int SnackbarLayout_animationMode = 8746;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8747;
        public static final int SnackbarLayout_backgroundTint = 8748;
        public static final int SnackbarLayout_backgroundTintMode = 8749;
        public static final int SnackbarLayout_elevation = 8750;
        public static final int SnackbarLayout_maxActionInlineWidth = 8751;
        /**
         * Spinner's numbers go entries 8752, popupBackground 8753, prompt 8754 and dropDownWidth
         * 8755, even though dropDownWidth is listed first. popupTheme is 8756. Toolbar_popupTheme,
         * at 8911, is a different constant.
         */
        public static final int Spinner_android_dropDownWidth = 8755;
        public static final int Spinner_android_entries = 8752;
        public static final int Spinner_android_popupBackground = 8753;
        public static final int Spinner_android_prompt = 8754;
        public static final int Spinner_popupTheme = 8756;
        /**
         * StateListDrawableItem_android_drawable is listed before the six StateListDrawable
         * entries but holds 8765, above them all. StateListDrawable itself is numbered dither
         * 8759, visible 8760, variablePadding 8761, constantSize 8762, enterFadeDuration 8763 and
         * exitFadeDuration 8764.
         */
        public static final int StateListDrawableItem_android_drawable = 8765;
        public static final int StateListDrawable_android_constantSize = 8762;
        public static final int StateListDrawable_android_dither = 8759;
        public static final int StateListDrawable_android_enterFadeDuration = 8763;
        public static final int StateListDrawable_android_exitFadeDuration = 8764;
        public static final int StateListDrawable_android_variablePadding = 8761;
        public static final int StateListDrawable_android_visible = 8760;
        /**
         * StateSet_defaultState (8766) and
         * SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor (8767) are
         * single-entry groups.
         */
        public static final int StateSet_defaultState = 8766;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 8767;
        /**
         * In SwitchCompat, android_textOn is 8768 and android_textOff is 8769, so On is the lower
         * value although it is listed second. android_thumb is 8770. The 11 non-android entries
         * follow, from showText at 8771 to trackTintMode at 8781.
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
        /**
         * SwitchCompat_track (8779), trackTint (8780) and trackTintMode (8781) have namesakes in
         * attr at 1041, 1046 and 1047. The two sets are not interchangeable.
         */
        public static final int SwitchCompat_track = 8779;
        public static final int SwitchCompat_trackTint = 8780;
        public static final int SwitchCompat_trackTintMode = 8781;
        /**
         * SwitchMaterial_useMaterialThemeColors is 8782, while attr.useMaterialThemeColors is
         * 1059.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8782;
        /**
         * TabItem's three android_ entries (icon, layout, text) are 8783 to 8785.
         */
        public static final int TabItem_android_icon = 8783;
        public static final int TabItem_android_layout = 8784;
        public static final int TabItem_android_text = 8785;
        /**
         * TabLayout has 25 tab-prefixed entries, 8786 to 8810, in alphabetical order with rising
         * values.
         */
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
        /**
         * tabPadding (8801) and its four sides, Bottom, End, Start and Top (8802 to 8805), are
         * five distinct constants.
         */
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
         * TextAppearance's twelve android_ entries are not in listed order. textSize is the lowest
         * at 8811, followed by typeface 8812 and textStyle 8813. fontFamily is listed first but
         * holds 8821, and textFontWeight is the highest at 8822. The four non-android entries run
         * 8823 to 8826.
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
        /**
         * TextAppearance_fontFamily (8823) and TextAppearance_android_fontFamily (8821) are two
         * different constants in the same group, two apart.
         */
        public static final int TextAppearance_fontFamily = 8823;
        public static final int TextAppearance_fontVariationSettings = 8824;
        public static final int TextAppearance_textAllCaps = 8825;
        public static final int TextAppearance_textLocale = 8826;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is a single entry at 8827.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8827;
        /**
         * TextInputLayout's android_ entries are numbered enabled 8828, textColorHint 8829 and
         * hint 8830, even though hint is listed second. The 59 non-android entries run from
         * boxBackgroundColor at 8831 to suffixTextColor at 8889.
         */
        public static final int TextInputLayout_android_enabled = 8828;
        public static final int TextInputLayout_android_hint = 8830;
        public static final int TextInputLayout_android_textColorHint = 8829;
        /**
         * The eleven box entries run from 8831 to 8841. boxStrokeWidth (8840) and
         * boxStrokeWidthFocused (8841) are separate constants one apart.
         */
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
        /**
         * The six counter entries are 8842 to 8847. counterMaxLength is 8843.
         */
        public static final int TextInputLayout_counterEnabled = 8842;
        public static final int TextInputLayout_counterMaxLength = 8843;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8844;
        public static final int TextInputLayout_counterOverflowTextColor = 8845;
        public static final int TextInputLayout_counterTextAppearance = 8846;
        public static final int TextInputLayout_counterTextColor = 8847;
        /**
         * The six endIcon entries run 8848 to 8853, from Checkable to TintMode.
         */
        public static final int TextInputLayout_endIconCheckable = 8848;
        public static final int TextInputLayout_endIconContentDescription = 8849;
        public static final int TextInputLayout_endIconDrawable = 8850;
        public static final int TextInputLayout_endIconMode = 8851;
        public static final int TextInputLayout_endIconTint = 8852;
        public static final int TextInputLayout_endIconTintMode = 8853;
        /**
         * The seven error entries run from errorContentDescription at 8854 to errorTextColor at
         * 8860. errorEnabled is 8855.
         */
        public static final int TextInputLayout_errorContentDescription = 8854;
        public static final int TextInputLayout_errorEnabled = 8855;
        public static final int TextInputLayout_errorIconDrawable = 8856;
        public static final int TextInputLayout_errorIconTint = 8857;
        public static final int TextInputLayout_errorIconTintMode = 8858;
        public static final int TextInputLayout_errorTextAppearance = 8859;
        public static final int TextInputLayout_errorTextColor = 8860;
        /**
         * helperText is a four-entry run at 8861 to 8864, and the hint run follows at 8865 to
         * 8868. TextInputLayout_android_hint, at 8830, belongs to neither run.
         */
        public static final int TextInputLayout_helperText = 8861;
        public static final int TextInputLayout_helperTextEnabled = 8862;
        public static final int TextInputLayout_helperTextTextAppearance = 8863;
        public static final int TextInputLayout_helperTextTextColor = 8864;
        public static final int TextInputLayout_hintAnimationEnabled = 8865;
        public static final int TextInputLayout_hintEnabled = 8866;
        public static final int TextInputLayout_hintTextAppearance = 8867;
        public static final int TextInputLayout_hintTextColor = 8868;
        /**
         * The five passwordToggle entries take 8869 to 8873.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8869;
        public static final int TextInputLayout_passwordToggleDrawable = 8870;
        public static final int TextInputLayout_passwordToggleEnabled = 8871;
        public static final int TextInputLayout_passwordToggleTint = 8872;
        public static final int TextInputLayout_passwordToggleTintMode = 8873;
        /**
         * placeholder (8874 to 8876), prefix (8877 to 8879), shapeAppearance and its overlay
         * (8880, 8881), startIcon (8882 to 8886) and suffix (8887 to 8889) follow each other
         * without a break.
         */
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
        /**
         * ThemeEnforcement holds 8890 to 8892. Themes_numberProgressBarStyle follows at 8893; its
         * prefix is the separate plural word Themes.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8890;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8891;
        public static final int ThemeEnforcement_enforceTextAppearance = 8892;
        public static final int Themes_numberProgressBarStyle = 8893;
        /**
         * Toolbar has 30 entries, 8894 to 8923. The two android_ entries, gravity 8894 and
         * minHeight 8895, come first, then 28 non-android entries from buttonGravity at 8896.
         */
        public static final int Toolbar_android_gravity = 8894;
        public static final int Toolbar_android_minHeight = 8895;
        public static final int Toolbar_buttonGravity = 8896;
        public static final int Toolbar_collapseContentDescription = 8897;
        public static final int Toolbar_collapseIcon = 8898;
        /**
         * The six contentInset entries run from 8899 to 8904: End, EndWithActions, Left, Right,
         * Start and StartWithNavigation.
         */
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
        /**
         * titleMargin is 8916, its four sides are 8917 to 8920, and titleMargins is 8921. One
         * letter separates titleMargin from titleMargins, while their values differ by 5.
         */
        public static final int Toolbar_titleMargin = 8916;
        public static final int Toolbar_titleMarginBottom = 8917;
        public static final int Toolbar_titleMarginEnd = 8918;
        public static final int Toolbar_titleMarginStart = 8919;
        public static final int Toolbar_titleMarginTop = 8920;
        public static final int Toolbar_titleMargins = 8921;
        public static final int Toolbar_titleTextAppearance = 8922;
        public static final int Toolbar_titleTextColor = 8923;
        /**
         * Tooltip has seven entries, 8924 to 8930, numbered android_textAppearance 8924, padding
         * 8925, layout_margin 8926, minWidth 8927, minHeight 8928, text 8929 and backgroundTint
         * 8930. The listing order differs, for example in putting textAppearance last among the
         * android_ entries.
         */
        public static final int Tooltip_android_layout_margin = 8926;
        public static final int Tooltip_android_minHeight = 8928;
        public static final int Tooltip_android_minWidth = 8927;
        public static final int Tooltip_android_padding = 8925;
        public static final int Tooltip_android_text = 8929;
        public static final int Tooltip_android_textAppearance = 8924;
        public static final int Tooltip_backgroundTint = 8930;
        /**
         * The android_ entries of Transform are split across two notations. This decimal part
         * holds 8931, 8932, 8935 to 8939 and 8941. The hex lines below supply 0x22E5 (8933),
         * 0x22E6 (8934) and 0x22EC (8940), so the group as a whole takes the eleven consecutive
         * values 8931 to 8941.
         */
        public static final int Transform_android_elevation = 8941;
        public static final int Transform_android_rotation = 8937;
        public static final int Transform_android_rotationX = 8938;
        public static final int Transform_android_rotationY = 8939;
        public static final int Transform_android_scaleX = 8935;
        public static final int Transform_android_scaleY = 8936;
        /**
         * transformPivotX (8931) and transformPivotY (8932) are the lowest Transform values.
         * ConstraintSet holds its own transformPivot pair at 0x1f1b and 0x1f1c.
         */
        public static final int Transform_android_transformPivotX = 8931;
        public static final int Transform_android_transformPivotY = 8932;



        /**
         * From here on, values are written as eight-digit hex with leading zeros, which do not
         * change the number: 0x000022E5 equals 0x22E5. Worked: 0x2200 = 8704 and 0xE5 = 229,
         * giving 8933. That places translationX and translationY (8934) between transformPivotY
         * (8932) and scaleX (8935).
         */
        public static final int Transform_android_translationX = 0x000022E5;
        public static final int Transform_android_translationY = 0x000022E6;
        /**
         * Transform_android_translationZ is 0x22EC = 8940, which fits between rotationY (8939) and
         * elevation (8941).
         */
        public static final int Transform_android_translationZ = 0x000022EC;
        /**
         * Transition has eleven entries, 0x22EE to 0x22F8, which is 8942 to 8952. android_id is
         * first at 8942, directly after Transform's highest value.
         */
        public static final int Transition_android_id = 0x000022EE;
        public static final int Transition_autoTransition = 0x000022EF;
        public static final int Transition_constraintSetEnd = 0x000022F0;
        public static final int Transition_constraintSetStart = 0x000022F1;
        public static final int Transition_duration = 0x000022F2;
        public static final int Transition_layoutDuringTransition = 0x000022F3;
        public static final int Transition_motionInterpolator = 0x000022F4;
        public static final int Transition_pathMotionArc = 0x000022F5;
        public static final int Transition_staggered = 0x000022F6;
        /**
         * Transition_transitionDisable (0x22F7 = 8951) and Transition_transitionFlags (0x22F8 =
         * 8952) have attr namesakes at 1048 and 1050. attr.transitionEasing, at 1049, sits between
         * those two.
         */
        public static final int Transition_transitionDisable = 0x000022F7;
        public static final int Transition_transitionFlags = 0x000022F8;
        /**
         * Variant holds five entries, 0x22F9 to 0x22FD, which is 8953 to 8957. constraints comes
         * first, then the four region bounds: heightLessThan, heightMoreThan, widthLessThan and
         * widthMoreThan.
         */
        public static final int Variant_constraints = 0x000022F9;
        public static final int Variant_region_heightLessThan = 0x000022FA;
        public static final int Variant_region_heightMoreThan = 0x000022FB;
        public static final int Variant_region_widthLessThan = 0x000022FC;
        public static final int Variant_region_widthMoreThan = 0x000022FD;
        /**
         * View_android_focusable is listed first but holds 0x22FF = 8959. View_android_theme holds
         * 0x22FE = 8958. paddingEnd (0x2300 = 8960), paddingStart (8961) and theme (8962) follow,
         * so the group has two theme constants, 8958 and 8962.
         */
        public static final int View_android_focusable = 0x000022FF;
        public static final int View_android_theme = 0x000022FE;
        public static final int View_paddingEnd = 0x00002300;
        public static final int View_paddingStart = 0x00002301;
        public static final int View_theme = 0x00002302;
        /**
         * ViewBackgroundHelper has three entries, 0x2303 to 0x2305, which is 8963 to 8965.
         * ViewPager2_android_orientation follows at 0x2306 = 8966.
         */
        public static final int ViewBackgroundHelper_android_background = 0x00002303;
        public static final int ViewBackgroundHelper_backgroundTint = 0x00002304;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002305;
        public static final int ViewPager2_android_orientation = 0x00002306;
        /**
         * ViewStubCompat is numbered android_id 0x2307 = 8967, android_layout 0x2308 = 8968 and
         * android_inflatedId 0x2309 = 8969. inflatedId is written second but holds the highest of
         * the three.
         */
        public static final int ViewStubCompat_android_id = 0x00002307;
        public static final int ViewStubCompat_android_inflatedId = 0x00002309;
        public static final int ViewStubCompat_android_layout = 0x00002308;
        /**
         * WbcfTitleBarAttr has six entries, 0x230A to 0x230F, which is 8970 to 8975. attr has the
         * same six tails in the same order at 1082 to 1087, so for these six only, the attr value
         * plus 7888 gives this one: 1082 + 7888 = 8970. The rule does not carry over to other
         * pairs; tl_indicator_color is 1009 in attr against 7719 in CommonTabLayout.
         */
        public static final int WbcfTitleBarAttr_wbcf_bar_title = 0x0000230A;
        public static final int WbcfTitleBarAttr_wbcf_left_image = 0x0000230B;
        public static final int WbcfTitleBarAttr_wbcf_left_image_visible = 0x0000230C;
        public static final int WbcfTitleBarAttr_wbcf_left_text = 0x0000230D;
        public static final int WbcfTitleBarAttr_wbcf_right_image_visible = 0x0000230E;
        public static final int WbcfTitleBarAttr_wbcf_right_text = 0x0000230F;
        /**
         * The groups whose prefixes begin in lower case come after every capitalised group.
         * baseCheckProtocolView holds 0x2310 to 0x2315, which is 8976 to 8981.
         */
        public static final int baseCheckProtocolView_check_checked = 0x00002310;
        public static final int baseCheckProtocolView_check_content = 0x00002311;
        public static final int baseCheckProtocolView_check_content_color = 0x00002312;
        public static final int baseCheckProtocolView_check_enable = 0x00002313;
        public static final int baseCheckProtocolView_check_title = 0x00002314;
        public static final int baseCheckProtocolView_check_title_color = 0x00002315;
        /**
         * gridPasswordView has eight entries, 0x2316 to 0x231D, which is 8982 to 8989. The
         * lower-case g keeps it apart from style.GridPasswordView (6799) and its three style
         * variants.
         */
        public static final int gridPasswordView_gridColor = 0x00002316;
        public static final int gridPasswordView_lineColor = 0x00002317;
        public static final int gridPasswordView_lineWidth = 0x00002318;
        public static final int gridPasswordView_passwordLength = 0x00002319;
        public static final int gridPasswordView_passwordTransformation = 0x0000231A;
        public static final int gridPasswordView_passwordType = 0x0000231B;
        public static final int gridPasswordView_textColor = 0x0000231C;
        public static final int gridPasswordView_textSize = 0x0000231D;
        /**
         * pickerview_wheelview has seven entries, 0x231E to 0x2324, which is 8990 to 8996. They
         * match attr's wheelview_ entries, 1088 to 1094, tail for tail, at a fixed distance of
         * 7902: 1088 + 7902 = 8990.
         */
        public static final int pickerview_wheelview_dividerColor = 0x0000231E;
        public static final int pickerview_wheelview_dividerWidth = 0x0000231F;
        public static final int pickerview_wheelview_gravity = 0x00002320;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00002321;
        public static final int pickerview_wheelview_textColorCenter = 0x00002322;
        public static final int pickerview_wheelview_textColorOut = 0x00002323;
        public static final int pickerview_wheelview_textSize = 0x00002324;
        /**
         * ticker_TickerView has 13 entries, 0x2325 to 0x2331, which is 8997 to 9009. Its ten
         * android_ entries are listed in value order rather than alphabetically, from
         * textAppearance 8997 to shadowRadius 9006. The three ticker_ entries follow at 0x232F to
         * 0x2331, which is 9007 to 9009.
         */
        public static final int ticker_TickerView_android_textAppearance = 0x00002325;
        public static final int ticker_TickerView_android_textSize = 0x00002326;
        public static final int ticker_TickerView_android_textStyle = 0x00002327;
        public static final int ticker_TickerView_android_textColor = 0x00002328;
        public static final int ticker_TickerView_android_gravity = 0x00002329;
        public static final int ticker_TickerView_android_text = 0x0000232A;
        public static final int ticker_TickerView_android_shadowColor = 0x0000232B;
        public static final int ticker_TickerView_android_shadowDx = 0x0000232C;
        public static final int ticker_TickerView_android_shadowDy = 0x0000232D;
        public static final int ticker_TickerView_android_shadowRadius = 0x0000232E;
        public static final int ticker_TickerView_ticker_animateMeasurementChange = 0x0000232F;
        public static final int ticker_TickerView_ticker_animationDuration = 0x00002330;
        public static final int ticker_TickerView_ticker_defaultCharacterList = 0x00002331;
        /**
         * wisdomBankSpaceEditText_input_type is 0x2332 = 9010: 8960 (0x2300) + 50. It is the
         * largest value in the whole file.
         */
        public static final int wisdomBankSpaceEditText_input_type = 0x00002332;
  }

  /**
   * Style constants run from 0x19A2 (6562) to 7095. Up to Base_Widget_AppCompat_Spinner_Underlined
   * they are written in hex, and from 6774 on in decimal. Within this class the numbering ranks a
   * name that continues with an underscore ahead of one that continues with a letter. Base_
   * entries therefore precede BaseAppTheme, Theme_ entries precede ThemeOverlay, and Dialog_Alert
   * precedes DialogWhenLarge, even where the listing shows them the other way round.
   */
  public static final class style {


        /**
         * AlertButton is 0x19A2 = 6562: 0x1900 = 6400, plus 0xA2 = 162. That is one past string's
         * last value, 6561.
         */
        public static final int AlertButton = 0x000019A2;
        public static final int AlertDialog_AppCompat = 0x000019A3;
        public static final int AlertDialog_AppCompat_Light = 0x000019A4;
        /**
         * AndroidThemeColorAccentYellow is 0x19A5 = 6565. Its counterpart by name,
         * ThemeOverlayColorAccentRed, is 7095 at the far end of the class.
         */
        public static final int AndroidThemeColorAccentYellow = 0x000019A5;
        public static final int Animation_AppCompat_Dialog = 0x000019A6;
        public static final int Animation_AppCompat_DropDownUp = 0x000019A7;
        public static final int Animation_AppCompat_Tooltip = 0x000019A8;
        public static final int Animation_Design_BottomSheetDialog = 0x000019A9;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x000019AA;
        /**
         * AppBaseTheme (0x19AB = 6571), AppSplash (6572) and AppTheme (0x19AD = 6573) sit just
         * before the Base_ run that begins at 6574.
         */
        public static final int AppBaseTheme = 0x000019AB;
        public static final int AppSplash = 0x000019AC;
        public static final int AppTheme = 0x000019AD;
        /**
         * BaseAppTheme is 0x1A86 = 6790: 0x1A00 = 6656, plus 0x86 = 134. It is listed among the
         * early B names, yet its number falls between Base_Widget_MaterialComponents_TextView
         * (6789) and CardView (6791). With this entry in that slot, the style values from 6562
         * through 6996 run without a break.
         */
        public static final int BaseAppTheme = 0x00001A86;
        /**
         * Base_AlertDialog_AppCompat is 0x19AE = 6574, the first of the Base_ entries, which
         * extend to 6789.
         */
        public static final int Base_AlertDialog_AppCompat = 0x000019AE;
        public static final int Base_AlertDialog_AppCompat_Light = 0x000019AF;
        public static final int Base_Animation_AppCompat_Dialog = 0x000019B0;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x000019B1;
        public static final int Base_Animation_AppCompat_Tooltip = 0x000019B2;
        /**
         * Base_CardView is 0x19B3 = 6579, separate from the plain CardView style (6791) and from
         * the styleable CardView_ entries.
         */
        public static final int Base_CardView = 0x000019B3;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is listed before
         * Base_DialogWindowTitle_AppCompat but holds 0x19B5 = 6581, one above the other's 0x19B4 =
         * 6580. This follows the underscore-first rule.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x000019B5;
        public static final int Base_DialogWindowTitle_AppCompat = 0x000019B4;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x000019B6;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x000019B7;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x000019B8;
        /**
         * The 52 Base_TextAppearance_ entries run from 0x19B9 (6585) to 0x19EC (6636). Worked:
         * 0x19B9 = 6400 + 185 = 6585.
         */
        public static final int Base_TextAppearance_AppCompat = 0x000019B9;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x000019BA;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x000019BB;
        public static final int Base_TextAppearance_AppCompat_Button = 0x000019BC;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x000019BD;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x000019BE;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x000019BF;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x000019C0;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x000019C1;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x000019C2;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x000019C3;
        public static final int Base_TextAppearance_AppCompat_Large = 0x000019C4;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x000019C5;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x000019C6;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x000019C7;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x000019C8;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x000019C9;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x000019CA;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x000019CB;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x000019CC;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x000019CD;
        public static final int Base_TextAppearance_AppCompat_Small = 0x000019CE;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x000019CF;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x000019D0;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x000019D1;
        public static final int Base_TextAppearance_AppCompat_Title = 0x000019D2;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x000019D3;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x000019D4;
        /**
         * The Widget_ActionBar, ActionMode, Button, DropDownItem, PopupMenu, Switch and TextView
         * entries under Base_TextAppearance_AppCompat run from 0x19D5 = 6613 to 0x19E5 = 6629.
         * Each Inverse or Colored variant is its own constant.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x000019D5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x000019D6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x000019D7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x000019D8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x000019D9;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000019DA;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x000019DB;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x000019DC;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x000019DD;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x000019DE;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x000019DF;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x000019E0;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x000019E1;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x000019E2;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x000019E3;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x000019E4;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x000019E5;
        /**
         * The four Base_TextAppearance_MaterialComponents entries are 0x19E6 to 0x19E9, which is
         * 6630 to 6633.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x000019E6;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x000019E7;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x000019E8;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x000019E9;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x000019EA;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x000019EB;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x000019EC;
        /**
         * The Base_ThemeOverlay_ entries are listed before the Base_Theme_ entries, yet their
         * numbers come after: ThemeOverlay runs 0x1A0E to 0x1A19 (6670 to 6681), Theme runs 0x19ED
         * to 0x1A0D (6637 to 6669).
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00001A0E;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001A0F;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001A10;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001A11;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00001A12;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00001A13;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00001A14;
        /**
         * The four Base_ThemeOverlay_MaterialComponents dialog entries, 0x1A15 to 0x1A18, are 6677
         * to 6680. The MaterialAlertDialog overlay closes the run at 0x1A19 = 6681.
         */
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00001A15;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001A16;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00001A17;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00001A18;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001A19;
        /**
         * Base_Theme_AppCompat is 0x19ED = 6637: 6400 + 237. It is the lowest Base_Theme_ value.
         */
        public static final int Base_Theme_AppCompat = 0x000019ED;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x000019EE;
        public static final int Base_Theme_AppCompat_Dialog = 0x000019EF;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge holds 0x19F3 = 6643, above Dialog_Alert (0x19F0),
         * Dialog_FixedSize (0x19F1) and Dialog_MinWidth (0x19F2), although it is listed before
         * them.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x000019F3;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x000019F0;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x000019F1;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x000019F2;
        public static final int Base_Theme_AppCompat_Light = 0x000019F4;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x000019F5;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x000019F6;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x000019FA;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x000019F7;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x000019F8;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x000019F9;
        /**
         * The Base_Theme_MaterialComponents entries run from 0x19FB to 0x1A0D, which is 6651 to
         * 6669. Each Bridge variant is a separate constant from its plain twin, for example Light
         * 0x1A04 and Light_Bridge 0x1A05.
         */
        public static final int Base_Theme_MaterialComponents = 0x000019FB;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x000019FC;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x000019FD;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x000019FE;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00001A03;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x000019FF;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00001A00;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00001A01;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00001A02;
        public static final int Base_Theme_MaterialComponents_Light = 0x00001A04;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00001A05;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00001A06;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001A07;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00001A08;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00001A0D;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00001A09;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001A0A;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00001A0B;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00001A0C;
        /**
         * Base_V14 ThemeOverlay entries are listed first but hold 0x1A23 to 0x1A25 (6691 to 6693).
         * The Base_V14 Theme entries hold 0x1A1A to 0x1A22 (6682 to 6690).
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00001A23;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001A24;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001A25;
        public static final int Base_V14_Theme_MaterialComponents = 0x00001A1A;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001A1B;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001A1C;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00001A1D;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001A1E;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001A1F;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001A20;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001A21;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001A22;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 0x1A2E = 6702, after the eight Base_V21_Theme_
         * entries at 0x1A26 to 0x1A2D (6694 to 6701).
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001A2E;
        public static final int Base_V21_Theme_AppCompat = 0x00001A26;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001A27;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00001A28;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001A29;
        public static final int Base_V21_Theme_MaterialComponents = 0x00001A2A;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00001A2B;
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00001A2C;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00001A2D;
        /**
         * The V22, V23, V26 and V28 entries run without a break from 0x1A2F to 0x1A37, which is
         * 6703 to 6711. V26 adds a Widget Toolbar entry at 0x1A35 = 6709.
         */
        public static final int Base_V22_Theme_AppCompat = 0x00001A2F;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00001A30;
        public static final int Base_V23_Theme_AppCompat = 0x00001A31;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00001A32;
        public static final int Base_V26_Theme_AppCompat = 0x00001A33;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00001A34;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001A35;
        public static final int Base_V28_Theme_AppCompat = 0x00001A36;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00001A37;
        /**
         * The V7 entries come after V28 both in listing and in number, 0x1A38 to 0x1A3F (6712 to
         * 6719). The digits are compared as characters, so 7 ranks above 2, rather than as
         * numbers.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001A3C;
        public static final int Base_V7_Theme_AppCompat = 0x00001A38;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001A39;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00001A3A;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001A3B;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001A3D;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00001A3E;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001A3F;
        /**
         * Base_Widget_AppCompat_ starts at 0x1A40 = 6720. It continues in hex up to 0x1A75 = 6773
         * and then in decimal through 6777.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00001A40;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001A41;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001A42;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001A43;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001A44;
        public static final int Base_Widget_AppCompat_ActionButton = 0x00001A45;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001A46;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001A47;
        public static final int Base_Widget_AppCompat_ActionMode = 0x00001A48;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001A49;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001A4A;
        public static final int Base_Widget_AppCompat_Button = 0x00001A4B;
        /**
         * Base_Widget_AppCompat_ButtonBar is listed before the Button_ variants but holds 0x1A51 =
         * 6737. Button_Borderless through Button_Small take 0x1A4C to 0x1A50 (6732 to 6736).
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x00001A51;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00001A52;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001A4C;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001A4D;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001A4E;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x00001A4F;
        public static final int Base_Widget_AppCompat_Button_Small = 0x00001A50;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001A53;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001A54;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001A55;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001A56;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001A57;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001A58;
        public static final int Base_Widget_AppCompat_EditText = 0x00001A59;
        public static final int Base_Widget_AppCompat_ImageButton = 0x00001A5A;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00001A5B;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00001A5C;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00001A5D;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00001A5E;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00001A5F;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00001A60;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001A61;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001A62;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x00001A63;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001A64;
        public static final int Base_Widget_AppCompat_ListView = 0x00001A65;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001A66;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001A67;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x00001A68;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001A69;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x00001A6A;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x00001A6B;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001A6C;
        public static final int Base_Widget_AppCompat_RatingBar = 0x00001A6D;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001A6E;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001A6F;
        public static final int Base_Widget_AppCompat_SearchView = 0x00001A70;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001A71;
        public static final int Base_Widget_AppCompat_SeekBar = 0x00001A72;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001A73;
        public static final int Base_Widget_AppCompat_Spinner = 0x00001A74;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001A75;



        /**
         * Decimal notation resumes at 6774, which equals 0x1A76, one past Spinner_Underlined
         * (0x1A75). The blank lines between entries carry no meaning.
         */
        public static final int Base_Widget_AppCompat_TextView = 6774;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6775;

        public static final int Base_Widget_AppCompat_Toolbar = 6776;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6777;

        /**
         * Base_Widget_Design_TabLayout is 6778. It sits between the AppCompat Toolbar entries,
         * which end at 6777, and the MaterialComponents widgets.
         */
        public static final int Base_Widget_Design_TabLayout = 6778;

        /**
         * The eleven Base_Widget_MaterialComponents_ entries run from 6779 to 6789. TextView, the
         * last of them, sits directly below BaseAppTheme's 6790.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6779;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6780;

        public static final int Base_Widget_MaterialComponents_Chip = 6781;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 6782;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6783;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6784;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6785;

        public static final int Base_Widget_MaterialComponents_Slider = 6786;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6787;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6788;

        public static final int Base_Widget_MaterialComponents_TextView = 6789;

        /**
         * The CardView style trio holds 6791 to 6793. Code that names R2.style.CardView gets 6791,
         * unrelated to R2.styleable.CardView_contentPaddingBottom at 7628.
         */
        public static final int CardView = 6791;

        public static final int CardView_Dark = 6792;

        public static final int CardView_Light = 6793;

        /**
         * CommDialog (6794), DialogAnimations (6795), DialogFullscreen (6796), EmptyTheme (6797)
         * and Full_Transparent (6798) are single styles numbered in a row.
         */
        public static final int CommDialog = 6794;

        public static final int DialogAnimations = 6795;

        public static final int DialogFullscreen = 6796;

        public static final int EmptyTheme = 6797;

        public static final int Full_Transparent = 6798;

        /**
         * The style GridPasswordView and its Divider, EditText and TextView variants take 6799 to
         * 6802. The similarly named styleable entries with a lower-case g are 8982 to 8989.
         */
        public static final int GridPasswordView = 6799;

        public static final int GridPasswordView_Divider = 6800;

        public static final int GridPasswordView_EditText = 6801;

        public static final int GridPasswordView_TextView = 6802;

        /**
         * MIS_NO_ACTIONBAR, in capitals, is 6803. It sits between GridPasswordView_TextView and
         * MaterialAlertDialog_MaterialComponents.
         */
        public static final int MIS_NO_ACTIONBAR = 6803;

        /**
         * The ten MaterialAlertDialog_MaterialComponents entries run from 6804 to 6813. Each
         * CenterStacked variant is one above its plain form, for example Title_Icon 6808 and
         * Title_Icon_CenterStacked 6809.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 6804;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6805;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6806;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 6807;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 6808;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 6809;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 6810;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 6811;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 6812;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 6813;

        /**
         * MyDialogStyleBottom is 6814. The five Permission_ entries follow at 6815 to 6819.
         */
        public static final int MyDialogStyleBottom = 6814;

        public static final int Permission_Theme = 6815;

        public static final int Permission_Theme_Activity_Transparent = 6816;

        public static final int Permission_Theme_Dialog_Transparent = 6817;

        public static final int Permission_Theme_Dialog_Wait = 6818;

        public static final int Permission_Widget_Progress_Wait = 6819;

        /**
         * The 14 Platform_ entries run from 6820 to 6833. The V21 and V25 forms come after
         * Platform_ThemeOverlay_, since V ranks above T.
         */
        public static final int Platform_AppCompat = 6820;

        public static final int Platform_AppCompat_Light = 6821;

        public static final int Platform_MaterialComponents = 6822;

        public static final int Platform_MaterialComponents_Dialog = 6823;

        public static final int Platform_MaterialComponents_Light = 6824;

        public static final int Platform_MaterialComponents_Light_Dialog = 6825;

        public static final int Platform_ThemeOverlay_AppCompat = 6826;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 6827;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 6828;

        public static final int Platform_V21_AppCompat = 6829;

        public static final int Platform_V21_AppCompat_Light = 6830;

        public static final int Platform_V25_AppCompat = 6831;

        public static final int Platform_V25_AppCompat_Light = 6832;

        public static final int Platform_Widget_AppCompat_Spinner = 6833;

        /**
         * The 15 RtlOverlay_ entries run from 6834 to 6848. The two RtlUnderlay_ entries follow at
         * 6849 and 6850.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 6834;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 6835;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 6836;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 6837;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 6838;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 6839;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 6840;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 6841;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 6842;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 6843;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 6844;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 6845;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 6846;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 6847;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 6848;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6849;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6850;

        /**
         * ShapeAppearance_MaterialComponents_ takes 6851 to 6856, ahead of the
         * ShapeAppearanceOverlay entries. This is the underscore-first ranking again.
         * styleable.ShapeAppearance_cornerFamily, at 8683, is unrelated.
         */
        public static final int ShapeAppearance_MaterialComponents = 6851;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 6852;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 6853;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 6854;

        public static final int ShapeAppearance_MaterialComponents_Test = 6855;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 6856;

        /**
         * The 15 ShapeAppearanceOverlay entries run from the bare name at 6857 to
         * TopRightDifferentCornerSize at 6871.
         */
        public static final int ShapeAppearanceOverlay = 6857;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 6858;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 6859;

        public static final int ShapeAppearanceOverlay_Cut = 6860;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 6861;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 6862;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 6863;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 6864;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 6865;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6866;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 6867;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 6868;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 6869;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 6870;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 6871;

        /**
         * The five Test_ entries take 6872 to 6876. The six TestStyle and TestTheme entries follow
         * at 6877 to 6882.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6872;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 6873;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 6874;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 6875;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6876;

        public static final int TestStyleWithLineHeight = 6877;

        public static final int TestStyleWithLineHeightAppearance = 6878;

        public static final int TestStyleWithThemeLineHeightAttribute = 6879;

        public static final int TestStyleWithoutLineHeight = 6880;

        public static final int TestThemeWithLineHeight = 6881;

        public static final int TestThemeWithLineHeightDisabled = 6882;

        /**
         * The 48 TextAppearance_AppCompat entries run from 6883 to 6930. Many repeat a
         * Base_TextAppearance_AppCompat_ tail from 6585 onward; for example Body1 is 6884 here and
         * 0x19BA = 6586 there.
         */
        public static final int TextAppearance_AppCompat = 6883;

        public static final int TextAppearance_AppCompat_Body1 = 6884;

        public static final int TextAppearance_AppCompat_Body2 = 6885;

        public static final int TextAppearance_AppCompat_Button = 6886;

        public static final int TextAppearance_AppCompat_Caption = 6887;

        public static final int TextAppearance_AppCompat_Display1 = 6888;

        public static final int TextAppearance_AppCompat_Display2 = 6889;

        public static final int TextAppearance_AppCompat_Display3 = 6890;

        public static final int TextAppearance_AppCompat_Display4 = 6891;

        public static final int TextAppearance_AppCompat_Headline = 6892;

        public static final int TextAppearance_AppCompat_Inverse = 6893;

        public static final int TextAppearance_AppCompat_Large = 6894;

        public static final int TextAppearance_AppCompat_Large_Inverse = 6895;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6896;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6897;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6898;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6899;

        public static final int TextAppearance_AppCompat_Medium = 6900;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 6901;

        public static final int TextAppearance_AppCompat_Menu = 6902;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6903;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 6904;

        public static final int TextAppearance_AppCompat_Small = 6905;

        public static final int TextAppearance_AppCompat_Small_Inverse = 6906;

        public static final int TextAppearance_AppCompat_Subhead = 6907;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 6908;

        public static final int TextAppearance_AppCompat_Title = 6909;

        public static final int TextAppearance_AppCompat_Title_Inverse = 6910;

        public static final int TextAppearance_AppCompat_Tooltip = 6911;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6912;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6913;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6914;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6915;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6916;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6917;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6918;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6919;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6920;

        public static final int TextAppearance_AppCompat_Widget_Button = 6921;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6922;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6923;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6924;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6925;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6926;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6927;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6928;

        public static final int TextAppearance_AppCompat_Widget_Switch = 6929;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6930;

        /**
         * The ten TextAppearance_Compat_Notification entries take 6931 to 6940. Each _Media
         * variant is one above its plain form, as with Info 6932 and Info_Media 6933.
         */
        public static final int TextAppearance_Compat_Notification = 6931;

        public static final int TextAppearance_Compat_Notification_Info = 6932;

        public static final int TextAppearance_Compat_Notification_Info_Media = 6933;

        public static final int TextAppearance_Compat_Notification_Line2 = 6934;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 6935;

        public static final int TextAppearance_Compat_Notification_Media = 6936;

        public static final int TextAppearance_Compat_Notification_Time = 6937;

        public static final int TextAppearance_Compat_Notification_Time_Media = 6938;

        public static final int TextAppearance_Compat_Notification_Title = 6939;

        public static final int TextAppearance_Compat_Notification_Title_Media = 6940;

        /**
         * The eleven TextAppearance_Design_ entries take 6941 to 6951. Counter (6942) and
         * Counter_Overflow (6943) are separate.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 6941;

        public static final int TextAppearance_Design_Counter = 6942;

        public static final int TextAppearance_Design_Counter_Overflow = 6943;

        public static final int TextAppearance_Design_Error = 6944;

        public static final int TextAppearance_Design_HelperText = 6945;

        public static final int TextAppearance_Design_Hint = 6946;

        public static final int TextAppearance_Design_Placeholder = 6947;

        public static final int TextAppearance_Design_Prefix = 6948;

        public static final int TextAppearance_Design_Snackbar_Message = 6949;

        public static final int TextAppearance_Design_Suffix = 6950;

        public static final int TextAppearance_Design_Tab = 6951;

        /**
         * The sixteen TextAppearance_MaterialComponents_ entries take 6952 to 6967. Headline1
         * through Headline6 are 6958 to 6963.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 6952;

        public static final int TextAppearance_MaterialComponents_Body1 = 6953;

        public static final int TextAppearance_MaterialComponents_Body2 = 6954;

        public static final int TextAppearance_MaterialComponents_Button = 6955;

        public static final int TextAppearance_MaterialComponents_Caption = 6956;

        public static final int TextAppearance_MaterialComponents_Chip = 6957;

        public static final int TextAppearance_MaterialComponents_Headline1 = 6958;

        public static final int TextAppearance_MaterialComponents_Headline2 = 6959;

        public static final int TextAppearance_MaterialComponents_Headline3 = 6960;

        public static final int TextAppearance_MaterialComponents_Headline4 = 6961;

        public static final int TextAppearance_MaterialComponents_Headline5 = 6962;

        public static final int TextAppearance_MaterialComponents_Headline6 = 6963;

        public static final int TextAppearance_MaterialComponents_Overline = 6964;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 6965;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 6966;

        public static final int TextAppearance_MaterialComponents_Tooltip = 6967;

        /**
         * The three TextAppearance_Widget_ entries, 6968 to 6970, close the TextAppearance
         * entries.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6968;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6969;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6970;

        /**
         * The 22 Theme_AppCompat entries take 6971 to 6992, and the four Theme_Design entries 6993
         * to 6996.
         */
        public static final int Theme_AppCompat = 6971;

        public static final int Theme_AppCompat_CompactMenu = 6972;

        public static final int Theme_AppCompat_DayNight = 6973;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6974;

        public static final int Theme_AppCompat_DayNight_Dialog = 6975;

        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge is 6978, above Dialog_Alert (6976) and
         * Dialog_MinWidth (6977), with NoActionBar next at 6979. The plain and Light theme sets
         * repeat the pattern at 6983 and 6990.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6978;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6976;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6977;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 6979;

        public static final int Theme_AppCompat_Dialog = 6980;

        public static final int Theme_AppCompat_DialogWhenLarge = 6983;

        public static final int Theme_AppCompat_Dialog_Alert = 6981;

        public static final int Theme_AppCompat_Dialog_MinWidth = 6982;

        public static final int Theme_AppCompat_Empty = 6984;

        public static final int Theme_AppCompat_Light = 6985;

        public static final int Theme_AppCompat_Light_DarkActionBar = 6986;

        public static final int Theme_AppCompat_Light_Dialog = 6987;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6990;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 6988;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6989;

        public static final int Theme_AppCompat_Light_NoActionBar = 6991;

        public static final int Theme_AppCompat_NoActionBar = 6992;

        /**
         * Theme_Design (6993), Theme_Design_BottomSheetDialog (6994), Theme_Design_Light (6995)
         * and Theme_Design_Light_BottomSheetDialog (6996) complete the Theme_ entries.
         */
        public static final int Theme_Design = 6993;

        public static final int Theme_Design_BottomSheetDialog = 6994;

        public static final int Theme_Design_Light = 6995;

        public static final int Theme_Design_Light_BottomSheetDialog = 6996;

        /**
         * The 47 ThemeOverlay_ entries take 7048 to 7094. They are numbered after every Theme_
         * entry, in line with the underscore-first ranking.
         */
        public static final int ThemeOverlay_AppCompat = 7048;

        public static final int ThemeOverlay_AppCompat_ActionBar = 7049;

        public static final int ThemeOverlay_AppCompat_Dark = 7050;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7051;

        public static final int ThemeOverlay_AppCompat_DayNight = 7052;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7053;

        public static final int ThemeOverlay_AppCompat_Dialog = 7054;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7055;

        public static final int ThemeOverlay_AppCompat_Light = 7056;

        public static final int ThemeOverlay_Design_TextInputEditText = 7057;

        /**
         * The ThemeOverlay_MaterialComponents run covers 37 entries, 7058 to 7094.
         * ThemeOverlay_Design_TextInputEditText, at 7057, sits just before it.
         */
        public static final int ThemeOverlay_MaterialComponents = 7058;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 7059;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 7060;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 7061;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 7062;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 7063;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7064;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7065;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7066;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 7067;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 7068;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 7069;

        public static final int ThemeOverlay_MaterialComponents_Dark = 7070;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7071;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 7072;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 7073;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7074;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7075;

        public static final int ThemeOverlay_MaterialComponents_Light = 7076;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 7077;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7078;

        /**
         * The seven MaterialAlertDialog overlay entries take 7079 to 7085, from the bare name
         * through Picker_Date_Spinner.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7079;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 7080;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 7081;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7082;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 7083;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 7084;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 7085;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 7086;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 7087;

        /**
         * The TextInputEditText overlays take 7088 to 7092: the plain form, FilledBox,
         * FilledBox_Dense, OutlinedBox and OutlinedBox_Dense.
         */
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7088;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7089;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7090;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7091;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7092;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 7093;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 7094;

        /**
         * ThemeOverlayColorAccentRed is 7095, the highest style value. It follows every
         * ThemeOverlay_ entry because an underscore continuation ranks first.
         */
        public static final int ThemeOverlayColorAccentRed = 7095;
  }

  /**
   * Layout constants are all decimal, in two runs: 5668 to 5697, and 6114 to 6232. The first value
   * is one past integer's last (5667), and the last is one below plurals (6233).
   */
  public static final class layout {

        /**
         * The 28 abc_ layout entries take 5668 to 5695. abc_action_bar_title_item is the lowest
         * and abc_tooltip the highest.
         */
        public static final int abc_action_bar_title_item = 5668;
        public static final int abc_action_bar_up_container = 5669;
        public static final int abc_action_menu_item_layout = 5670;
        public static final int abc_action_menu_layout = 5671;
        public static final int abc_action_mode_bar = 5672;
        public static final int abc_action_mode_close_item_material = 5673;
        public static final int abc_activity_chooser_view = 5674;
        public static final int abc_activity_chooser_view_list_item = 5675;
        public static final int abc_alert_dialog_button_bar_material = 5676;
        public static final int abc_alert_dialog_material = 5677;
        public static final int abc_alert_dialog_title_material = 5678;
        public static final int abc_cascading_menu_item_layout = 5679;
        public static final int abc_dialog_title_material = 5680;
        public static final int abc_expanded_menu_layout = 5681;
        public static final int abc_list_menu_item_checkbox = 5682;
        public static final int abc_list_menu_item_icon = 5683;
        public static final int abc_list_menu_item_layout = 5684;
        public static final int abc_list_menu_item_radio = 5685;
        public static final int abc_popup_menu_header_item_layout = 5686;
        public static final int abc_popup_menu_item_layout = 5687;
        public static final int abc_screen_content_include = 5688;
        public static final int abc_screen_simple = 5689;
        public static final int abc_screen_simple_overlay_action_mode = 5690;
        public static final int abc_screen_toolbar = 5691;
        public static final int abc_search_dropdown_item_icons_2line = 5692;
        public static final int abc_search_view = 5693;
        public static final int abc_select_dialog_material = 5694;
        public static final int abc_tooltip = 5695;
        /**
         * about_activity (5696) and account_manager_item (5697) close the first layout run.
         */
        public static final int about_activity = 5696;
        public static final int account_manager_item = 5697;


    /**
     * The 119 wisdom_ layout entries run without a break from 6114 to 6232. The dropped spaces
     * around '=' and the shallower indent do not change anything.
     */
    public static final int wisdom_activity_reward_result=6114;

    public static final int wisdom_activity_server_money_detail_result=6115;

    public static final int wisdom_activity_server_record_item=6116;

    public static final int wisdom_activity_vip_apply=6117;

    public static final int wisdom_activity_vip_give_up=6118;

    public static final int wisdom_add_person_bank_activity=6119;

    public static final int wisdom_add_public_bank_activity=6120;

    public static final int wisdom_apply_reward_detail_activity=6121;

    public static final int wisdom_apply_server_detail_activity=6122;

    public static final int wisdom_authentication_dialog=6123;

    public static final int wisdom_balance_of_payment_details_item=6124;

    /**
     * The three wisdom_bank_check_ layouts are failed 6125, money 6126 and success 6127.
     */
    public static final int wisdom_bank_check_failed_activity=6125;

    public static final int wisdom_bank_check_money_activity=6126;

    public static final int wisdom_bank_check_success_activity=6127;

    public static final int wisdom_bank_item=6128;

    public static final int wisdom_bank_list_activity=6129;

    public static final int wisdom_bank_list_empty=6130;

    public static final int wisdom_bind_hue_activity=6131;

    /**
     * The wisdom_bond_ layouts run from 6132 to 6136. There are three list variants (activity,
     * fragment, item), a search_layout and a search_list_activity.
     */
    public static final int wisdom_bond_list_activity=6132;

    public static final int wisdom_bond_list_fragment=6133;

    public static final int wisdom_bond_list_item=6134;

    public static final int wisdom_bond_search_layout=6135;

    public static final int wisdom_bond_search_list_activity=6136;

    /**
     * The eleven wisdom_budget_ layouts run from 6137 to 6147, from all_item to vehicle_dialog.
     */
    public static final int wisdom_budget_all_item=6137;

    public static final int wisdom_budget_detail_activity=6138;

    public static final int wisdom_budget_expanditure_item=6139;

    public static final int wisdom_budget_income_fragment=6140;

    public static final int wisdom_budget_income_item=6141;

    public static final int wisdom_budget_list_activity=6142;

    public static final int wisdom_budget_list_header=6143;

    public static final int wisdom_budget_search_activity=6144;

    public static final int wisdom_budget_select_vehicle_item=6145;

    public static final int wisdom_budget_vehicle_activity=6146;

    public static final int wisdom_budget_vehicle_dialog=6147;

    public static final int wisdom_carrier_settle_detail_item=6148;

    /**
     * The wisdom_cash_ layouts run from 6149 to 6153. cash_pass_word_set is 6153, while the
     * similarly named pick_up_cash_password_set is 6184.
     */
    public static final int wisdom_cash_activity=6149;

    public static final int wisdom_cash_bank_dialog=6150;

    public static final int wisdom_cash_bank_item=6151;

    public static final int wisdom_cash_detail_activity=6152;

    public static final int wisdom_cash_pass_word_set=6153;

    public static final int wisdom_check_mobile_activity=6154;

    public static final int wisdom_cut_account_activity=6155;

    public static final int wisdom_cut_account_item=6156;

    public static final int wisdom_divider=6157;

    public static final int wisdom_edit_pwd_activity=6158;

    public static final int wisdom_freed_list_fragment=6159;

    public static final int wisdom_freed_list_item=6160;

    public static final int wisdom_get_money_layout=6161;

    public static final int wisdom_group_base_activity=6162;

    public static final int wisdom_group_item=6163;

    public static final int wisdom_group_month_item=6164;

    public static final int wisdom_home_bottom_view_v2=6165;

    public static final int wisdom_income_activity=6166;

    public static final int wisdom_income_child_item=6167;

    public static final int wisdom_input_pwd_dialog=6168;

    public static final int wisdom_item_settled_list=6169;

    public static final int wisdom_item_settled_record_list=6170;

    public static final int wisdom_manage_activity=6171;

    public static final int wisdom_manage_pwd_activity=6172;

    public static final int wisdom_money_check_dialog_activity=6173;

    public static final int wisdom_money_size_layout=6174;

    /**
     * The oil layouts carry v1 and v2 suffixes, and each suffix names its own constant.
     * activity_v1 is 6175 and activity_v2 is 6176; office_activity_v1 is 6178 and
     * office_activity_v2 is 6179.
     */
    public static final int wisdom_oil_activity_v1=6175;

    public static final int wisdom_oil_activity_v2=6176;

    public static final int wisdom_oil_item_v1=6177;

    public static final int wisdom_oil_office_activity_v1=6178;

    public static final int wisdom_oil_office_activity_v2=6179;

    public static final int wisdom_oil_office_item_v1=6180;

    public static final int wisdom_oil_office_item_v2=6181;

    public static final int wisdom_pay_edit=6182;

    public static final int wisdom_pay_key_board=6183;

    public static final int wisdom_pick_up_cash_password_set=6184;

    public static final int wisdom_recharge_detail_activity=6185;

    public static final int wisdom_returned_confirm_filter_time_layout=6186;

    public static final int wisdom_select_date_activity=6187;

    public static final int wisdom_select_date_layout=6188;

    /**
     * The server money layouts run from 6189 to 6197. detail_money, money, money_detail_office,
     * money_office and money_record each come as separate activity or item constants.
     */
    public static final int wisdom_server_detail_money_activity=6189;

    public static final int wisdom_server_detail_money_item=6190;

    public static final int wisdom_server_money_activity=6191;

    public static final int wisdom_server_money_detail_office_activity=6192;

    public static final int wisdom_server_money_detail_office_item=6193;

    public static final int wisdom_server_money_item=6194;

    public static final int wisdom_server_money_office_activity=6195;

    public static final int wisdom_server_money_office_item=6196;

    public static final int wisdom_server_money_record_activity=6197;

    public static final int wisdom_set_pwd_activity=6198;

    public static final int wisdom_setting=6199;

    /**
     * The settle and settled layouts take 6200 to 6204. wisdom_settle_details_activity and
     * wisdom_settled_detail_activity are distinct, at 6200 and 6202.
     */
    public static final int wisdom_settle_details_activity=6200;

    public static final int wisdom_settled_apply_result_activity=6201;

    public static final int wisdom_settled_detail_activity=6202;

    public static final int wisdom_settled_list_activity=6203;

    public static final int wisdom_settled_record_list_activity=6204;

    public static final int wisdom_show_bank_chanle_dialog=6205;

    public static final int wisdom_show_bank_chanle_item=6206;

    public static final int wisdom_success_activity=6207;

    public static final int wisdom_text_view=6208;

    /**
     * The 19 wisdom_trade_ layouts take 6209 to 6227. The six settlement items among them take
     * 6222 to 6227.
     */
    public static final int wisdom_trade_activity=6209;

    public static final int wisdom_trade_apply_detail_activity=6210;

    public static final int wisdom_trade_bond_money_detail_activity=6211;

    public static final int wisdom_trade_carrier_detail_activity=6212;

    public static final int wisdom_trade_carrier_ensures_item=6213;

    public static final int wisdom_trade_detaile_bond_activity=6214;

    public static final int wisdom_trade_list_activity=6215;

    public static final int wisdom_trade_owner_detail_activity=6216;

    public static final int wisdom_trade_owner_ensures_item=6217;

    public static final int wisdom_trade_owner_frost_item=6218;

    public static final int wisdom_trade_owner_uncargo_item=6219;

    public static final int wisdom_trade_receipt_item=6220;

    public static final int wisdom_trade_record_item=6221;

    public static final int wisdom_trade_settlement_a_item=6222;

    public static final int wisdom_trade_settlement_breach_item=6223;

    public static final int wisdom_trade_settlement_change_item=6224;

    public static final int wisdom_trade_settlement_friegh_item=6225;

    public static final int wisdom_trade_settlement_gathering_item=6226;

    public static final int wisdom_trade_settlement_head_item=6227;

    /**
     * The bank card layouts close the class: ubc_add 6228, ubc_add_public 6229, and
     * user_bank_card_detail, item and list at 6230 to 6232.
     */
    public static final int wisdom_ubc_add=6228;

    public static final int wisdom_ubc_add_public=6229;

    public static final int wisdom_user_bank_card_detail=6230;

    public static final int wisdom_user_bank_card_item=6231;

    public static final int wisdom_user_bank_card_list=6232;
  }

  /**
   * plurals holds a single entry, 6233, between layout's last value and string's first.
   * mtrl_badge_content_description lives here, while its relatives such as
   * mtrl_badge_numberless_content_description are in string.
   */
  public static final class plurals {

        public static final int mtrl_badge_content_description = 6233;
  }

  /**
   * String constants run without a break from 6234 to 6561, 328 entries, all decimal. The class is
   * named string in lower case. Java is case sensitive, so it does not clash with
   * java.lang.String, but references must spell it R2.string.
   */
  public static final class string {

        /**
         * The 27 abc_ strings take 6234 to 6260. abc_capital_off (6240) comes before
         * abc_capital_on (6241).
         */
        public static final int abc_action_bar_home_description = 6234;
        public static final int abc_action_bar_up_description = 6235;
        public static final int abc_action_menu_overflow_description = 6236;
        public static final int abc_action_mode_done = 6237;
        public static final int abc_activity_chooser_view_see_all = 6238;
        public static final int abc_activitychooserview_choose_application = 6239;
        public static final int abc_capital_off = 6240;
        public static final int abc_capital_on = 6241;
        public static final int abc_menu_alt_shortcut_label = 6242;
        public static final int abc_menu_ctrl_shortcut_label = 6243;
        public static final int abc_menu_delete_shortcut_label = 6244;
        public static final int abc_menu_enter_shortcut_label = 6245;
        public static final int abc_menu_function_shortcut_label = 6246;
        public static final int abc_menu_meta_shortcut_label = 6247;
        public static final int abc_menu_shift_shortcut_label = 6248;
        public static final int abc_menu_space_shortcut_label = 6249;
        public static final int abc_menu_sym_shortcut_label = 6250;
        public static final int abc_prepend_shortcut_label = 6251;
        public static final int abc_search_hint = 6252;
        public static final int abc_searchview_description_clear = 6253;
        public static final int abc_searchview_description_query = 6254;
        public static final int abc_searchview_description_search = 6255;
        public static final int abc_searchview_description_submit = 6256;
        public static final int abc_searchview_description_voice = 6257;
        public static final int abc_shareactionprovider_share_with = 6258;
        public static final int abc_shareactionprovider_share_with_application = 6259;
        public static final int abc_toolbar_collapse_description = 6260;
        /**
         * The 25 agc_ entries take 6261 to 6285. Their names are long and are used exactly as they
         * stand, so a reference must copy them whole.
         */
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 6261;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 6262;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 6263;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 6264;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 6265;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 6266;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 6267;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 6268;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 6269;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 6270;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 6271;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 6272;
        public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 6273;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 6274;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 6275;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 6276;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 6277;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 6278;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 6279;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 6280;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 6281;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 6282;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 6283;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 6284;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 6285;
        /**
         * app_name (6286), base_app_name (6288) and brvah_app_name (6304) are three separate
         * strings with a shared tail.
         */
        public static final int app_name = 6286;
        public static final int appbar_scrolling_view_behavior = 6287;
        /**
         * The 15 base_ strings take 6288 to 6302. The select_city entries run 6292 to 6299, and
         * the select_destination entries 6300 to 6302.
         */
        public static final int base_app_name = 6288;
        public static final int base_please_choose = 6289;
        public static final int base_recycler_empty_hint_no_friend = 6290;
        public static final int base_recycler_empty_hint_nothing_info = 6291;
        public static final int base_select_city_back = 6292;
        public static final int base_select_city_clear = 6293;
        public static final int base_select_city_select = 6294;
        public static final int base_select_city_select_format = 6295;
        public static final int base_select_city_select_hint = 6296;
        public static final int base_select_city_sure = 6297;
        public static final int base_select_city_toast_1_format = 6298;
        public static final int base_select_city_toast_2_format = 6299;
        public static final int base_select_destination_view_history_title = 6300;
        public static final int base_select_destination_view_title_1 = 6301;
        public static final int base_select_destination_view_title_2 = 6302;
        public static final int bottom_sheet_behavior = 6303;
        /**
         * brvah_load_end (6305), brvah_load_failed (6306) and brvah_loading (6307) are separate
         * from the bare load_end (6358), load_failed (6359) and loading (6360).
         */
        public static final int brvah_app_name = 6304;
        public static final int brvah_load_end = 6305;
        public static final int brvah_load_failed = 6306;
        public static final int brvah_loading = 6307;
        public static final int character_counter_content_description = 6308;
        public static final int character_counter_overflowed_content_description = 6309;
        public static final int character_counter_pattern = 6310;
        public static final int chip_text = 6311;
        public static final int clear_text_end_icon_content_description = 6312;
        public static final int error_icon_content_description = 6313;
        /**
         * The eight exception_ strings take 6314 to 6321: http, io, net, null, parse, ssl, timeout
         * and unknown.
         */
        public static final int exception_http = 6314;
        public static final int exception_io = 6315;
        public static final int exception_net = 6316;
        public static final int exception_null = 6317;
        public static final int exception_parse = 6318;
        public static final int exception_ssl = 6319;
        public static final int exception_timeout = 6320;
        public static final int exception_unknown = 6321;
        public static final int exposed_dropdown_menu_content_description = 6322;
        public static final int fab_transformation_scrim_behavior = 6323;
        public static final int fab_transformation_sheet_behavior = 6324;
        public static final int file_authority = 6325;
        public static final int hide_bottom_view_on_scroll_behavior = 6326;
        /**
         * The entries from hms_abort to hms_update_title are 29 strings in a row, 6327 to 6355.
         */
        public static final int hms_abort = 6327;
        public static final int hms_abort_message = 6328;
        public static final int hms_base_vmall = 6329;
        public static final int hms_bindfaildlg_message = 6330;
        public static final int hms_bindfaildlg_title = 6331;
        public static final int hms_cancel = 6332;
        public static final int hms_check_failure = 6333;
        public static final int hms_check_no_update = 6334;
        public static final int hms_checking = 6335;
        public static final int hms_confirm = 6336;
        public static final int hms_download_failure = 6337;
        public static final int hms_download_no_space = 6338;
        public static final int hms_download_retry = 6339;
        public static final int hms_downloading = 6340;
        public static final int hms_downloading_loading = 6341;
        public static final int hms_downloading_new = 6342;
        public static final int hms_gamebox_name = 6343;
        public static final int hms_install = 6344;
        public static final int hms_install_message = 6345;
        public static final int hms_push_channel = 6346;
        public static final int hms_push_google = 6347;
        public static final int hms_push_vmall = 6348;
        public static final int hms_retry = 6349;
        public static final int hms_update = 6350;
        public static final int hms_update_continue = 6351;
        public static final int hms_update_message = 6352;
        public static final int hms_update_message_new = 6353;
        public static final int hms_update_nettype = 6354;
        public static final int hms_update_title = 6355;
        public static final int icon_content_description = 6356;
        public static final int item_view_role_description = 6357;
        public static final int load_end = 6358;
        public static final int load_failed = 6359;
        public static final int loading = 6360;
        /**
         * material_slider_range_end (6361) comes before material_slider_range_start (6362), both
         * by name and by number.
         */
        public static final int material_slider_range_end = 6361;
        public static final int material_slider_range_start = 6362;
        /**
         * The 14 mis_ strings take 6363 to 6376. The style MIS_NO_ACTIONBAR, at 6803, is a
         * different constant.
         */
        public static final int mis_action_done = 6363;
        public static final int mis_error_image_not_exist = 6364;
        public static final int mis_error_no_permission = 6365;
        public static final int mis_folder_all = 6366;
        public static final int mis_msg_amount_limit = 6367;
        public static final int mis_msg_no_camera = 6368;
        public static final int mis_permission_dialog_cancel = 6369;
        public static final int mis_permission_dialog_ok = 6370;
        public static final int mis_permission_dialog_title = 6371;
        public static final int mis_permission_rationale = 6372;
        public static final int mis_permission_rationale_write_storage = 6373;
        public static final int mis_photo_unit = 6374;
        public static final int mis_preview = 6375;
        public static final int mis_tip_take_photo = 6376;
        /**
         * The 35 mtrl_ strings take 6377 to 6411. The 31 mtrl_picker_ entries among them start at
         * 6381.
         */
        public static final int mtrl_badge_numberless_content_description = 6377;
        public static final int mtrl_chip_close_icon_content_description = 6378;
        public static final int mtrl_exceed_max_badge_number_content_description = 6379;
        public static final int mtrl_exceed_max_badge_number_suffix = 6380;
        public static final int mtrl_picker_a11y_next_month = 6381;
        public static final int mtrl_picker_a11y_prev_month = 6382;
        public static final int mtrl_picker_announce_current_selection = 6383;
        public static final int mtrl_picker_cancel = 6384;
        public static final int mtrl_picker_confirm = 6385;
        public static final int mtrl_picker_date_header_selected = 6386;
        public static final int mtrl_picker_date_header_title = 6387;
        public static final int mtrl_picker_date_header_unselected = 6388;
        public static final int mtrl_picker_day_of_week_column_header = 6389;
        public static final int mtrl_picker_invalid_format = 6390;
        public static final int mtrl_picker_invalid_format_example = 6391;
        public static final int mtrl_picker_invalid_format_use = 6392;
        public static final int mtrl_picker_invalid_range = 6393;
        public static final int mtrl_picker_navigate_to_year_description = 6394;
        public static final int mtrl_picker_out_of_range = 6395;
        public static final int mtrl_picker_range_header_only_end_selected = 6396;
        public static final int mtrl_picker_range_header_only_start_selected = 6397;
        public static final int mtrl_picker_range_header_selected = 6398;
        public static final int mtrl_picker_range_header_title = 6399;
        public static final int mtrl_picker_range_header_unselected = 6400;
        public static final int mtrl_picker_save = 6401;
        public static final int mtrl_picker_text_input_date_hint = 6402;
        public static final int mtrl_picker_text_input_date_range_end_hint = 6403;
        public static final int mtrl_picker_text_input_date_range_start_hint = 6404;
        public static final int mtrl_picker_text_input_day_abbr = 6405;
        public static final int mtrl_picker_text_input_month_abbr = 6406;
        public static final int mtrl_picker_text_input_year_abbr = 6407;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 6408;
        public static final int mtrl_picker_toggle_to_day_selection = 6409;
        public static final int mtrl_picker_toggle_to_text_input_mode = 6410;
        public static final int mtrl_picker_toggle_to_year_selection = 6411;
        /**
         * order_net_error_reload (6412) and password_toggle_content_description (6413) lead into
         * the four path_password_ entries at 6414 to 6417.
         */
        public static final int order_net_error_reload = 6412;
        public static final int password_toggle_content_description = 6413;
        public static final int path_password_eye = 6414;
        public static final int path_password_eye_mask_strike_through = 6415;
        public static final int path_password_eye_mask_visible = 6416;
        public static final int path_password_strike_through = 6417;
        /**
         * The eight pickerview_ strings take 6418 to 6425, cancel through year. The anim entries
         * with the same prefix are 43 to 46.
         */
        public static final int pickerview_cancel = 6418;
        public static final int pickerview_day = 6419;
        public static final int pickerview_hours = 6420;
        public static final int pickerview_minutes = 6421;
        public static final int pickerview_month = 6422;
        public static final int pickerview_seconds = 6423;
        public static final int pickerview_submit = 6424;
        public static final int pickerview_year = 6425;
        /**
         * The six pull_to_refresh_ strings take 6426 to 6431. The three from_bottom forms come
         * first, then the plain pull, refreshing and release labels.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 6426;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 6427;
        public static final int pull_to_refresh_from_bottom_release_label = 6428;
        public static final int pull_to_refresh_pull_label = 6429;
        public static final int pull_to_refresh_refreshing_label = 6430;
        public static final int pull_to_refresh_release_label = 6431;
        public static final int push_cat_body = 6432;
        public static final int push_cat_head = 6433;
        public static final int search_menu_title = 6434;
        public static final int status_bar_notification_info_overflow = 6435;
        /**
         * The 24 str-prefixed camel-case strings take 6436 to 6459, from strNetworkTipsCancelBtn
         * to strUpgradeDialogVersionLabel.
         */
        public static final int strNetworkTipsCancelBtn = 6436;
        public static final int strNetworkTipsConfirmBtn = 6437;
        public static final int strNetworkTipsMessage = 6438;
        public static final int strNetworkTipsTitle = 6439;
        public static final int strNotificationClickToContinue = 6440;
        public static final int strNotificationClickToInstall = 6441;
        public static final int strNotificationClickToRetry = 6442;
        public static final int strNotificationClickToView = 6443;
        public static final int strNotificationDownloadError = 6444;
        public static final int strNotificationDownloadSucc = 6445;
        public static final int strNotificationDownloading = 6446;
        public static final int strNotificationHaveNewVersion = 6447;
        public static final int strToastCheckUpgradeError = 6448;
        public static final int strToastCheckingUpgrade = 6449;
        public static final int strToastYourAreTheLatestVersion = 6450;
        public static final int strUpgradeDialogCancelBtn = 6451;
        public static final int strUpgradeDialogContinueBtn = 6452;
        public static final int strUpgradeDialogFeatureLabel = 6453;
        public static final int strUpgradeDialogFileSizeLabel = 6454;
        public static final int strUpgradeDialogInstallBtn = 6455;
        public static final int strUpgradeDialogRetryBtn = 6456;
        public static final int strUpgradeDialogUpdateTimeLabel = 6457;
        public static final int strUpgradeDialogUpgradeBtn = 6458;
        public static final int strUpgradeDialogVersionLabel = 6459;
        /**
         * sure is 6460, while wbcf_sure is 6549. Both are one-word tails, but they are separate
         * strings.
         */
        public static final int sure = 6460;
        /**
         * The ten tv-prefixed camel-case strings take 6461 to 6470. The id class has snake-case
         * tv_ names at different numbers, for example id.tv_money at 5265 against string.tvMoney
         * at 6463.
         */
        public static final int tvDischargeAmount = 6461;
        public static final int tvFreezingAmount = 6462;
        public static final int tvMoney = 6463;
        public static final int tvOilCard = 6464;
        public static final int tvPaymentsRecord = 6465;
        public static final int tvPresent = 6466;
        public static final int tvPresentRecord = 6467;
        public static final int tvRecharge = 6468;
        public static final int tvRechargeRecord = 6469;
        public static final int tvTransactionRecord = 6470;
        /**
         * The 25 upsdk_ strings take 6471 to 6495.
         */
        public static final int upsdk_app_dl_installing = 6471;
        public static final int upsdk_app_download_info_new = 6472;
        public static final int upsdk_app_download_installing = 6473;
        public static final int upsdk_app_size = 6474;
        public static final int upsdk_app_version = 6475;
        public static final int upsdk_appstore_install = 6476;
        public static final int upsdk_apptouch_store_url = 6477;
        public static final int upsdk_cancel = 6478;
        public static final int upsdk_checking_update_prompt = 6479;
        public static final int upsdk_choice_update = 6480;
        public static final int upsdk_connect_server_fail_prompt_toast = 6481;
        public static final int upsdk_detail = 6482;
        public static final int upsdk_getting_message_fail_prompt_toast = 6483;
        public static final int upsdk_no_available_network_prompt_toast = 6484;
        public static final int upsdk_ota_app_name = 6485;
        public static final int upsdk_ota_cancel = 6486;
        public static final int upsdk_ota_force_cancel_new = 6487;
        public static final int upsdk_ota_notify_updatebtn = 6488;
        public static final int upsdk_ota_title = 6489;
        public static final int upsdk_storage_utils = 6490;
        public static final int upsdk_store_url = 6491;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 6492;
        public static final int upsdk_third_app_dl_install_failed = 6493;
        public static final int upsdk_third_app_dl_sure_cancel_download = 6494;
        public static final int upsdk_update_check_no_new_version = 6495;
        /**
         * verify_error (6496), wb_ocr_verify_error (6512) and wbcf_verify_error (6554) are three
         * distinct strings.
         */
        public static final int verify_error = 6496;
        /**
         * The 16 wb_ strings take 6497 to 6512.
         */
        public static final int wb_bank_ocr_preview_tip = 6497;
        public static final int wb_ocr_all_right_reserved = 6498;
        public static final int wb_ocr_cancel = 6499;
        public static final int wb_ocr_figure_image = 6500;
        public static final int wb_ocr_figure_image_tip = 6501;
        public static final int wb_ocr_go_set = 6502;
        public static final int wb_ocr_idcard_tips = 6503;
        public static final int wb_ocr_national_emblem_image = 6504;
        public static final int wb_ocr_national_emblem_image_tip = 6505;
        public static final int wb_ocr_network_not_support = 6506;
        public static final int wb_ocr_next_step = 6507;
        public static final int wb_ocr_tips = 6508;
        public static final int wb_ocr_tips_open_permission = 6509;
        public static final int wb_ocr_title_bar_content = 6510;
        public static final int wb_ocr_upload_idcard = 6511;
        public static final int wb_ocr_verify_error = 6512;
        /**
         * The 47 wbcf_ strings take 6513 to 6559. wbcf_verify (6553), wbcf_verify_error,
         * wbcf_verify_failed and wbcf_verify_success follow each other.
         */
        public static final int wbcf_blink = 6513;
        public static final int wbcf_cancle = 6514;
        public static final int wbcf_complete_verify = 6515;
        public static final int wbcf_error_msg = 6516;
        public static final int wbcf_face_check_ok = 6517;
        public static final int wbcf_go_set = 6518;
        public static final int wbcf_high_light = 6519;
        public static final int wbcf_in_verify = 6520;
        public static final int wbcf_keep_face_in = 6521;
        public static final int wbcf_light_faraway = 6522;
        public static final int wbcf_light_get_pic_failed = 6523;
        public static final int wbcf_light_keep_face_in = 6524;
        public static final int wbcf_light_near = 6525;
        public static final int wbcf_light_no_face = 6526;
        public static final int wbcf_lips_fail = 6527;
        public static final int wbcf_low_light = 6528;
        public static final int wbcf_low_light_tips = 6529;
        public static final int wbcf_network_error = 6530;
        public static final int wbcf_network_fail = 6531;
        public static final int wbcf_no_close_eyes = 6532;
        public static final int wbcf_no_eyes = 6533;
        public static final int wbcf_no_face = 6534;
        public static final int wbcf_no_head_askew = 6535;
        public static final int wbcf_no_head_down = 6536;
        public static final int wbcf_no_head_side = 6537;
        public static final int wbcf_no_head_up = 6538;
        public static final int wbcf_no_mouth = 6539;
        public static final int wbcf_no_nose = 6540;
        public static final int wbcf_no_try = 6541;
        public static final int wbcf_open_camera_permission = 6542;
        public static final int wbcf_open_mouth = 6543;
        public static final int wbcf_out_box = 6544;
        public static final int wbcf_quit_verify = 6545;
        public static final int wbcf_read_num = 6546;
        public static final int wbcf_request_fail = 6547;
        public static final int wbcf_shake_head = 6548;
        public static final int wbcf_sure = 6549;
        public static final int wbcf_tips = 6550;
        public static final int wbcf_tips_open_permission = 6551;
        public static final int wbcf_try_again = 6552;
        public static final int wbcf_verify = 6553;
        public static final int wbcf_verify_error = 6554;
        public static final int wbcf_verify_failed = 6555;
        public static final int wbcf_verify_success = 6556;
        public static final int wbcf_verify_tips_noface = 6557;
        public static final int wbcf_video_record_failed = 6558;
        public static final int wbcf_volumn_low = 6559;
        /**
         * wbocr_open_camera_permission (6560) and wisdom_send_message_alert (6561) close the
         * string class. 6561 is one below style's first value.
         */
        public static final int wbocr_open_camera_permission = 6560;
        public static final int wisdom_send_message_alert = 6561;
  }

  /**
   * Id constants come in two runs: 3482 to 3775, and 5246 to 5643. The second run ends one below
   * integer's first value, 5644. The capitalised names come before every lower-case name both in
   * listing and in value.
   */
  public static final class id {

    /**
     * The 31 capitalised ids run from ALT at 3482 to TRIANGLE at 3512. The BaseQuickAdapter_
     * entries are among them.
     */
    public static final int ALT=3482;

    public static final int BLOCK=3483;

    /**
     * BOTH (3484) and both (3665), and BOTTOM (3485) and bottom (3666), are distinct constants.
     * Java identifiers are case sensitive, so the wrong case picks a different number.
     */
    public static final int BOTH=3484;

    public static final int BOTTOM=3485;

    public static final int BOTTOM_END=3486;

    public static final int BOTTOM_START=3487;

    /**
     * The four BaseQuickAdapter_ ids take 3488 to 3491: databinding, dragging, swiping and
     * viewholder support.
     */
    public static final int BaseQuickAdapter_databinding_support=3488;

    public static final int BaseQuickAdapter_dragging_support=3489;

    public static final int BaseQuickAdapter_swiping_support=3490;

    public static final int BaseQuickAdapter_viewholder_support=3491;

    public static final int CTRL=3492;

    public static final int FUNCTION=3493;

    public static final int FloatWindowView=3494;

    public static final int IDCardBarLabel=3495;

    public static final int IDCardRootContainer=3496;

    public static final int LEFT=3497;

    public static final int META=3498;

    public static final int NONE=3499;

    public static final int NORMAL=3500;

    public static final int NO_DEBUG=3501;

    public static final int RIGHT=3502;

    public static final int SELECT=3503;

    public static final int SHIFT=3504;

    public static final int SHOW_ALL=3505;

    public static final int SHOW_PATH=3506;

    public static final int SHOW_PROGRESS=3507;

    public static final int SYM=3508;

    public static final int TOP=3509;

    public static final int TOP_END=3510;

    public static final int TOP_START=3511;

    public static final int TRIANGLE=3512;

    public static final int aboutus_tv_app_version=3513;

    public static final int accelerate=3514;

    public static final int accessibility_action_clickable_span=3515;

    /**
     * The 32 accessibility_custom_action_ ids, 0 to 31, take 3516 to 3547 in character order, not
     * numeric order. _1 is 3517, _10 is 3518 and _2 is 3528. The id for action n cannot be found
     * as 3516 + n.
     */
    public static final int accessibility_custom_action_0=3516;

    public static final int accessibility_custom_action_1=3517;

    public static final int accessibility_custom_action_10=3518;

    public static final int accessibility_custom_action_11=3519;

    public static final int accessibility_custom_action_12=3520;

    public static final int accessibility_custom_action_13=3521;

    public static final int accessibility_custom_action_14=3522;

    public static final int accessibility_custom_action_15=3523;

    public static final int accessibility_custom_action_16=3524;

    public static final int accessibility_custom_action_17=3525;

    public static final int accessibility_custom_action_18=3526;

    public static final int accessibility_custom_action_19=3527;

    public static final int accessibility_custom_action_2=3528;

    public static final int accessibility_custom_action_20=3529;

    public static final int accessibility_custom_action_21=3530;

    public static final int accessibility_custom_action_22=3531;

    public static final int accessibility_custom_action_23=3532;

    public static final int accessibility_custom_action_24=3533;

    public static final int accessibility_custom_action_25=3534;

    public static final int accessibility_custom_action_26=3535;

    public static final int accessibility_custom_action_27=3536;

    public static final int accessibility_custom_action_28=3537;

    public static final int accessibility_custom_action_29=3538;

    public static final int accessibility_custom_action_3=3539;

    public static final int accessibility_custom_action_30=3540;

    public static final int accessibility_custom_action_31=3541;

    public static final int accessibility_custom_action_4=3542;

    public static final int accessibility_custom_action_5=3543;

    public static final int accessibility_custom_action_6=3544;

    public static final int accessibility_custom_action_7=3545;

    public static final int accessibility_custom_action_8=3546;

    public static final int accessibility_custom_action_9=3547;

    /**
     * accountLogo (3548) comes before account_money (3549), since the capital L ranks ahead of the
     * underscore in this class.
     */
    public static final int accountLogo=3548;

    public static final int account_money=3549;

    public static final int act_price_unit=3550;

    public static final int act_settled_detail_car_reward_money=3551;

    public static final int act_settled_detail_price=3552;

    public static final int act_settled_detail_ship_service_money=3553;

    public static final int act_split_line=3554;

    public static final int act_title_info=3555;

    public static final int act_type_car=3556;

    public static final int act_type_ship=3557;

    /**
     * action is 3558 and action0 is 3559. The action_bar_ entries then start at 3560.
     */
    public static final int action=3558;

    public static final int action0=3559;

    public static final int action_bar=3560;

    public static final int action_bar_activity_content=3561;

    public static final int action_bar_container=3562;

    public static final int action_bar_root=3563;

    public static final int action_bar_spinner=3564;

    public static final int action_bar_subtitle=3565;

    public static final int action_bar_title=3566;

    public static final int action_container=3567;

    public static final int action_context_bar=3568;

    public static final int action_divider=3569;

    public static final int action_image=3570;

    public static final int action_menu_divider=3571;

    public static final int action_menu_presenter=3572;

    public static final int action_mode_bar=3573;

    public static final int action_mode_bar_stub=3574;

    public static final int action_mode_close_button=3575;

    public static final int action_text=3576;

    public static final int actions=3577;

    public static final int activity_chooser_view_content=3578;

    /**
     * The five activity_ ids take 3579 to 3583.
     */
    public static final int activity_new_cyr_ceritification_submit=3579;

    public static final int activity_realname_authentication=3580;

    public static final int activity_recharge_choice_bank_card=3581;

    public static final int activity_recharge_tool_bar=3582;

    public static final int activity_source_zone=3583;

    public static final int add=3584;

    public static final int addInfoLayout=3585;

    public static final int advance_ll_money=3586;

    public static final int advanced_search=3587;

    public static final int alertTitle=3588;

    public static final int aligned=3589;

    public static final int all=3590;

    public static final int allCargoName=3591;

    public static final int allOwnerName=3592;

    public static final int allOwnerNamedis=3593;

    public static final int allsize_textview=3594;

    public static final int always=3595;

    public static final int animateToEnd=3596;

    public static final int animateToStart=3597;

    public static final int appRoleType=3598;

    public static final int appToolber=3599;

    public static final int appseeting_switch_alert=3600;

    public static final int appseeting_switch_voice=3601;

    public static final int appsize_textview=3602;

    public static final int asConfigured=3603;

    public static final int assign_count_down_time=3604;

    public static final int assign_timeLayout=3605;

    public static final int async=3606;

    public static final int auditMoney=3607;

    public static final int auto=3608;

    public static final int autoComplete=3609;

    public static final int autoCompleteToEnd=3610;

    public static final int autoCompleteToStart=3611;

    public static final int auto_focus=3612;

    /**
     * The 21 avd_ ids take 3613 to 3633, from avd_background_main to avd_unReadWord.
     */
    public static final int avd_background_main=3613;

    public static final int avd_dotV0=3614;

    public static final int avd_dotV1=3615;

    public static final int avd_dotV2=3616;

    public static final int avd_dotV3=3617;

    public static final int avd_faceStar0=3618;

    public static final int avd_faceStar1=3619;

    public static final int avd_faceStar2=3620;

    public static final int avd_faceStar3=3621;

    public static final int avd_faceWord0=3622;

    public static final int avd_faceWord1=3623;

    public static final int avd_faceWord2=3624;

    public static final int avd_faceWord3=3625;

    public static final int avd_face_command=3626;

    public static final int avd_loadingLogoIv=3627;

    public static final int avd_previewLayout=3628;

    public static final int avd_reading_gif=3629;

    public static final int avd_ready_text=3630;

    public static final int avd_ready_text_changed=3631;

    public static final int avd_tipHeight=3632;

    public static final int avd_unReadWord=3633;

    public static final int back=3634;

    public static final int backFullImageBG=3635;

    public static final int backFullImageView=3636;

    public static final int backFullRoundImageView=3637;

    public static final int backMoneyLayout=3638;

    public static final int back_left_arrow=3639;

    public static final int back_mask=3640;

    public static final int balance=3641;

    public static final int balance_detail_tool_bar=3642;

    public static final int bank_card_no=3643;

    public static final int bank_item_bg=3644;

    public static final int bankpay_lv=3645;

    public static final int bankpay_tv=3646;

    public static final int bar_title=3647;

    public static final int barrier=3648;

    public static final int baseIvRight=3649;

    public static final int base_list=3650;

    public static final int base_refresh=3651;

    public static final int base_statusbarutil_fake_status_bar_view=3652;

    public static final int base_statusbarutil_translucent_view=3653;

    public static final int base_toolbar_left=3654;

    public static final int base_toolbar_title=3655;

    public static final int base_tv_right=3656;

    public static final int baseline=3657;

    public static final int bcv=3658;

    public static final int beginOnFirstDraw=3659;

    public static final int beginning=3660;

    public static final int bind_shebei=3661;

    public static final int blocking=3662;

    public static final int bookImage=3663;

    public static final int boolbar=3664;

    public static final int both=3665;

    public static final int bottom=3666;

    public static final int bottom_right1=3667;

    public static final int bottom_right2=3668;

    public static final int bottom_right3=3669;

    public static final int bounce=3670;

    public static final int breach_tv_date=3671;

    public static final int breach_tv_money=3672;

    public static final int breach_tv_money_title=3673;

    public static final int breach_tv_title=3674;

    /**
     * The bt and btn ids run from btBack at 3675 to btn_waybill_offered at 3721. btCancel (3676)
     * and btCancle (3677) are different constants.
     */
    public static final int btBack=3675;

    public static final int btCancel=3676;

    public static final int btCancle=3677;

    public static final int btContent=3678;

    public static final int btDetermine=3679;

    public static final int btExit=3680;

    public static final int btOK=3681;

    public static final int btServer=3682;

    public static final int bt_account_login=3683;

    public static final int bt_cancle=3684;

    public static final int bt_del=3685;

    public static final int bt_sendMsg=3686;

    public static final int bt_success=3687;

    public static final int bt_toolber=3688;

    public static final int bt_verify_code_login=3689;

    public static final int btnAgain=3690;

    public static final int btnCancel=3691;

    public static final int btnGiveUp=3692;

    public static final int btnSelectionStatus=3693;

    public static final int btnSubmit=3694;

    public static final int btn_accept=3695;

    public static final int btn_agree=3696;

    public static final int btn_all=3697;

    public static final int btn_back=3698;

    public static final int btn_cancel=3699;

    public static final int btn_close=3700;

    public static final int btn_commit=3701;

    public static final int btn_confirm=3702;

    public static final int btn_delete=3703;

    public static final int btn_dulk=3704;

    public static final int btn_layout=3705;

    public static final int btn_left=3706;

    public static final int btn_next=3707;

    public static final int btn_reject=3708;

    public static final int btn_reset=3709;

    public static final int btn_right=3710;

    public static final int btn_search=3711;

    public static final int btn_senior=3712;

    public static final int btn_sure=3713;

    /**
     * The five btn_time_ ids take 3714 to 3718: end, half_y, one_m, start and three_m.
     */
    public static final int btn_time_end=3714;

    public static final int btn_time_half_y=3715;

    public static final int btn_time_one_m=3716;

    public static final int btn_time_start=3717;

    public static final int btn_time_three_m=3718;

    public static final int btn_waybill_all=3719;

    public static final int btn_waybill_assiged=3720;

    public static final int btn_waybill_offered=3721;

    /**
     * button1 to button5 take 3722 to 3726, one number per digit in order.
     */
    public static final int button1=3722;

    public static final int button2=3723;

    public static final int button3=3724;

    public static final int button4=3725;

    public static final int button5=3726;

    public static final int buttonPanel=3727;

    /**
     * The three button_ubc_ ids take 3728 to 3730.
     */
    public static final int button_ubc_add_bankcard=3728;

    public static final int button_ubc_add_duigong_bankcard=3729;

    public static final int button_ubc_add_kaleixing=3730;

    public static final int buy_protect_fee=3731;

    public static final int cache_measures=3732;

    public static final int camera_mask=3733;

    public static final int camera_preview=3734;

    public static final int cancelTv=3735;

    public static final int cancel_action=3736;

    public static final int cancel_bg=3737;

    public static final int cancel_button=3738;

    public static final int cancel_imageview=3739;

    public static final int cancle=3740;

    public static final int cancleCuohe=3741;

    public static final int cancle_bind=3742;

    public static final int caozuoshijian=3743;

    public static final int carTitleLayoutinfo=3744;

    public static final int car_extra_money=3745;

    public static final int car_owner=3746;

    public static final int car_owner_name=3747;

    public static final int car_owner_phone=3748;

    public static final int car_owner_plate=3749;

    public static final int car_reward_money=3750;

    public static final int car_service_money=3751;

    public static final int cardImage=3752;

    public static final int cardImageFm=3753;

    public static final int cardImageZm=3754;

    public static final int cargosType=3755;

    public static final int cash_record_detail_tool_bar=3756;

    public static final int category_btn=3757;

    public static final int cbProtocol=3758;

    public static final int cb_car=3759;

    public static final int cb_oil_money=3760;

    public static final int cb_oil_ratio=3761;

    public static final int cb_select_bank=3762;

    public static final int cb_ship=3763;

    /**
     * The five cell_userbankcard_ ids take 3764 to 3768.
     */
    public static final int cell_userbankcard_bank_isdefault=3764;

    public static final int cell_userbankcard_bank_name=3765;

    public static final int cell_userbankcard_bank_number=3766;

    public static final int cell_userbankcard_bank_type=3767;

    public static final int cell_userbankcard_logo=3768;

    /**
     * center (3769), center_horizontal (3770) and center_vertical (3771) are separate ids.
     */
    public static final int center=3769;

    public static final int center_horizontal=3770;

    public static final int center_vertical=3771;

    public static final int certificationIng=3772;

    public static final int certification_skip=3773;

    public static final int chain=3774;

    /**
     * chains is 3775, the top of the first id run. chain, at 3774, is its singular neighbour.
     */
    public static final int chains=3775;


        /**
         * The second id run starts at 5246 with tv_forget_pwd. The 122 tv_ ids run from 5246 to
         * 5367.
         */
        public static final int tv_forget_pwd = 5246;
        public static final int tv_four = 5247;
        public static final int tv_goods_name = 5248;
        public static final int tv_goods_title = 5249;
        public static final int tv_guide_txt = 5250;
        public static final int tv_help = 5251;
        public static final int tv_hint = 5252;
        public static final int tv_id_card = 5253;
        public static final int tv_jump_guide = 5254;
        public static final int tv_know = 5255;
        public static final int tv_labianjia = 5256;
        public static final int tv_lable = 5257;
        public static final int tv_lbs = 5258;
        public static final int tv_limit = 5259;
        public static final int tv_list_time = 5260;
        public static final int tv_list_time_title = 5261;
        public static final int tv_medal = 5262;
        public static final int tv_menu = 5263;
        public static final int tv_message = 5264;
        public static final int tv_money = 5265;
        public static final int tv_money_bill = 5266;
        public static final int tv_money_check = 5267;
        public static final int tv_money_symbol = 5268;
        public static final int tv_money_tips = 5269;
        public static final int tv_money_unit = 5270;
        public static final int tv_more = 5271;
        public static final int tv_msg = 5272;
        public static final int tv_msg_code = 5273;
        public static final int tv_name = 5274;
        public static final int tv_nextStep = 5275;
        public static final int tv_nine = 5276;
        public static final int tv_oil_present = 5277;
        public static final int tv_oil_ratio = 5278;
        public static final int tv_one = 5279;
        public static final int tv_order_marker = 5280;
        public static final int tv_order_money = 5281;
        public static final int tv_origin = 5282;
        /**
         * tv_pay1 to tv_pay6 take 5283 to 5288.
         */
        public static final int tv_pay1 = 5283;
        public static final int tv_pay2 = 5284;
        public static final int tv_pay3 = 5285;
        public static final int tv_pay4 = 5286;
        public static final int tv_pay5 = 5287;
        public static final int tv_pay6 = 5288;
        public static final int tv_percent_oil = 5289;
        public static final int tv_phone = 5290;
        public static final int tv_phone_tag = 5291;
        public static final int tv_phone_tip = 5292;
        public static final int tv_plate_number = 5293;
        /**
         * The 13 tv_pr_detail_ ids take 5294 to 5306. Each label and its _value id are adjacent,
         * for example creation_time 5296 and creation_time_value 5297, except price at 5302, which
         * has no _value partner.
         */
        public static final int tv_pr_detail_Remarks = 5294;
        public static final int tv_pr_detail_Remarks_value = 5295;
        public static final int tv_pr_detail_creation_time = 5296;
        public static final int tv_pr_detail_creation_time_value = 5297;
        public static final int tv_pr_detail_present_bank = 5298;
        public static final int tv_pr_detail_present_bank_value = 5299;
        public static final int tv_pr_detail_present_channel = 5300;
        public static final int tv_pr_detail_present_channel_value = 5301;
        public static final int tv_pr_detail_price = 5302;
        public static final int tv_pr_detail_serial_number = 5303;
        public static final int tv_pr_detail_serial_number_value = 5304;
        public static final int tv_pr_detail_state = 5305;
        public static final int tv_pr_detail_state_value = 5306;
        public static final int tv_present_price = 5307;
        public static final int tv_present_time = 5308;
        public static final int tv_price = 5309;
        public static final int tv_prompt = 5310;
        public static final int tv_push_v1 = 5311;
        public static final int tv_reason = 5312;
        public static final int tv_reject_breach = 5313;
        public static final int tv_reject_content = 5314;
        public static final int tv_reject_violate = 5315;
        public static final int tv_remark = 5316;
        public static final int tv_reward_rate = 5317;
        public static final int tv_s = 5318;
        public static final int tv_sdcard = 5319;
        public static final int tv_select = 5320;
        public static final int tv_select_content = 5321;
        public static final int tv_select_content1 = 5322;
        public static final int tv_select_content2 = 5323;
        public static final int tv_select_date = 5324;
        public static final int tv_select_end_date = 5325;
        public static final int tv_select_start_date = 5326;
        public static final int tv_select_type = 5327;
        public static final int tv_serial_number = 5328;
        public static final int tv_set_bank_default = 5329;
        public static final int tv_settle_money = 5330;
        public static final int tv_seven = 5331;
        public static final int tv_share_cancel = 5332;
        public static final int tv_six = 5333;
        public static final int tv_sms = 5334;
        public static final int tv_start = 5335;
        public static final int tv_start_address = 5336;
        public static final int tv_state = 5337;
        public static final int tv_status = 5338;
        public static final int tv_submit = 5339;
        public static final int tv_sure = 5340;
        public static final int tv_sure_filter = 5341;
        public static final int tv_tab_title = 5342;
        public static final int tv_three = 5343;
        public static final int tv_time = 5344;
        public static final int tv_time_end = 5345;
        public static final int tv_time_start = 5346;
        public static final int tv_time_title = 5347;
        public static final int tv_tip = 5348;
        public static final int tv_title = 5349;
        public static final int tv_title_1 = 5350;
        public static final int tv_title_2 = 5351;
        public static final int tv_title_message = 5352;
        public static final int tv_toast = 5353;
        public static final int tv_top = 5354;
        public static final int tv_top_title = 5355;
        public static final int tv_two = 5356;
        public static final int tv_txl = 5357;
        public static final int tv_type = 5358;
        public static final int tv_ubc_select_duigong_kaleixing = 5359;
        public static final int tv_unit = 5360;
        public static final int tv_user_name = 5361;
        public static final int tv_voiceimage = 5362;
        public static final int tv_warning = 5363;
        public static final int tv_waybill_title = 5364;
        public static final int tv_yuan = 5365;
        public static final int tv_yuan2 = 5366;
        public static final int tv_zero = 5367;
        /**
         * The five txt_ship_ ids take 5368 to 5372.
         */
        public static final int txt_ship_opr_content = 5368;
        public static final int txt_ship_violate_apply = 5369;
        public static final int txt_ship_violate_cancel = 5370;
        public static final int txt_ship_violate_reject = 5371;
        public static final int txt_ship_violate_status = 5372;
        public static final int type = 5373;
        public static final int type_car = 5374;
        public static final int type_cooperation = 5375;
        public static final int type_set = 5376;
        public static final int type_ship = 5377;
        public static final int type_social = 5378;
        public static final int ulyInfo = 5379;
        public static final int ulySize = 5380;
        public static final int unchecked = 5381;
        public static final int uniform = 5382;
        public static final int unit_tv_money = 5383;
        public static final int unlabeled = 5384;
        public static final int up = 5385;
        public static final int us_currency = 5386;
        public static final int useLogo = 5387;
        public static final int use_money = 5388;
        public static final int user_bank_card_detail_bank_default = 5389;
        public static final int user_bank_card_detail_bank_delete = 5390;
        public static final int user_info_title = 5391;
        public static final int user_iv_avator = 5392;
        public static final int user_iv_avator_bg = 5393;
        public static final int user_toolbar = 5394;
        public static final int user_tv_address = 5395;
        public static final int user_tv_info_status = 5396;
        public static final int user_tv_name = 5397;
        public static final int vLine = 5398;
        public static final int v_divider = 5399;
        public static final int value_violate_money = 5400;
        public static final int value_violate_person = 5401;
        public static final int value_violate_time = 5402;
        public static final int value_violate_typeName = 5403;
        public static final int value_violate_user_type = 5404;
        public static final int value_violate_yundan_beperson = 5405;
        public static final int verificationCode = 5406;
        public static final int verify_code_view = 5407;
        public static final int verify_result_fail = 5408;
        public static final int verify_result_sucess = 5409;
        public static final int version_layout = 5410;
        public static final int version_textview = 5411;
        public static final int vertical = 5412;
        public static final int video_parent = 5413;
        /**
         * view (5414), view1 (5415), view10 (5416), view11 (5417) and view2 (5418) follow
         * character order, so the digit suffix is not an offset from 5414.
         */
        public static final int view = 5414;
        public static final int view1 = 5415;
        public static final int view10 = 5416;
        public static final int view11 = 5417;
        public static final int view2 = 5418;
        public static final int view3 = 5419;
        public static final int view4 = 5420;
        public static final int view6 = 5421;
        public static final int view7 = 5422;
        public static final int view8 = 5423;
        public static final int view9 = 5424;
        public static final int viewBottom = 5425;
        public static final int viewLeft = 5426;
        public static final int viewLine = 5427;
        public static final int viewPager = 5428;
        public static final int viewRight = 5429;
        public static final int view_btn = 5430;
        public static final int view_child_length = 5431;
        public static final int view_child_type = 5432;
        public static final int view_clear = 5433;
        public static final int view_content = 5434;
        public static final int view_divider1 = 5435;
        public static final int view_input_title = 5436;
        public static final int view_offset_helper = 5437;
        public static final int view_rb_1 = 5438;
        public static final int view_rb_2 = 5439;
        public static final int view_root = 5440;
        public static final int view_search = 5441;
        public static final int view_search_bg = 5442;
        public static final int view_time = 5443;
        public static final int view_title = 5444;
        public static final int view_title_bg = 5445;
        public static final int view_up = 5446;
        /**
         * The 33 violate_ ids take 5447 to 5479. The first eight violate_detail_ tails match
         * violate_list_ tails at a distance of 14, for example money 5454 and 5468. The
         * detail-only remark, tips and user come after order_id.
         */
        public static final int violate_apply_number = 5447;
        public static final int violate_detail_apply_status = 5448;
        public static final int violate_detail_breach_id = 5449;
        public static final int violate_detail_breach_name = 5450;
        public static final int violate_detail_breach_type = 5451;
        public static final int violate_detail_end_by_breach = 5452;
        public static final int violate_detail_has_money = 5453;
        public static final int violate_detail_money = 5454;
        public static final int violate_detail_order_id = 5455;
        public static final int violate_detail_remark = 5456;
        public static final int violate_detail_tips = 5457;
        public static final int violate_detail_user = 5458;
        public static final int violate_info_key = 5459;
        public static final int violate_info_value = 5460;
        public static final int violate_iv_type = 5461;
        public static final int violate_list_apply_status = 5462;
        public static final int violate_list_breach_id = 5463;
        public static final int violate_list_breach_name = 5464;
        public static final int violate_list_breach_type = 5465;
        public static final int violate_list_end_by_breach = 5466;
        public static final int violate_list_has_money = 5467;
        public static final int violate_list_money = 5468;
        public static final int violate_list_order_id = 5469;
        public static final int violate_list_time = 5470;
        public static final int violate_money = 5471;
        public static final int violate_opr_name = 5472;
        public static final int violate_opr_time = 5473;
        public static final int violate_person = 5474;
        public static final int violate_time = 5475;
        public static final int violate_typeName = 5476;
        public static final int violate_user_type = 5477;
        public static final int violate_yundan_beperson = 5478;
        public static final int violate_yundan_order = 5479;
        public static final int visible = 5480;
        public static final int visible_removing_fragment_view_tag = 5481;
        public static final int viwepager = 5482;
        public static final int voicecode_config = 5483;
        public static final int vpCity = 5484;
        public static final int warningTv = 5485;
        public static final int water_mask_back = 5486;
        public static final int water_mask_front = 5487;
        public static final int wb_airlines_content = 5488;
        public static final int wb_bank_ocr_fl = 5489;
        public static final int wb_bank_ocr_flash = 5490;
        public static final int wb_bank_ocr_rl = 5491;
        /**
         * The 39 wbcf_ ids take 5492 to 5530. id.wbcf_bar_title (5499), attr.wbcf_bar_title (1082)
         * and styleable.WbcfTitleBarAttr_wbcf_bar_title (8970) are three different constants.
         */
        public static final int wbcf_avd_back_iv = 5492;
        public static final int wbcf_avd_num_rl0 = 5493;
        public static final int wbcf_avd_num_rl1 = 5494;
        public static final int wbcf_avd_num_rl2 = 5495;
        public static final int wbcf_avd_num_rl3 = 5496;
        public static final int wbcf_back_iv = 5497;
        public static final int wbcf_back_rl = 5498;
        public static final int wbcf_bar_title = 5499;
        public static final int wbcf_bottom_tip = 5500;
        public static final int wbcf_button_no = 5501;
        public static final int wbcf_button_yes = 5502;
        public static final int wbcf_change_cam_facing = 5503;
        public static final int wbcf_command_height = 5504;
        public static final int wbcf_contain = 5505;
        public static final int wbcf_dialog_tip = 5506;
        public static final int wbcf_dialog_title = 5507;
        public static final int wbcf_fragment_container = 5508;
        public static final int wbcf_left_button = 5509;
        public static final int wbcf_left_image = 5510;
        public static final int wbcf_left_text = 5511;
        public static final int wbcf_light_height = 5512;
        public static final int wbcf_light_icon = 5513;
        public static final int wbcf_light_tip = 5514;
        public static final int wbcf_live_back = 5515;
        public static final int wbcf_live_preview_layout = 5516;
        public static final int wbcf_live_preview_mask = 5517;
        public static final int wbcf_live_tip_tv = 5518;
        public static final int wbcf_protocal_title_bar = 5519;
        public static final int wbcf_protocol_back = 5520;
        public static final int wbcf_protocol_left_button = 5521;
        public static final int wbcf_protocol_title = 5522;
        public static final int wbcf_protocol_webview = 5523;
        public static final int wbcf_right_button = 5524;
        public static final int wbcf_right_image = 5525;
        public static final int wbcf_right_text = 5526;
        public static final int wbcf_root_view = 5527;
        public static final int wbcf_statusbar_view = 5528;
        public static final int wbcf_title_bar = 5529;
        public static final int wbcf_translucent_view = 5530;
        public static final int wbocr_button_no = 5531;
        public static final int wbocr_button_yes = 5532;
        public static final int wbocr_dialog_tip = 5533;
        public static final int wbocr_dialog_title = 5534;
        public static final int wbocr_root_view = 5535;
        public static final int webLayout = 5536;
        public static final int webLayout_mywaybill = 5537;
        /**
         * webView (5538), web_view (5539) and webview (5540) are three ids that differ only in
         * case and underscore.
         */
        public static final int webView = 5538;
        public static final int web_view = 5539;
        public static final int webview = 5540;
        public static final int weight = 5541;
        public static final int weightProgressBar = 5542;
        /**
         * The 66 wisdom_ ids take 5543 to 5608.
         */
        public static final int wisdom_account_money = 5543;
        public static final int wisdom_account_money_value = 5544;
        public static final int wisdom_active_cash_money = 5545;
        public static final int wisdom_add_person_bank_tool_bar = 5546;
        public static final int wisdom_add_public_bank_tool_bar = 5547;
        public static final int wisdom_bank_cards_list_tool_bar = 5548;
        public static final int wisdom_deal_bond_money = 5549;
        public static final int wisdom_detail_carrier_oil = 5550;
        public static final int wisdom_et = 5551;
        public static final int wisdom_freeze_money = 5552;
        public static final int wisdom_freeze_money_value = 5553;
        public static final int wisdom_get_out_money_tool_bar = 5554;
        public static final int wisdom_group_base_tool_bar = 5555;
        public static final int wisdom_group_name = 5556;
        public static final int wisdom_gusture_toolber = 5557;
        public static final int wisdom_home_bottom_layout_v2 = 5558;
        public static final int wisdom_hue_scan_rebind_tool_bar = 5559;
        public static final int wisdom_incom_activity_list = 5560;
        public static final int wisdom_incom_tool_bar = 5561;
        public static final int wisdom_kb = 5562;
        public static final int wisdom_line = 5563;
        public static final int wisdom_money_icons = 5564;
        public static final int wisdom_money_time = 5565;
        public static final int wisdom_msg = 5566;
        public static final int wisdom_pick_up_pwd_tool_bar = 5567;
        public static final int wisdom_recharge_activity_tool_bar = 5568;
        public static final int wisdom_recharge_wb = 5569;
        public static final int wisdom_send_message_toolber = 5570;
        public static final int wisdom_server_apply_bt = 5571;
        public static final int wisdom_server_ok = 5572;
        public static final int wisdom_server_sml = 5573;
        public static final int wisdom_server_state = 5574;
        public static final int wisdom_setting_tool_bar = 5575;
        public static final int wisdom_settle_details_list = 5576;
        public static final int wisdom_settle_details_toolbar = 5577;
        public static final int wisdom_trade_activity_list = 5578;
        public static final int wisdom_trade_bond_activity_list = 5579;
        public static final int wisdom_trade_bond_tool_bar = 5580;
        public static final int wisdom_trade_carrier_detail_tool_bar = 5581;
        public static final int wisdom_trade_mark = 5582;
        public static final int wisdom_trade_opretion_time = 5583;
        public static final int wisdom_trade_order_number = 5584;
        public static final int wisdom_trade_owner_detail_tool_bar = 5585;
        public static final int wisdom_trade_remark = 5586;
        public static final int wisdom_trade_settle_money = 5587;
        public static final int wisdom_trade_settlement_head_tv = 5588;
        public static final int wisdom_trade_tool_bar = 5589;
        public static final int wisdom_trade_type = 5590;
        public static final int wisdom_trade_water_number = 5591;
        /**
         * id.wisdom_user_bank_card_detail is 5592, while layout.wisdom_user_bank_card_detail is
         * 6230. The identical name resolves to different numbers depending on the nested class.
         */
        public static final int wisdom_user_bank_card_detail = 5592;
        public static final int wisdom_user_bank_card_detail_bank_name = 5593;
        public static final int wisdom_user_bank_card_detail_bank_number = 5594;
        public static final int wisdom_user_bank_card_detail_duigong_flag = 5595;
        public static final int wisdom_user_bank_card_detail_logo = 5596;
        public static final int wisdom_vip_abandon = 5597;
        public static final int wisdom_vip_abandon_give_up = 5598;
        public static final int wisdom_vip_apply = 5599;
        public static final int wisdom_vip_apply_anser = 5600;
        public static final int wisdom_vip_apply_give_up = 5601;
        public static final int wisdom_vip_give_up_iv = 5602;
        public static final int wisdom_vip_give_up_tv = 5603;
        public static final int wisdom_vip_iv = 5604;
        public static final int wisdom_vip_ll = 5605;
        public static final int wisdom_vip_money = 5606;
        public static final int wisdom_vip_rl = 5607;
        public static final int wisdom_warn = 5608;
        public static final int withText = 5609;
        public static final int withinBounds = 5610;
        public static final int wrap = 5611;
        public static final int wrap_content = 5612;
        public static final int wxpyqshare = 5613;
        public static final int wxshare = 5614;
        public static final int yahuidan = 5615;
        public static final int year = 5616;
        public static final int year_pv = 5617;
        public static final int youka = 5618;
        public static final int yufukuan = 5619;
        public static final int yujiprice = 5620;
        public static final int yundancraption = 5621;
        public static final int yyzzImage = 5622;
        public static final int yyzzNumberTv = 5623;
        public static final int yyzzTv = 5624;
        public static final int zczy_citypicker_index_tv_quyu = 5625;
        public static final int zero_corner_chip = 5626;
        public static final int zhanghuje = 5627;
        /**
         * The six zhiyunbao_setting_ ids take 5628 to 5633. The ten zyb_ ids follow at 5634 to
         * 5643, and zyb_send_msg_voicecode_config, at 5643, is the highest id.
         */
        public static final int zhiyunbao_setting_change_gesture_pwd = 5628;
        public static final int zhiyunbao_setting_forget_gesture_pwd = 5629;
        public static final int zhiyunbao_setting_gesture_pwd = 5630;
        public static final int zhiyunbao_setting_kaguanli = 5631;
        public static final int zhiyunbao_setting_mimaguanli = 5632;
        public static final int zhiyunbao_setting_user_unbind = 5633;
        public static final int zyb_first_bind_number_show = 5634;
        public static final int zyb_send_message_next = 5635;
        public static final int zyb_send_message_number_show = 5636;
        public static final int zyb_send_msg_btn_getcode = 5637;
        public static final int zyb_send_msg_getvoicecode = 5638;
        public static final int zyb_send_msg_register_btn_nextstep = 5639;
        public static final int zyb_send_msg_tv = 5640;
        public static final int zyb_send_msg_tv_voiceimage = 5641;
        public static final int zyb_send_msg_validateCode = 5642;
        public static final int zyb_send_msg_voicecode_config = 5643;
  }

  /**
   * Integer constants run from 5644 to 5667, 24 entries. They start one past the last id and end
   * one below the first layout value.
   */
  public static final class integer {

    /**
     * abc_config_activityDefaultDur (5644) and abc_config_activityShortDur (5645) are the lowest
     * integer entries.
     */
    public static final int abc_config_activityDefaultDur=5644;

    public static final int abc_config_activityShortDur=5645;

    public static final int animation_default_duration=5646;

    public static final int app_bar_elevation_anim_duration=5647;

    public static final int bottom_sheet_slide_duration=5648;

    public static final int cancel_button_image_alpha=5649;

    public static final int config_tooltipAnimTime=5650;

    public static final int design_snackbar_text_max_lines=5651;

    public static final int design_tab_indicator_anim_duration_ms=5652;

    public static final int hide_password_duration=5653;

    /**
     * The ten mtrl_ integer entries take 5654 to 5663. Pairs such as mtrl_btn_anim_delay_ms (5655)
     * and mtrl_btn_anim_duration_ms (5656) are adjacent.
     */
    public static final int mtrl_badge_max_character_count=5654;

    public static final int mtrl_btn_anim_delay_ms=5655;

    public static final int mtrl_btn_anim_duration_ms=5656;

    public static final int mtrl_calendar_header_orientation=5657;

    public static final int mtrl_calendar_selection_text_lines=5658;

    public static final int mtrl_calendar_year_selector_span=5659;

    public static final int mtrl_card_anim_delay_ms=5660;

    public static final int mtrl_card_anim_duration_ms=5661;

    public static final int mtrl_chip_anim_duration=5662;

    public static final int mtrl_tab_indicator_anim_duration_ms=5663;

    /**
     * show_password_duration (5664) is separate from hide_password_duration (5653).
     */
    public static final int show_password_duration=5664;

    public static final int status_bar_notification_info_maxnum=5665;

    /**
     * wbcf_fade_duration (5666) and wbcf_stay_duration (5667) close the integer class.
     */
    public static final int wbcf_fade_duration=5666;

    public static final int wbcf_stay_duration=5667;
  }

  /**
   * Drawable constants are 44 abc_ entries, 2890 to 2933, all decimal and consecutive.
   */
  public static final class drawable {

        public static final int abc_ab_share_pack_mtrl_alpha = 2890;
        public static final int abc_action_bar_item_background_material = 2891;
        public static final int abc_btn_borderless_material = 2892;
        public static final int abc_btn_check_material = 2893;
        public static final int abc_btn_check_material_anim = 2894;
        /**
         * The check_to_on frames _000 (2895) and _015 (2896), and the radio frames at 2901 and
         * 2902, are ordered by their digit strings. The switch frames _00001 and _00012 follow the
         * same rule at 2903 and 2904.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2895;
        public static final int abc_btn_check_to_on_mtrl_015 = 2896;
        public static final int abc_btn_colored_material = 2897;
        public static final int abc_btn_default_mtrl_shape = 2898;
        public static final int abc_btn_radio_material = 2899;
        public static final int abc_btn_radio_material_anim = 2900;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2901;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2902;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2903;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2904;
        public static final int abc_cab_background_internal_bg = 2905;
        public static final int abc_cab_background_top_material = 2906;
        public static final int abc_cab_background_top_mtrl_alpha = 2907;
        public static final int abc_control_background_material = 2908;
        public static final int abc_dialog_material_background = 2909;
        public static final int abc_edit_text_material = 2910;
        public static final int abc_ic_ab_back_material = 2911;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2912;
        public static final int abc_ic_clear_material = 2913;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2914;
        public static final int abc_ic_go_search_api_material = 2915;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2916;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2917;
        public static final int abc_ic_menu_overflow_material = 2918;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2919;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2920;
        public static final int abc_ic_menu_share_mtrl_alpha = 2921;
        public static final int abc_ic_search_api_material = 2922;
        /**
         * The three full star sizes, 16dp, 36dp and 48dp, take 2923 to 2925, and the three
         * half-star sizes 2926 to 2928.
         */
        public static final int abc_ic_star_black_16dp = 2923;
        public static final int abc_ic_star_black_36dp = 2924;
        public static final int abc_ic_star_black_48dp = 2925;
        public static final int abc_ic_star_half_black_16dp = 2926;
        public static final int abc_ic_star_half_black_36dp = 2927;
        public static final int abc_ic_star_half_black_48dp = 2928;
        public static final int abc_ic_voice_search_api_material = 2929;
        public static final int abc_item_background_holo_dark = 2930;
        public static final int abc_item_background_holo_light = 2931;
        /**
         * abc_list_divider_material (2932) and abc_list_divider_mtrl_alpha (2933) end the drawable
         * class.
         */
        public static final int abc_list_divider_material = 2932;
        public static final int abc_list_divider_mtrl_alpha = 2933;
  }

  /**
   * Anim constants are 52 entries from 1 to 52, the smallest values in the file. None of them is
   * zero.
   */
  public static final class anim {

        /**
         * The twelve abc_ anim entries take 1 to 12.
         */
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
        /**
         * base_modal_in and base_modal_out are 13 and 14, and blue_in_bottom and blue_out_bottom
         * are 15 and 16.
         */
        public static final int base_modal_in = 13;
        public static final int base_modal_out = 14;
        public static final int blue_in_bottom = 15;
        public static final int blue_out_bottom = 16;
        /**
         * The six btn_checkbox_ anim entries take 17 to 22, and the six btn_radio_ entries 23 to
         * 28.
         */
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
        /**
         * The four design_ anim entries take 29 to 32, and the seven fragment_ entries 33 to 39.
         */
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
        /**
         * The three mtrl_ anim entries take 40 to 42, and the four pickerview_ entries 43 to 46.
         */
        public static final int mtrl_bottom_sheet_slide_in = 40;
        public static final int mtrl_bottom_sheet_slide_out = 41;
        public static final int mtrl_card_lowers_interpolator = 42;
        public static final int pickerview_dialog_scale_in = 43;
        public static final int pickerview_dialog_scale_out = 44;
        public static final int pickerview_slide_in_bottom = 45;
        public static final int pickerview_slide_out_bottom = 46;
        /**
         * The six slide entries take 47 to 52: slide_bottom_in and slide_bottom_out, then
         * slide_in_from_bottom, slide_in_from_top, slide_out_to_bottom and slide_out_to_top.
         */
        public static final int slide_bottom_in = 47;
        public static final int slide_bottom_out = 48;
        public static final int slide_in_from_bottom = 49;
        public static final int slide_in_from_top = 50;
        public static final int slide_out_to_bottom = 51;
        public static final int slide_out_to_top = 52;
  }

  /**
   * Attr constants are 101 entries from 1007 to 1107, all decimal. Many tails recur in styleable
   * at much higher numbers with no common offset between groups.
   */
  public static final class attr {

        /**
         * The 24 tl_ attrs take 1007 to 1030. tl_indicator_color is 1009, against 7719, 8668 and
         * 8719 for the same tail in the three tab groups of styleable.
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
         * The toolbar attrs are toolbarId (1031), toolbarNavigationButtonStyle (1032) and
         * toolbarStyle (1033). The tooltip attrs follow at 1034 to 1037.
         */
        public static final int toolbarId = 1031;
        public static final int toolbarNavigationButtonStyle = 1032;
        public static final int toolbarStyle = 1033;
        public static final int tooltipForegroundColor = 1034;
        public static final int tooltipFrameBackground = 1035;
        public static final int tooltipStyle = 1036;
        public static final int tooltipText = 1037;
        /**
         * touchAnchorId (1038), touchAnchorSide (1039) and touchRegionId (1040) come before the
         * seven track attrs, 1041 to 1047.
         */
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
        /**
         * The five transition attrs take 1048 to 1052: Disable, Easing, Flags, PathRotate and
         * ShapeAppearance.
         */
        public static final int transitionDisable = 1048;
        public static final int transitionEasing = 1049;
        public static final int transitionFlags = 1050;
        public static final int transitionPathRotate = 1051;
        public static final int transitionShapeAppearance = 1052;
        /**
         * triggerId (1053), triggerReceiver (1054) and triggerSlack (1055) are consecutive.
         * ttcIndex (1056) and txt (1057) follow.
         */
        public static final int triggerId = 1053;
        public static final int triggerReceiver = 1054;
        public static final int triggerSlack = 1055;
        public static final int ttcIndex = 1056;
        public static final int txt = 1057;
        public static final int useCompatPadding = 1058;
        public static final int useMaterialThemeColors = 1059;
        /**
         * attr.values is 1060, separate from styleable.RangeSlider_values at 8625.
         */
        public static final int values = 1060;
        public static final int verticalOffset = 1061;
        public static final int viewInflaterClass = 1062;
        /**
         * attr.visibilityMode is 1063, while styleable.PropertySet_visibilityMode is 8605.
         */
        public static final int visibilityMode = 1063;
        public static final int voiceIcon = 1064;
        public static final int warmth = 1065;
        /**
         * The five wave attrs take 1066 to 1070, waveDecay through waveVariesBy.
         */
        public static final int waveDecay = 1066;
        public static final int waveOffset = 1067;
        public static final int wavePeriod = 1068;
        public static final int waveShape = 1069;
        public static final int waveVariesBy = 1070;
        /**
         * The eleven camel-case wbcf attrs take 1071 to 1081, ahead of the six wbcf_ attrs at 1082
         * to 1087. In this class a capital letter ranks before an underscore, which is the
         * opposite of the style numbering.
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
        /**
         * The seven wheelview_ attrs take 1088 to 1094, matching styleable.pickerview_wheelview_
         * at a distance of 7902.
         */
        public static final int wheelview_dividerColor = 1088;
        public static final int wheelview_dividerWidth = 1089;
        public static final int wheelview_gravity = 1090;
        public static final int wheelview_lineSpacingMultiplier = 1091;
        public static final int wheelview_textColorCenter = 1092;
        public static final int wheelview_textColorOut = 1093;
        public static final int wheelview_textSize = 1094;
        /**
         * The ten window attrs take 1095 to 1104, from windowActionBar to windowNoTitle.
         */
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
        /**
         * yearSelectedStyle (1105), yearStyle (1106) and yearTodayStyle (1107) close the attr
         * class. 1107 is the highest attr value.
         */
        public static final int yearSelectedStyle = 1105;
        public static final int yearStyle = 1106;
        public static final int yearTodayStyle = 1107;
  }
}
