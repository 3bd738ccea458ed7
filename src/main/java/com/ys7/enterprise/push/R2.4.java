package com.ys7.enterprise.push;

import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants for the Preference through TextCircleImageView
 * attribute sets.
 */
public final class R2 {

    public static final class styleable {

        /**
         * Within one attribute set, the values rise by one in the order of the attribute names,
         * and the android_ forms sort by name among the others. Preference runs from 4484 for
         * allowDividerAbove to 4518 for widgetLayout, which is 35 values with no gap. A new name
         * belongs at its sorted place, and the values after it in the set shift up by one.
         * Otherwise the name order and the numbering stop matching.
         */
        @StyleableRes
        public static final int Preference_allowDividerAbove = 4484;
        @StyleableRes
        public static final int Preference_allowDividerBelow = 4485;
        /**
         * The android_ form and the plain form of one attribute are separate constants with
         * separate values. Here android_defaultValue is 4486 and defaultValue is 4502. Code that
         * reads only one of them sees nothing set under the other.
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
        /**
         * The distance between an android_ constant and its plain partner is not fixed. It is 16
         * up to iconSpaceReserved (4491 and 4507), then 17 from key on (4492 and 4509), because
         * isPreferenceVisible (4508) has no android_ form. Do not derive one value from the other
         * by adding an offset.
         */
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
         * Values do not run on across sets. Preference ends at 4518 and this set starts at 4556,
         * and no constant in this class takes 4519 through 4555. Do not assume a set begins one
         * past the previous set's last value.
         */
        @StyleableRes
        public static final int PreferenceTheme_yesNoPreferenceStyle = 4556;
        @StyleableRes
        public static final int PtzControlAngleView_angle_style = 4557;
        @StyleableRes
        public static final int PtzControlCircle_circle_mode = 4558;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4559;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4560;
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
         * The eight Round* sets all declare the same eleven names in the same order. Those sets
         * are RoundButton, RoundCorner, RoundFrameLayout, RoundImageView, RoundLinearLayout,
         * RoundRelativeLayout, RoundTextView and RoundView, and each takes eleven consecutive
         * values. A name's offset inside its set is therefore the same in every set. For example,
         * rRadius is fifth, so RoundButton_rRadius is 4572 + 4 = 4576 and RoundImageView_rRadius
         * is 4605 + 4 = 4609. The values still differ between sets, so the same name taken from
         * another set is a different constant.
         */
        @StyleableRes
        public static final int RoundButton_rBottomLeftRadius = 4572;
        @StyleableRes
        public static final int RoundButton_rBottomRadius = 4573;
        @StyleableRes
        public static final int RoundButton_rBottomRightRadius = 4574;
        @StyleableRes
        public static final int RoundButton_rLeftRadius = 4575;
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
         * This set starts at 4583, one past RoundButton_rTopRightRadius (4582). The eight Round*
         * sets follow each other with no gap, from 4572 up to RoundView_rTopRightRadius at 4659.
         * Adding a name to one of them moves every later set.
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
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4660;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4661;
        @StyleableRes
        public static final int SearchView_android_focusable = 4662;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 4663;
        @StyleableRes
        public static final int SearchView_android_inputType = 4664;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 4665;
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
         * This set holds only android_max (4681) and only the plain min (4682). Each bound has a
         * single constant, and the two sit in different namespaces.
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
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4685;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4686;
        /**
         * Snackbar (4685 to 4686) is numbered before SnackbarLayout (4687 to 4689). A set whose
         * name is a prefix of another set's name comes first.
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4687;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4688;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4689;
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
         * This constant is declared above the StateListDrawable set but numbered after it.
         * StateListDrawable takes 4695 to 4700 and this takes 4701, following the prefix rule
         * above. Declaration order here is not numeric order, so check the values rather than
         * counting lines to find a constant's neighbour.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4701;
        /**
         * Six consecutive values, 4695 to 4700, in name order from constantSize to visible. They
         * sit between Spinner_popupTheme (4694) and StateListDrawableItem_android_drawable (4701).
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
        @StyleableRes
        public static final int StatusView_ys_empty_view = 4702;
        @StyleableRes
        public static final int StatusView_ys_error_view = 4703;
        @StyleableRes
        public static final int StatusView_ys_search_view = 4704;
        @StyleableRes
        public static final int SwipeMenuLayout_ios = 4705;
        @StyleableRes
        public static final int SwipeMenuLayout_leftSwipe = 4706;
        @StyleableRes
        public static final int SwipeMenuLayout_swipeEnable = 4707;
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
         * SwitchPreference (4722 to 4731) and SwitchPreferenceCompat (4732 to 4741) declare the
         * same ten names in the same order, exactly ten apart. For example,
         * SwitchPreference_summaryOn is 4729 and SwitchPreferenceCompat_summaryOn is 4739. They
         * are separate sets, and a constant from one does not stand for the same-named attribute
         * of the other.
         */
        @StyleableRes
        public static final int SwitchPreference_android_disableDependentsState = 4722;
        /**
         * As in Preference, the android_ form and the plain form are separate values. For example,
         * android_summaryOff is 4723 and summaryOff is 4728, five apart, because this set has five
         * android_ names before the plain ones.
         */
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
        @StyleableRes
        public static final int TabItem_android_icon = 4750;
        @StyleableRes
        public static final int TabItem_android_layout = 4751;
        @StyleableRes
        public static final int TabItem_android_text = 4752;
        /**
         * TabLayout runs from 4753 to 4777 with no gap, 25 values in name order. tabPadding (4768)
         * is its own constant, separate from the four side paddings 4769 to 4772.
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
         * The twelve android_ names come first, 4778 to 4789, then the four plain names, 4790 to
         * 4793. This follows name order. android_fontFamily (4778) and fontFamily (4790) are
         * twelve apart and are read independently.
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
         * This is the highest value in the class. It follows TextAppearance_textLocale (4793) with
         * no gap.
         */
        @StyleableRes
        public static final int TextCircleImageView_backgroundColors = 4794;
    }
}
