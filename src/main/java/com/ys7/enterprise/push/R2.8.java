package com.ys7.enterprise.push;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Resource constant holder with nested color, bool and attr constant groups.
 */
public final class R2
{
    /**
     * Each group's values run without gaps and go up in the same order as the names. Names are
     * sorted by character code, so capitals come before lower case and "_" comes after capitals.
     * Adding a name in the middle means renumbering every constant after it, or the order no
     * longer holds. Attr values run 41 to 135, bool 771 to 780 and color 781 to 998. The ranges
     * don't overlap, so within this file a number belongs to exactly one constant. Every field is
     * a static final int set to a literal, so it is a compile-time constant. That means it can
     * appear in a switch case label or an annotation argument. It also means javac copies the
     * number into each class that reads it, so callers built against an old value keep it until
     * they are recompiled.
     */
    public static final class attr
    {
        @AttrRes
        public static final int actionBarDivider = 41;
        /**
         * The value is one more than actionBarDivider's 41. Each entry follows its predecessor by
         * exactly one.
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
        /**
         * "adjustable" falls between "activityChooserViewStyle" and "alertDialogButtonGroupStyle"
         * by plain character order. That is why it gets 75.
         */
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
        /**
         * The underscore in "angle_style" does not move it out of place. The comparison is already
         * decided at "n" against "l" of the previous name, so 86 follows 85.
         */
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
         * The awv_ entries take a contiguous block, 96 to 104. This is because they share a prefix
         * under the sort, not because they are grouped on purpose.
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
        /**
         * This entry follows borderWidthYL (127) because "W" sorts before "l" by character code. A
         * case-insensitive sort would place it before borderColor and shift 122 to 127.
         */
        @AttrRes
        public static final int borderlessButtonStyle = 128;
        @AttrRes
        public static final int bottomAppBarStyle = 129;
        /**
         * "bottomLeftRadiusYL" comes before "bottomLeftRadius_xYL" (131) because "Y" has a lower
         * character code than "_".
         */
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
        /**
         * This is the last attr constant. Its value, 135, is the upper end of the attr range; 135
         * minus 41 plus 1 gives 95 attr constants.
         */
        @AttrRes
        public static final int bottomLineSelectedColor = 135;

    }
    public static final class bool
    {
        /**
         * 771 is the first bool value. The ten bool constants fill 771 to 780 with no gap.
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
        /**
         * "config_materialPreferenceIconSpaceReserved" sorts after every "abc_" name, so it comes
         * right after them at 779.
         */
        @BoolRes
        public static final int config_materialPreferenceIconSpaceReserved = 779;
        /**
         * This is the last bool constant. The color group continues the numbering from the next
         * value, 781.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 780;

    }
    public static final class color
    {
        /**
         * 781 is one past the last bool value, 780.
         */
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
         * Digit suffixes sort as characters, not as numbers. So gray_1 is 840, gray_10 is 841 and
         * gray_7 is 842.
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
        /**
         * "transparent" sorts after "tooltip_background_light" (931) and before every "u" and "y"
         * name, so it gets 932.
         */
        @ColorRes
        public static final int transparent = 932;
        /**
         * The name is used as written. Its value simply follows 932 in character order of the
         * names.
         */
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
         * The ys_c entries are in character order: c0 is 949, c1 is 950, c12 is 951, then c2 is
         * 952. Code that picks one of these by a computed number cannot assume c12 follows c9.
         */
        @ColorRes
        public static final int ys_c0 = 949;
        @ColorRes
        public static final int ys_c1 = 950;
        /**
         * ys_c12 gets 951 because "1" then "2" sorts before "2". Its value lies between ys_c1 and
         * ys_c2, not after ys_c9 (956).
         */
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
        /**
         * "Figure" with a capital F sorts before "alarm", so ys_remotefile_timebar_Figure is 983
         * and the alarm entries follow at 984 and 985.
         */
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
        @ColorRes
        public static final int ys_white = 997;
        /**
         * This is the last color constant. Its value, 998, is the upper end of all values in this
         * file.
         */
        @ColorRes
        public static final int ys_white_nav_selector = 998;

    }
}
