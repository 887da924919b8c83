package com.zalravo.dispatch;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static, final and
 * set from a literal, so each one is a compile-time constant. That allows them in switch case
 * labels and annotation arguments, where a plain static field is rejected. The catch is that
 * callers keep the value they saw when they were compiled. Changing a number here only reaches
 * them once they are rebuilt.
 */
public final class R2 {

    /**
     * The nested class name is lowercase on purpose, so references read as R2.style.Name. Renaming
     * it breaks every reference in the program. Within this class every value is distinct, with
     * 6774 as the lowest and 7095 as the highest. A lookup table keyed by these ints (for example
     * a switch or a map back to names) depends on that uniqueness. Two fields with the same number
     * would make such a switch fail to compile, and would silently merge keys in a map.
     */
    public static final class style {

        /**
         * The lowest value in this group. Values go up roughly in name order from here. The
         * exceptions noted further down mean order is not guaranteed.
         */
        public static final int Base_Widget_AppCompat_TextView = 6774;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6775;

        public static final int Base_Widget_AppCompat_Toolbar = 6776;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6777;

        public static final int Base_Widget_Design_TabLayout = 6778;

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
         * The numbering skips 6790 between the TextView entry above (6789) and this one (6791).
         * This is another reason to look ids up by field name and never by counting from a
         * neighbour.
         */
        public static final int CardView = 6791;

        public static final int CardView_Dark = 6792;

        public static final int CardView_Light = 6793;

        public static final int CommDialog = 6794;

        public static final int DialogAnimations = 6795;

        public static final int DialogFullscreen = 6796;

        public static final int EmptyTheme = 6797;

        public static final int Full_Transparent = 6798;

        public static final int GridPasswordView = 6799;

        public static final int GridPasswordView_Divider = 6800;

        public static final int GridPasswordView_EditText = 6801;

        public static final int GridPasswordView_TextView = 6802;

        public static final int MIS_NO_ACTIONBAR = 6803;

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

        public static final int MyDialogStyleBottom = 6814;

        public static final int Permission_Theme = 6815;

        public static final int Permission_Theme_Activity_Transparent = 6816;

        public static final int Permission_Theme_Dialog_Transparent = 6817;

        public static final int Permission_Theme_Dialog_Wait = 6818;

        public static final int Permission_Widget_Progress_Wait = 6819;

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

        public static final int ShapeAppearance_MaterialComponents = 6851;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 6852;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 6853;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 6854;

        public static final int ShapeAppearance_MaterialComponents_Test = 6855;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 6856;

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

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6968;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6969;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6970;

        public static final int Theme_AppCompat = 6971;

        public static final int Theme_AppCompat_CompactMenu = 6972;

        public static final int Theme_AppCompat_DayNight = 6973;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6974;

        public static final int Theme_AppCompat_DayNight_Dialog = 6975;

        /**
         * Declaration order and numeric order differ here. This entry is declared before
         * Dialog_Alert and Dialog_MinWidth, but it takes 6978, after their 6976 and 6977. Code
         * must not assume that a later field has a larger value.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6978;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6976;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6977;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 6979;

        public static final int Theme_AppCompat_Dialog = 6980;

        /**
         * Same pattern as the DayNight group. DialogWhenLarge is 6983, above Dialog_Alert (6981)
         * and Dialog_MinWidth (6982) that are declared after it. Keep these exact numbers rather
         * than renumbering the group to follow the source order.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 6983;

        public static final int Theme_AppCompat_Dialog_Alert = 6981;

        public static final int Theme_AppCompat_Dialog_MinWidth = 6982;

        public static final int Theme_AppCompat_Empty = 6984;

        public static final int Theme_AppCompat_Light = 6985;

        public static final int Theme_AppCompat_Light_DarkActionBar = 6986;

        public static final int Theme_AppCompat_Light_Dialog = 6987;

        /**
         * Third case of the same ordering. Light_DialogWhenLarge is 6990, while the
         * Light_Dialog_Alert and Light_Dialog_MinWidth entries below it take 6988 and 6989.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6990;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 6988;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6989;

        public static final int Theme_AppCompat_Light_NoActionBar = 6991;

        public static final int Theme_AppCompat_NoActionBar = 6992;

        public static final int Theme_Design = 6993;

        public static final int Theme_Design_BottomSheetDialog = 6994;

        public static final int Theme_Design_Light = 6995;

        public static final int Theme_Design_Light_BottomSheetDialog = 6996;

        /**
         * The numbering jumps here from 6996 on the entry above to 7048. The ids are not one
         * contiguous block, so no id can be found by adding an offset to another. A range check
         * such as "between Theme_AppCompat and ThemeOverlayColorAccentRed" also says nothing about
         * which names lie in it.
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

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7079;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 7080;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 7081;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7082;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 7083;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 7084;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 7085;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 7086;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 7087;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7088;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7089;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7090;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7091;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7092;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 7093;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 7094;

        /**
         * The highest value in this group, 7095. It is declared last but is not the last in any
         * simple alphabetical sense. Any code that sizes an array from the largest id would need
         * 7096 slots, most of them unused. That only holds if no other id kind shares the array.
         */
        public static final int ThemeOverlayColorAccentRed = 7095;
    }
}
