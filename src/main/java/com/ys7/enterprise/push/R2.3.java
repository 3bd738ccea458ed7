package com.ys7.enterprise.push;
import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as compile-time constants. The class is final and every field is
 * static final with a literal value, so each constant can appear in an annotation argument or a
 * switch case label. Callers inline the literal when they compile, so changing a value here leaves
 * already-compiled callers holding the old number until they are rebuilt.
 */
public final class R2 {
  /**
   * Each constant names one attribute inside one attribute group, written as Group_attribute.
   * Every value in this class is distinct. Two equal values would collide as case labels in the
   * same switch and would make lookups by value ambiguous.
   */
  public static final class styleable {
    /**
     * The first value shown is 4265, not 0, and the ConstraintSet group begins partway through its
     * attributes. The numbers here are identifiers shared with the rest of the program's
     * numbering, not offsets that start from zero in this class.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 4265;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 4266;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 4267;
    /**
     * The CoordinatorLayout_Layout entries (4270 to 4276) are declared above
     * CoordinatorLayout_keylines (4268) and statusBarBackground (4269), yet hold higher values.
     * Declarations sort by full name, while values give the outer group's attributes first and the
     * nested "_Layout" group after. Never infer a value from its position in this file.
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
     * keylines is 4268, directly after ConstraintSet's last entry (4267), even though it sits
     * below the seven _Layout constants. Its neighbours in the text are not its neighbours in
     * value.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4268;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4269;
    /**
     * DesignTheme and MaterialComponentsTheme both declare bottomSheetDialogTheme and
     * bottomSheetStyle, as 4277/4278 and 4389/4390. Each theme group needs its own constant.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4277;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4278;
    /**
     * Within a group, the android_-prefixed attributes come first in both name order and value.
     * For example, DialogPreference_android_dialogIcon is 4279 and the unprefixed
     * DialogPreference_dialogIcon is 4285. The two are separate entries, so reading one never
     * yields the other.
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
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is listed before the plain
     * FloatingActionButton entries because uppercase "B" sorts before lowercase letters. Its value
     * is 4312, one past the group's last attribute (useCompatPadding, 4311). Numbering gives the
     * parent group's own attributes (4299 to 4311) first and the nested Behavior_Layout group
     * after them, so reading the list top to bottom does not give rising values.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4312;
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
     * FlowLayout_itemSpacing and lineSpacing continue straight on from FloatingActionButton's
     * nested entry (4312) at 4313 and 4314. Groups follow one another in the same sorted order as
     * their names.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4313;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4314;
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
     * FontFamilyFont follows the rule that android_ entries come first: the five android_
     * attributes are 4321 to 4325 and their unprefixed counterparts are 4326 to 4330, in the same
     * relative order.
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
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4331;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4332;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4333;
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
    @StyleableRes
    public static final int GradientColorItem_android_color = 4346;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 4347;
    /**
     * ImageViewCircle_borderWidth (4350) and FloatingActionButton_borderWidth (4301) are distinct
     * for the same reason. The group prefix is part of the identity.
     */
    @StyleableRes
    public static final int ImageViewCircle_borderColor = 4348;
    @StyleableRes
    public static final int ImageViewCircle_borderOverlay = 4349;
    @StyleableRes
    public static final int ImageViewCircle_borderWidth = 4350;
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 4351;
    /**
     * The same split appears here. LinearLayoutCompat's own attributes take 4352 to 4360 (declared
     * below), and the nested _Layout attributes take 4361 to 4364. Anyone adding an attribute to
     * either group should expect every later value in the run to shift.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4361;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4362;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4363;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4364;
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
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4365;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4366;
    /**
     * ListPreference (4367 to 4370) and MultiSelectListPreference (4459 to 4462) use the same four
     * attribute names under unrelated values.
     */
    @StyleableRes
    public static final int ListPreference_android_entries = 4367;
    @StyleableRes
    public static final int ListPreference_android_entryValues = 4368;
    @StyleableRes
    public static final int ListPreference_entries = 4369;
    @StyleableRes
    public static final int ListPreference_entryValues = 4370;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 4371;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 4372;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 4373;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 4374;
    /**
     * An attribute name shared across groups still gets a separate value in each group.
     * MaterialButton_backgroundTint is 4375, while FloatingActionButton_backgroundTint is 4299,
     * and rippleColor is 4384 here but 4309 under FloatingActionButton. Swapping group prefixes
     * silently points at a different entry.
     */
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
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 4387;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 4388;
    /**
     * MaterialComponentsTheme spans 4389 to 4420 without a gap, which is 32 entries declared in
     * the same order as their values. Inserting one attribute by name would move every value after
     * it.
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
    @StyleableRes
    public static final int MultiSelectListPreference_android_entries = 4459;
    @StyleableRes
    public static final int MultiSelectListPreference_android_entryValues = 4460;
    @StyleableRes
    public static final int MultiSelectListPreference_entries = 4461;
    @StyleableRes
    public static final int MultiSelectListPreference_entryValues = 4462;
    /**
     * NavigationView_elevation (4466) is distinct from FloatingActionButton_elevation (4302). Code
     * handling both views must switch on the group-qualified constant.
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
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 4480;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 4481;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 4482;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4483;
    /**
     * Values jump here from 4483 (PopupWindowBackgroundState) to 4519. The numbers in between are
     * not used in this class, so the constants are not one unbroken run. Code must never compute
     * one constant from another by adding an offset.
     */
    @StyleableRes
    public static final int PreferenceFragment_allowDividerAfterLastItem = 4519;
    @StyleableRes
    public static final int PreferenceFragment_android_divider = 4520;
    @StyleableRes
    public static final int PreferenceFragment_android_dividerHeight = 4521;
    @StyleableRes
    public static final int PreferenceFragment_android_layout = 4522;
    /**
     * PreferenceFragmentCompat repeats the four attribute names of PreferenceFragment (4519 to
     * 4522) under its own values (4523 to 4526). Callers must use the constant of the group they
     * actually resolve, because the short attribute name alone does not pick one.
     */
    @StyleableRes
    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 4523;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_divider = 4524;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_dividerHeight = 4525;
    @StyleableRes
    public static final int PreferenceFragmentCompat_android_layout = 4526;
    @StyleableRes
    public static final int PreferenceGroup_android_orderingFromXml = 4527;
    @StyleableRes
    public static final int PreferenceGroup_initialExpandedChildrenCount = 4528;
    @StyleableRes
    public static final int PreferenceGroup_orderingFromXml = 4529;
    @StyleableRes
    public static final int PreferenceImageView_android_maxHeight = 4530;
    @StyleableRes
    public static final int PreferenceImageView_android_maxWidth = 4531;
    @StyleableRes
    public static final int PreferenceImageView_maxHeight = 4532;
    @StyleableRes
    public static final int PreferenceImageView_maxWidth = 4533;
    /**
     * PreferenceTheme runs from 4534 to 4555 with one value per style attribute, declared in value
     * order. 4555 is the highest value in this class.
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
  }
}
