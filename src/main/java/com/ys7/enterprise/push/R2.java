/*
 * Declares int constants that name the resources of one Android module: animations, theme
 * attributes, booleans, colors, view ids, integers, styles and styled-attribute indexes, each kind
 * in its own nested class. Each field is a public static final int set from a literal, so it is a
 * compile-time constant. It can therefore appear in annotation arguments and switch case labels,
 * and the compiler copies its value into every class that reads it, so a changed value only
 * reaches callers once they are recompiled. Most fields carry an androidx resource annotation that
 * tells lint which kind of resource the int stands for. The nested classes hold no state and no
 * methods, and callers only read values by name.
 */
package com.ys7.enterprise.push;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final, with no members of its own, so code reaches a constant as R2.kind.name. The nested
 * classes use ranges that do not overlap: anim 1 to 40, attr from 41 to 770, bool 771 to 780,
 * color 781 to 998, id 1865 to 2227, integer 2228 to 2244, style 3196 to 3526 and styleable 3777
 * to 4946. An int taken from one class therefore never equals one taken from another class here,
 * which makes a misplaced constant stand out when debugging.
 */
public final class R2 {
    /**
     * Index constants named Component_attribute, where an android_ part marks a platform attribute
     * and a bare name marks one declared by the app or a library. The numbering does not restart
     * at 0 for each component; it runs on from one group to the next, so ActionBar_background is
     * 3777 and not 0. The order of declarations follows names, not values, in several places, so a
     * constant must always be looked up by name, never by its position in this list.
     */
    public static final class styleable {
        /**
         * Declared first but valued 3806, one past ActionBar_titleTextStyle at 3805, so position
         * in this list and numeric order differ right from the start. Code that iterates the
         * fields by reflection gets declaration order, not ascending values.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 0X00000EDE; // 3806
        /**
         * Opens the ActionBar run: 29 consecutive values, 3777 through 3805, one per attribute in
         * name order from background to titleTextStyle. Adding an attribute inside the run would
         * shift every later value, so existing numbers must not be hard-coded elsewhere.
         */
        @StyleableRes
        public static final int ActionBar_background = 0X00000EC1; // 3777
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 0X00000EC2; // 3778
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 0X00000EC3; // 3779
        /**
         * ActionBar has its own contentInsetEnd at 3780, while Toolbar_contentInsetEnd further
         * down is 4834; the same attribute name in two components always gives two different ints.
         */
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
        /**
         * ActionBar_elevation is 3789; the same attribute also appears as AppBarLayout_elevation
         * 3839, BottomNavigationView_elevation 4017, FloatingActionButton_elevation 4302,
         * NavigationView_elevation 4466 and SnackbarLayout_elevation 4688, six distinct values for
         * one attribute name.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 0X00000ECD; // 3789
        @StyleableRes
        public static final int ActionBar_height = 0X00000ECE; // 3790
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 0X00000ECF; // 3791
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
        /**
         * ActionBar_popupTheme 3799 is one of several popupTheme indexes; Spinner_popupTheme is
         * 4694 and Toolbar_popupTheme is 4846, while the attribute itself in attr is 512.
         */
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
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 0X00000EDD; // 3805
        /**
         * Single-entry group at 3807, which sits between ActionBarLayout's 3806 and the ActionMode
         * run starting at 3808. Removing it would leave the two neighbours unchanged, since each
         * value is an independent literal.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 0X00000EDF; // 3807
        /**
         * ActionMode covers six values, 3808 through 3813, with background, backgroundSplit,
         * closeItemLayout, height, subtitleTextStyle and titleTextStyle in name order.
         */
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
        /**
         * Two entries, 3814 and 3815, for the activity chooser's overflow drawable and its initial
         * count.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0X00000EE6; // 3814
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 0X00000EE7; // 3815
        /**
         * AlertDialog holds eight values, 3816 through 3823. Its android_layout entry comes first
         * because android_ sorts before buttonIconDimen in this group.
         */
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
        /**
         * AnimatedStateListDrawableCompat lists six platform attributes, 3824 through 3829:
         * constantSize, dither, enterFadeDuration, exitFadeDuration, variablePadding and visible.
         * StateListDrawable further down lists the same six names at 4695 through 4700, so the two
         * groups are 871 apart entry by entry.
         */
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
        /**
         * The item group has two values, 3830 for android_drawable and 3831 for android_id.
         * StateListDrawableItem_android_drawable, further down, is 4701 and has no android_id
         * twin.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 0X00000EF6; // 3830
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 0X00000EF7; // 3831
        /**
         * Four transition entries, 3832 through 3835: drawable, fromId, reversible and toId, all
         * platform attributes.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0X00000EF8; // 3832
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0X00000EF9; // 3833
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0X00000EFA; // 3834
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 0X00000EFB; // 3835
        /**
         * AppBarLayout spans six values, 3836 through 3841, three platform attributes first and
         * then elevation, expanded and liftOnScroll.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 0X00000EFC; // 3836
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0X00000EFD; // 3837
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0X00000EFE; // 3838
        @StyleableRes
        public static final int AppBarLayout_elevation = 0X00000EFF; // 3839
        @StyleableRes
        public static final int AppBarLayout_expanded = 0X00000F00; // 3840
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 0X00000F01; // 3841
        /**
         * AppBarLayoutStates takes four values, 3842 through 3845, wedged between
         * AppBarLayout_liftOnScroll 3841 and AppBarLayout_Layout 3846. The attr class holds the
         * same four state names at 605 through 608, so index and attribute id differ by 3237 for
         * each of them.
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
         * Two values, 3846 and 3847. The _Layout part keeps these names apart from AppBarLayout's
         * own six, even though both start with AppBarLayout.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0X00000F06; // 3846
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0X00000F07; // 3847
        /**
         * AppCompatImageView has four entries, 3848 through 3851: android_src, srcCompat, tint and
         * tintMode.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 0X00000F08; // 3848
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 0X00000F09; // 3849
        @StyleableRes
        public static final int AppCompatImageView_tint = 0X00000F0A; // 3850
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 0X00000F0B; // 3851
        /**
         * AppCompatSeekBar covers 3852 through 3855: the platform thumb and three tickMark
         * entries.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 0X00000F0C; // 3852
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 0X00000F0D; // 3853
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 0X00000F0E; // 3854
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 0X00000F0F; // 3855
        /**
         * AppCompatTextHelper runs seven values, 3856 through 3862, six drawable sides and then
         * textAppearance. Its android_textAppearance is 3862 and
         * AppCompatTextView_android_textAppearance is 3863, adjacent but distinct, so they cannot
         * be swapped.
         */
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
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 0X00000F16; // 3862
        /**
         * AppCompatTextView spans 21 values, 3863 through 3883, from android_textAppearance to
         * textLocale.
         */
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
        /**
         * AppCompatTextView_fontFamily is 3878, while TextAppearance_fontFamily is 4790 and
         * TextAppearance_android_fontFamily is 4778; three separate indexes for the font family.
         */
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
         * AppCompatTheme is the largest run here: 125 values from 3884 to 4008, actionBarDivider
         * through windowNoTitle.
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
         * The platform attributes are not set apart inside the theme run: the two android_
         * entries, 3919 and 3920, sit in name order between alertDialogTheme 3918 and
         * autoCompleteTextViewStyle 3921.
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
        /**
         * AppCompatTheme_colorAccent is 3932 while MaterialComponentsTheme_colorAccent is 4394, so
         * the two theme groups never share an index even for the same attribute name.
         */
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
         * AppCompatTheme_selectableItemBackground is 3979; BackgroundStyle has its own
         * selectableItemBackground at 4010 and android_selectableItemBackground at 4009, and the
         * attr class holds the attribute itself at 579.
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
        /**
         * The ten window entries run from windowActionBar 3999 to windowNoTitle 4008. The matching
         * attributes in attr are 757 through 766, so each index is its attribute plus 3242 here,
         * but that distance changes elsewhere and must not be used to convert between the two.
         */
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
         * BackgroundStyle has just two values, 4009 for the platform attribute and 4010 for the
         * app one.
         */
        @StyleableRes
        public static final int BackgroundStyle_android_selectableItemBackground = 0X00000FA9; // 4009
        @StyleableRes
        public static final int BackgroundStyle_selectableItemBackground = 0X00000FAA; // 4010
        /**
         * BottomAppBar holds six values, 4011 through 4016, from backgroundTint to hideOnScroll.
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
        /**
         * BottomNavigationView runs ten values, 4017 through 4026; its last three entries,
         * itemTextColor, labelVisibilityMode and menu, follow after the block comment below.
         */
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
         * 0X00000FB7 is the last hex literal; the next entry is written as decimal 4024, one
         * higher, so the two notations carry the same kind of value and the sequence is unbroken.
         */
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0X00000FB7; // 4023

/*
 * Holds style-attribute index constants for view components.
 */

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 4024;
    /**
     * The shift to four-space indentation does not leave the styleable class; its closing brace
     * comes only after ysSingleEditText_text, so every entry down to there is still R2.styleable.
     */
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 4025;
    /**
     * BottomNavigationView_menu is 4026; NavigationView_menu is 4474 and Toolbar_menu is 4843,
     * three independent menu indexes.
     */
    @StyleableRes
    public static final int BottomNavigationView_menu = 4026;
    /**
     * BottomSheetBehavior_Layout holds four values, 4027 through 4030: fitToContents, hideable,
     * peekHeight and skipCollapsed.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4027;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4028;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4029;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4030;
    /**
     * Single entry at 4031.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4031;
    /**
     * Single entry at 4032 for aspect_ratio; the attr class holds aspect_ratio itself at 89.
     */
    @StyleableRes
    public static final int CameraLivingView_aspect_ratio = 4032;
    /**
     * CardView spans thirteen values, 4033 through 4045: two platform minimum sizes and then
     * eleven card and padding entries in name order.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 4033;
    @StyleableRes
    public static final int CardView_android_minWidth = 4034;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 4035;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 4036;
    @StyleableRes
    public static final int CardView_cardElevation = 4037;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 4038;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 4039;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 4040;
    @StyleableRes
    public static final int CardView_contentPadding = 4041;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 4042;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 4043;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 4044;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 4045;
    /**
     * Six values, 4046 through 4051, in two halves: the three platform attributes come first and
     * each app twin sits three places later, for example android_summaryOff 4047 and summaryOff
     * 4050.
     */
    @StyleableRes
    public static final int CheckBoxPreference_android_disableDependentsState = 4046;
    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOff = 4047;
    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOn = 4048;
    @StyleableRes
    public static final int CheckBoxPreference_disableDependentsState = 4049;
    @StyleableRes
    public static final int CheckBoxPreference_summaryOff = 4050;
    @StyleableRes
    public static final int CheckBoxPreference_summaryOn = 4051;
    /**
     * Chip is a long run of 34 values, 4052 through 4085, five platform attributes and then chip,
     * icon and text entries in name order.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 4052;
    @StyleableRes
    public static final int Chip_android_ellipsize = 4053;
    @StyleableRes
    public static final int Chip_android_maxWidth = 4054;
    @StyleableRes
    public static final int Chip_android_text = 4055;
    @StyleableRes
    public static final int Chip_android_textAppearance = 4056;
    @StyleableRes
    public static final int Chip_checkedIcon = 4057;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 4058;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 4059;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 4060;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 4061;
    @StyleableRes
    public static final int Chip_chipEndPadding = 4062;
    @StyleableRes
    public static final int Chip_chipIcon = 4063;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 4064;
    @StyleableRes
    public static final int Chip_chipIconSize = 4065;
    @StyleableRes
    public static final int Chip_chipIconTint = 4066;
    @StyleableRes
    public static final int Chip_chipIconVisible = 4067;
    @StyleableRes
    public static final int Chip_chipMinHeight = 4068;
    @StyleableRes
    public static final int Chip_chipStartPadding = 4069;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 4070;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 4071;
    @StyleableRes
    public static final int Chip_closeIcon = 4072;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 4073;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 4074;
    @StyleableRes
    public static final int Chip_closeIconSize = 4075;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 4076;
    @StyleableRes
    public static final int Chip_closeIconTint = 4077;
    @StyleableRes
    public static final int Chip_closeIconVisible = 4078;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 4079;
    @StyleableRes
    public static final int Chip_iconEndPadding = 4080;
    @StyleableRes
    public static final int Chip_iconStartPadding = 4081;
    /**
     * Chip_rippleColor is 4082; FloatingActionButton_rippleColor is 4309,
     * MaterialButton_rippleColor is 4384 and the attribute itself is 567 in attr.
     */
    @StyleableRes
    public static final int Chip_rippleColor = 4082;
    @StyleableRes
    public static final int Chip_showMotionSpec = 4083;
    @StyleableRes
    public static final int Chip_textEndPadding = 4084;
    @StyleableRes
    public static final int Chip_textStartPadding = 4085;
    /**
     * ChipGroup holds six values, 4086 through 4091, from checkedChip to singleSelection.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 4086;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 4087;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 4088;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 4089;
    @StyleableRes
    public static final int ChipGroup_singleLine = 4090;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 4091;
    /**
     * Two entries, 4092 and 4093. They share the names rStrokeColor and rStrokeWidth with the
     * eight Round groups further down but carry their own values.
     */
    @StyleableRes
    public static final int CircleImageView_rStrokeColor = 4092;
    @StyleableRes
    public static final int CircleImageView_rStrokeWidth = 4093;
    /**
     * CircularProgressView covers seven values, 4094 through 4100, backColor through progress.
     */
    @StyleableRes
    public static final int CircularProgressView_backColor = 4094;
    @StyleableRes
    public static final int CircularProgressView_backWidth = 4095;
    @StyleableRes
    public static final int CircularProgressView_progColor = 4096;
    @StyleableRes
    public static final int CircularProgressView_progFirstColor = 4097;
    @StyleableRes
    public static final int CircularProgressView_progStartColor = 4098;
    @StyleableRes
    public static final int CircularProgressView_progWidth = 4099;
    @StyleableRes
    public static final int CircularProgressView_progress = 4100;
    /**
     * CollapsingToolbarLayout spans sixteen values, 4101 through 4116, from collapsedTitleGravity
     * to toolbarId.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4101;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4102;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 4103;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4104;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4105;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4106;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4107;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4108;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4109;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4110;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4111;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4112;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 4113;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 4114;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 4115;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 4116;
    /**
     * The two child-layout entries for CollapsingToolbarLayout, 4117 and 4118.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4117;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4118;
    /**
     * Three values, 4119 through 4121. Name order puts the bare alpha at 4119 ahead of
     * android_alpha at 4120, so the platform entry is not always first within a group.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4119;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4120;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 4121;
    /**
     * CompoundButton holds four values, 4122 through 4125: android_button, buttonCompat,
     * buttonTint and buttonTintMode.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 4122;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 4123;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 4124;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 4125;
    /**
     * ConstraintLayout_Layout is a 60-value run, 4126 through 4185, five platform entries followed
     * by barrier, chain, constraint, editor and gone-margin entries in name order.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 4126;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 4127;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 4128;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 4129;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 4130;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4131;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 4132;
    /**
     * ConstraintLayout_Layout_chainUseRtl is 4133 and ConstraintSet_chainUseRtl is 4217, 84 apart,
     * yet constraint_referenced_ids two lines on is 4135 against 4218, only 83 apart, because
     * ConstraintLayout_Layout_constraintSet at 4134 has no twin in ConstraintSet. The two groups
     * cannot be mapped onto each other by a fixed offset.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 4133;
    /**
     * The constraintSet entry, 4134, exists only in ConstraintLayout_Layout; it is what makes the
     * distance to ConstraintSet drop from 84 to 83 for every entry after it.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 4134;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4135;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4136;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4137;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4138;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4139;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4140;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4141;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4142;
    /**
     * The circle entries run 4143 to 4145; ConstraintSet_layout_constraintCircle is 4226, 83
     * higher, in line with the offset that holds from constraint_referenced_ids onward.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4143;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4144;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4145;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4146;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4147;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4148;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4149;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4150;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4151;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4152;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4153;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4154;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4155;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4156;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4157;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4158;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4159;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4160;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4161;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4162;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4163;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4164;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4165;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4166;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4167;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4168;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4169;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4170;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4171;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4172;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4173;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4174;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4175;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4176;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4177;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4178;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4179;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4180;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4181;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4182;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4183;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4184;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4185;
    /**
     * Two placeholder entries, 4186 and 4187, kept apart from ConstraintLayout_Layout by the
     * placeholder part of their names.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 4186;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4187;
    /**
     * ConstraintSet spans 80 values, 4188 through 4267: 27 platform attributes, 4188 to 4214, and
     * then the same layout names as ConstraintLayout_Layout but each at its own value.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 4188;
    @StyleableRes
    public static final int ConstraintSet_android_elevation = 4189;
    @StyleableRes
    public static final int ConstraintSet_android_id = 4190;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 4191;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 4192;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 4193;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 4194;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 4195;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 4196;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 4197;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 4198;
    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 4199;
    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 4200;
    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 4201;
    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 4202;
    @StyleableRes
    public static final int ConstraintSet_android_orientation = 4203;
    @StyleableRes
    public static final int ConstraintSet_android_rotation = 4204;
    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 4205;
    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 4206;
    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 4207;
    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 4208;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 4209;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 4210;
    @StyleableRes
    public static final int ConstraintSet_android_translationX = 4211;
    @StyleableRes
    public static final int ConstraintSet_android_translationY = 4212;
    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 4213;
    @StyleableRes
    public static final int ConstraintSet_android_visibility = 4214;
    /**
     * ConstraintSet's first non-platform entry is barrierAllowsGoneWidgets at 4215;
     * ConstraintLayout_Layout_barrierAllowsGoneWidgets is 4131, 84 lower.
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4215;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 4216;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 4217;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 4218;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 4219;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 4220;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4221;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4222;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 4223;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4224;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4225;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 4226;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 4227;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 4228;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4229;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4230;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4231;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 4232;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 4233;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 4234;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 4235;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 4236;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 4237;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 4238;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4239;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4240;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4241;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 4242;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4243;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4244;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 4245;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4246;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4247;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4248;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4249;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 4250;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4251;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4252;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 4253;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4254;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 4255;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 4256;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 4257;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 4258;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 4259;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 4260;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 4261;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 4262;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 4263;
    /**
     * goneMarginLeft at 4264 is not the end of the group; three more ConstraintSet entries follow
     * past the blank line.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 4264;

    /**
     * Still ConstraintSet: goneMarginRight 4265, goneMarginStart 4266 and goneMarginTop 4267 close
     * the 80-value run. The blank line above carries no meaning.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 4265;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 4266;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 4267;
    /**
     * CoordinatorLayout_Layout entries take 4270 through 4276 even though they are declared before
     * CoordinatorLayout_keylines, which is 4268. Sorting by declaration would put 4270 ahead of
     * 4268.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4270;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 4271;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4272;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 4273;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4274;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4275;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 4276;
    /**
     * keylines 4268 and statusBarBackground 4269 come after the seven Layout entries in the list
     * but precede them in value; together the nine CoordinatorLayout values fill 4268 through 4276
     * without a break.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4268;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4269;
    /**
     * DesignTheme has two entries, 4277 and 4278. MaterialComponentsTheme repeats both names at
     * 4389 and 4390.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4277;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4278;
    /**
     * DialogPreference has twelve values, 4279 through 4290: six platform attributes and then six
     * app twins, each twin exactly six higher, for example android_dialogIcon 4279 and dialogIcon
     * 4285.
     */
    @StyleableRes
    public static final int DialogPreference_android_dialogIcon = 4279;
    @StyleableRes
    public static final int DialogPreference_android_dialogLayout = 4280;
    @StyleableRes
    public static final int DialogPreference_android_dialogMessage = 4281;
    @StyleableRes
    public static final int DialogPreference_android_dialogTitle = 4282;
    @StyleableRes
    public static final int DialogPreference_android_negativeButtonText = 4283;
    @StyleableRes
    public static final int DialogPreference_android_positiveButtonText = 4284;
    @StyleableRes
    public static final int DialogPreference_dialogIcon = 4285;
    @StyleableRes
    public static final int DialogPreference_dialogLayout = 4286;
    @StyleableRes
    public static final int DialogPreference_dialogMessage = 4287;
    @StyleableRes
    public static final int DialogPreference_dialogTitle = 4288;
    @StyleableRes
    public static final int DialogPreference_negativeButtonText = 4289;
    @StyleableRes
    public static final int DialogPreference_positiveButtonText = 4290;
    /**
     * DrawerArrowToggle holds eight values, 4291 through 4298. DrawerArrowToggle_color at 4294 is
     * an index, not a color.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 4291;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 4292;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 4293;
    @StyleableRes
    public static final int DrawerArrowToggle_color = 4294;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 4295;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 4296;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 4297;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 4298;
    /**
     * Declared first in the FloatingActionButton block but valued 4312, one past
     * FloatingActionButton_useCompatPadding at 4311. The Behavior_Layout entry is its own group
     * whose name sorts after the component's attributes.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4312;
    /**
     * FloatingActionButton's own run has thirteen values, 4299 through 4311, from backgroundTint
     * to useCompatPadding.
     */
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 4299;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 4300;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 4301;
    @StyleableRes
    public static final int FloatingActionButton_elevation = 4302;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 4303;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 4304;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 4305;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4306;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 4307;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 4308;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 4309;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 4310;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 4311;
    /**
     * FlowLayout holds two values, 4313 and 4314.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4313;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4314;
    /**
     * FontFamily covers six fontProvider entries, 4315 through 4320.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 4315;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 4316;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 4317;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 4318;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 4319;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 4320;
    /**
     * FontFamilyFont has ten values, 4321 through 4330: five platform attributes and their app
     * twins, each twin five higher, for example android_font 4321 and font 4326.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 4321;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 4322;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 4323;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 4324;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 4325;
    @StyleableRes
    public static final int FontFamilyFont_font = 4326;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 4327;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 4328;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 4329;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 4330;
    /**
     * Three values, 4331 through 4333, two platform foreground entries and
     * foregroundInsidePadding.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4331;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4332;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4333;
    /**
     * GradientColor is twelve platform attributes, 4334 through 4345, from centerColor to type.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 4334;
    @StyleableRes
    public static final int GradientColor_android_centerX = 4335;
    @StyleableRes
    public static final int GradientColor_android_centerY = 4336;
    @StyleableRes
    public static final int GradientColor_android_endColor = 4337;
    @StyleableRes
    public static final int GradientColor_android_endX = 4338;
    @StyleableRes
    public static final int GradientColor_android_endY = 4339;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 4340;
    @StyleableRes
    public static final int GradientColor_android_startColor = 4341;
    @StyleableRes
    public static final int GradientColor_android_startX = 4342;
    @StyleableRes
    public static final int GradientColor_android_startY = 4343;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 4344;
    @StyleableRes
    public static final int GradientColor_android_type = 4345;
    /**
     * GradientColorItem adds color 4346 and offset 4347.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 4346;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 4347;
    /**
     * ImageViewCircle holds three values, 4348 through 4350; borderWidth 4350 is distinct from
     * FloatingActionButton_borderWidth 4301.
     */
    @StyleableRes
    public static final int ImageViewCircle_borderColor = 4348;
    @StyleableRes
    public static final int ImageViewCircle_borderOverlay = 4349;
    @StyleableRes
    public static final int ImageViewCircle_borderWidth = 4350;
    /**
     * Single entry at 4351.
     */
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 4351;
    /**
     * LinearLayoutCompat_Layout entries are declared first but take 4361 through 4364, after the
     * component's own nine entries at 4352 through 4360 below.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4361;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4362;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4363;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4364;
    /**
     * LinearLayoutCompat's own run: nine values, 4352 through 4360, five platform attributes and
     * then divider, dividerPadding, measureWithLargestChild and showDividers.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 4352;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4353;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 4354;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 4355;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 4356;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 4357;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 4358;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 4359;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 4360;
    /**
     * ListPopupWindow has two platform offsets, 4365 and 4366.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4365;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4366;
    /**
     * ListPreference holds four values, 4367 through 4370: two platform attributes and their twins
     * two higher. MultiSelectListPreference repeats the same four names at 4459 through 4462.
     */
    @StyleableRes
    public static final int ListPreference_android_entries = 4367;
    @StyleableRes
    public static final int ListPreference_android_entryValues = 4368;
    @StyleableRes
    public static final int ListPreference_entries = 4369;
    @StyleableRes
    public static final int ListPreference_entryValues = 4370;
    /**
     * MaterialButton spans sixteen values, 4371 through 4386, four platform insets and then twelve
     * button entries from backgroundTint to strokeWidth.
     */
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 4371;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 4372;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 4373;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 4374;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 4375;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 4376;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 4377;
    @StyleableRes
    public static final int MaterialButton_icon = 4378;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 4379;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 4380;
    @StyleableRes
    public static final int MaterialButton_iconSize = 4381;
    @StyleableRes
    public static final int MaterialButton_iconTint = 4382;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 4383;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 4384;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 4385;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 4386;
    /**
     * MaterialCardView has two values, strokeColor 4387 and strokeWidth 4388, directly after
     * MaterialButton_strokeWidth 4386.
     */
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 4387;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 4388;
    /**
     * MaterialComponentsTheme covers 32 values, 4389 through 4420, from bottomSheetDialogTheme to
     * textInputStyle.
     */
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4389;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetStyle = 4390;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipGroupStyle = 4391;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 4392;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStyle = 4393;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorAccent = 4394;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 4395;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimary = 4396;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimaryDark = 4397;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorSecondary = 4398;
    @StyleableRes
    public static final int MaterialComponentsTheme_editTextStyle = 4399;
    @StyleableRes
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4400;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialButtonStyle = 4401;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialCardViewStyle = 4402;
    @StyleableRes
    public static final int MaterialComponentsTheme_navigationViewStyle = 4403;
    @StyleableRes
    public static final int MaterialComponentsTheme_scrimBackground = 4404;
    @StyleableRes
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 4405;
    @StyleableRes
    public static final int MaterialComponentsTheme_tabStyle = 4406;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 4407;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 4408;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceButton = 4409;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceCaption = 4410;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 4411;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 4412;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 4413;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 4414;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 4415;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 4416;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceOverline = 4417;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4418;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4419;
    @StyleableRes
    public static final int MaterialComponentsTheme_textInputStyle = 4420;
    /**
     * MenuGroup holds six platform attributes, 4421 through 4426. MenuItem repeats several of them
     * at other values, for example android_enabled 4422 here and 4434 in MenuItem.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 4421;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 4422;
    @StyleableRes
    public static final int MenuGroup_android_id = 4423;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 4424;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 4425;
    @StyleableRes
    public static final int MenuGroup_android_visible = 4426;
    /**
     * MenuItem spans 23 values, 4427 through 4449, mixing app and platform entries in name order
     * from actionLayout to tooltipText.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 4427;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 4428;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 4429;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 4430;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 4431;
    @StyleableRes
    public static final int MenuItem_android_checkable = 4432;
    @StyleableRes
    public static final int MenuItem_android_checked = 4433;
    @StyleableRes
    public static final int MenuItem_android_enabled = 4434;
    @StyleableRes
    public static final int MenuItem_android_icon = 4435;
    @StyleableRes
    public static final int MenuItem_android_id = 4436;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 4437;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 4438;
    @StyleableRes
    public static final int MenuItem_android_onClick = 4439;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 4440;
    @StyleableRes
    public static final int MenuItem_android_title = 4441;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 4442;
    @StyleableRes
    public static final int MenuItem_android_visible = 4443;
    @StyleableRes
    public static final int MenuItem_contentDescription = 4444;
    @StyleableRes
    public static final int MenuItem_iconTint = 4445;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 4446;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 4447;
    @StyleableRes
    public static final int MenuItem_showAsAction = 4448;
    @StyleableRes
    public static final int MenuItem_tooltipText = 4449;
    /**
     * MenuView has nine values, 4450 through 4458, seven platform attributes and then
     * preserveIconSpacing and subMenuArrow.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 4450;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 4451;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 4452;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 4453;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 4454;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 4455;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 4456;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 4457;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 4458;
    /**
     * Four values, 4459 through 4462, laid out like ListPreference's four but 92 higher.
     */
    @StyleableRes
    public static final int MultiSelectListPreference_android_entries = 4459;
    @StyleableRes
    public static final int MultiSelectListPreference_android_entryValues = 4460;
    @StyleableRes
    public static final int MultiSelectListPreference_entries = 4461;
    @StyleableRes
    public static final int MultiSelectListPreference_entryValues = 4462;
    /**
     * NavigationView covers twelve values, 4463 through 4474, three platform attributes first and
     * menu last.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 4463;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 4464;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 4465;
    @StyleableRes
    public static final int NavigationView_elevation = 4466;
    @StyleableRes
    public static final int NavigationView_headerLayout = 4467;
    @StyleableRes
    public static final int NavigationView_itemBackground = 4468;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 4469;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 4470;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 4471;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 4472;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 4473;
    @StyleableRes
    public static final int NavigationView_menu = 4474;
    /**
     * Five values, 4475 through 4479, timeCutHeight through timeTextSize. The attr class holds the
     * same five names at 710 through 714.
     */
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeCutHeight = 4475;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeFactor = 4476;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeTextColor = 4477;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeTextPadding = 4478;
    @StyleableRes
    public static final int PlaybackHistoryTimeBar_timeTextSize = 4479;
    /**
     * PopupWindow holds three values, 4480 through 4482.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 4480;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 4481;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 4482;
    /**
     * Single entry at 4483. The next block in the list, PreferenceFragment, starts at 4519; the
     * values between belong to the Preference group declared further down.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4483;
    /**
     * PreferenceFragment spans four values, 4519 through 4522. PreferenceFragmentCompat repeats
     * the same four names four higher, 4523 through 4526.
     */
    @StyleableRes
    public static final int PreferenceFragment_allowDividerAfterLastItem = 4519;
    @StyleableRes
    public static final int PreferenceFragment_android_divider = 4520;
    @StyleableRes
    public static final int PreferenceFragment_android_dividerHeight = 4521;
    @StyleableRes
    public static final int PreferenceFragment_android_layout = 4522;
    @StyleableRes
    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 4523;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_divider = 4524;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_dividerHeight = 4525;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_layout = 4526;
    /**
     * PreferenceGroup has three values, 4527 through 4529. Its platform orderingFromXml 4527 and
     * app orderingFromXml 4529 are two apart because initialExpandedChildrenCount sits between
     * them.
     */
    @StyleableRes
    public static final int PreferenceGroup_android_orderingFromXml = 4527;
    @StyleableRes
    public static final int PreferenceGroup_initialExpandedChildrenCount = 4528;
    @StyleableRes
    public static final int PreferenceGroup_orderingFromXml = 4529;
    /**
     * PreferenceImageView holds four values, 4530 through 4533, the platform pair first and the
     * app pair two higher.
     */
    @StyleableRes
    public static final int PreferenceImageView_android_maxHeight = 4530;
    @StyleableRes
    public static final int PreferenceImageView_android_maxWidth = 4531;
    @StyleableRes
    public static final int PreferenceImageView_maxHeight = 4532;
    @StyleableRes
    public static final int PreferenceImageView_maxWidth = 4533;
    /**
     * PreferenceTheme has 22 values here, 4534 through 4555, checkBoxPreferenceStyle through
     * switchPreferenceStyle; a 23rd, yesNoPreferenceStyle at 4556, is declared after the
     * Preference group.
     */
    @StyleableRes
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 4534;
    @StyleableRes
    public static final int PreferenceTheme_dialogPreferenceStyle = 4535;
    @StyleableRes
    public static final int PreferenceTheme_dropdownPreferenceStyle = 4536;
    @StyleableRes
    public static final int PreferenceTheme_editTextPreferenceStyle = 4537;
    @StyleableRes
    public static final int PreferenceTheme_preferenceActivityStyle = 4538;
    @StyleableRes
    public static final int PreferenceTheme_preferenceCategoryStyle = 4539;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 4540;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentListStyle = 4541;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentPaddingSide = 4542;
    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentStyle = 4543;
    @StyleableRes
    public static final int PreferenceTheme_preferenceHeaderPanelStyle = 4544;
    @StyleableRes
    public static final int PreferenceTheme_preferenceInformationStyle = 4545;
    @StyleableRes
    public static final int PreferenceTheme_preferenceLayoutChild = 4546;
    @StyleableRes
    public static final int PreferenceTheme_preferenceListStyle = 4547;
    @StyleableRes
    public static final int PreferenceTheme_preferencePanelStyle = 4548;
    @StyleableRes
    public static final int PreferenceTheme_preferenceScreenStyle = 4549;
    @StyleableRes
    public static final int PreferenceTheme_preferenceStyle = 4550;
    @StyleableRes
    public static final int PreferenceTheme_preferenceTheme = 4551;
    @StyleableRes
    public static final int PreferenceTheme_ringtonePreferenceStyle = 4552;
    @StyleableRes
    public static final int PreferenceTheme_seekBarPreferenceStyle = 4553;
    @StyleableRes
    public static final int PreferenceTheme_switchPreferenceCompatStyle = 4554;
    @StyleableRes
    public static final int PreferenceTheme_switchPreferenceStyle = 4555;

/**
 * Styleable attribute index constants for the Preference through TextCircleImageView
 * attribute sets.
 */

        @StyleableRes
        public static final int Preference_allowDividerAbove = 4484;
        /**
         * Still styleable, back at eight-space indentation. The Preference run that starts just
         * above at 4484 ends at 4518, 35 values that fill exactly the space between
         * PopupWindowBackgroundState 4483 and PreferenceFragment 4519.
         */
        @StyleableRes
        public static final int Preference_allowDividerBelow = 4485;
        /**
         * The sixteen platform entries run 4486 through 4501. Each app twin is 16 higher up to
         * iconSpaceReserved, 4491 against 4507, but 17 higher from key on, 4492 against 4509,
         * because isPreferenceVisible 4508 has no platform twin.
         */
        @StyleableRes
        public static final int Preference_android_defaultValue = 4486;
        @StyleableRes
        public static final int Preference_android_dependency = 4487;
        @StyleableRes
        public static final int Preference_android_enabled = 4488;
        @StyleableRes
        public static final int Preference_android_fragment = 4489;
        @StyleableRes
        public static final int Preference_android_icon = 4490;
        @StyleableRes
        public static final int Preference_android_iconSpaceReserved = 4491;
        @StyleableRes
        public static final int Preference_android_key = 4492;
        @StyleableRes
        public static final int Preference_android_layout = 4493;
        @StyleableRes
        public static final int Preference_android_order = 4494;
        @StyleableRes
        public static final int Preference_android_persistent = 4495;
        @StyleableRes
        public static final int Preference_android_selectable = 4496;
        @StyleableRes
        public static final int Preference_android_shouldDisableView = 4497;
        @StyleableRes
        public static final int Preference_android_singleLineTitle = 4498;
        @StyleableRes
        public static final int Preference_android_summary = 4499;
        @StyleableRes
        public static final int Preference_android_title = 4500;
        @StyleableRes
        public static final int Preference_android_widgetLayout = 4501;
        @StyleableRes
        public static final int Preference_defaultValue = 4502;
        @StyleableRes
        public static final int Preference_dependency = 4503;
        @StyleableRes
        public static final int Preference_enabled = 4504;
        @StyleableRes
        public static final int Preference_fragment = 4505;
        @StyleableRes
        public static final int Preference_icon = 4506;
        @StyleableRes
        public static final int Preference_iconSpaceReserved = 4507;
        /**
         * isPreferenceVisible at 4508 is the one app entry in this group with no android_
         * counterpart, which is why the twin distance grows by one after it.
         */
        @StyleableRes
        public static final int Preference_isPreferenceVisible = 4508;
        @StyleableRes
        public static final int Preference_key = 4509;
        @StyleableRes
        public static final int Preference_layout = 4510;
        @StyleableRes
        public static final int Preference_order = 4511;
        @StyleableRes
        public static final int Preference_persistent = 4512;
        @StyleableRes
        public static final int Preference_selectable = 4513;
        @StyleableRes
        public static final int Preference_shouldDisableView = 4514;
        @StyleableRes
        public static final int Preference_singleLineTitle = 4515;
        @StyleableRes
        public static final int Preference_summary = 4516;
        @StyleableRes
        public static final int Preference_title = 4517;
        @StyleableRes
        public static final int Preference_widgetLayout = 4518;
        /**
         * Belongs to PreferenceTheme although it is declared here: 4556 continues directly from
         * PreferenceTheme_switchPreferenceStyle at 4555.
         */
        @StyleableRes
        public static final int PreferenceTheme_yesNoPreferenceStyle = 4556;
        /**
         * Single entry at 4557; the attr class holds angle_style itself at 86.
         */
        @StyleableRes
        public static final int PtzControlAngleView_angle_style = 4557;
        /**
         * Single entry at 4558.
         */
        @StyleableRes
        public static final int PtzControlCircle_circle_mode = 4558;
        /**
         * RecycleListView has two padding entries, 4559 and 4560.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4559;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4560;
        /**
         * RecyclerView spans eleven values, 4561 through 4571, two platform attributes and then
         * fast-scroll, layoutManager, reverseLayout, spanCount and stackFromEnd.
         */
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4561;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 4562;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4563;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4564;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4565;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4566;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4567;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 4568;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4569;
        @StyleableRes
        public static final int RecyclerView_spanCount = 4570;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4571;
        /**
         * First of eight Round groups, each listing the same eleven radius and stroke attributes
         * in the same order, 88 values from 4572 to 4659. Within a group an attribute keeps its
         * offset, so rRadius is group start plus 4: 4576 here, then 4587, 4598, 4609, 4620, 4631,
         * 4642 and 4653.
         */
        @StyleableRes
        public static final int RoundButton_rBottomLeftRadius = 4572;
        @StyleableRes
        public static final int RoundButton_rBottomRadius = 4573;
        @StyleableRes
        public static final int RoundButton_rBottomRightRadius = 4574;
        @StyleableRes
        public static final int RoundButton_rLeftRadius = 4575;
        /**
         * RoundButton_rRadius, 4576, is the fifth of eleven entries in this group; the attribute
         * itself in attr is rRadius at 552.
         */
        @StyleableRes
        public static final int RoundButton_rRadius = 4576;
        @StyleableRes
        public static final int RoundButton_rRightRadius = 4577;
        @StyleableRes
        public static final int RoundButton_rStrokeColor = 4578;
        @StyleableRes
        public static final int RoundButton_rStrokeWidth = 4579;
        @StyleableRes
        public static final int RoundButton_rTopLeftRadius = 4580;
        @StyleableRes
        public static final int RoundButton_rTopRadius = 4581;
        @StyleableRes
        public static final int RoundButton_rTopRightRadius = 4582;

        /**
         * RoundCorner: 4583 through 4593, eleven values, starting right after
         * RoundButton_rTopRightRadius at 4582.
         */
        @StyleableRes
        public static final int RoundCorner_rBottomLeftRadius = 4583;
        @StyleableRes
        public static final int RoundCorner_rBottomRadius = 4584;
        @StyleableRes
        public static final int RoundCorner_rBottomRightRadius = 4585;
        @StyleableRes
        public static final int RoundCorner_rLeftRadius = 4586;
        @StyleableRes
        public static final int RoundCorner_rRadius = 4587;
        @StyleableRes
        public static final int RoundCorner_rRightRadius = 4588;
        @StyleableRes
        public static final int RoundCorner_rStrokeColor = 4589;
        @StyleableRes
        public static final int RoundCorner_rStrokeWidth = 4590;
        @StyleableRes
        public static final int RoundCorner_rTopLeftRadius = 4591;
        @StyleableRes
        public static final int RoundCorner_rTopRadius = 4592;
        @StyleableRes
        public static final int RoundCorner_rTopRightRadius = 4593;

        /**
         * RoundFrameLayout: 4594 through 4604, eleven values in the same order as RoundButton.
         */
        @StyleableRes
        public static final int RoundFrameLayout_rBottomLeftRadius = 4594;
        @StyleableRes
        public static final int RoundFrameLayout_rBottomRadius = 4595;
        @StyleableRes
        public static final int RoundFrameLayout_rBottomRightRadius = 4596;
        @StyleableRes
        public static final int RoundFrameLayout_rLeftRadius = 4597;
        @StyleableRes
        public static final int RoundFrameLayout_rRadius = 4598;
        @StyleableRes
        public static final int RoundFrameLayout_rRightRadius = 4599;
        @StyleableRes
        public static final int RoundFrameLayout_rStrokeColor = 4600;
        @StyleableRes
        public static final int RoundFrameLayout_rStrokeWidth = 4601;
        @StyleableRes
        public static final int RoundFrameLayout_rTopLeftRadius = 4602;
        @StyleableRes
        public static final int RoundFrameLayout_rTopRadius = 4603;
        @StyleableRes
        public static final int RoundFrameLayout_rTopRightRadius = 4604;

        /**
         * RoundImageView: 4605 through 4615.
         */
        @StyleableRes
        public static final int RoundImageView_rBottomLeftRadius = 4605;
        @StyleableRes
        public static final int RoundImageView_rBottomRadius = 4606;
        @StyleableRes
        public static final int RoundImageView_rBottomRightRadius = 4607;
        @StyleableRes
        public static final int RoundImageView_rLeftRadius = 4608;
        @StyleableRes
        public static final int RoundImageView_rRadius = 4609;
        @StyleableRes
        public static final int RoundImageView_rRightRadius = 4610;
        @StyleableRes
        public static final int RoundImageView_rStrokeColor = 4611;
        @StyleableRes
        public static final int RoundImageView_rStrokeWidth = 4612;
        @StyleableRes
        public static final int RoundImageView_rTopLeftRadius = 4613;
        @StyleableRes
        public static final int RoundImageView_rTopRadius = 4614;
        @StyleableRes
        public static final int RoundImageView_rTopRightRadius = 4615;

        /**
         * RoundLinearLayout: 4616 through 4626.
         */
        @StyleableRes
        public static final int RoundLinearLayout_rBottomLeftRadius = 4616;
        @StyleableRes
        public static final int RoundLinearLayout_rBottomRadius = 4617;
        @StyleableRes
        public static final int RoundLinearLayout_rBottomRightRadius = 4618;
        @StyleableRes
        public static final int RoundLinearLayout_rLeftRadius = 4619;
        @StyleableRes
        public static final int RoundLinearLayout_rRadius = 4620;
        @StyleableRes
        public static final int RoundLinearLayout_rRightRadius = 4621;
        @StyleableRes
        public static final int RoundLinearLayout_rStrokeColor = 4622;
        @StyleableRes
        public static final int RoundLinearLayout_rStrokeWidth = 4623;
        @StyleableRes
        public static final int RoundLinearLayout_rTopLeftRadius = 4624;
        @StyleableRes
        public static final int RoundLinearLayout_rTopRadius = 4625;
        @StyleableRes
        public static final int RoundLinearLayout_rTopRightRadius = 4626;

        /**
         * RoundRelativeLayout: 4627 through 4637.
         */
        @StyleableRes
        public static final int RoundRelativeLayout_rBottomLeftRadius = 4627;
        @StyleableRes
        public static final int RoundRelativeLayout_rBottomRadius = 4628;
        @StyleableRes
        public static final int RoundRelativeLayout_rBottomRightRadius = 4629;
        @StyleableRes
        public static final int RoundRelativeLayout_rLeftRadius = 4630;
        @StyleableRes
        public static final int RoundRelativeLayout_rRadius = 4631;
        @StyleableRes
        public static final int RoundRelativeLayout_rRightRadius = 4632;
        @StyleableRes
        public static final int RoundRelativeLayout_rStrokeColor = 4633;
        @StyleableRes
        public static final int RoundRelativeLayout_rStrokeWidth = 4634;
        @StyleableRes
        public static final int RoundRelativeLayout_rTopLeftRadius = 4635;
        @StyleableRes
        public static final int RoundRelativeLayout_rTopRadius = 4636;
        @StyleableRes
        public static final int RoundRelativeLayout_rTopRightRadius = 4637;
        /**
         * RoundTextView: 4638 through 4648, no blank line before it, unlike the groups above;
         * spacing carries no meaning.
         */
        @StyleableRes
        public static final int RoundTextView_rBottomLeftRadius = 4638;
        @StyleableRes
        public static final int RoundTextView_rBottomRadius = 4639;
        @StyleableRes
        public static final int RoundTextView_rBottomRightRadius = 4640;
        @StyleableRes
        public static final int RoundTextView_rLeftRadius = 4641;
        @StyleableRes
        public static final int RoundTextView_rRadius = 4642;
        @StyleableRes
        public static final int RoundTextView_rRightRadius = 4643;
        @StyleableRes
        public static final int RoundTextView_rStrokeColor = 4644;
        @StyleableRes
        public static final int RoundTextView_rStrokeWidth = 4645;
        @StyleableRes
        public static final int RoundTextView_rTopLeftRadius = 4646;
        @StyleableRes
        public static final int RoundTextView_rTopRadius = 4647;
        @StyleableRes
        public static final int RoundTextView_rTopRightRadius = 4648;
        /**
         * RoundView is the eighth and last Round group, 4649 through 4659.
         */
        @StyleableRes
        public static final int RoundView_rBottomLeftRadius = 4649;
        @StyleableRes
        public static final int RoundView_rBottomRadius = 4650;
        @StyleableRes
        public static final int RoundView_rBottomRightRadius = 4651;
        @StyleableRes
        public static final int RoundView_rLeftRadius = 4652;
        @StyleableRes
        public static final int RoundView_rRadius = 4653;
        @StyleableRes
        public static final int RoundView_rRightRadius = 4654;
        @StyleableRes
        public static final int RoundView_rStrokeColor = 4655;
        @StyleableRes
        public static final int RoundView_rStrokeWidth = 4656;
        @StyleableRes
        public static final int RoundView_rTopLeftRadius = 4657;
        @StyleableRes
        public static final int RoundView_rTopRadius = 4658;
        @StyleableRes
        public static final int RoundView_rTopRightRadius = 4659;
        /**
         * Single entry at 4660.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4660;
        /**
         * Single child-layout entry at 4661; the attribute itself is behavior_overlapTop at 119 in
         * attr.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4661;
        /**
         * SearchView spans seventeen values, 4662 through 4678, four platform attributes and then
         * icons, hints, layouts and backgrounds in name order.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 4662;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 4663;
        @StyleableRes
        public static final int SearchView_android_inputType = 4664;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 4665;
        /**
         * SearchView_closeIcon is 4666; Chip_closeIcon is 4072, so a chip's index cannot be passed
         * where a search view's is expected.
         */
        @StyleableRes
        public static final int SearchView_closeIcon = 4666;
        @StyleableRes
        public static final int SearchView_commitIcon = 4667;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4668;
        @StyleableRes
        public static final int SearchView_goIcon = 4669;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4670;
        @StyleableRes
        public static final int SearchView_layout = 4671;
        @StyleableRes
        public static final int SearchView_queryBackground = 4672;
        @StyleableRes
        public static final int SearchView_queryHint = 4673;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4674;
        @StyleableRes
        public static final int SearchView_searchIcon = 4675;
        @StyleableRes
        public static final int SearchView_submitBackground = 4676;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4677;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4678;
        /**
         * SeekBarPreference holds six values, 4679 through 4684, mixing adjustable, two platform
         * attributes, min, seekBarIncrement and showSeekBarValue in name order.
         */
        @StyleableRes
        public static final int SeekBarPreference_adjustable = 4679;
        @StyleableRes
        public static final int SeekBarPreference_android_layout = 4680;
        @StyleableRes
        public static final int SeekBarPreference_android_max = 4681;
        @StyleableRes
        public static final int SeekBarPreference_min = 4682;
        @StyleableRes
        public static final int SeekBarPreference_seekBarIncrement = 4683;
        @StyleableRes
        public static final int SeekBarPreference_showSeekBarValue = 4684;
        /**
         * Snackbar has two values, 4685 and 4686; MaterialComponentsTheme_snackbarButtonStyle is a
         * separate 4405.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4685;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4686;
        /**
         * SnackbarLayout covers three values, 4687 through 4689.
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4687;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4688;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4689;
        /**
         * Spinner holds five values, 4690 through 4694, four platform attributes and popupTheme.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4690;
        @StyleableRes
        public static final int Spinner_android_entries = 4691;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4692;
        @StyleableRes
        public static final int Spinner_android_prompt = 4693;
        @StyleableRes
        public static final int Spinner_popupTheme = 4694;
        /**
         * Declared before StateListDrawable but valued 4701, one past
         * StateListDrawable_android_visible at 4700; the item group's name sorts after the
         * component's own entries.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4701;
        /**
         * StateListDrawable's six platform entries take 4695 through 4700, the same six names
         * AnimatedStateListDrawableCompat lists at 3824 through 3829.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4695;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4696;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4697;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4698;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4699;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4700;
        /**
         * StatusView has three values, 4702 through 4704. The attr class holds ys_empty_view,
         * ys_error_view and ys_search_view at 768 through 770.
         */
        @StyleableRes
        public static final int StatusView_ys_empty_view = 4702;
        @StyleableRes
        public static final int StatusView_ys_error_view = 4703;
        @StyleableRes
        public static final int StatusView_ys_search_view = 4704;
        /**
         * SwipeMenuLayout holds three values, 4705 through 4707.
         */
        @StyleableRes
        public static final int SwipeMenuLayout_ios = 4705;
        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 4706;
        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 4707;
        /**
         * SwitchCompat spans fourteen values, 4708 through 4721, three platform attributes and
         * then eleven switch, thumb and track entries.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4708;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4709;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4710;
        @StyleableRes
        public static final int SwitchCompat_showText = 4711;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4712;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4713;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4714;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4715;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4716;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4717;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4718;
        @StyleableRes
        public static final int SwitchCompat_track = 4719;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4720;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4721;
        /**
         * SwitchPreference has ten values, 4722 through 4731: five platform attributes and their
         * twins five higher, for example android_summaryOff 4723 and summaryOff 4728.
         */
        @StyleableRes
        public static final int SwitchPreference_android_disableDependentsState = 4722;
        @StyleableRes
        public static final int SwitchPreference_android_summaryOff = 4723;
        @StyleableRes
        public static final int SwitchPreference_android_summaryOn = 4724;
        @StyleableRes
        public static final int SwitchPreference_android_switchTextOff = 4725;
        @StyleableRes
        public static final int SwitchPreference_android_switchTextOn = 4726;
        @StyleableRes
        public static final int SwitchPreference_disableDependentsState = 4727;
        @StyleableRes
        public static final int SwitchPreference_summaryOff = 4728;
        @StyleableRes
        public static final int SwitchPreference_summaryOn = 4729;
        @StyleableRes
        public static final int SwitchPreference_switchTextOff = 4730;
        @StyleableRes
        public static final int SwitchPreference_switchTextOn = 4731;
        /**
         * SwitchPreferenceCompat repeats SwitchPreference's ten names in the same order, each
         * exactly ten higher, for example summaryOn 4729 there and 4739 here.
         */
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 4732;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOff = 4733;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOn = 4734;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_switchTextOff = 4735;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_switchTextOn = 4736;
        @StyleableRes
        public static final int SwitchPreferenceCompat_disableDependentsState = 4737;
        @StyleableRes
        public static final int SwitchPreferenceCompat_summaryOff = 4738;
        @StyleableRes
        public static final int SwitchPreferenceCompat_summaryOn = 4739;
        @StyleableRes
        public static final int SwitchPreferenceCompat_switchTextOff = 4740;
        @StyleableRes
        public static final int SwitchPreferenceCompat_switchTextOn = 4741;
        /**
         * SwitchView holds eight values, 4742 through 4749, hasShadow through shadowColor.
         */
        @StyleableRes
        public static final int SwitchView_hasShadow = 4742;
        @StyleableRes
        public static final int SwitchView_isOpened = 4743;
        @StyleableRes
        public static final int SwitchView_offColor = 4744;
        @StyleableRes
        public static final int SwitchView_offColorDark = 4745;
        @StyleableRes
        public static final int SwitchView_primaryColor = 4746;
        @StyleableRes
        public static final int SwitchView_primaryColorDark = 4747;
        @StyleableRes
        public static final int SwitchView_ratioAspect = 4748;
        @StyleableRes
        public static final int SwitchView_shadowColor = 4749;
        /**
         * TabItem covers three platform attributes, 4750 through 4752.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 4750;
        @StyleableRes
        public static final int TabItem_android_layout = 4751;
        @StyleableRes
        public static final int TabItem_android_text = 4752;
        /**
         * TabLayout spans 25 values, 4753 through 4777. The attr class lists the tab names at 632
         * through 657 but also includes tabStyle at 654, which this group lacks, so
         * tabSelectedTextColor is 653 plus 4121 while tabTextAppearance is 655 plus 4120; no fixed
         * offset maps attr to index.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 4753;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4754;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4755;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4756;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4757;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4758;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4759;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4760;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4761;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4762;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4763;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4764;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4765;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4766;
        @StyleableRes
        public static final int TabLayout_tabMode = 4767;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4768;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4769;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4770;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4771;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4772;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4773;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4774;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4775;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4776;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4777;
        /**
         * TextAppearance holds sixteen values, 4778 through 4793, twelve platform attributes and
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4778;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4779;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4780;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4781;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4782;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4783;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4784;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4785;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4786;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4787;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4788;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4789;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4790;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4791;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4792;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4793;
        /**
         * TextCircleImageView covers four values, 4794 through 4797; the blank line after
         * backgroundColors does not end the group.
         */
        @StyleableRes
        public static final int TextCircleImageView_backgroundColors = 4794;

        /**
         * Still TextCircleImageView: first 4795, textColors 4796 and texts 4797.
         */
        @StyleableRes
        public static final int TextCircleImageView_first = 4795;
        @StyleableRes
        public static final int TextCircleImageView_textColors = 4796;
        @StyleableRes
        public static final int TextCircleImageView_texts = 4797;
        /**
         * TextInputLayout spans 28 values, 4798 through 4825, two platform attributes and then
         * box, counter, error, helper, hint and password-toggle entries.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4798;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4799;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4800;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4801;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4802;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4803;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4804;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4805;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4806;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4807;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4808;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4809;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4810;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4811;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4812;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4813;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4814;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4815;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4816;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4817;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4818;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4819;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4820;
        /**
         * The five password-toggle entries, 4821 through 4825, match attr's passwordToggle names
         * at 505 through 509.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4821;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4822;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4823;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4824;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4825;
        /**
         * ThemeEnforcement has three values, 4826 through 4828.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4826;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4827;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4828;
        /**
         * Toolbar covers 30 values, 4829 through 4858, from android_gravity to titleTextColor.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 4829;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4830;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4831;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4832;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4833;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4834;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4835;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4836;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4837;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4838;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4839;
        @StyleableRes
        public static final int Toolbar_logo = 4840;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4841;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4842;
        @StyleableRes
        public static final int Toolbar_menu = 4843;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4844;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4845;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4846;
        @StyleableRes
        public static final int Toolbar_subtitle = 4847;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4848;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4849;
        @StyleableRes
        public static final int Toolbar_title = 4850;
        /**
         * The title-margin entries run 4851 through 4856; titleMargins at 4856 is a separate entry
         * from titleMargin at 4851, one letter apart in name.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4851;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4852;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4853;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4854;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4855;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4856;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4857;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4858;
        /**
         * VerCodeEditText holds nine values, 4859 through 4867, bottomLineHeight through
         * verCodeMargin.
         */
        @StyleableRes
        public static final int VerCodeEditText_bottomLineHeight = 4859;
        @StyleableRes
        public static final int VerCodeEditText_bottomLineNormalColor = 4860;
        @StyleableRes
        public static final int VerCodeEditText_bottomLineSelectedColor = 4861;
        @StyleableRes
        public static final int VerCodeEditText_cursorColor = 4862;
        @StyleableRes
        public static final int VerCodeEditText_cursorDuration = 4863;
        @StyleableRes
        public static final int VerCodeEditText_cursorWidth = 4864;
        @StyleableRes
        public static final int VerCodeEditText_figures = 4865;
        @StyleableRes
        public static final int VerCodeEditText_selectedBackgroundColor = 4866;
        @StyleableRes
        public static final int VerCodeEditText_verCodeMargin = 4867;
        /**
         * View covers five values, 4868 through 4872; View_paddingEnd 4870 is an index, while the
         * attribute paddingEnd is 499 in attr.
         */
        @StyleableRes
        public static final int View_android_focusable = 4868;
        @StyleableRes
        public static final int View_android_theme = 4869;
        @StyleableRes
        public static final int View_paddingEnd = 4870;
        @StyleableRes
        public static final int View_paddingStart = 4871;
        @StyleableRes
        public static final int View_theme = 4872;
        /**
         * ViewBackgroundHelper holds three values, 4873 through 4875.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4873;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4874;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4875;
        /**
         * ViewStubCompat covers three platform attributes, 4876 through 4878.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4876;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4877;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4878;
        /**
         * Single entry at 4879; pickerview_wheelview_textSize at 4929 and
         * androidWheelView_awv_textsize at 4922 are separate groups.
         */
        @StyleableRes
        public static final int WheelView_textSize = 4879;
        /**
         * YLCircleImageView spans seventeen values, 4880 through 4896, each name ending in YL; the
         * attr class holds the same names, for example borderColorYL at 123.
         */
        @StyleableRes
        public static final int YLCircleImageView_borderColorYL = 4880;
        @StyleableRes
        public static final int YLCircleImageView_borderSpaceYL = 4881;
        @StyleableRes
        public static final int YLCircleImageView_borderWidthYL = 4882;
        @StyleableRes
        public static final int YLCircleImageView_bottomLeftRadiusYL = 4883;
        @StyleableRes
        public static final int YLCircleImageView_bottomLeftRadius_xYL = 4884;
        @StyleableRes
        public static final int YLCircleImageView_bottomLeftRadius_yYL = 4885;
        @StyleableRes
        public static final int YLCircleImageView_bottomRightRadiusYL = 4886;
        @StyleableRes
        public static final int YLCircleImageView_bottomRightRadius_xYL = 4887;
        @StyleableRes
        public static final int YLCircleImageView_bottomRightRadius_yYL = 4888;
        @StyleableRes
        public static final int YLCircleImageView_radiusYL = 4889;
        @StyleableRes
        public static final int YLCircleImageView_scaleTypeYL = 4890;
        @StyleableRes
        public static final int YLCircleImageView_topLeftRadiusYL = 4891;
        @StyleableRes
        public static final int YLCircleImageView_topLeftRadius_xYL = 4892;
        @StyleableRes
        public static final int YLCircleImageView_topLeftRadius_yYL = 4893;
        @StyleableRes
        public static final int YLCircleImageView_topRightRadiusYL = 4894;
        @StyleableRes
        public static final int YLCircleImageView_topRightRadius_xYL = 4895;
        @StyleableRes
        public static final int YLCircleImageView_topRightRadius_yYL = 4896;
        /**
         * YsGroupLayout holds four values, 4897 through 4900.
         */
        @StyleableRes
        public static final int YsGroupLayout_dividerColor = 4897;
        @StyleableRes
        public static final int YsGroupLayout_dividerHeight = 4898;
        @StyleableRes
        public static final int YsGroupLayout_dividerSidePadding = 4899;
        @StyleableRes
        public static final int YsGroupLayout_itemSelector = 4900;
        /**
         * YsTextView covers four values, 4901 through 4904.
         */
        @StyleableRes
        public static final int YsTextView_fromColor = 4901;
        @StyleableRes
        public static final int YsTextView_orientation = 4902;
        @StyleableRes
        public static final int YsTextView_selected = 4903;
        @StyleableRes
        public static final int YsTextView_toColor = 4904;
        /**
         * YsTitleBar has nine values, 4905 through 4913, matching attr's tb names at 658 through
         * 666.
         */
        @StyleableRes
        public static final int YsTitleBar_tbBackground = 4905;
        @StyleableRes
        public static final int YsTitleBar_tbLeft = 4906;
        @StyleableRes
        public static final int YsTitleBar_tbLeftSize = 4907;
        @StyleableRes
        public static final int YsTitleBar_tbLeftTextColor = 4908;
        @StyleableRes
        public static final int YsTitleBar_tbRight = 4909;
        @StyleableRes
        public static final int YsTitleBar_tbRightSize = 4910;
        @StyleableRes
        public static final int YsTitleBar_tbRightTextColor = 4911;
        @StyleableRes
        public static final int YsTitleBar_tbTitle = 4912;
        @StyleableRes
        public static final int YsTitleBar_tbTitleColor = 4913;
        /**
         * Groups whose names start in lower case come last, after YsTitleBar, in name order:
         * androidWheelView, pickerview, ysLoadingTextView, ysPullToRefresh, ysSingleEditText.
         * androidWheelView holds nine values, 4914 through 4922.
         */
        @StyleableRes
        public static final int androidWheelView_awv_centerTextColor = 4914;
        @StyleableRes
        public static final int androidWheelView_awv_dividerTextColor = 4915;
        @StyleableRes
        public static final int androidWheelView_awv_initialPosition = 4916;
        @StyleableRes
        public static final int androidWheelView_awv_isLoop = 4917;
        @StyleableRes
        public static final int androidWheelView_awv_itemsVisibleCount = 4918;
        @StyleableRes
        public static final int androidWheelView_awv_lineSpace = 4919;
        @StyleableRes
        public static final int androidWheelView_awv_outerTextColor = 4920;
        @StyleableRes
        public static final int androidWheelView_awv_scaleX = 4921;
        @StyleableRes
        public static final int androidWheelView_awv_textsize = 4922;
        /**
         * pickerview holds seven values, 4923 through 4929, each name carrying a wheelview_ part.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 4923;
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 4924;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 4925;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4926;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 4927;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 4928;
        @StyleableRes
        public static final int pickerview_wheelview_textSize = 4929;
        /**
         * ysLoadingTextView covers six values, 4930 through 4935, gravity through textStyle.
         */
        @StyleableRes
        public static final int ysLoadingTextView_gravity = 4930;
        @StyleableRes
        public static final int ysLoadingTextView_text = 4931;
        @StyleableRes
        public static final int ysLoadingTextView_textColor = 4932;
        @StyleableRes
        public static final int ysLoadingTextView_textPadding = 4933;
        @StyleableRes
        public static final int ysLoadingTextView_textSize = 4934;
        @StyleableRes
        public static final int ysLoadingTextView_textStyle = 4935;
        /**
         * ysPullToRefresh holds six values, 4936 through 4941; the attr class lists the same six
         * ptr names at 540 through 545.
         */
        @StyleableRes
        public static final int ysPullToRefresh_ptrDoublePullEnabled = 4936;
        @StyleableRes
        public static final int ysPullToRefresh_ptrDoublePullFirstHeader = 4937;
        @StyleableRes
        public static final int ysPullToRefresh_ptrListViewExtrasEnabled = 4938;
        @StyleableRes
        public static final int ysPullToRefresh_ptrOverScroll = 4939;
        @StyleableRes
        public static final int ysPullToRefresh_ptrRefreshableViewBackground = 4940;
        @StyleableRes
        public static final int ysPullToRefresh_ptrScrollingWhileRefreshingEnabled = 4941;
        /**
         * ysSingleEditText closes styleable with five values, 4942 through 4946; 4946 is the
         * highest value in R2.
         */
        @StyleableRes
        public static final int ysSingleEditText_hintText = 4942;
        @StyleableRes
        public static final int ysSingleEditText_imeOptions = 4943;
        @StyleableRes
        public static final int ysSingleEditText_inputType = 4944;
        @StyleableRes
        public static final int ysSingleEditText_maxLength = 4945;
        @StyleableRes
        public static final int ysSingleEditText_text = 4946;
    }
    /**
     * Style references written with underscores where the style name has dots, 331 values from
     * 3196 to 3526 in name order, so AlertDialog_AppCompat_Light at 3197 is the resource
     * AlertDialog.AppCompat.Light.
     */
    public static final class style {


        /**
         * Lowest style value. Styleable's numbering starts at 3777, so an int from here never
         * collides with a styleable index.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 3196;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3197;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3198;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3199;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3200;
        /**
         * Animation_Design_BottomSheetDialog at 3201 is a style, not an animation; R2.anim holds
         * design_bottom_sheet_slide_in at 25 and slide_out at 26 separately.
         */
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3201;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3202;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3203;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3204;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3205;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3206;
        /**
         * Base_CardView is 3207, while the CardView styles near the end are 3396 through 3398;
         * shared prefixes do not put styles near each other.
         */
        @StyleRes
        public static final int Base_CardView = 3207;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3208;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3209;
        /**
         * Base text appearances run 48 values, 3210 through 3257, from
         * Base_TextAppearance_AppCompat to the Toolbar title entry.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3210;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3211;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3212;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3213;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3214;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3215;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3216;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3217;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3218;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3219;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3220;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3221;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3222;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3223;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3224;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3225;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3226;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3227;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3228;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3229;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3230;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3231;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3232;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3233;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3234;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3235;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3236;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3237;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3238;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3239;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3240;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3241;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3242;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3243;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3244;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3245;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3246;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3247;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3248;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3249;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3250;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3251;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3252;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3253;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3254;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3255;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3256;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3257;
        /**
         * Base theme overlays take nine values, 3258 through 3266, seven AppCompat and two
         * MaterialComponents entries.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 3258;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3259;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3260;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3261;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3262;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3263;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 3264;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3265;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3266;
        /**
         * The Base_Theme run starts at 3267 and continues past the annotated block through
         * Base_Theme_MaterialComponents_Light_Dialog_MinWidth at 3297.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 3267;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 3268;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 3269;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3270;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3271;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3272;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3273;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 3274;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3275;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 3276;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3277;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3278;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3279;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3280;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 3281;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 3282;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3283;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 3284;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3285;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3286;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3287;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3288;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 3289;

        /**
         * Continues the run without a break: 3290 follows Base_Theme_MaterialComponents_Light at
         * 3289.
         */
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3290;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3291;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3292;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3293;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3294;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3295;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3296;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3297;
        /**
         * The version-tagged Base styles, 3298 through 3333, sort by the text after V, so V11,
         * V12, V14, V21, V22, V23, V26 and V28 come first and the V7 entries follow at 3326
         * through 3333, after Base_V28_Theme_AppCompat_Light at 3325.
         */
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
        /**
         * First V7 entry, 3326; it sorts after V28 because names are compared character by
         * character.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3326;
        public static final int Base_V7_Theme_AppCompat = 3327;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3328;
        public static final int Base_V7_Theme_AppCompat_Light = 3329;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3330;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3331;
        public static final int Base_V7_Widget_AppCompat_EditText = 3332;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3333;
        /**
         * Base_Widget_AppCompat covers 58 values, 3334 through 3391, from ActionBar to
         * Toolbar_Button_Navigation.
         */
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
        public static final int Base_Widget_AppCompat_ButtonBar = 3346;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3347;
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
        /**
         * Base_Widget_Design_TabLayout is 3392, followed by three Base_Widget_MaterialComponents
         * styles at 3393 through 3395.
         */
        public static final int Base_Widget_Design_TabLayout = 3392;
        public static final int Base_Widget_MaterialComponents_Chip = 3393;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3394;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3395;
        /**
         * CardView styles are 3396 through 3398. The name CardView appears here as a style and
         * also as the prefix of styleable indexes 4033 through 4045; the two are unrelated ints.
         */
        public static final int CardView = 3396;
        public static final int CardView_Dark = 3397;
        public static final int CardView_Light = 3398;
        /**
         * Single theme style at 3399, between the CardView styles and the Platform run.
         */
        public static final int LaunchTheme = 3399;
        /**
         * Platform styles take eighteen values, 3400 through 3417; their version tags V11, V14,
         * V21 and V25 are all two digits, so name order and version order agree here.
         */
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
         * Preference styles take 31 values, 3418 through 3448. R2.style.Preference is 3418,
         * unrelated to styleable's Preference_ indexes at 4484 through 4518.
         */
        public static final int Preference = 3418;
        public static final int PreferenceFragment = 3419;
        public static final int PreferenceFragmentList = 3420;
        public static final int PreferenceFragmentList_Material = 3421;
        public static final int PreferenceFragment_Material = 3422;
        public static final int PreferenceThemeOverlay = 3423;
        public static final int PreferenceThemeOverlay_v14 = 3424;
        public static final int PreferenceThemeOverlay_v14_Material = 3425;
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
         * RtlOverlay styles cover fifteen values, 3449 through 3463, and RtlUnderlay two more,
         * 3464 and 3465.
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
         * Non-Base text appearances run 58 values, 3466 through 3523. TextAppearance_AppCompat is
         * a style at 3466, whereas styleable's TextAppearance_ entries, such as android_textSize
         * 4787, are indexes.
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
         * The three Compat notification appearances, 3524 through 3526, end the style class; 3526
         * is its highest value.
         */
        public static final int TextAppearance_Compat_Notification = 3524;
        public static final int TextAppearance_Compat_Notification_Info = 3525;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3526;
    }
    /**
     * View id constants, 363 values from 1865 to 2227 in name order, with names kept exactly as
     * they appear in layouts and code.
     */
    public static final class id {

// Nested resource-constant holders for integer values and view identifiers.
    @IdRes
    public static final int accessibility_action_clickable_span=1865;

    /**
     * The custom action ids sort as text, not as numbers: _0 is 1866, _1 is 1867, _10 through _19
     * are 1868 through 1877, and _2 is 1878. The id for action N therefore cannot be computed as
     * 1866 plus N; for N of 2 that gives 1868, which is _10.
     */
    @IdRes
    public static final int accessibility_custom_action_0=1866;

    @IdRes
    public static final int accessibility_custom_action_1=1867;

    @IdRes
    public static final int accessibility_custom_action_10=1868;

    @IdRes
    public static final int accessibility_custom_action_11=1869;

    @IdRes
    public static final int accessibility_custom_action_12=1870;

    @IdRes
    public static final int accessibility_custom_action_13=1871;

    @IdRes
    public static final int accessibility_custom_action_14=1872;

    @IdRes
    public static final int accessibility_custom_action_15=1873;

    @IdRes
    public static final int accessibility_custom_action_16=1874;

    @IdRes
    public static final int accessibility_custom_action_17=1875;

    @IdRes
    public static final int accessibility_custom_action_18=1876;

    @IdRes
    public static final int accessibility_custom_action_19=1877;

    /**
     * custom_action_2 is 1878, twelve past _0, because the ten entries _10 through _19 sort
     * between _1 and _2.
     */
    @IdRes
    public static final int accessibility_custom_action_2=1878;

    @IdRes
    public static final int accessibility_custom_action_20=1879;

    @IdRes
    public static final int accessibility_custom_action_21=1880;

    @IdRes
    public static final int accessibility_custom_action_22=1881;

    @IdRes
    public static final int accessibility_custom_action_23=1882;

    @IdRes
    public static final int accessibility_custom_action_24=1883;

    @IdRes
    public static final int accessibility_custom_action_25=1884;

    @IdRes
    public static final int accessibility_custom_action_26=1885;

    @IdRes
    public static final int accessibility_custom_action_27=1886;

    @IdRes
    public static final int accessibility_custom_action_28=1887;

    @IdRes
    public static final int accessibility_custom_action_29=1888;

    /**
     * custom_action_3 at 1889 follows _29 at 1888, and _30 and _31 come straight after it at 1890
     * and 1891.
     */
    @IdRes
    public static final int accessibility_custom_action_3=1889;

    @IdRes
    public static final int accessibility_custom_action_30=1890;

    @IdRes
    public static final int accessibility_custom_action_31=1891;

    @IdRes
    public static final int accessibility_custom_action_4=1892;

    @IdRes
    public static final int accessibility_custom_action_5=1893;

    @IdRes
    public static final int accessibility_custom_action_6=1894;

    @IdRes
    public static final int accessibility_custom_action_7=1895;

    @IdRes
    public static final int accessibility_custom_action_8=1896;

    /**
     * custom_action_9 at 1897 closes the 32 custom action ids, 1866 through 1897.
     */
    @IdRes
    public static final int accessibility_custom_action_9=1897;

    /**
     * action is 1898 and action0 is 1899; a bare name sorts before the same name with a suffix.
     */
    @IdRes
    public static final int action=1898;

    @IdRes
    public static final int action0=1899;

    @IdRes
    public static final int action_bar=1900;

    @IdRes
    public static final int action_bar_activity_content=1901;

    @IdRes
    public static final int action_bar_container=1902;

    @IdRes
    public static final int action_bar_root=1903;

    @IdRes
    public static final int action_bar_spinner=1904;

    @IdRes
    public static final int action_bar_subtitle=1905;

    @IdRes
    public static final int action_bar_title=1906;

    @IdRes
    public static final int action_container=1907;

    @IdRes
    public static final int action_context_bar=1908;

    @IdRes
    public static final int action_divider=1909;

    @IdRes
    public static final int action_image=1910;

    @IdRes
    public static final int action_menu_divider=1911;

    @IdRes
    public static final int action_menu_presenter=1912;

    @IdRes
    public static final int action_mode_bar=1913;

    @IdRes
    public static final int action_mode_bar_stub=1914;

    @IdRes
    public static final int action_mode_close_button=1915;

    @IdRes
    public static final int action_text=1916;

    @IdRes
    public static final int actions=1917;

    @IdRes
    public static final int activity_chooser_view_content=1918;

    @IdRes
    public static final int add=1919;

    @IdRes
    public static final int alertTitle=1920;

    @IdRes
    public static final int allsize_textview=1921;

    /**
     * Names such as always, never, ifRoom and withText sit in this class as plain id ints in name
     * order; 1922 says nothing about any attribute value that uses the same word.
     */
    @IdRes
    public static final int always=1922;

    @IdRes
    public static final int appsize_textview=1923;

    @IdRes
    public static final int async=1924;

    @IdRes
    public static final int auto=1925;

    @IdRes
    public static final int beginning=1926;

    @IdRes
    public static final int blocking=1927;

    @IdRes
    public static final int bottom=1928;

    /**
     * btnCancel 1929, btnOk 1930 and btnSubmit 1931 sort before button 1932, since the third
     * letter t precedes u.
     */
    @IdRes
    public static final int btnCancel=1929;

    @IdRes
    public static final int btnOk=1930;

    @IdRes
    public static final int btnSubmit=1931;

    @IdRes
    public static final int button=1932;

    @IdRes
    public static final int buttonPanel=1933;

    @IdRes
    public static final int button_layout=1934;

    @IdRes
    public static final int button_layout_divider=1935;

    @IdRes
    public static final int button_tap=1936;

    @IdRes
    public static final int cancel_action=1937;

    @IdRes
    public static final int cancel_bg=1938;

    @IdRes
    public static final int cancel_imageview=1939;

    @IdRes
    public static final int cardView=1940;

    @IdRes
    public static final int cbDisclaimer=1941;

    @IdRes
    public static final int center=1942;

    @IdRes
    public static final int checkbox=1943;

    @IdRes
    public static final int checked=1944;

    @IdRes
    public static final int chronometer=1945;

    @IdRes
    public static final int collapseActionView=1946;

    @IdRes
    public static final int container=1947;

    @IdRes
    public static final int content=1948;

    @IdRes
    public static final int contentPanel=1949;

    @IdRes
    public static final int content_container=1950;

    @IdRes
    public static final int content_layout=1951;

    @IdRes
    public static final int content_textview=1952;

    @IdRes
    public static final int coordinator=1953;

    @IdRes
    public static final int custom=1954;

    @IdRes
    public static final int customPanel=1955;

    @IdRes
    public static final int dataBinding=1956;

    /**
     * Time-unit ids are scattered by name: day 1957, hour 2005, min 2038, month 2040, second 2117
     * and year 2208. Their values carry no time meaning and no order between units.
     */
    @IdRes
    public static final int day=1957;

    @IdRes
    public static final int decor_content_parent=1958;

    @IdRes
    public static final int default_activity_button=1959;

    @IdRes
    public static final int del_button=1960;

    @IdRes
    public static final int design_bottom_sheet=1961;

    @IdRes
    public static final int design_menu_item_action_area=1962;

    @IdRes
    public static final int design_menu_item_action_area_stub=1963;

    @IdRes
    public static final int design_menu_item_text=1964;

    @IdRes
    public static final int design_navigation_view=1965;

    @IdRes
    public static final int dialog_button=1966;

    @IdRes
    public static final int disableHome=1967;

    @IdRes
    public static final int divider=1968;

    @IdRes
    public static final int download_info_progress=1969;

    @IdRes
    public static final int edit_query=1970;

    @IdRes
    public static final int enable_service_text=1971;

    @IdRes
    public static final int end=1972;

    @IdRes
    public static final int end_padder=1973;

    @IdRes
    public static final int expand_activities_button=1974;

    @IdRes
    public static final int expanded_menu=1975;

    @IdRes
    public static final int fill=1976;

    @IdRes
    public static final int filled=1977;

    @IdRes
    public static final int fitXY=1978;

    @IdRes
    public static final int fixed=1979;

    @IdRes
    public static final int flNavBack=1980;

    @IdRes
    public static final int flutter_view=1981;

    @IdRes
    public static final int focus_view=1982;

    @IdRes
    public static final int footer_hint=1983;

    @IdRes
    public static final int footer_hint_more=1984;

    @IdRes
    public static final int footer_loading_layout=1985;

    @IdRes
    public static final int footer_progress=1986;

    @IdRes
    public static final int forever=1987;

    @IdRes
    public static final int ghost_view=1988;

    @IdRes
    public static final int glide_custom_view_target_tag=1989;

    @IdRes
    public static final int gone=1990;

    @IdRes
    public static final int group_divider=1991;

    @IdRes
    public static final int header_arrow=1992;

    @IdRes
    public static final int header_hint=1993;

    @IdRes
    public static final int header_hint_more=1994;

    @IdRes
    public static final int header_progress=1995;

    @IdRes
    public static final int header_text_layout=1996;

    @IdRes
    public static final int header_time=1997;

    @IdRes
    public static final int header_time_layout=1998;

    /**
     * The three hms ids run 1999 through 2001.
     */
    @IdRes
    public static final int hms_message_text=1999;

    @IdRes
    public static final int hms_progress_bar=2000;

    @IdRes
    public static final int hms_progress_text=2001;

    @IdRes
    public static final int home=2002;

    @IdRes
    public static final int homeAsUp=2003;

    @IdRes
    public static final int horizontal=2004;

    @IdRes
    public static final int hour=2005;

    @IdRes
    public static final int icon=2006;

    @IdRes
    public static final int icon_frame=2007;

    @IdRes
    public static final int icon_group=2008;

    @IdRes
    public static final int ifRoom=2009;

    @IdRes
    public static final int image=2010;

    @IdRes
    public static final int img_device=2011;

    @IdRes
    public static final int immersion_navigation_bar_view=2012;

    @IdRes
    public static final int immersion_status_bar_view=2013;

    @IdRes
    public static final int indicator_container=2014;

    @IdRes
    public static final int info=2015;

    @IdRes
    public static final int invisible=2016;

    @IdRes
    public static final int italic=2017;

    @IdRes
    public static final int item_touch_helper_previous_elevation=2018;

    @IdRes
    public static final int ivClose=2019;

    @IdRes
    public static final int ivIcon=2020;

    @IdRes
    public static final int ivNavBack=2021;

    @IdRes
    public static final int ivNavRight=2022;

    @IdRes
    public static final int labeled=2023;

    @IdRes
    public static final int largeLabel=2024;

    @IdRes
    public static final int left=2025;

    /**
     * line1 is 2026 and line3 is 2027, consecutive because nothing with a name between them exists
     * in this class.
     */
    @IdRes
    public static final int line1=2026;

    @IdRes
    public static final int line3=2027;

    @IdRes
    public static final int listMode=2028;

    @IdRes
    public static final int list_item=2029;

    @IdRes
    public static final int llCbDisclaimer=2030;

    @IdRes
    public static final int llDisclaimer=2031;

    @IdRes
    public static final int loading_text=2032;

    @IdRes
    public static final int loading_view=2033;

    @IdRes
    public static final int masked=2034;

    @IdRes
    public static final int media_actions=2035;

    @IdRes
    public static final int message=2036;

    @IdRes
    public static final int middle=2037;

    @IdRes
    public static final int min=2038;

    @IdRes
    public static final int mini=2039;

    @IdRes
    public static final int month=2040;

    @IdRes
    public static final int mtrl_child_content_container=2041;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag=2042;

    @IdRes
    public static final int multiply=2043;

    @IdRes
    public static final int name_layout=2044;

    @IdRes
    public static final int name_textview=2045;

    @IdRes
    public static final int navigation_header_container=2046;

    @IdRes
    public static final int never=2047;

    @IdRes
    public static final int noText=2048;

    @IdRes
    public static final int none=2049;

    @IdRes
    public static final int normal=2050;

    @IdRes
    public static final int notification_background=2051;

    @IdRes
    public static final int notification_main_column=2052;

    @IdRes
    public static final int notification_main_column_container=2053;

    @IdRes
    public static final int off=2054;

    @IdRes
    public static final int on=2055;

    @IdRes
    public static final int onAttachStateChangeListener=2056;

    @IdRes
    public static final int onDateChanged=2057;

    /**
     * options1 through options3 are 2058, 2059 and 2060; single-digit suffixes sort in numeric
     * order, unlike the custom action ids.
     */
    @IdRes
    public static final int options1=2058;

    @IdRes
    public static final int options2=2059;

    @IdRes
    public static final int options3=2060;

    @IdRes
    public static final int optionspicker=2061;

    @IdRes
    public static final int outline=2062;

    @IdRes
    public static final int outmost_container=2063;

    @IdRes
    public static final int packed=2064;

    @IdRes
    public static final int parallax=2065;

    @IdRes
    public static final int parent=2066;

    @IdRes
    public static final int parentPanel=2067;

    @IdRes
    public static final int parent_matrix=2068;

    @IdRes
    public static final int pbLoading=2069;

    @IdRes
    public static final int percent=2070;

    @IdRes
    public static final int pin=2071;

    @IdRes
    public static final int progress_circular=2072;

    @IdRes
    public static final int progress_horizontal=2073;

    /**
     * The thirteen push ids run 2074 through 2086, from push_big_bigtext_defaultView to
     * push_pure_bigview_expanded.
     */
    @IdRes
    public static final int push_big_bigtext_defaultView=2074;

    @IdRes
    public static final int push_big_bigview_defaultView=2075;

    @IdRes
    public static final int push_big_defaultView=2076;

    @IdRes
    public static final int push_big_notification=2077;

    @IdRes
    public static final int push_big_notification_content=2078;

    @IdRes
    public static final int push_big_notification_date=2079;

    @IdRes
    public static final int push_big_notification_icon=2080;

    @IdRes
    public static final int push_big_notification_icon2=2081;

    @IdRes
    public static final int push_big_notification_title=2082;

    @IdRes
    public static final int push_big_pic_default_Content=2083;

    @IdRes
    public static final int push_big_text_notification_area=2084;

    @IdRes
    public static final int push_pure_bigview_banner=2085;

    @IdRes
    public static final int push_pure_bigview_expanded=2086;

    @IdRes
    public static final int radio=2087;

    @IdRes
    public static final int recycler_view=2088;

    @IdRes
    public static final int render_texture_view=2089;

    @IdRes
    public static final int render_texture_view_soft=2090;

    @IdRes
    public static final int right=2091;

    @IdRes
    public static final int right_icon=2092;

    @IdRes
    public static final int right_side=2093;

    @IdRes
    public static final int rlLoadingRoot=2094;

    @IdRes
    public static final int rlTitleBarRoot=2095;

    @IdRes
    public static final int rv_topbar=2096;

    @IdRes
    public static final int save_image_matrix=2097;

    @IdRes
    public static final int save_non_transition_alpha=2098;

    @IdRes
    public static final int save_scale_type=2099;

    @IdRes
    public static final int screen=2100;

    @IdRes
    public static final int scrollIndicatorDown=2101;

    @IdRes
    public static final int scrollIndicatorUp=2102;

    @IdRes
    public static final int scrollView=2103;

    @IdRes
    public static final int scroll_layout=2104;

    @IdRes
    public static final int scroll_view=2105;

    @IdRes
    public static final int scrollable=2106;

    @IdRes
    public static final int search_badge=2107;

    @IdRes
    public static final int search_bar=2108;

    @IdRes
    public static final int search_button=2109;

    @IdRes
    public static final int search_close_btn=2110;

    @IdRes
    public static final int search_edit_frame=2111;

    @IdRes
    public static final int search_go_btn=2112;

    @IdRes
    public static final int search_mag_icon=2113;

    @IdRes
    public static final int search_plate=2114;

    @IdRes
    public static final int search_src_text=2115;

    @IdRes
    public static final int search_voice_btn=2116;

    @IdRes
    public static final int second=2117;

    @IdRes
    public static final int seekbar=2118;

    @IdRes
    public static final int seekbar_value=2119;

    @IdRes
    public static final int select_dialog_listview=2120;

    @IdRes
    public static final int selected=2121;

    @IdRes
    public static final int shortcut=2122;

    @IdRes
    public static final int showCustom=2123;

    @IdRes
    public static final int showHome=2124;

    @IdRes
    public static final int showTitle=2125;

    @IdRes
    public static final int size_layout=2126;

    @IdRes
    public static final int smallLabel=2127;

    @IdRes
    public static final int snackbar_action=2128;

    @IdRes
    public static final int snackbar_text=2129;

    @IdRes
    public static final int space=2130;

    @IdRes
    public static final int spacer=2131;

    @IdRes
    public static final int spinner=2132;

    @IdRes
    public static final int split_action_bar=2133;

    @IdRes
    public static final int spread=2134;

    @IdRes
    public static final int spread_inside=2135;

    @IdRes
    public static final int src_atop=2136;

    @IdRes
    public static final int src_in=2137;

    @IdRes
    public static final int src_over=2138;

    @IdRes
    public static final int start=2139;

    @IdRes
    public static final int status_bar_latest_event_content=2140;

    @IdRes
    public static final int stretch=2141;

    @IdRes
    public static final int subMessage=2142;

    @IdRes
    public static final int submenuarrow=2143;

    @IdRes
    public static final int submit_area=2144;

    @IdRes
    public static final int switchWidget=2145;

    @IdRes
    public static final int tabMode=2146;

    /**
     * The tag ids run 2147 through 2154, eight consecutive values whose names start with tag_.
     */
    @IdRes
    public static final int tag_accessibility_actions=2147;

    @IdRes
    public static final int tag_accessibility_clickable_spans=2148;

    @IdRes
    public static final int tag_accessibility_heading=2149;

    @IdRes
    public static final int tag_accessibility_pane_title=2150;

    @IdRes
    public static final int tag_screen_reader_focusable=2151;

    @IdRes
    public static final int tag_transition_group=2152;

    @IdRes
    public static final int tag_unhandled_key_event_manager=2153;

    @IdRes
    public static final int tag_unhandled_key_listeners=2154;

    /**
     * text is 2155 and text2 is 2156; elsewhere in the class text-like ids such as tvContent 2184
     * and tv_title 2193 carry unrelated values.
     */
    @IdRes
    public static final int text=2155;

    @IdRes
    public static final int text2=2156;

    @IdRes
    public static final int textSpacerNoButtons=2157;

    @IdRes
    public static final int textSpacerNoTitle=2158;

    @IdRes
    public static final int textWatcher=2159;

    @IdRes
    public static final int text_input_password_toggle=2160;

    @IdRes
    public static final int textinput_counter=2161;

    @IdRes
    public static final int textinput_error=2162;

    @IdRes
    public static final int textinput_helper_text=2163;

    @IdRes
    public static final int third_app_dl_progress_text=2164;

    @IdRes
    public static final int third_app_dl_progressbar=2165;

    @IdRes
    public static final int third_app_warn_text=2166;

    @IdRes
    public static final int time=2167;

    @IdRes
    public static final int timepicker=2168;

    @IdRes
    public static final int title=2169;

    @IdRes
    public static final int titleDividerNoCustom=2170;

    @IdRes
    public static final int title_container=2171;

    @IdRes
    public static final int title_template=2172;

    @IdRes
    public static final int top=2173;

    @IdRes
    public static final int topPanel=2174;

    @IdRes
    public static final int touch_outside=2175;

    @IdRes
    public static final int transition_current_scene=2176;

    @IdRes
    public static final int transition_layout_save=2177;

    @IdRes
    public static final int transition_position=2178;

    @IdRes
    public static final int transition_scene_layoutid_cache=2179;

    @IdRes
    public static final int transition_transform=2180;

    @IdRes
    public static final int tvAppType=2181;

    @IdRes
    public static final int tvCancel=2182;

    @IdRes
    public static final int tvComfirm=2183;

    @IdRes
    public static final int tvContent=2184;

    @IdRes
    public static final int tvMessage=2185;

    @IdRes
    public static final int tvNavTittle=2186;

    @IdRes
    public static final int tvTitle=2187;

    @IdRes
    public static final int tvTypeSelect=2188;

    @IdRes
    public static final int tvTypeTake=2189;

    @IdRes
    public static final int tv_cancel=2190;

    @IdRes
    public static final int tv_commit=2191;

    @IdRes
    public static final int tv_sub=2192;

    @IdRes
    public static final int tv_title=2193;

    @IdRes
    public static final int unchecked=2194;

    @IdRes
    public static final int uniform=2195;

    @IdRes
    public static final int unlabeled=2196;

    @IdRes
    public static final int up=2197;

    @IdRes
    public static final int useLogo=2198;

    @IdRes
    public static final int version_layout=2199;

    @IdRes
    public static final int version_textview=2200;

    @IdRes
    public static final int vertical=2201;

    @IdRes
    public static final int view_offset_helper=2202;

    @IdRes
    public static final int visible=2203;

    @IdRes
    public static final int webView=2204;

    @IdRes
    public static final int withText=2205;

    @IdRes
    public static final int wrap=2206;

    @IdRes
    public static final int wrap_content=2207;

    @IdRes
    public static final int year=2208;

    /**
     * The ysEmpty, ysError and ysSearch ids, 2209 through 2215, are view ids; the attr class holds
     * ys_empty_view, ys_error_view and ys_search_view at 768 through 770, a different kind of
     * constant.
     */
    @IdRes
    public static final int ysEmptyIcon=2209;

    @IdRes
    public static final int ysEmptyRetry=2210;

    @IdRes
    public static final int ysEmptyTip=2211;

    @IdRes
    public static final int ysErrorIcon=2212;

    @IdRes
    public static final int ysErrorRetry=2213;

    @IdRes
    public static final int ysErrorTip=2214;

    @IdRes
    public static final int ysSearchTip=2215;

    @IdRes
    public static final int ys_auto_focus=2216;

    @IdRes
    public static final int ys_decode=2217;

    @IdRes
    public static final int ys_decode_failed=2218;

    @IdRes
    public static final int ys_decode_succeeded=2219;

    @IdRes
    public static final int ys_encode_failed=2220;

    @IdRes
    public static final int ys_encode_succeeded=2221;

    @IdRes
    public static final int ys_launch_product_query=2222;

    @IdRes
    public static final int ys_player_tag_holder=2223;

    @IdRes
    public static final int ys_player_tag_index=2224;

    @IdRes
    public static final int ys_quit=2225;

    @IdRes
    public static final int ys_restart_preview=2226;

    /**
     * ys_return_scan_result at 2227 is the last id; the integer class continues directly at 2228.
     */
    @IdRes
    public static final int ys_return_scan_result=2227;
    }
    /**
     * Seventeen integer-resource references, 2228 through 2244. Each constant names a resource,
     * not the number stored in it, so a value must be read through the resources before use.
     */
    public static final class integer {

    /**
     * abc_config_activityDefaultDur is 2228 as a reference; the duration itself lives in the
     * resource and is not 2228.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=2228;

    @IntegerRes
    public static final int abc_config_activityShortDur=2229;

    /**
     * abc_max_action_buttons is 2230 as a reference, not a button count; using the constant
     * directly as a limit would allow 2230 buttons.
     */
    @IntegerRes
    public static final int abc_max_action_buttons=2230;

    @IntegerRes
    public static final int animation_default_duration=2231;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=2232;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=2233;

    @IntegerRes
    public static final int cancel_button_image_alpha=2234;

    @IntegerRes
    public static final int config_tooltipAnimTime=2235;

    @IntegerRes
    public static final int design_snackbar_text_max_lines=2236;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms=2237;

    @IntegerRes
    public static final int hide_password_duration=2238;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms=2239;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms=2240;

    @IntegerRes
    public static final int mtrl_chip_anim_duration=2241;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms=2242;

    @IntegerRes
    public static final int show_password_duration=2243;

    /**
     * Last integer reference at 2244.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=2244;
    }
    /**
     * Attribute references in name order, from actionBarDivider at 41 through ys_search_view at
     * 770. An attr value names the attribute itself, while styleable values are indexes, so
     * attr.rRadius is 552 but RoundButton_rRadius is 4576.
     */
    public static final class attr {

/**
 * Resource constant holder with nested color, bool and attr constant groups.
 */
        @AttrRes
        public static final int actionBarDivider = 41;
        /**
         * The action-bar and action-mode attributes run 41 through 71 in the same name order that
         * AppCompatTheme uses for its entries starting at 3884.
         */
        @AttrRes
        public static final int actionBarItemBackground = 42;
        @AttrRes
        public static final int actionBarPopupTheme = 43;
        @AttrRes
        public static final int actionBarSize = 44;
        @AttrRes
        public static final int actionBarSplitStyle = 45;
        @AttrRes
        public static final int actionBarStyle = 46;
        @AttrRes
        public static final int actionBarTabBarStyle = 47;
        @AttrRes
        public static final int actionBarTabStyle = 48;
        @AttrRes
        public static final int actionBarTabTextStyle = 49;
        @AttrRes
        public static final int actionBarTheme = 50;
        @AttrRes
        public static final int actionBarWidgetTheme = 51;
        @AttrRes
        public static final int actionButtonStyle = 52;
        @AttrRes
        public static final int actionDropDownStyle = 53;
        @AttrRes
        public static final int actionLayout = 54;
        @AttrRes
        public static final int actionMenuTextAppearance = 55;
        @AttrRes
        public static final int actionMenuTextColor = 56;
        @AttrRes
        public static final int actionModeBackground = 57;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 58;
        @AttrRes
        public static final int actionModeCloseDrawable = 59;
        @AttrRes
        public static final int actionModeCopyDrawable = 60;
        @AttrRes
        public static final int actionModeCutDrawable = 61;
        @AttrRes
        public static final int actionModeFindDrawable = 62;
        @AttrRes
        public static final int actionModePasteDrawable = 63;
        @AttrRes
        public static final int actionModePopupWindowStyle = 64;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 65;
        @AttrRes
        public static final int actionModeShareDrawable = 66;
        @AttrRes
        public static final int actionModeSplitBackground = 67;
        @AttrRes
        public static final int actionModeStyle = 68;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 69;
        @AttrRes
        public static final int actionOverflowButtonStyle = 70;
        @AttrRes
        public static final int actionOverflowMenuStyle = 71;
        @AttrRes
        public static final int actionProviderClass = 72;
        @AttrRes
        public static final int actionViewClass = 73;
        @AttrRes
        public static final int activityChooserViewStyle = 74;
        @AttrRes
        public static final int adjustable = 75;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 76;
        @AttrRes
        public static final int alertDialogCenterButtons = 77;
        @AttrRes
        public static final int alertDialogStyle = 78;
        @AttrRes
        public static final int alertDialogTheme = 79;
        @AttrRes
        public static final int allowDividerAbove = 80;
        @AttrRes
        public static final int allowDividerAfterLastItem = 81;
        @AttrRes
        public static final int allowDividerBelow = 82;
        @AttrRes
        public static final int allowStacking = 83;
        @AttrRes
        public static final int alpha = 84;
        @AttrRes
        public static final int alphabeticModifiers = 85;
        @AttrRes
        public static final int angle_style = 86;
        @AttrRes
        public static final int arrowHeadLength = 87;
        @AttrRes
        public static final int arrowShaftLength = 88;
        @AttrRes
        public static final int aspect_ratio = 89;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 90;
        @AttrRes
        public static final int autoSizeMaxTextSize = 91;
        @AttrRes
        public static final int autoSizeMinTextSize = 92;
        @AttrRes
        public static final int autoSizePresetSizes = 93;
        @AttrRes
        public static final int autoSizeStepGranularity = 94;
        @AttrRes
        public static final int autoSizeTextType = 95;
        /**
         * The nine awv attributes, 96 through 104, correspond to androidWheelView's indexes 4914
         * through 4922 in the same order, a distance of 4818 for each; that distance is specific
         * to this pair of groups.
         */
        @AttrRes
        public static final int awv_centerTextColor = 96;
        @AttrRes
        public static final int awv_dividerTextColor = 97;
        @AttrRes
        public static final int awv_initialPosition = 98;
        @AttrRes
        public static final int awv_isLoop = 99;
        @AttrRes
        public static final int awv_itemsVisibleCount = 100;
        @AttrRes
        public static final int awv_lineSpace = 101;
        @AttrRes
        public static final int awv_outerTextColor = 102;
        @AttrRes
        public static final int awv_scaleX = 103;
        @AttrRes
        public static final int awv_textsize = 104;
        @AttrRes
        public static final int backColor = 105;
        @AttrRes
        public static final int backWidth = 106;
        @AttrRes
        public static final int background = 107;
        @AttrRes
        public static final int backgroundColors = 108;
        @AttrRes
        public static final int backgroundSplit = 109;
        @AttrRes
        public static final int backgroundStacked = 110;
        @AttrRes
        public static final int backgroundTint = 111;
        @AttrRes
        public static final int backgroundTintMode = 112;
        @AttrRes
        public static final int barLength = 113;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 114;
        @AttrRes
        public static final int barrierDirection = 115;
        @AttrRes
        public static final int behavior_autoHide = 116;
        @AttrRes
        public static final int behavior_fitToContents = 117;
        @AttrRes
        public static final int behavior_hideable = 118;
        @AttrRes
        public static final int behavior_overlapTop = 119;
        @AttrRes
        public static final int behavior_peekHeight = 120;
        @AttrRes
        public static final int behavior_skipCollapsed = 121;
        /**
         * borderColor at 122 and borderColorYL at 123 are separate attributes that sort next to
         * each other; ImageViewCircle uses the first and YLCircleImageView the second.
         */
        @AttrRes
        public static final int borderColor = 122;
        @AttrRes
        public static final int borderColorYL = 123;
        @AttrRes
        public static final int borderOverlay = 124;
        @AttrRes
        public static final int borderSpaceYL = 125;
        @AttrRes
        public static final int borderWidth = 126;
        @AttrRes
        public static final int borderWidthYL = 127;
        @AttrRes
        public static final int borderlessButtonStyle = 128;
        @AttrRes
        public static final int bottomAppBarStyle = 129;
        @AttrRes
        public static final int bottomLeftRadiusYL = 130;
        @AttrRes
        public static final int bottomLeftRadius_xYL = 131;
        @AttrRes
        public static final int bottomLeftRadius_yYL = 132;
        @AttrRes
        public static final int bottomLineHeight = 133;
        @AttrRes
        public static final int bottomLineNormalColor = 134;
        @AttrRes
        public static final int bottomLineSelectedColor = 135;


        /**
         * multiChoiceItemLayout at 485 continues the name-ordered run after
         * bottomLineSelectedColor at 135; the blank lines above carry no meaning.
         */
        @AttrRes
        public static final int multiChoiceItemLayout = 485;
        @AttrRes
        public static final int navigationContentDescription = 486;
        @AttrRes
        public static final int navigationIcon = 487;
        @AttrRes
        public static final int navigationMode = 488;
        @AttrRes
        public static final int navigationViewStyle = 489;
        @AttrRes
        public static final int negativeButtonText = 490;
        @AttrRes
        public static final int numericModifiers = 491;
        @AttrRes
        public static final int offColor = 492;
        @AttrRes
        public static final int offColorDark = 493;
        @AttrRes
        public static final int order = 494;
        @AttrRes
        public static final int orderingFromXml = 495;
        @AttrRes
        public static final int orientation = 496;
        @AttrRes
        public static final int overlapAnchor = 497;
        @AttrRes
        public static final int paddingBottomNoButtons = 498;
        @AttrRes
        public static final int paddingEnd = 499;
        @AttrRes
        public static final int paddingStart = 500;
        @AttrRes
        public static final int paddingTopNoTitle = 501;
        @AttrRes
        public static final int panelBackground = 502;
        @AttrRes
        public static final int panelMenuListTheme = 503;
        @AttrRes
        public static final int panelMenuListWidth = 504;
        /**
         * The password-toggle attributes, 505 through 509, line up with TextInputLayout's indexes
         * 4821 through 4825.
         */
        @AttrRes
        public static final int passwordToggleContentDescription = 505;
        @AttrRes
        public static final int passwordToggleDrawable = 506;
        @AttrRes
        public static final int passwordToggleEnabled = 507;
        @AttrRes
        public static final int passwordToggleTint = 508;
        @AttrRes
        public static final int passwordToggleTintMode = 509;
        @AttrRes
        public static final int persistent = 510;
        @AttrRes
        public static final int popupMenuStyle = 511;
        @AttrRes
        public static final int popupTheme = 512;
        @AttrRes
        public static final int popupWindowStyle = 513;
        @AttrRes
        public static final int positiveButtonText = 514;
        /**
         * The preference style attributes run 515 through 528 and match PreferenceTheme's indexes
         * 4538 through 4551, 4023 higher here; yesNoPreferenceStyle at 767 sorts at the end of the
         * class instead.
         */
        @AttrRes
        public static final int preferenceActivityStyle = 515;
        @AttrRes
        public static final int preferenceCategoryStyle = 516;
        @AttrRes
        public static final int preferenceFragmentCompatStyle = 517;
        @AttrRes
        public static final int preferenceFragmentListStyle = 518;
        @AttrRes
        public static final int preferenceFragmentPaddingSide = 519;
        @AttrRes
        public static final int preferenceFragmentStyle = 520;
        @AttrRes
        public static final int preferenceHeaderPanelStyle = 521;
        @AttrRes
        public static final int preferenceInformationStyle = 522;
        @AttrRes
        public static final int preferenceLayoutChild = 523;
        @AttrRes
        public static final int preferenceListStyle = 524;
        @AttrRes
        public static final int preferencePanelStyle = 525;
        @AttrRes
        public static final int preferenceScreenStyle = 526;
        @AttrRes
        public static final int preferenceStyle = 527;
        @AttrRes
        public static final int preferenceTheme = 528;
        @AttrRes
        public static final int preserveIconSpacing = 529;
        @AttrRes
        public static final int pressedTranslationZ = 530;
        @AttrRes
        public static final int primaryColor = 531;
        @AttrRes
        public static final int primaryColorDark = 532;
        @AttrRes
        public static final int progColor = 533;
        @AttrRes
        public static final int progFirstColor = 534;
        @AttrRes
        public static final int progStartColor = 535;
        @AttrRes
        public static final int progWidth = 536;
        @AttrRes
        public static final int progress = 537;
        @AttrRes
        public static final int progressBarPadding = 538;
        @AttrRes
        public static final int progressBarStyle = 539;
        /**
         * The six ptr attributes, 540 through 545, pair with ysPullToRefresh's indexes 4936
         * through 4941.
         */
        @AttrRes
        public static final int ptrDoublePullEnabled = 540;
        @AttrRes
        public static final int ptrDoublePullFirstHeader = 541;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 542;
        @AttrRes
        public static final int ptrOverScroll = 543;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 544;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 545;
        @AttrRes
        public static final int queryBackground = 546;
        @AttrRes
        public static final int queryHint = 547;
        /**
         * The eleven radius and stroke attributes shared by all eight Round styleable groups take
         * 548 through 558. One attribute id serves all eight groups, while each group has its own
         * index.
         */
        @AttrRes
        public static final int rBottomLeftRadius = 548;
        @AttrRes
        public static final int rBottomRadius = 549;
        @AttrRes
        public static final int rBottomRightRadius = 550;
        @AttrRes
        public static final int rLeftRadius = 551;
        @AttrRes
        public static final int rRadius = 552;
        @AttrRes
        public static final int rRightRadius = 553;
        @AttrRes
        public static final int rStrokeColor = 554;
        @AttrRes
        public static final int rStrokeWidth = 555;
        @AttrRes
        public static final int rTopLeftRadius = 556;
        @AttrRes
        public static final int rTopRadius = 557;
        @AttrRes
        public static final int rTopRightRadius = 558;
        @AttrRes
        public static final int radioButtonStyle = 559;
        @AttrRes
        public static final int radiusYL = 560;
        @AttrRes
        public static final int ratingBarStyle = 561;
        @AttrRes
        public static final int ratingBarStyleIndicator = 562;
        @AttrRes
        public static final int ratingBarStyleSmall = 563;
        @AttrRes
        public static final int ratioAspect = 564;
        @AttrRes
        public static final int reverseLayout = 565;
        @AttrRes
        public static final int ringtonePreferenceStyle = 566;
        @AttrRes
        public static final int rippleColor = 567;
        @AttrRes
        public static final int scaleTypeYL = 568;
        @AttrRes
        public static final int scrimAnimationDuration = 569;
        @AttrRes
        public static final int scrimBackground = 570;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 571;
        @AttrRes
        public static final int searchHintIcon = 572;
        @AttrRes
        public static final int searchIcon = 573;
        @AttrRes
        public static final int searchViewStyle = 574;
        @AttrRes
        public static final int seekBarIncrement = 575;
        @AttrRes
        public static final int seekBarPreferenceStyle = 576;
        @AttrRes
        public static final int seekBarStyle = 577;
        @AttrRes
        public static final int selectable = 578;
        @AttrRes
        public static final int selectableItemBackground = 579;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 580;
        @AttrRes
        public static final int selected = 581;
        @AttrRes
        public static final int selectedBackgroundColor = 582;
        @AttrRes
        public static final int shadowColor = 583;
        @AttrRes
        public static final int shouldDisableView = 584;
        @AttrRes
        public static final int showAsAction = 585;
        @AttrRes
        public static final int showDividers = 586;
        @AttrRes
        public static final int showMotionSpec = 587;
        @AttrRes
        public static final int showSeekBarValue = 588;
        @AttrRes
        public static final int showText = 589;
        @AttrRes
        public static final int showTitle = 590;
        @AttrRes
        public static final int singleChoiceItemLayout = 591;
        @AttrRes
        public static final int singleLine = 592;
        @AttrRes
        public static final int singleLineTitle = 593;
        @AttrRes
        public static final int singleSelection = 594;
        @AttrRes
        public static final int snackbarButtonStyle = 595;
        @AttrRes
        public static final int snackbarStyle = 596;
        @AttrRes
        public static final int spanCount = 597;
        @AttrRes
        public static final int spinBars = 598;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 599;
        @AttrRes
        public static final int spinnerStyle = 600;
        @AttrRes
        public static final int splitTrack = 601;
        @AttrRes
        public static final int srcCompat = 602;
        @AttrRes
        public static final int stackFromEnd = 603;
        /**
         * The state attributes run 604 through 608; state_collapsed through state_lifted pair with
         * AppBarLayoutStates 3842 through 3845, and state_above_anchor with
         * PopupWindowBackgroundState 4483.
         */
        @AttrRes
        public static final int state_above_anchor = 604;
        @AttrRes
        public static final int state_collapsed = 605;
        @AttrRes
        public static final int state_collapsible = 606;
        @AttrRes
        public static final int state_liftable = 607;
        @AttrRes
        public static final int state_lifted = 608;
        @AttrRes
        public static final int statusBarBackground = 609;
        @AttrRes
        public static final int statusBarScrim = 610;
        @AttrRes
        public static final int strokeColor = 611;
        @AttrRes
        public static final int strokeWidth = 612;
        @AttrRes
        public static final int subMenuArrow = 613;
        @AttrRes
        public static final int submitBackground = 614;
        @AttrRes
        public static final int subtitle = 615;
        @AttrRes
        public static final int subtitleTextAppearance = 616;
        @AttrRes
        public static final int subtitleTextColor = 617;
        @AttrRes
        public static final int subtitleTextStyle = 618;
        @AttrRes
        public static final int suggestionRowLayout = 619;
        @AttrRes
        public static final int summary = 620;
        @AttrRes
        public static final int summaryOff = 621;
        @AttrRes
        public static final int summaryOn = 622;
        @AttrRes
        public static final int swipeEnable = 623;
        @AttrRes
        public static final int switchMinWidth = 624;
        @AttrRes
        public static final int switchPadding = 625;
        @AttrRes
        public static final int switchPreferenceCompatStyle = 626;
        @AttrRes
        public static final int switchPreferenceStyle = 627;
        @AttrRes
        public static final int switchStyle = 628;
        @AttrRes
        public static final int switchTextAppearance = 629;
        @AttrRes
        public static final int switchTextOff = 630;
        @AttrRes
        public static final int switchTextOn = 631;
        /**
         * The tab attributes run 632 through 657 and include tabStyle at 654, which TabLayout's
         * index group lacks; this is why the offset to TabLayout's indexes drops by one after
         * tabSelectedTextColor.
         */
        @AttrRes
        public static final int tabBackground = 632;
        @AttrRes
        public static final int tabContentStart = 633;
        @AttrRes
        public static final int tabGravity = 634;
        @AttrRes
        public static final int tabIconTint = 635;
        @AttrRes
        public static final int tabIconTintMode = 636;
        @AttrRes
        public static final int tabIndicator = 637;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 638;
        @AttrRes
        public static final int tabIndicatorColor = 639;
        @AttrRes
        public static final int tabIndicatorFullWidth = 640;
        @AttrRes
        public static final int tabIndicatorGravity = 641;
        @AttrRes
        public static final int tabIndicatorHeight = 642;
        @AttrRes
        public static final int tabInlineLabel = 643;
        @AttrRes
        public static final int tabMaxWidth = 644;
        @AttrRes
        public static final int tabMinWidth = 645;
        @AttrRes
        public static final int tabMode = 646;
        @AttrRes
        public static final int tabPadding = 647;
        @AttrRes
        public static final int tabPaddingBottom = 648;
        @AttrRes
        public static final int tabPaddingEnd = 649;
        @AttrRes
        public static final int tabPaddingStart = 650;
        @AttrRes
        public static final int tabPaddingTop = 651;
        @AttrRes
        public static final int tabRippleColor = 652;
        @AttrRes
        public static final int tabSelectedTextColor = 653;
        @AttrRes
        public static final int tabStyle = 654;
        @AttrRes
        public static final int tabTextAppearance = 655;
        @AttrRes
        public static final int tabTextColor = 656;
        @AttrRes
        public static final int tabUnboundedRipple = 657;
        /**
         * The tb attributes, 658 through 666, pair with YsTitleBar's indexes 4905 through 4913,
         * 4247 apart.
         */
        @AttrRes
        public static final int tbBackground = 658;
        @AttrRes
        public static final int tbLeft = 659;
        @AttrRes
        public static final int tbLeftSize = 660;
        @AttrRes
        public static final int tbLeftTextColor = 661;
        @AttrRes
        public static final int tbRight = 662;
        @AttrRes
        public static final int tbRightSize = 663;
        @AttrRes
        public static final int tbRightTextColor = 664;
        @AttrRes
        public static final int tbTitle = 665;
        @AttrRes
        public static final int tbTitleColor = 666;
        @AttrRes
        public static final int text = 667;
        @AttrRes
        public static final int textAllCaps = 668;
        @AttrRes
        public static final int textAppearanceBody1 = 669;
        @AttrRes
        public static final int textAppearanceBody2 = 670;
        @AttrRes
        public static final int textAppearanceButton = 671;
        @AttrRes
        public static final int textAppearanceCaption = 672;
        @AttrRes
        public static final int textAppearanceHeadline1 = 673;
        @AttrRes
        public static final int textAppearanceHeadline2 = 674;
        @AttrRes
        public static final int textAppearanceHeadline3 = 675;
        @AttrRes
        public static final int textAppearanceHeadline4 = 676;
        @AttrRes
        public static final int textAppearanceHeadline5 = 677;
        @AttrRes
        public static final int textAppearanceHeadline6 = 678;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 679;
        @AttrRes
        public static final int textAppearanceListItem = 680;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 681;
        @AttrRes
        public static final int textAppearanceListItemSmall = 682;
        @AttrRes
        public static final int textAppearanceOverline = 683;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 684;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 685;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 686;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 687;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 688;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 689;
        @AttrRes
        public static final int textColor = 690;
        @AttrRes
        public static final int textColorAlertDialogListItem = 691;
        @AttrRes
        public static final int textColorSearchUrl = 692;
        @AttrRes
        public static final int textColors = 693;
        @AttrRes
        public static final int textEndPadding = 694;
        @AttrRes
        public static final int textInputStyle = 695;
        @AttrRes
        public static final int textLocale = 696;
        @AttrRes
        public static final int textPadding = 697;
        @AttrRes
        public static final int textSize = 698;
        @AttrRes
        public static final int textStartPadding = 699;
        @AttrRes
        public static final int textStyle = 700;
        @AttrRes
        public static final int texts = 701;
        @AttrRes
        public static final int theme = 702;
        @AttrRes
        public static final int thickness = 703;
        @AttrRes
        public static final int thumbTextPadding = 704;
        @AttrRes
        public static final int thumbTint = 705;
        @AttrRes
        public static final int thumbTintMode = 706;
        @AttrRes
        public static final int tickMark = 707;
        @AttrRes
        public static final int tickMarkTint = 708;
        @AttrRes
        public static final int tickMarkTintMode = 709;
        @AttrRes
        public static final int timeCutHeight = 710;
        @AttrRes
        public static final int timeFactor = 711;
        @AttrRes
        public static final int timeTextColor = 712;
        @AttrRes
        public static final int timeTextPadding = 713;
        @AttrRes
        public static final int timeTextSize = 714;
        @AttrRes
        public static final int tint = 715;
        @AttrRes
        public static final int tintMode = 716;
        @AttrRes
        public static final int title = 717;
        @AttrRes
        public static final int titleEnabled = 718;
        /**
         * titleMargin through titleMargins, 719 through 724, pair with Toolbar's 4851 through
         * 4856.
         */
        @AttrRes
        public static final int titleMargin = 719;
        @AttrRes
        public static final int titleMarginBottom = 720;
        @AttrRes
        public static final int titleMarginEnd = 721;
        @AttrRes
        public static final int titleMarginStart = 722;
        @AttrRes
        public static final int titleMarginTop = 723;
        @AttrRes
        public static final int titleMargins = 724;
        @AttrRes
        public static final int titleTextAppearance = 725;
        @AttrRes
        public static final int titleTextColor = 726;
        @AttrRes
        public static final int titleTextStyle = 727;
        @AttrRes
        public static final int toColor = 728;
        @AttrRes
        public static final int toolbarId = 729;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 730;
        @AttrRes
        public static final int toolbarStyle = 731;
        @AttrRes
        public static final int tooltipForegroundColor = 732;
        @AttrRes
        public static final int tooltipFrameBackground = 733;
        @AttrRes
        public static final int tooltipText = 734;
        @AttrRes
        public static final int topLeftRadiusYL = 735;
        @AttrRes
        public static final int topLeftRadius_xYL = 736;
        @AttrRes
        public static final int topLeftRadius_yYL = 737;
        @AttrRes
        public static final int topRightRadiusYL = 738;
        @AttrRes
        public static final int topRightRadius_xYL = 739;
        @AttrRes
        public static final int topRightRadius_yYL = 740;
        @AttrRes
        public static final int track = 741;
        @AttrRes
        public static final int trackTint = 742;
        @AttrRes
        public static final int trackTintMode = 743;
        @AttrRes
        public static final int ttcIndex = 744;
        @AttrRes
        public static final int useCompatPadding = 745;
        @AttrRes
        public static final int verCodeMargin = 746;
        @AttrRes
        public static final int viewInflaterClass = 747;
        @AttrRes
        public static final int voiceIcon = 748;
        /**
         * The wheelview attributes, 749 through 755, pair with pickerview's indexes 4923 through
         * 4929.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 749;
        @AttrRes
        public static final int wheelview_dividerWidth = 750;
        @AttrRes
        public static final int wheelview_gravity = 751;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 752;
        @AttrRes
        public static final int wheelview_textColorCenter = 753;
        @AttrRes
        public static final int wheelview_textColorOut = 754;
        @AttrRes
        public static final int wheelview_textSize = 755;
        @AttrRes
        public static final int widgetLayout = 756;
        /**
         * The window attributes take 757 through 766 and mirror AppCompatTheme's window indexes,
         * 3999 through 4008.
         */
        @AttrRes
        public static final int windowActionBar = 757;
        @AttrRes
        public static final int windowActionBarOverlay = 758;
        @AttrRes
        public static final int windowActionModeOverlay = 759;
        @AttrRes
        public static final int windowFixedHeightMajor = 760;
        @AttrRes
        public static final int windowFixedHeightMinor = 761;
        @AttrRes
        public static final int windowFixedWidthMajor = 762;
        @AttrRes
        public static final int windowFixedWidthMinor = 763;
        @AttrRes
        public static final int windowMinWidthMajor = 764;
        @AttrRes
        public static final int windowMinWidthMinor = 765;
        @AttrRes
        public static final int windowNoTitle = 766;
        @AttrRes
        public static final int yesNoPreferenceStyle = 767;
        @AttrRes
        public static final int ys_empty_view = 768;
        @AttrRes
        public static final int ys_error_view = 769;
        /**
         * ys_search_view at 770 is the last attribute; bool continues directly at 771.
         */
        @AttrRes
        public static final int ys_search_view = 770;
    }
    /**
     * Ten boolean-resource references, 771 through 780. As with integers, each constant names the
     * resource, so the true or false value must be read through the resources.
     */
    public static final class bool {

        /**
         * abc_action_bar_embed_tabs at 771 and its pre_jb variant at 772 are two resources whose
         * values may differ, even though their names share a stem.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 771;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 772;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 773;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 774;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 775;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 776;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 777;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 778;
        @BoolRes
        public static final int config_materialPreferenceIconSpaceReserved = 779;
        /**
         * Last bool reference at 780; color continues directly at 781.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 780;

    }
    /**
     * Color-resource references, 218 values from 781 to 998. Each constant names a color or
     * color-state resource; the ARGB value is read through the resources, so 781 is never a color.
     */
    public static final class color {

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 781;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 782;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 783;
        @ColorRes
        public static final int abc_btn_colored_text_material = 784;
        @ColorRes
        public static final int abc_color_highlight_material = 785;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 786;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 787;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 788;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 789;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 790;
        @ColorRes
        public static final int abc_primary_text_material_dark = 791;
        @ColorRes
        public static final int abc_primary_text_material_light = 792;
        @ColorRes
        public static final int abc_search_url_text = 793;
        @ColorRes
        public static final int abc_search_url_text_normal = 794;
        @ColorRes
        public static final int abc_search_url_text_pressed = 795;
        @ColorRes
        public static final int abc_search_url_text_selected = 796;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 797;
        @ColorRes
        public static final int abc_secondary_text_material_light = 798;
        @ColorRes
        public static final int abc_tint_btn_checkable = 799;
        @ColorRes
        public static final int abc_tint_default = 800;
        @ColorRes
        public static final int abc_tint_edittext = 801;
        @ColorRes
        public static final int abc_tint_seek_thumb = 802;
        @ColorRes
        public static final int abc_tint_spinner = 803;
        @ColorRes
        public static final int abc_tint_switch_track = 804;
        @ColorRes
        public static final int accent_material_dark = 805;
        @ColorRes
        public static final int accent_material_light = 806;
        @ColorRes
        public static final int background_floating_material_dark = 807;
        @ColorRes
        public static final int background_floating_material_light = 808;
        @ColorRes
        public static final int background_material_dark = 809;
        @ColorRes
        public static final int background_material_light = 810;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 811;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 812;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 813;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 814;
        @ColorRes
        public static final int bright_foreground_material_dark = 815;
        @ColorRes
        public static final int bright_foreground_material_light = 816;
        @ColorRes
        public static final int button_material_dark = 817;
        @ColorRes
        public static final int button_material_light = 818;
        @ColorRes
        public static final int cardview_dark_background = 819;
        @ColorRes
        public static final int cardview_light_background = 820;
        @ColorRes
        public static final int cardview_shadow_end_color = 821;
        @ColorRes
        public static final int cardview_shadow_start_color = 822;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 823;
        @ColorRes
        public static final int design_default_color_primary = 824;
        @ColorRes
        public static final int design_default_color_primary_dark = 825;
        @ColorRes
        public static final int design_error = 826;
        @ColorRes
        public static final int design_fab_shadow_end_color = 827;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 828;
        @ColorRes
        public static final int design_fab_shadow_start_color = 829;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 830;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 831;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 832;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 833;
        @ColorRes
        public static final int design_snackbar_background_color = 834;
        @ColorRes
        public static final int design_tint_password_toggle = 835;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 836;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 837;
        @ColorRes
        public static final int dim_foreground_material_dark = 838;
        @ColorRes
        public static final int dim_foreground_material_light = 839;
        /**
         * The emui gray colors sort as text: gray_1 is 840, gray_10 is 841 and gray_7 is 842, so
         * the suffix does not give the position.
         */
        @ColorRes
        public static final int emui_color_gray_1 = 840;
        @ColorRes
        public static final int emui_color_gray_10 = 841;
        @ColorRes
        public static final int emui_color_gray_7 = 842;
        @ColorRes
        public static final int error_color_material = 843;
        @ColorRes
        public static final int error_color_material_dark = 844;
        @ColorRes
        public static final int error_color_material_light = 845;
        /**
         * The seven oblatix entries, 846 through 852, sit between error_color_material_light at
         * 845 and foreground_material_dark at 853, so even this class is not in strict
         * alphabetical order, and a value cannot be found by its name's place in the alphabet.
         */
        @ColorRes
        public static final int oblatix_dialog_base_color = 846;
        @ColorRes
        public static final int oblatix_dialog_button_color_sel = 847;
        @ColorRes
        public static final int oblatix_dialog_button_text_color = 848;
        @ColorRes
        public static final int oblatix_dialog_divider_color = 849;
        @ColorRes
        public static final int oblatix_dialog_message_text_color = 850;
        @ColorRes
        public static final int oblatix_dialog_positive_button_text_color = 851;
        @ColorRes
        public static final int oblatix_dialog_title_text_color = 852;
        @ColorRes
        public static final int foreground_material_dark = 853;
        @ColorRes
        public static final int foreground_material_light = 854;
        @ColorRes
        public static final int highlighted_text_material_dark = 855;
        @ColorRes
        public static final int highlighted_text_material_light = 856;
        @ColorRes
        public static final int hint_foreground_material_dark = 857;
        @ColorRes
        public static final int hint_foreground_material_light = 858;
        @ColorRes
        public static final int material_blue_grey_800 = 859;
        @ColorRes
        public static final int material_blue_grey_900 = 860;
        @ColorRes
        public static final int material_blue_grey_950 = 861;
        @ColorRes
        public static final int material_deep_teal_200 = 862;
        @ColorRes
        public static final int material_deep_teal_500 = 863;
        @ColorRes
        public static final int material_grey_100 = 864;
        @ColorRes
        public static final int material_grey_300 = 865;
        @ColorRes
        public static final int material_grey_50 = 866;
        @ColorRes
        public static final int material_grey_600 = 867;
        @ColorRes
        public static final int material_grey_800 = 868;
        @ColorRes
        public static final int material_grey_850 = 869;
        @ColorRes
        public static final int material_grey_900 = 870;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 871;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 872;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 873;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 874;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 875;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 876;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 877;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 878;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 879;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 880;
        @ColorRes
        public static final int mtrl_chip_background_color = 881;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 882;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 883;
        @ColorRes
        public static final int mtrl_chip_text_color = 884;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 885;
        @ColorRes
        public static final int mtrl_scrim_color = 886;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 887;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 888;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 889;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 890;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 891;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 892;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 893;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 894;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 895;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 896;
        @ColorRes
        public static final int notification_action_color_filter = 897;
        @ColorRes
        public static final int notification_icon_bg_color = 898;
        @ColorRes
        public static final int notification_material_background_media_default_color = 899;
        /**
         * The nine pickerview colors run 900 through 908, separate from the pickerview styleable
         * indexes at 4923 and above.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 900;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 901;
        @ColorRes
        public static final int pickerview_bg_topbar = 902;
        @ColorRes
        public static final int pickerview_timebtn_nor = 903;
        @ColorRes
        public static final int pickerview_timebtn_pre = 904;
        @ColorRes
        public static final int pickerview_topbar_title = 905;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 906;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 907;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 908;
        @ColorRes
        public static final int preference_fallback_accent_color = 909;
        @ColorRes
        public static final int primary_dark_material_dark = 910;
        @ColorRes
        public static final int primary_dark_material_light = 911;
        @ColorRes
        public static final int primary_material_dark = 912;
        @ColorRes
        public static final int primary_material_light = 913;
        @ColorRes
        public static final int primary_text_default_material_dark = 914;
        @ColorRes
        public static final int primary_text_default_material_light = 915;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 916;
        @ColorRes
        public static final int primary_text_disabled_material_light = 917;
        @ColorRes
        public static final int ripple_material_dark = 918;
        @ColorRes
        public static final int ripple_material_light = 919;
        @ColorRes
        public static final int secondary_text_default_material_dark = 920;
        @ColorRes
        public static final int secondary_text_default_material_light = 921;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 922;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 923;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 924;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 925;
        @ColorRes
        public static final int switch_thumb_material_dark = 926;
        @ColorRes
        public static final int switch_thumb_material_light = 927;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 928;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 929;
        @ColorRes
        public static final int tooltip_background_dark = 930;
        @ColorRes
        public static final int tooltip_background_light = 931;
        @ColorRes
        public static final int transparent = 932;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 933;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 934;
        @ColorRes
        public static final int upsdk_white = 935;
        @ColorRes
        public static final int ys_background_tab_pressed = 936;
        @ColorRes
        public static final int ys_bg_input = 937;
        @ColorRes
        public static final int ys_bg_show_text_bg = 938;
        @ColorRes
        public static final int ys_black_bg = 939;
        @ColorRes
        public static final int ys_blue = 940;
        @ColorRes
        public static final int ys_blue_1 = 941;
        @ColorRes
        public static final int ys_button_dis_end = 942;
        @ColorRes
        public static final int ys_button_dis_start = 943;
        @ColorRes
        public static final int ys_button_dis_stroke = 944;
        @ColorRes
        public static final int ys_button_pressed_bg = 945;
        @ColorRes
        public static final int ys_button_text_color_1 = 946;
        @ColorRes
        public static final int ys_button_text_color_2 = 947;
        @ColorRes
        public static final int ys_button_text_color_3 = 948;
        /**
         * The short ys_c colors sort as text: c0 949, c1 950, c12 951, c2 952, so ys_c2 is not c0
         * plus 2.
         */
        @ColorRes
        public static final int ys_c0 = 949;
        @ColorRes
        public static final int ys_c1 = 950;
        @ColorRes
        public static final int ys_c12 = 951;
        @ColorRes
        public static final int ys_c2 = 952;
        @ColorRes
        public static final int ys_c3 = 953;
        @ColorRes
        public static final int ys_c4 = 954;
        @ColorRes
        public static final int ys_c5 = 955;
        @ColorRes
        public static final int ys_c9 = 956;
        @ColorRes
        public static final int ys_common_bg = 957;
        @ColorRes
        public static final int ys_common_sub_text = 958;
        @ColorRes
        public static final int ys_company_bg = 959;
        @ColorRes
        public static final int ys_company_end_bg = 960;
        @ColorRes
        public static final int ys_company_info_icon = 961;
        @ColorRes
        public static final int ys_company_start_bg = 962;
        @ColorRes
        public static final int ys_green = 963;
        @ColorRes
        public static final int ys_icon_color_1 = 964;
        @ColorRes
        public static final int ys_icon_color_2 = 965;
        @ColorRes
        public static final int ys_icon_color_3 = 966;
        @ColorRes
        public static final int ys_input_bg = 967;
        @ColorRes
        public static final int ys_line_1px = 968;
        @ColorRes
        public static final int ys_mode_bg = 969;
        @ColorRes
        public static final int ys_org_add_member = 970;
        @ColorRes
        public static final int ys_organization_grey_bg = 971;
        @ColorRes
        public static final int ys_pay_tip_bg = 972;
        @ColorRes
        public static final int ys_play_translucent_bg = 973;
        @ColorRes
        public static final int ys_possible_result_points = 974;
        @ColorRes
        public static final int ys_ptz_line = 975;
        @ColorRes
        public static final int ys_ptz_tab_bg_color = 976;
        @ColorRes
        public static final int ys_quality_disabled_color = 977;
        @ColorRes
        public static final int ys_quality_normal_color = 978;
        @ColorRes
        public static final int ys_red = 979;
        @ColorRes
        public static final int ys_red_cloud = 980;
        @ColorRes
        public static final int ys_remotefile_point_color = 981;
        @ColorRes
        public static final int ys_remotefile_text_color = 982;
        @ColorRes
        public static final int ys_remotefile_timebar_Figure = 983;
        @ColorRes
        public static final int ys_remotefile_timebar_alarm = 984;
        @ColorRes
        public static final int ys_remotefile_timebar_alarm_color = 985;
        @ColorRes
        public static final int ys_remotefile_timebar_color = 986;
        @ColorRes
        public static final int ys_result_view = 987;
        @ColorRes
        public static final int ys_setting_hint_text = 988;
        @ColorRes
        public static final int ys_source_detection_desc_color = 989;
        @ColorRes
        public static final int ys_sum_payable = 990;
        @ColorRes
        public static final int ys_trans_white = 991;
        @ColorRes
        public static final int ys_transparent_white = 992;
        @ColorRes
        public static final int ys_view_line = 993;
        @ColorRes
        public static final int ys_viewfinder_frame = 994;
        @ColorRes
        public static final int ys_viewfinder_laser = 995;
        @ColorRes
        public static final int ys_viewfinder_mask = 996;
        /**
         * ys_white at 997 and ys_white_nav_selector at 998 end the color class.
         */
        @ColorRes
        public static final int ys_white = 997;
        @ColorRes
        public static final int ys_white_nav_selector = 998;

    }
    /**
     * Animation-resource references, 1 through 40, the lowest values in R2, in name order from
     * abc_fade_in to ys_slide_out_top.
     */
    public static final class anim {

// Attribute and animation resource identifier constants.
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * The six checkbox animations take 13 through 18 and the six radio-button animations 19
         * through 24; each set sorts its checked, unchecked, on and off parts by name, not by
         * state.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The design entries run 25 through 28: two bottom-sheet slides and two snackbar slides.
         */
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 25;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 26;
        @AnimRes
        public static final int design_snackbar_in = 27;
        @AnimRes
        public static final int design_snackbar_out = 28;
        /**
         * The pickerview animations run 29 through 32; scale_in and scale_out are adjacent at 29
         * and 30.
         */
        @AnimRes
        public static final int pickerview_dialog_scale_in = 29;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 30;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 31;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 32;
        /**
         * tooltip_enter 33 and tooltip_exit 34 are distinct from abc_tooltip_enter 11 and
         * abc_tooltip_exit 12.
         */
        @AnimRes
        public static final int tooltip_enter = 33;
        @AnimRes
        public static final int tooltip_exit = 34;
        @AnimRes
        public static final int ys_pop_fade_down = 35;
        @AnimRes
        public static final int ys_pop_fade_up = 36;
        /**
         * In and out animations are interleaved by name: ys_slide_in_bottom is 37, ys_slide_in_top
         * 38, ys_slide_out_bottom 39 and ys_slide_out_top 40. The matching out animation for an in
         * animation is two higher here, not one.
         */
        @AnimRes
        public static final int ys_slide_in_bottom = 37;
        @AnimRes
        public static final int ys_slide_in_top = 38;
        @AnimRes
        public static final int ys_slide_out_bottom = 39;
        @AnimRes
        public static final int ys_slide_out_top = 40;
    }
}
