package com.ys7.enterprise.push;

import androidx.annotation.StyleableRes;

/*
 * Holds style-attribute index constants for view components.
 */
public final class R2 {

  /**
   * These are compile-time constants, so javac copies each value into every class that uses it.
   * Changing a value here has no effect on callers that were already compiled until they are
   * rebuilt too. Because they are constant expressions, they can also serve as switch case labels
   * and annotation arguments.
   */
  public static final class styleable {

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 4024;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 4025;
    @StyleableRes
    public static final int BottomNavigationView_menu = 4026;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4027;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4028;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4029;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4030;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4031;
    @StyleableRes
    public static final int CameraLivingView_aspect_ratio = 4032;
    /**
     * CardView spans 4033 to 4045, 13 entries. contentPadding (4041) has its own value apart from
     * the four per-side padding constants that follow it.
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
     * Each of disableDependentsState, summaryOff and summaryOn appears twice, once with an
     * android_ prefix (4046 to 4048) and once without (4049 to 4051). These are separate
     * constants. Following the usual Android styleable naming, the prefixed one stands for the
     * attribute in the android namespace, so swapping them reads the other attribute.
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
     * The Chip block spans 4052 to 4085, 34 entries. It holds both android_-prefixed attributes
     * (4052 to 4056) and unprefixed ones, following the same naming rule as the other groups.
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
    @StyleableRes
    public static final int Chip_rippleColor = 4082;
    @StyleableRes
    public static final int Chip_showMotionSpec = 4083;
    @StyleableRes
    public static final int Chip_textEndPadding = 4084;
    @StyleableRes
    public static final int Chip_textStartPadding = 4085;
    /**
     * ChipGroup is its own group of six entries, 4086 to 4091, and continues straight on from the
     * last Chip entry. A Chip constant and a ChipGroup constant never share a value.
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
     * The CircleImageView entries keep the rStrokeColor and rStrokeWidth names exactly as written.
     * Lookups elsewhere have to use those exact names.
     */
    @StyleableRes
    public static final int CircleImageView_rStrokeColor = 4092;
    @StyleableRes
    public static final int CircleImageView_rStrokeWidth = 4093;
    /**
     * CircularProgressView covers seven entries, 4094 to 4100. progColor, progFirstColor and
     * progStartColor are three separate constants with separate values.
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
     * This group carries an extra _Layout_ segment and is kept apart from the
     * CollapsingToolbarLayout_ entries above it, which end at 4116. Its two entries are 4117 and
     * 4118.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4117;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4118;
    /**
     * The same split applies to alpha. ColorStateListItem_alpha is 4119 and
     * ColorStateListItem_android_alpha is 4120, and the two are not interchangeable.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4119;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4120;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 4121;
    /**
     * CompoundButton_android_button (4122) and CompoundButton_buttonCompat (4123) are distinct
     * constants. Code that reads one does not pick up a value set through the other.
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
     * ConstraintLayout_Layout is the largest block, 60 entries running from 4126 to 4185. The
     * _creator entries sit beside the matching _toXOf entries and have their own numbers, so each
     * one must be looked up by its own name.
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
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 4133;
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
     * The two placeholder entries, 4186 and 4187, sit between ConstraintLayout_Layout and
     * ConstraintSet and belong to neither. Reading them through either neighbouring group's
     * constants is not possible.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 4186;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4187;
    /**
     * ConstraintSet repeats most ConstraintLayout_Layout attribute names under different numbers,
     * so a constant from one group cannot stand in for the same-named one from the other. There is
     * no fixed offset between the two. layout_constraintTop_toTopOf is 4169 versus 4252, a gap of
     * 83. barrierDirection is 4132 versus 4216, a gap of 84.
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
    /**
     * Same attribute as ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf (4139), but
     * numbered 4222 here. Use the constant whose group matches the styleable being read.
     */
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
     * This is the last entry at 4264. Any new constant would take the next free value, 4265, to
     * keep the run contiguous and free of repeats.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 4264;
  }
}
