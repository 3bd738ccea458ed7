package com.ys7.enterprise.push;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

// Attribute and animation resource identifier constants.
public final class R2 {

    /**
     * Every field here is static final with a literal value, so it is a compile-time constant.
     * javac copies the number into each class that reads it, which is also why these can appear as
     * switch case labels and annotation arguments. A changed value reaches a caller only after
     * that caller is recompiled. The animation values run from 1 to 40 with no gaps, ascending in
     * code-point order of the names. None is zero, so a zero int can never match one of them.
     */
    public static final class anim {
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
         * The btn_ entries start at 13, directly after the twelve abc_ entries, because 'b'
         * follows 'a'. An abc_ name added at the end of its run would take 13 and push each btn_
         * value up by one.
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
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 25;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 26;
        @AnimRes
        public static final int design_snackbar_in = 27;
        @AnimRes
        public static final int design_snackbar_out = 28;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 29;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 30;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 31;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 32;
        @AnimRes
        public static final int tooltip_enter = 33;
        @AnimRes
        public static final int tooltip_exit = 34;
        /**
         * The ys_ animations take the top of the range, 35 to 40. A new name that sorts after
         * ys_slide_out_top would take 41 without renumbering anything.
         */
        @AnimRes
        public static final int ys_pop_fade_down = 35;
        @AnimRes
        public static final int ys_pop_fade_up = 36;
        @AnimRes
        public static final int ys_slide_in_bottom = 37;
        @AnimRes
        public static final int ys_slide_in_top = 38;
        @AnimRes
        public static final int ys_slide_out_bottom = 39;
        @AnimRes
        public static final int ys_slide_out_top = 40;
    }
    /**
     * The attribute values run from 485 to 770 with no gaps, which is 286 entries (770 - 485 + 1).
     * They ascend in code-point order of the names, as the animation values do. The two ranges do
     * not overlap, so one int never names both an animation and an attribute in this class.
     */
    public static final class attr {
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
        /**
         * Keeping the numbering gap-free makes an insertion shift every later value. A new name
         * between order and orderingFromXml would take 495, and orderingFromXml through
         * ys_search_view would each move up by one, ending at 771.
         */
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
         * The r-prefixed radius names (548 to 558) come before radioButtonStyle (559) because
         * uppercase letters sort before lowercase ones. The code-point order used here is not
         * dictionary order.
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
        /**
         * texts (701) follows textStyle (700) because uppercase 'S' sorts before lowercase 's'. It
         * also stays apart from textColors (693), which is placed by the letter after "textColor".
         */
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
        /**
         * topLeftRadiusYL (735) precedes topLeftRadius_xYL (736) because 'Y' sorts before '_'. The
         * same holds for the topRight group at 738 to 740.
         */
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
         * The wheelview_ names (749 to 755) fall after voiceIcon and before widgetLayout (756)
         * because 'h' sorts before 'i'.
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
        /**
         * The ys_ names sort last because 'y' is the highest leading letter in this group.
         * ys_search_view holds the largest value, 770, so a name sorting after it would take 771
         * and leave every existing value unchanged.
         */
        @AttrRes
        public static final int ys_empty_view = 768;
        @AttrRes
        public static final int ys_error_view = 769;
        @AttrRes
        public static final int ys_search_view = 770;
    }
}
