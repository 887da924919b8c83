package com.zalravo.dispatch;

/**
 * Every field in this class is a static final int with a literal initializer, so each is a
 * compile-time constant. Java copies the value into every class that reads it. A changed number
 * here does not reach those classes until they are recompiled as well.
 */
public final class R2 {

  /**
   * No two fields in this class share a value. Since they are constant expressions, they can serve
   * as switch case labels or annotation arguments. Two fields with equal values could not both
   * label cases in one switch.
   */
  public static final class styleable {
    /**
     * The groups sit back to back with no spare values between them. CardView ends at 0x1dcf and
     * Chip begins at 0x1dd0. A value added to one group would collide with the first value of the
     * next group unless the later values move too.
     */
    public static final int CardView_contentPaddingBottom = 0x1dcc;
    public static final int CardView_contentPaddingLeft = 0x1dcd;
    public static final int CardView_contentPaddingRight = 0x1dce;
    public static final int CardView_contentPaddingTop = 0x1dcf;

    /**
     * Declaration order is not value order in this group. The first three android entries hold
     * 0x1dd2 to 0x1dd4, while textAppearance (0x1dd0) and textColor (0x1dd1) come after them.
     * Anything that follows these fields in file order will see a different sequence than one
     * sorted by value.
     */
    public static final int Chip_android_ellipsize = 0x1dd2;
    public static final int Chip_android_maxWidth = 0x1dd3;
    public static final int Chip_android_text = 0x1dd4;
    public static final int Chip_android_textAppearance = 0x1dd0;
    public static final int Chip_android_textColor = 0x1dd1;
    /**
     * From android_checkable onward the values rise by one per line again, from 0x1dd5 up to
     * textStartPadding at 0x1df8.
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
    public static final int Chip_closeIcon = 0x1de8;
    public static final int Chip_closeIconEnabled = 0x1de9;
    public static final int Chip_closeIconEndPadding = 0x1dea;
    public static final int Chip_closeIconSize = 0x1deb;
    public static final int Chip_closeIconStartPadding = 0x1dec;
    public static final int Chip_closeIconTint = 0x1ded;
    public static final int Chip_closeIconVisible = 0x1dee;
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

    public static final int ChipGroup_checkedChip = 0x1df9;
    public static final int ChipGroup_chipSpacing = 0x1dfa;
    public static final int ChipGroup_chipSpacingHorizontal = 0x1dfb;
    public static final int ChipGroup_chipSpacingVertical = 0x1dfc;
    public static final int ChipGroup_selectionRequired = 0x1dfd;
    public static final int ChipGroup_singleLine = 0x1dfe;
    public static final int ChipGroup_singleSelection = 0x1dff;

    public static final int ChooseCarGirdView_limitLines = 0x1e00;

    public static final int CircleImageView_civ_border_color = 0x1e01;
    public static final int CircleImageView_civ_border_overlay = 0x1e02;
    public static final int CircleImageView_civ_border_width = 0x1e03;
    public static final int CircleImageView_civ_circle_background_color = 0x1e04;
    public static final int CircleImageView_civ_fill_color = 0x1e05;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1e06;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1e07;
    public static final int CollapsingToolbarLayout_contentScrim = 0x1e08;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1e09;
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
    public static final int CollapsingToolbarLayout_toolbarId = 0x1e16;

    /**
     * This group has its own prefix and does not share values with CollapsingToolbarLayout above.
     * It continues the numbering at 0x1e17, right after toolbarId at 0x1e16.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x1e17;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1e18;

    /**
     * The group holds two alpha fields, android_alpha (0x1e1a) and alpha (0x1e1b). They are
     * distinct constants and one cannot stand in for the other.
     */
    public static final int ColorStateListItem_android_color = 0x1e19;
    public static final int ColorStateListItem_android_alpha = 0x1e1a;
    public static final int ColorStateListItem_alpha = 0x1e1b;

    public static final int CommonTabLayout_tl_divider_color = 0x1e1c;
    public static final int CommonTabLayout_tl_divider_padding = 0x1e1d;
    public static final int CommonTabLayout_tl_divider_width = 0x1e1e;
    public static final int CommonTabLayout_tl_iconGravity = 0x1e1f;
    public static final int CommonTabLayout_tl_iconHeight = 0x1e20;
    public static final int CommonTabLayout_tl_iconMargin = 0x1e21;
    public static final int CommonTabLayout_tl_iconVisible = 0x1e22;
    public static final int CommonTabLayout_tl_iconWidth = 0x1e23;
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
    public static final int CommonTabLayout_tl_textAllCaps = 0x1e34;
    public static final int CommonTabLayout_tl_textBold = 0x1e35;
    public static final int CommonTabLayout_tl_textSelectColor = 0x1e36;
    public static final int CommonTabLayout_tl_textUnselectColor = 0x1e37;
    public static final int CommonTabLayout_tl_textsize = 0x1e38;
    public static final int CommonTabLayout_tl_underline_color = 0x1e39;
    public static final int CommonTabLayout_tl_underline_gravity = 0x1e3a;
    public static final int CommonTabLayout_tl_underline_height = 0x1e3b;

    /**
     * buttonTintMode at 0x1e3f is the last value before the jump to the ConstraintLayout_Layout
     * block.
     */
    public static final int CompoundButton_android_button = 0x1e3c;
    public static final int CompoundButton_buttonCompat = 0x1e3d;
    public static final int CompoundButton_buttonTint = 0x1e3e;
    public static final int CompoundButton_buttonTintMode = 0x1e3f;

    /**
     * The numbering jumps here. CompoundButton_buttonTintMode is 0x1e3f and this field is 0x1eae,
     * a step of 0x6f (111). That leaves 110 values that no field in this class uses. No group can
     * be found from another by adding a fixed offset.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 0x1eae;
    public static final int ConstraintLayout_Layout_android_padding = 0x1eaf;
    /**
     * paddingStart (0x1eb9) and paddingEnd (0x1eba) are listed among the other padding fields, yet
     * their values come after minHeight (0x1eb8). The run from 0x1eae to 0x1eba has no gaps only
     * when sorted by value, not in file order.
     */
    public static final int ConstraintLayout_Layout_android_paddingStart = 0x1eb9;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1eb0;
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
     * elevation continues the run at 0x1ebb, directly after paddingEnd. The names without the
     * android prefix then start at 0x1ebc and rise by one per line.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x1ebb;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1ebc;
    public static final int ConstraintLayout_Layout_barrierDirection = 0x1ebd;
    public static final int ConstraintLayout_Layout_barrierMargin = 0x1ebe;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0x1ebf;
    public static final int ConstraintLayout_Layout_constraintSet = 0x1ec0;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1ec1;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x1ec2;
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
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x1ed6;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x1ed7;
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
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1f00;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1f01;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1f02;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x1f03;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x1f04;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x1f05;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x1f06;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x1f07;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x1f08;
    /**
     * These two placeholder fields carry a different prefix, but they continue the
     * ConstraintLayout_Layout numbering at 0x1f09 and 0x1f0a. ConstraintSet starts at the next
     * value, 0x1f0b, so nothing can be inserted here without renumbering what follows.
     */
    public static final int ConstraintLayout_placeholder_content = 0x1f09;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1f0a;

    /**
     * Many ConstraintSet names repeat names from ConstraintLayout_Layout, but with different
     * values. For example, flow_wrapMode is 0x1ed4 there and 0x1f42 here. A constant from one
     * group must not be used where the same-named constant of the other group is meant.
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
     * The android-prefixed entries end at elevation (0x1f27). The remaining ConstraintSet fields
     * run without gaps from 0x1f28 to 0x1f61, in the same order as they are declared.
     */
    public static final int ConstraintSet_animate_relativeTo = 0x1f28;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1f29;
    public static final int ConstraintSet_barrierDirection = 0x1f2a;
    public static final int ConstraintSet_barrierMargin = 0x1f2b;
    public static final int ConstraintSet_chainUseRtl = 0x1f2c;
    public static final int ConstraintSet_constraint_referenced_ids = 0x1f2d;
    public static final int ConstraintSet_constraint_referenced_tags = 0x1f2e;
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
     * Unlike ConstraintLayout_Layout, this group has no layoutDescription field. As a result,
     * layout_constrainedHeight sits directly after flow_wrapMode, at 0x1f43.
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
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x1f61;
  }
}
