package com.ys7.enterprise.push;

import androidx.annotation.StyleableRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. It can
 * appear in annotation arguments and switch case labels, and its value is copied into every class
 * that reads it. If a value changes here, the classes that read it must be recompiled, or they
 * keep the old number.
 */
public final class R2 {
    public static final class styleable {
        /**
         * This field comes first in the file but is not first by value. At 3806 it falls between
         * ActionBar_titleTextStyle (3805) and ActionMenuItemView_android_minWidth (3807). Source
         * order does not follow numeric order here, so never infer a value from a field's
         * position.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 0X00000EDE; // 3806
        /**
         * The ActionBar_ run starts at 3777 (0xEC1) and climbs by one per field to 3805 (0xEDD),
         * with 29 entries and no gaps.
         */
        @StyleableRes
        public static final int ActionBar_background = 0X00000EC1; // 3777
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 0X00000EC2; // 3778
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 0X00000EC3; // 3779
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 0X00000EC4; // 3780
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 0X00000EC5; // 3781
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 0X00000EC6; // 3782
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 0X00000EC7; // 3783
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 0X00000EC8; // 3784
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 0X00000EC9; // 3785
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 0X00000ECA; // 3786
        @StyleableRes
        public static final int ActionBar_displayOptions = 0X00000ECB; // 3787
        @StyleableRes
        public static final int ActionBar_divider = 0X00000ECC; // 3788
        @StyleableRes
        public static final int ActionBar_elevation = 0X00000ECD; // 3789
        @StyleableRes
        public static final int ActionBar_height = 0X00000ECE; // 3790
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 0X00000ECF; // 3791
        /**
         * ActionBar_homeAsUpIndicator (3792) and AppCompatTheme_homeAsUpIndicator (3953) share a
         * suffix but have different values. The group prefix is part of the identity, so one
         * cannot stand in for the other.
         */
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 0X00000ED0; // 3792
        @StyleableRes
        public static final int ActionBar_homeLayout = 0X00000ED1; // 3793
        @StyleableRes
        public static final int ActionBar_icon = 0X00000ED2; // 3794
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 0X00000ED3; // 3795
        @StyleableRes
        public static final int ActionBar_itemPadding = 0X00000ED4; // 3796
        @StyleableRes
        public static final int ActionBar_logo = 0X00000ED5; // 3797
        @StyleableRes
        public static final int ActionBar_navigationMode = 0X00000ED6; // 3798
        @StyleableRes
        public static final int ActionBar_popupTheme = 0X00000ED7; // 3799
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 0X00000ED8; // 3800
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 0X00000ED9; // 3801
        @StyleableRes
        public static final int ActionBar_subtitle = 0X00000EDA; // 3802
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 0X00000EDB; // 3803
        @StyleableRes
        public static final int ActionBar_title = 0X00000EDC; // 3804
        /**
         * This is the last ActionBar_ value, 3805. The next number, 3806, belongs to
         * ActionBarLayout_android_layout_gravity at the top of the class.
         */
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 0X00000EDD; // 3805
        /**
         * The sequence resumes at 3807, one above the ActionBarLayout entry. From here to the end
         * of the class, each field is exactly one above the field before it.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 0X00000EDF; // 3807
        @StyleableRes
        public static final int ActionMode_background = 0X00000EE0; // 3808
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 0X00000EE1; // 3809
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 0X00000EE2; // 3810
        @StyleableRes
        public static final int ActionMode_height = 0X00000EE3; // 3811
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 0X00000EE4; // 3812
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 0X00000EE5; // 3813
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0X00000EE6; // 3814
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 0X00000EE7; // 3815
        @StyleableRes
        public static final int AlertDialog_android_layout = 0X00000EE8; // 3816
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 0X00000EE9; // 3817
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 0X00000EEA; // 3818
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 0X00000EEB; // 3819
        @StyleableRes
        public static final int AlertDialog_listLayout = 0X00000EEC; // 3820
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 0X00000EED; // 3821
        @StyleableRes
        public static final int AlertDialog_showTitle = 0X00000EEE; // 3822
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 0X00000EEF; // 3823
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0X00000EF0; // 3824
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 0X00000EF1; // 3825
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0X00000EF2; // 3826
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0X00000EF3; // 3827
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0X00000EF4; // 3828
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 0X00000EF5; // 3829
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 0X00000EF6; // 3830
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 0X00000EF7; // 3831
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0X00000EF8; // 3832
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0X00000EF9; // 3833
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0X00000EFA; // 3834
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 0X00000EFB; // 3835
        /**
         * The AppBarLayout_ group holds 3836 to 3841. It does not run on into AppBarLayout_Layout_
         * (3846, 3847), because AppBarLayoutStates_ sits between them.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 0X00000EFC; // 3836
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0X00000EFD; // 3837
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0X00000EFE; // 3838
        /**
         * Fields named elevation appear under several prefixes with different values: ActionBar_
         * 3789, AppBarLayout_ 3839 and BottomNavigationView_ 4017.
         */
        @StyleableRes
        public static final int AppBarLayout_elevation = 0X00000EFF; // 3839
        /**
         * The hex literal rolls over here from 0X00000EFF (3839) to 0X00000F00 (3840). The step is
         * still exactly one.
         */
        @StyleableRes
        public static final int AppBarLayout_expanded = 0X00000F00; // 3840
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 0X00000F01; // 3841
        /**
         * AppBarLayoutStates_ takes 3842 to 3845, between AppBarLayout_liftOnScroll (3841) and
         * AppBarLayout_Layout_layout_scrollFlags (3846). The numbers follow this listing, not a
         * grouping by shared name prefix.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 0X00000F02; // 3842
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 0X00000F03; // 3843
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 0X00000F04; // 3844
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 0X00000F05; // 3845
        /**
         * The AppBarLayout_Layout_ constants are a separate group from AppBarLayout_, even though
         * one name contains the other.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0X00000F06; // 3846
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0X00000F07; // 3847
        @StyleableRes
        public static final int AppCompatImageView_android_src = 0X00000F08; // 3848
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 0X00000F09; // 3849
        @StyleableRes
        public static final int AppCompatImageView_tint = 0X00000F0A; // 3850
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 0X00000F0B; // 3851
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 0X00000F0C; // 3852
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 0X00000F0D; // 3853
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 0X00000F0E; // 3854
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 0X00000F0F; // 3855
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 0X00000F10; // 3856
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 0X00000F11; // 3857
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 0X00000F12; // 3858
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 0X00000F13; // 3859
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 0X00000F14; // 3860
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 0X00000F15; // 3861
        /**
         * AppCompatTextHelper_android_textAppearance (3862) and
         * AppCompatTextView_android_textAppearance (3863) name the same attribute in different
         * groups. They are adjacent but distinct constants.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 0X00000F16; // 3862
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 0X00000F17; // 3863
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0X00000F18; // 3864
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 0X00000F19; // 3865
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 0X00000F1A; // 3866
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 0X00000F1B; // 3867
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 0X00000F1C; // 3868
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 0X00000F1D; // 3869
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 0X00000F1E; // 3870
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 0X00000F1F; // 3871
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 0X00000F20; // 3872
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 0X00000F21; // 3873
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 0X00000F22; // 3874
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 0X00000F23; // 3875
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 0X00000F24; // 3876
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0X00000F25; // 3877
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 0X00000F26; // 3878
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 0X00000F27; // 3879
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0X00000F28; // 3880
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 0X00000F29; // 3881
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 0X00000F2A; // 3882
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 0X00000F2B; // 3883
        /**
         * The AppCompatTheme_ group is the largest run here, from 3884 (0xF2C) to 4008 (0xFA8),
         * which is 125 consecutive values.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 0X00000F2C; // 3884
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 0X00000F2D; // 3885
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 0X00000F2E; // 3886
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 0X00000F2F; // 3887
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 0X00000F30; // 3888
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 0X00000F31; // 3889
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 0X00000F32; // 3890
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 0X00000F33; // 3891
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 0X00000F34; // 3892
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 0X00000F35; // 3893
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 0X00000F36; // 3894
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 0X00000F37; // 3895
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 0X00000F38; // 3896
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 0X00000F39; // 3897
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 0X00000F3A; // 3898
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 0X00000F3B; // 3899
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0X00000F3C; // 3900
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 0X00000F3D; // 3901
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 0X00000F3E; // 3902
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 0X00000F3F; // 3903
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 0X00000F40; // 3904
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 0X00000F41; // 3905
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0X00000F42; // 3906
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0X00000F43; // 3907
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 0X00000F44; // 3908
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 0X00000F45; // 3909
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 0X00000F46; // 3910
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0X00000F47; // 3911
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0X00000F48; // 3912
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0X00000F49; // 3913
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 0X00000F4A; // 3914
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0X00000F4B; // 3915
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 0X00000F4C; // 3916
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 0X00000F4D; // 3917
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 0X00000F4E; // 3918
        /**
         * The two AppCompatTheme_android_ entries, 3919 and 3920, sit between alertDialogTheme and
         * autoCompleteTextViewStyle. They are placed by their full name, and the numbering stays
         * consecutive across them.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 0X00000F4F; // 3919
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 0X00000F50; // 3920
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0X00000F51; // 3921
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 0X00000F52; // 3922
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 0X00000F53; // 3923
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0X00000F54; // 3924
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0X00000F55; // 3925
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0X00000F56; // 3926
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 0X00000F57; // 3927
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 0X00000F58; // 3928
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 0X00000F59; // 3929
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 0X00000F5A; // 3930
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 0X00000F5B; // 3931
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 0X00000F5C; // 3932
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 0X00000F5D; // 3933
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 0X00000F5E; // 3934
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 0X00000F5F; // 3935
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 0X00000F60; // 3936
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 0X00000F61; // 3937
        @StyleableRes
        public static final int AppCompatTheme_colorError = 0X00000F62; // 3938
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 0X00000F63; // 3939
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 0X00000F64; // 3940
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0X00000F65; // 3941
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 0X00000F66; // 3942
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 0X00000F67; // 3943
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 0X00000F68; // 3944
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 0X00000F69; // 3945
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 0X00000F6A; // 3946
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 0X00000F6B; // 3947
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 0X00000F6C; // 3948
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0X00000F6D; // 3949
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 0X00000F6E; // 3950
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 0X00000F6F; // 3951
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 0X00000F70; // 3952
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 0X00000F71; // 3953
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 0X00000F72; // 3954
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0X00000F73; // 3955
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0X00000F74; // 3956
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0X00000F75; // 3957
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 0X00000F76; // 3958
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 0X00000F77; // 3959
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 0X00000F78; // 3960
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 0X00000F79; // 3961
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0X00000F7A; // 3962
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0X00000F7B; // 3963
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0X00000F7C; // 3964
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0X00000F7D; // 3965
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0X00000F7E; // 3966
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0X00000F7F; // 3967
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 0X00000F80; // 3968
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 0X00000F81; // 3969
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 0X00000F82; // 3970
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 0X00000F83; // 3971
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 0X00000F84; // 3972
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 0X00000F85; // 3973
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 0X00000F86; // 3974
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0X00000F87; // 3975
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 0X00000F88; // 3976
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 0X00000F89; // 3977
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 0X00000F8A; // 3978
        /**
         * AppCompatTheme_selectableItemBackground is 3979. The BackgroundStyle_ fields with a
         * similar name are 4009 and 4010, so a look-up must use the constant for the group it
         * reads.
         */
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 0X00000F8B; // 3979
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0X00000F8C; // 3980
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0X00000F8D; // 3981
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 0X00000F8E; // 3982
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 0X00000F8F; // 3983
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0X00000F90; // 3984
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 0X00000F91; // 3985
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0X00000F92; // 3986
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0X00000F93; // 3987
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0X00000F94; // 3988
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0X00000F95; // 3989
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0X00000F96; // 3990
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0X00000F97; // 3991
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0X00000F98; // 3992
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 0X00000F99; // 3993
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0X00000F9A; // 3994
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 0X00000F9B; // 3995
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 0X00000F9C; // 3996
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 0X00000F9D; // 3997
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 0X00000F9E; // 3998
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 0X00000F9F; // 3999
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 0X00000FA0; // 4000
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 0X00000FA1; // 4001
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 0X00000FA2; // 4002
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 0X00000FA3; // 4003
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 0X00000FA4; // 4004
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 0X00000FA5; // 4005
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 0X00000FA6; // 4006
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 0X00000FA7; // 4007
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 0X00000FA8; // 4008
        /**
         * The android_-prefixed and unprefixed selectableItemBackground fields in BackgroundStyle_
         * are adjacent but distinct, 4009 and 4010.
         */
        @StyleableRes
        public static final int BackgroundStyle_android_selectableItemBackground = 0X00000FA9; // 4009
        @StyleableRes
        public static final int BackgroundStyle_selectableItemBackground = 0X00000FAA; // 4010
        /**
         * BottomAppBar_ covers 4011 to 4016 and BottomNavigationView_ covers 4017 to 4023, each
         * rising by one.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 0X00000FAB; // 4011
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 0X00000FAC; // 4012
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 0X00000FAD; // 4013
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0X00000FAE; // 4014
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 0X00000FAF; // 4015
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 0X00000FB0; // 4016
        @StyleableRes
        public static final int BottomNavigationView_elevation = 0X00000FB1; // 4017
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 0X00000FB2; // 4018
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0X00000FB3; // 4019
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 0X00000FB4; // 4020
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 0X00000FB5; // 4021
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 0X00000FB6; // 4022
        /**
         * This is the highest value, 4023 (0xFB7). The class holds 247 fields covering every
         * integer from 3777 to 4023 exactly once. Any value added inside that range would
         * duplicate an existing one, and a switch listing both as case labels would fail to
         * compile.
         */
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0X00000FB7; // 4023
    }
}
