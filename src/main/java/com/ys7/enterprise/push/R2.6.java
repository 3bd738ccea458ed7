package com.ys7.enterprise.push;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Every field is static
 * final and set from a literal, so it is a compile-time constant. javac copies the number into
 * each class that reads it. If a value changes here, any class compiled against the old value
 * keeps using the old number until it is rebuilt too.
 */
public final class R2 {
    /**
     * The style group has 237 entries, from 3290 to 3526 inclusive (3526 − 3290 + 1 = 237). Each
     * value is one above the one before, with no gaps and no repeats, so each name maps to a
     * distinct number. Names run in ASCII order, which is also the order of the values.
     */
    public static final class style {
        /**
         * Lowest value in the group. The entry n places below this one holds 3290 + n. For
         * example, Base_V14_Theme_MaterialComponents is fifteen places down and holds 3305.
         * Because these are constants, they can serve as switch case labels and annotation
         * arguments. Dropping final or the literal initializer would make such uses fail to
         * compile.
         */
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3290;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3291;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3292;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3293;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3294;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3295;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3296;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3297;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3298;
        public static final int Base_V11_Theme_AppCompat_Dialog = 3299;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3300;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3301;
        public static final int Base_V12_Widget_AppCompat_EditText = 3302;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3303;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3304;
        public static final int Base_V14_Theme_MaterialComponents = 3305;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3306;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3307;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3308;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3309;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3310;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3311;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3312;
        public static final int Base_V21_Theme_AppCompat = 3313;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3314;
        public static final int Base_V21_Theme_AppCompat_Light = 3315;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3316;
        public static final int Base_V22_Theme_AppCompat = 3317;
        public static final int Base_V22_Theme_AppCompat_Light = 3318;
        public static final int Base_V23_Theme_AppCompat = 3319;
        public static final int Base_V23_Theme_AppCompat_Light = 3320;
        public static final int Base_V26_Theme_AppCompat = 3321;
        public static final int Base_V26_Theme_AppCompat_Light = 3322;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3323;
        public static final int Base_V28_Theme_AppCompat = 3324;
        public static final int Base_V28_Theme_AppCompat_Light = 3325;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3326;
        public static final int Base_V7_Theme_AppCompat = 3327;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3328;
        public static final int Base_V7_Theme_AppCompat_Light = 3329;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3330;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3331;
        public static final int Base_V7_Widget_AppCompat_EditText = 3332;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3333;
        public static final int Base_Widget_AppCompat_ActionBar = 3334;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3335;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3336;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3337;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3338;
        public static final int Base_Widget_AppCompat_ActionButton = 3339;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3340;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3341;
        public static final int Base_Widget_AppCompat_ActionMode = 3342;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3343;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3344;
        public static final int Base_Widget_AppCompat_Button = 3345;
        /**
         * ButtonBar sorts before Button_Borderless because 'B' (0x42) is below '_' (0x5F) in
         * ASCII. That is why the two ButtonBar entries sit between Button and Button_Borderless.
         * Sorting alphabetically with '_' first would reorder them and shift every value after
         * this point.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 3346;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3347;
        /**
         * The Button_ variants follow both ButtonBar entries in ASCII order, so they start at
         * 3348, not at 3346.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless = 3348;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3349;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3350;
        public static final int Base_Widget_AppCompat_Button_Colored = 3351;
        public static final int Base_Widget_AppCompat_Button_Small = 3352;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3353;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3354;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3355;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3356;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3357;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3358;
        public static final int Base_Widget_AppCompat_EditText = 3359;
        public static final int Base_Widget_AppCompat_ImageButton = 3360;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3361;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3362;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3363;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3364;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3365;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3366;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3367;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3368;
        public static final int Base_Widget_AppCompat_ListMenuView = 3369;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3370;
        public static final int Base_Widget_AppCompat_ListView = 3371;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3372;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3373;
        public static final int Base_Widget_AppCompat_PopupMenu = 3374;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3375;
        public static final int Base_Widget_AppCompat_PopupWindow = 3376;
        public static final int Base_Widget_AppCompat_ProgressBar = 3377;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3378;
        public static final int Base_Widget_AppCompat_RatingBar = 3379;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3380;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3381;
        public static final int Base_Widget_AppCompat_SearchView = 3382;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3383;
        public static final int Base_Widget_AppCompat_SeekBar = 3384;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3385;
        public static final int Base_Widget_AppCompat_Spinner = 3386;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3387;
        public static final int Base_Widget_AppCompat_TextView = 3388;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3389;
        public static final int Base_Widget_AppCompat_Toolbar = 3390;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3391;
        public static final int Base_Widget_Design_TabLayout = 3392;
        public static final int Base_Widget_MaterialComponents_Chip = 3393;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3394;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3395;
        /**
         * The first name outside the Base_ prefix. The numbering continues from 3395 without a
         * break, so the group keeps a single run of values across prefixes.
         */
        public static final int CardView = 3396;
        public static final int CardView_Dark = 3397;
        public static final int CardView_Light = 3398;
        public static final int LaunchTheme = 3399;
        public static final int Platform_AppCompat = 3400;
        public static final int Platform_AppCompat_Light = 3401;
        public static final int Platform_MaterialComponents = 3402;
        public static final int Platform_MaterialComponents_Dialog = 3403;
        public static final int Platform_MaterialComponents_Light = 3404;
        public static final int Platform_MaterialComponents_Light_Dialog = 3405;
        public static final int Platform_ThemeOverlay_AppCompat = 3406;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3407;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3408;
        public static final int Platform_V11_AppCompat = 3409;
        public static final int Platform_V11_AppCompat_Light = 3410;
        public static final int Platform_V14_AppCompat = 3411;
        public static final int Platform_V14_AppCompat_Light = 3412;
        public static final int Platform_V21_AppCompat = 3413;
        public static final int Platform_V21_AppCompat_Light = 3414;
        public static final int Platform_V25_AppCompat = 3415;
        public static final int Platform_V25_AppCompat_Light = 3416;
        public static final int Platform_Widget_AppCompat_Spinner = 3417;
        /**
         * Preference comes before PreferenceFragment and PreferenceThemeOverlay, and those come
         * before Preference_Category. Any uppercase letter is below '_' in ASCII, so longer names
         * that continue with a letter sort ahead of those that continue with '_'.
         */
        public static final int Preference = 3418;
        public static final int PreferenceFragment = 3419;
        public static final int PreferenceFragmentList = 3420;
        public static final int PreferenceFragmentList_Material = 3421;
        public static final int PreferenceFragment_Material = 3422;
        public static final int PreferenceThemeOverlay = 3423;
        public static final int PreferenceThemeOverlay_v14 = 3424;
        public static final int PreferenceThemeOverlay_v14_Material = 3425;
        /**
         * Follows the three PreferenceThemeOverlay entries because 'T' is below '_'. Moving the
         * underscore-joined Preference_ entries up to sit under Preference would renumber
         * everything from 3419 to 3446.
         */
        public static final int Preference_Category = 3426;
        public static final int Preference_Category_Material = 3427;
        public static final int Preference_CheckBoxPreference = 3428;
        public static final int Preference_CheckBoxPreference_Material = 3429;
        public static final int Preference_DialogPreference = 3430;
        public static final int Preference_DialogPreference_EditTextPreference = 3431;
        public static final int Preference_DialogPreference_EditTextPreference_Material = 3432;
        public static final int Preference_DialogPreference_Material = 3433;
        public static final int Preference_DropDown = 3434;
        public static final int Preference_DropDown_Material = 3435;
        public static final int Preference_Information = 3436;
        public static final int Preference_Information_Material = 3437;
        public static final int Preference_Material = 3438;
        public static final int Preference_PreferenceScreen = 3439;
        public static final int Preference_PreferenceScreen_Material = 3440;
        public static final int Preference_SeekBarPreference = 3441;
        public static final int Preference_SeekBarPreference_Material = 3442;
        public static final int Preference_SwitchPreference = 3443;
        public static final int Preference_SwitchPreferenceCompat = 3444;
        public static final int Preference_SwitchPreferenceCompat_Material = 3445;
        public static final int Preference_SwitchPreference_Material = 3446;
        public static final int Preference_TextAppearanceMaterialBody2 = 3447;
        public static final int Preference_TextAppearanceMaterialSubhead = 3448;
        /**
         * RtlOverlay sorts before RtlUnderlay because 'O' is below 'U'. The two RtlUnderlay
         * entries therefore close the Rtl block at 3464 and 3465.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3449;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3450;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3451;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3452;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3453;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3454;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3455;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3456;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3457;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3458;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3459;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3460;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3461;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3462;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3463;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3464;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3465;
        /**
         * The TextAppearance entries continue the run at 3466. Anything inserted earlier in the
         * list without renumbering the rest would give two names the same value. Code that
         * branches on these numbers could then no longer tell the two apart.
         */
        public static final int TextAppearance_AppCompat = 3466;
        public static final int TextAppearance_AppCompat_Body1 = 3467;
        public static final int TextAppearance_AppCompat_Body2 = 3468;
        public static final int TextAppearance_AppCompat_Button = 3469;
        public static final int TextAppearance_AppCompat_Caption = 3470;
        public static final int TextAppearance_AppCompat_Display1 = 3471;
        public static final int TextAppearance_AppCompat_Display2 = 3472;
        public static final int TextAppearance_AppCompat_Display3 = 3473;
        public static final int TextAppearance_AppCompat_Display4 = 3474;
        public static final int TextAppearance_AppCompat_Headline = 3475;
        public static final int TextAppearance_AppCompat_Inverse = 3476;
        public static final int TextAppearance_AppCompat_Large = 3477;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3478;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3479;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3480;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3481;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3482;
        public static final int TextAppearance_AppCompat_Medium = 3483;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3484;
        public static final int TextAppearance_AppCompat_Menu = 3485;
        public static final int TextAppearance_AppCompat_Notification = 3486;
        public static final int TextAppearance_AppCompat_Notification_Info = 3487;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 3488;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 3489;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 3490;
        public static final int TextAppearance_AppCompat_Notification_Media = 3491;
        public static final int TextAppearance_AppCompat_Notification_Time = 3492;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 3493;
        public static final int TextAppearance_AppCompat_Notification_Title = 3494;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 3495;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3496;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3497;
        public static final int TextAppearance_AppCompat_Small = 3498;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3499;
        public static final int TextAppearance_AppCompat_Subhead = 3500;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3501;
        public static final int TextAppearance_AppCompat_Title = 3502;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3503;
        public static final int TextAppearance_AppCompat_Tooltip = 3504;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3505;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3506;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3507;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3508;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3509;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3510;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3511;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3512;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3513;
        public static final int TextAppearance_AppCompat_Widget_Button = 3514;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3515;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3516;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3517;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3518;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3519;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3520;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3521;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3522;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3523;
        /**
         * Compat sorts after AppCompat because 'C' is above 'A'. The Compat_Notification entries
         * therefore follow every AppCompat text appearance rather than sitting next to the
         * AppCompat_Notification entries.
         */
        public static final int TextAppearance_Compat_Notification = 3524;
        public static final int TextAppearance_Compat_Notification_Info = 3525;
        /**
         * Highest value in the group. An entry placed after this name in ASCII order and numbered
         * the same way would take 3527. One placed earlier would shift every value that follows
         * it.
         */
        public static final int TextAppearance_Compat_Notification_Info_Media = 3526;
    }
}
