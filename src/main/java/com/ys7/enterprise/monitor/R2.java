/*
 * Declares the monitor package's view ids for ButterKnife as @IdRes int constants in a nested id
 * class. The first block runs from 10001 to 10093 in ASCII order of name, and a second block holds
 * seventeen values between 2513 and 3258.
 */
package com.ys7.enterprise.monitor;

import androidx.annotation.IdRes;

/**
 * View ids for ButterKnife annotations: compile-time constants whose names match R.id, so the
 * generated bindings reach the views through R.
 */
public final class R2 {
    /**
     * Named id so that a reference reads R2.id.name, the same shape as R.id.name.
     */
    public static final class id {
        @IdRes
        public static final int btnAddDevice = 10001;
        @IdRes
        public static final int btnEncryptStatus = 10002;
        @IdRes
        public static final int btnLampStatus = 10003;
        @IdRes
        public static final int btnOk = 10004;
        @IdRes
        public static final int btnTone = 10005;
        @IdRes
        public static final int btnVideo = 10006;
        @IdRes
        public static final int cloud_item_layout = 10007;
        @IdRes
        public static final int cover_image = 10008;
        @IdRes
        public static final int etName = 10009;
        @IdRes
        public static final int etSearch = 10010;
        @IdRes
        public static final int flBack = 10011;
        @IdRes
        public static final int frame_group = 10012;
        @IdRes
        public static final int ibBack = 10013;
        @IdRes
        public static final int ibMenu = 10014;
        /**
         * ib_delete follows ibMenu because 'M' (77) sorts before '_' (95) in ASCII. Uppercase
         * letters therefore come before the underscore, and lowercase letters come after it.
         */
        @IdRes
        public static final int ib_delete = 10015;
        @IdRes
        public static final int indicator = 10016;
        @IdRes
        public static final int ivActiveArrow = 10017;
        @IdRes
        public static final int ivClose = 10018;
        @IdRes
        public static final int ivDeviceCover = 10019;
        @IdRes
        public static final int ivGroupMode = 10020;
        @IdRes
        public static final int ivLogo = 10021;
        @IdRes
        public static final int ivVersionArrow = 10022;
        @IdRes
        public static final int ivVersionNotice = 10023;
        @IdRes
        public static final int iv_mute = 10024;
        @IdRes
        public static final int iv_selected_default = 10025;
        @IdRes
        public static final int iv_selected_human = 10026;
        @IdRes
        public static final int llActiveStatus = 10027;
        @IdRes
        public static final int llAddDevice = 10028;
        @IdRes
        public static final int llBottomLight = 10029;
        @IdRes
        public static final int llCloud = 10030;
        @IdRes
        public static final int llContent = 10031;
        @IdRes
        public static final int llControl = 10032;
        @IdRes
        public static final int llDefence = 10033;
        @IdRes
        public static final int llDefenceDetectionDefault = 10034;
        @IdRes
        public static final int llDefenceDetectionHuman = 10035;
        @IdRes
        public static final int llDelete = 10036;
        @IdRes
        public static final int llDeviceInfo = 10037;
        @IdRes
        public static final int llEmpty = 10038;
        @IdRes
        public static final int llLampStatus = 10039;
        @IdRes
        public static final int llMute = 10040;
        @IdRes
        public static final int llNetworkError = 10041;
        @IdRes
        public static final int llNoOffline = 10042;
        @IdRes
        public static final int llNoPermission = 10043;
        @IdRes
        public static final int llOfflineView = 10044;
        @IdRes
        public static final int llOnlineView = 10045;
        @IdRes
        public static final int llParams = 10046;
        @IdRes
        public static final int llPtzFlip = 10047;
        @IdRes
        public static final int llSetNightVisionContainer = 10048;
        @IdRes
        public static final int llStorage = 10049;
        @IdRes
        public static final int llTitle = 10050;
        @IdRes
        public static final int llTone = 10051;
        @IdRes
        public static final int llVersion = 10052;
        @IdRes
        public static final int ll_full_video = 10053;
        @IdRes
        public static final int ll_warn = 10054;
        @IdRes
        public static final int ptzFlipParentLayout = 10055;
        @IdRes
        public static final int pullToRefreshRecyclerView = 10056;
        @IdRes
        public static final int seekBar_light = 10057;
        @IdRes
        public static final int swTerminal = 10058;
        @IdRes
        public static final int time_tv = 10059;
        @IdRes
        public static final int title_bar = 10060;
        @IdRes
        public static final int today_review_fg = 10061;
        @IdRes
        public static final int today_review_iv = 10062;
        @IdRes
        public static final int today_review_tv = 10063;
        @IdRes
        public static final int tvActiveStatus = 10064;
        @IdRes
        public static final int tvAppName = 10065;
        @IdRes
        public static final int tvCancel = 10066;
        @IdRes
        public static final int tvCloudStatus = 10067;
        @IdRes
        public static final int tvConfirm = 10068;
        @IdRes
        public static final int tvContent = 10069;
        @IdRes
        public static final int tvDefenceState = 10070;
        @IdRes
        public static final int tvDeviceName = 10071;
        @IdRes
        public static final int tvDeviceSerial = 10072;
        @IdRes
        public static final int tvEmptyView = 10073;
        @IdRes
        public static final int tvLampStatus = 10074;
        @IdRes
        public static final int tvMessageFrom = 10075;
        @IdRes
        public static final int tvMessageTime = 10076;
        @IdRes
        public static final int tvMessageType = 10077;
        @IdRes
        public static final int tvOrganizationName = 10078;
        @IdRes
        public static final int tvSetNightVision = 10079;
        @IdRes
        public static final int tvTerm = 10080;
        @IdRes
        public static final int tvVersion = 10081;
        @IdRes
        public static final int tvVersionNewest = 10082;
        /**
         * tv_264 and tv_265 follow tvVersionNewest for the same reason, and tv_empty follows them
         * because digits sort before letters.
         */
        @IdRes
        public static final int tv_264 = 10083;
        @IdRes
        public static final int tv_265 = 10084;
        @IdRes
        public static final int tv_empty = 10085;
        @IdRes
        public static final int tv_full_video_select = 10086;
        @IdRes
        public static final int tv_warn_select = 10087;
        @IdRes
        public static final int viewBack = 10088;
        @IdRes
        public static final int viewOrg = 10089;
        @IdRes
        public static final int viewPager = 10090;
        @IdRes
        public static final int viewScan = 10091;
        @IdRes
        public static final int viewSearch = 10092;
        /**
         * Last entry of the sequential block; the next unused value after it is 10094.
         */
        @IdRes
        public static final int view_all_tv = 10093;
            // bare numbers the videoapp code carries
        @IdRes
        public static final int cvActive = 2513;
        /**
         * The second block is ordered by value, not by name: ivRetry at 2620 comes before
         * ivCameraBg at 2646. All its values lie below 10001, so none of them collides with the
         * first block.
         */
        @IdRes
        public static final int cvCloud = 2514;
        @IdRes
        public static final int cvDefence = 2515;
        /**
         * Values in this block are not consecutive (cvDefence at 2515 is followed by 2556).
         * Nothing in this class relies on the gaps, and each value appears only once in the class.
         */
        @IdRes
        public static final int flContainer = 2556;
        @IdRes
        public static final int ivRetry = 2620;
        @IdRes
        public static final int ivCameraBg = 2646;
        @IdRes
        public static final int ivCloudBg = 2652;
        @IdRes
        public static final int ivDeviceSettings = 2661;
        @IdRes
        public static final int ivStatusIcon = 2690;
        @IdRes
        public static final int llSearch = 2791;
        @IdRes
        public static final int llStatusView = 2802;
        @IdRes
        public static final int tabGroupView = 3021;
        @IdRes
        public static final int tvNext = 3100;
        @IdRes
        public static final int tvDepositFlag = 3111;
        @IdRes
        public static final int tvOfflineTime = 3165;
        @IdRes
        public static final int tvStatus = 3189;
        /**
         * Highest value in the second block. Every value in the id class is distinct, and a new id
         * keeps that true by taking a value unused in both blocks.
         */
        @IdRes
        public static final int viewDeviceContent = 3258;
    }
}
