package com.zalravo.dispatch;

/**
 * Holds only int constants grouped in nested classes, with no methods and no mutable state. Each
 * field is static final with a literal value, so it is a compile-time constant. javac copies the
 * number into every class that reads it, so changing a value here has no effect on callers until
 * they are recompiled too.
 */
public final class R2 {

    /**
     * Field order follows the names sorted by character code, not the values. Capital letters sort
     * before the underscore, so BaseAppTheme comes ahead of Base_AlertDialog_AppCompat. Reordering
     * declarations changes no value, since each one is a literal.
     */
    public static final class style {

        /**
         * The first twelve names run in step with their values, 0x19A2 through 0x19AD, but this
         * does not hold further down. No lookup should assume that a later name has a larger
         * number.
         */
        public static final int AlertButton = 0x000019A2;
        public static final int AlertDialog_AppCompat = 0x000019A3;
        public static final int AlertDialog_AppCompat_Light = 0x000019A4;
        public static final int AndroidThemeColorAccentYellow = 0x000019A5;
        public static final int Animation_AppCompat_Dialog = 0x000019A6;
        public static final int Animation_AppCompat_DropDownUp = 0x000019A7;
        public static final int Animation_AppCompat_Tooltip = 0x000019A8;
        public static final int Animation_Design_BottomSheetDialog = 0x000019A9;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x000019AA;
        public static final int AppBaseTheme = 0x000019AB;
        public static final int AppSplash = 0x000019AC;
        public static final int AppTheme = 0x000019AD;
        /**
         * This value, 0x1A86, lies above every other value in this class, while its neighbours sit
         * at 0x19AD and 0x19AE. A check that treats 0x19A2 to 0x1A75 as the whole range would miss
         * it.
         */
        public static final int BaseAppTheme = 0x00001A86;
        public static final int Base_AlertDialog_AppCompat = 0x000019AE;
        public static final int Base_AlertDialog_AppCompat_Light = 0x000019AF;
        public static final int Base_Animation_AppCompat_Dialog = 0x000019B0;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x000019B1;
        public static final int Base_Animation_AppCompat_Tooltip = 0x000019B2;
        public static final int Base_CardView = 0x000019B3;
        /**
         * This is listed before Base_DialogWindowTitle_AppCompat but holds the next higher value,
         * 0x19B5 against 0x19B4. Name order and value order disagree here.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x000019B5;
        public static final int Base_DialogWindowTitle_AppCompat = 0x000019B4;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x000019B6;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x000019B7;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x000019B8;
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
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x000019E6;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x000019E7;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x000019E8;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x000019E9;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x000019EA;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x000019EB;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x000019EC;
        /**
         * The ThemeOverlay entries come before the Theme_ entries because 'O' sorts before '_'.
         * Their values, 0x1A0E to 0x1A19, still follow the Theme_ block, which spans 0x19ED to
         * 0x1A0D.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00001A0E;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001A0F;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001A10;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001A11;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00001A12;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00001A13;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00001A14;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00001A15;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001A16;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00001A17;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00001A18;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001A19;
        public static final int Base_Theme_AppCompat = 0x000019ED;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x000019EE;
        public static final int Base_Theme_AppCompat_Dialog = 0x000019EF;
        /**
         * DialogWhenLarge is listed before Dialog_Alert yet holds 0x19F3, one above
         * Dialog_MinWidth at 0x19F2. The same pattern repeats for the Light and MaterialComponents
         * variants below.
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
         * The V14 ThemeOverlay values, 0x1A23 to 0x1A25, are higher than the V14 Theme values that
         * follow them in the listing, which start at 0x1A1A.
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
         * Here too the ThemeOverlay entry, 0x1A2E, is listed first but numbered after the V21
         * Theme entries, 0x1A26 to 0x1A2D. The V7 block below repeats this with 0x1A3C against
         * 0x1A38.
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
        public static final int Base_V22_Theme_AppCompat = 0x00001A2F;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00001A30;
        public static final int Base_V23_Theme_AppCompat = 0x00001A31;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00001A32;
        public static final int Base_V26_Theme_AppCompat = 0x00001A33;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00001A34;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001A35;
        public static final int Base_V28_Theme_AppCompat = 0x00001A36;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00001A37;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001A3C;
        public static final int Base_V7_Theme_AppCompat = 0x00001A38;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001A39;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00001A3A;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001A3B;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001A3D;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00001A3E;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001A3F;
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
    }

    /**
     * Values here, 0x22E5 to 0x2332, lie above the highest value in style, 0x1A86, so the two
     * groups share no number. The 72 fields span 78 values, 0x2332 minus 0x22E5 plus one. The six
     * numbers not used are 0x22E7 through 0x22EB and 0x22ED.
     */
    public static final class styleable {

        public static final int Transform_android_translationX = 0x000022E5;
        public static final int Transform_android_translationY = 0x000022E6;
        /**
         * This value skips from 0x22E6 to 0x22EC. The five values between have no name in this
         * class, and no code should step through them by adding one.
         */
        public static final int Transform_android_translationZ = 0x000022EC;
        public static final int Transition_android_id = 0x000022EE;
        public static final int Transition_autoTransition = 0x000022EF;
        public static final int Transition_constraintSetEnd = 0x000022F0;
        public static final int Transition_constraintSetStart = 0x000022F1;
        public static final int Transition_duration = 0x000022F2;
        public static final int Transition_layoutDuringTransition = 0x000022F3;
        public static final int Transition_motionInterpolator = 0x000022F4;
        public static final int Transition_pathMotionArc = 0x000022F5;
        public static final int Transition_staggered = 0x000022F6;
        public static final int Transition_transitionDisable = 0x000022F7;
        public static final int Transition_transitionFlags = 0x000022F8;
        public static final int Variant_constraints = 0x000022F9;
        public static final int Variant_region_heightLessThan = 0x000022FA;
        public static final int Variant_region_heightMoreThan = 0x000022FB;
        public static final int Variant_region_widthLessThan = 0x000022FC;
        public static final int Variant_region_widthMoreThan = 0x000022FD;
        public static final int View_android_focusable = 0x000022FF;
        /**
         * This is listed after View_android_focusable but holds the lower value, 0x22FE against
         * 0x22FF. The order within one prefix carries no meaning.
         */
        public static final int View_android_theme = 0x000022FE;
        public static final int View_paddingEnd = 0x00002300;
        public static final int View_paddingStart = 0x00002301;
        public static final int View_theme = 0x00002302;
        public static final int ViewBackgroundHelper_android_background = 0x00002303;
        public static final int ViewBackgroundHelper_backgroundTint = 0x00002304;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002305;
        public static final int ViewPager2_android_orientation = 0x00002306;
        public static final int ViewStubCompat_android_id = 0x00002307;
        /**
         * This is listed before ViewStubCompat_android_layout yet holds 0x2309 against 0x2308, so
         * the values do not follow name order inside this prefix either.
         */
        public static final int ViewStubCompat_android_inflatedId = 0x00002309;
        public static final int ViewStubCompat_android_layout = 0x00002308;
        public static final int WbcfTitleBarAttr_wbcf_bar_title = 0x0000230A;
        public static final int WbcfTitleBarAttr_wbcf_left_image = 0x0000230B;
        public static final int WbcfTitleBarAttr_wbcf_left_image_visible = 0x0000230C;
        public static final int WbcfTitleBarAttr_wbcf_left_text = 0x0000230D;
        public static final int WbcfTitleBarAttr_wbcf_right_image_visible = 0x0000230E;
        public static final int WbcfTitleBarAttr_wbcf_right_text = 0x0000230F;
        /**
         * Names starting with a lower-case letter sort after all capitalised ones, which is why
         * these come last even though the letters themselves would place them earlier.
         */
        public static final int baseCheckProtocolView_check_checked = 0x00002310;
        public static final int baseCheckProtocolView_check_content = 0x00002311;
        public static final int baseCheckProtocolView_check_content_color = 0x00002312;
        public static final int baseCheckProtocolView_check_enable = 0x00002313;
        public static final int baseCheckProtocolView_check_title = 0x00002314;
        public static final int baseCheckProtocolView_check_title_color = 0x00002315;
        public static final int gridPasswordView_gridColor = 0x00002316;
        public static final int gridPasswordView_lineColor = 0x00002317;
        public static final int gridPasswordView_lineWidth = 0x00002318;
        public static final int gridPasswordView_passwordLength = 0x00002319;
        public static final int gridPasswordView_passwordTransformation = 0x0000231A;
        public static final int gridPasswordView_passwordType = 0x0000231B;
        public static final int gridPasswordView_textColor = 0x0000231C;
        public static final int gridPasswordView_textSize = 0x0000231D;
        public static final int pickerview_wheelview_dividerColor = 0x0000231E;
        public static final int pickerview_wheelview_dividerWidth = 0x0000231F;
        public static final int pickerview_wheelview_gravity = 0x00002320;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00002321;
        public static final int pickerview_wheelview_textColorCenter = 0x00002322;
        public static final int pickerview_wheelview_textColorOut = 0x00002323;
        public static final int pickerview_wheelview_textSize = 0x00002324;
        /**
         * Unlike the rest of the class, this prefix is not sorted by name: textSize precedes
         * textStyle and textColor, and gravity comes after them. The values rise by one in the
         * listed order, 0x2325 to 0x232E, so reordering the lines by name would leave the values
         * out of sequence.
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
         * This is the highest value in the class, 0x2332. A new constant at this position should
         * take a value not already used above.
         */
        public static final int wisdomBankSpaceEditText_input_type = 0x00002332;
    }
}
