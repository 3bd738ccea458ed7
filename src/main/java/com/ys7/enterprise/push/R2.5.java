package com.ys7.enterprise.push;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds style and styleable constants as static final ints with constant initializers. That makes
 * each one a compile-time constant, so it can be used in annotation arguments and switch case
 * labels, where a non-final field cannot. Within each nested class the values rise by exactly one
 * in declaration order, and the two ranges shown do not overlap.
 */
public final class R2 {
    /**
     * Style constants, numbered 3196 through 3289, which is 94 entries for the 94 fields. Dots in
     * a style's resource name appear as underscores in the field name, so a style written as
     * Base.Theme.AppCompat is reached here as Base_Theme_AppCompat.
     */
    public static final class style {

        /**
         * The StyleRes annotation lets lint flag this int if it is passed where a different
         * resource kind is expected. It does not change the value or how the field can be used at
         * runtime.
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
        @StyleRes
        public static final int Base_CardView = 3207;
        /**
         * Base_DialogWindowTitleBackground_AppCompat and Base_DialogWindowTitle_AppCompat share a
         * long prefix but are separate styles with separate values, 3208 and 3209. Check the full
         * name before reusing either one.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3208;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3209;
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
        /**
         * This is the last style value, 3289. Any style added after it must keep the values
         * distinct from the styleable range, which starts at 4795, or switch statements that mix
         * both kinds would get duplicate case labels.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 3289;
    }

    /**
     * Styleable constants, numbered 4795 through 4946, which is 152 entries for the 152 fields.
     * Each name is the styleable's name, an underscore, then the attribute's name. Because of
     * that, the same attribute name under different styleables gets a different constant. For
     * example, textSize is 4879 under WheelView, 4929 under pickerview_wheelview and 4934 under
     * ysLoadingTextView, and gravity is 4925 and 4930 under the last two.
     */
    public static final class styleable {
        /**
         * The StyleableRes annotation marks this int for lint as a styleable entry. Nothing else
         * in this class reads or checks it.
         */
        @StyleableRes
        public static final int TextCircleImageView_first = 4795;
        @StyleableRes
        public static final int TextCircleImageView_textColors = 4796;
        @StyleableRes
        public static final int TextCircleImageView_texts = 4797;
        /**
         * An android_ segment after the styleable name marks an attribute from the platform's
         * android namespace, here hint, rather than one declared by the app.
         * TextInputLayout_hintEnabled and TextInputLayout_hintTextAppearance below are
         * app-namespace attributes and are separate constants.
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
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4826;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4827;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4828;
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
         * View_theme and View_android_theme are distinct entries, 4872 and 4869. One refers to the
         * app-namespace theme attribute and the other to the platform's android theme attribute.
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
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4873;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4874;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4875;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4876;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4877;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4878;
        @StyleableRes
        public static final int WheelView_textSize = 4879;
        /**
         * Every attribute under YLCircleImageView ends in YL, and the corner radii come in three
         * forms per corner: a single radius, an _x value and a _y value. For example, the top-left
         * corner uses 4891, 4892 and 4893. Callers must pick the field that matches the attribute
         * actually declared.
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
        @StyleableRes
        public static final int YsGroupLayout_dividerColor = 4897;
        @StyleableRes
        public static final int YsGroupLayout_dividerHeight = 4898;
        @StyleableRes
        public static final int YsGroupLayout_dividerSidePadding = 4899;
        @StyleableRes
        public static final int YsGroupLayout_itemSelector = 4900;
        @StyleableRes
        public static final int YsTextView_fromColor = 4901;
        @StyleableRes
        public static final int YsTextView_orientation = 4902;
        @StyleableRes
        public static final int YsTextView_selected = 4903;
        @StyleableRes
        public static final int YsTextView_toColor = 4904;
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
         * Styleable names that start with a lowercase letter, such as androidWheelView,
         * pickerview_wheelview, ysLoadingTextView, ysPullToRefresh and ysSingleEditText, appear
         * here after every uppercase name. Keep the exact case when referring to them; YsTitleBar
         * and ysLoadingTextView are not variants of one name.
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
         * pickerview_wheelview contains an underscore in the styleable name itself. The attribute
         * part of each field name is therefore only the segment after the second underscore, such
         * as dividerColor.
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
        @StyleableRes
        public static final int ysSingleEditText_hintText = 4942;
        @StyleableRes
        public static final int ysSingleEditText_imeOptions = 4943;
        @StyleableRes
        public static final int ysSingleEditText_inputType = 4944;
        @StyleableRes
        public static final int ysSingleEditText_maxLength = 4945;
        /**
         * This is the last styleable value, 4946. Values stay unique only as long as each new
         * field takes a number not used in either nested class.
         */
        @StyleableRes
        public static final int ysSingleEditText_text = 4946;
    }
}
