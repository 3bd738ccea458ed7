package com.ys7.enterprise.push;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

// Nested resource-constant holders for integer values and view identifiers.
public final class R2 {
  /**
   * Holds 363 view-identifier constants, 1865 through 2227 (2227 - 1865 + 1 = 363), with no gaps
   * and no repeats. Every field is a static final int with a literal initializer, so javac copies
   * the number into each class that reads it. Changing a value here does not reach callers that
   * were already compiled until they are recompiled too. Because they are compile-time constants,
   * these fields can also serve as switch case labels and annotation arguments, where a
   * non-constant field would not compile.
   */
  public static final class id_2 {
    @IdRes
    public static final int accessibility_action_clickable_span=1865;

    @IdRes
    public static final int accessibility_custom_action_0=1866;

    @IdRes
    public static final int accessibility_custom_action_1=1867;

    /**
     * The order is by character, not by number, so accessibility_custom_action_10 through _19 come
     * before accessibility_custom_action_2. That is why _2 gets 1878 rather than 1867. Putting a
     * name in numeric order would break the one-step sequence.
     */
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

    @IdRes
    public static final int accessibility_custom_action_9=1897;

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

    @IdRes
    public static final int btnCancel=1929;

    @IdRes
    public static final int btnOk=1930;

    @IdRes
    public static final int btnSubmit=1931;

    @IdRes
    public static final int button=1932;

    /**
     * In this ordering, capital letters sort before the underscore and the underscore before small
     * letters. So buttonPanel (1933) comes before button_layout (1934), and content (1948) before
     * contentPanel (1949) before content_container (1950). Follow the same rule when placing a new
     * name.
     */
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

    @IdRes
    public static final int ys_return_scan_result=2227;
  }

  /**
   * Holds 17 constants for integer values, 2228 through 2244 (2244 - 2228 + 1 = 17). They are
   * numbered the same way as id_2: sorted by name and one apart. Each field is again a
   * literal-initialized static final int, so callers keep a copy of the number and must be
   * recompiled after any change.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur=2228;

    @IntegerRes
    public static final int abc_config_activityShortDur=2229;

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
     * This is the highest number in the file, 2244. A new constant in either class, placed in
     * sorted order, changes every number after its position up to this one.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=2244;
  }
}
