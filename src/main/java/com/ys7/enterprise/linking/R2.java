/*
 * Compile-time int constants for view ids, grouped in a nested class named id so references read
 * R2.id.name, mirroring R.id. Because every field is static final with a literal value, each one
 * can be used as an annotation attribute, which Java requires to be a constant. The values are
 * unique among the shown fields, so no two names can resolve to the same id here.
 */
package com.ys7.enterprise.linking;

import androidx.annotation.IdRes;

/**
 * View ids for ButterKnife annotations: compile-time constants whose names match R.id, so the
 * generated bindings reach the views through R.
 */
public final class R2 {
    /**
     * Holds 48 constants in all. Forty-six of them run from 10001 to 10046 in declaration order,
     * and two sit outside that run at 2059 and 2060.
     */
    public static final class id {
        @IdRes
        public static final int btnNext = 10001;
        @IdRes
        public static final int btnOk = 10002;
        @IdRes
        public static final int btnResult = 10003;
        @IdRes
        public static final int btnRetry = 10004;
        @IdRes
        public static final int ckb_check = 10005;
        @IdRes
        public static final int etSearch = 10006;
        @IdRes
        public static final int et_series_number = 10007;
        @IdRes
        public static final int et_verification_code = 10008;
        @IdRes
        public static final int flNavBack = 10009;
        @IdRes
        public static final int flutter_view = 10010;
        @IdRes
        public static final int frame_holder = 10011;
        @IdRes
        public static final int indicator = 10012;
        @IdRes
        public static final int ivClose = 10013;
        /**
         * ivDevice and ivDeviceReset break the 100xx sequence with 2059 and 2060, which do not
         * collide with any value in the 10001 to 10046 run.
         */
        @IdRes
        public static final int ivDevice = 2059;
        @IdRes
        public static final int ivDeviceReset = 2060;
        /**
         * The sequence resumes at 10014 right after 10013 on ivClose, so the two out-of-range
         * values leave no gap in the run.
         */
        @IdRes
        public static final int ivDeviceCover = 10014;
        @IdRes
        public static final int ivDeviceIcon = 10015;
        @IdRes
        public static final int ivTitleArrow = 10016;
        @IdRes
        public static final int llCameraList = 10017;
        @IdRes
        public static final int llCheck = 10018;
        @IdRes
        public static final int llEmptyView = 10019;
        @IdRes
        public static final int llErrorPage = 10020;
        @IdRes
        public static final int llQueryingCamera = 10021;
        @IdRes
        public static final int llSearch = 10022;
        @IdRes
        public static final int llSub = 10023;
        @IdRes
        public static final int ll_container = 10024;
        @IdRes
        public static final int nav_bar = 10025;
        @IdRes
        public static final int pullToRefreshRecyclerView = 10026;
        @IdRes
        public static final int rl_input_layout = 10027;
        @IdRes
        public static final int tvAlert = 10028;
        @IdRes
        public static final int tvArrow = 10029;
        @IdRes
        public static final int tvCancel = 10030;
        @IdRes
        public static final int tvComfirm = 10031;
        @IdRes
        public static final int tvDeviceName = 10032;
        @IdRes
        public static final int tvDeviceStatus = 10033;
        @IdRes
        public static final int tvFailedMsg = 10034;
        @IdRes
        public static final int tvHcNote = 10035;
        @IdRes
        public static final int tvHead = 10036;
        @IdRes
        public static final int tvName = 10037;
        @IdRes
        public static final int tvNavTittle = 10038;
        @IdRes
        public static final int tvOrgName = 10039;
        @IdRes
        public static final int tvResultTip = 10040;
        @IdRes
        public static final int tvStatus = 10041;
        @IdRes
        public static final int tvTitle = 10042;
        @IdRes
        public static final int tv_check = 10043;
        @IdRes
        public static final int tv_tip = 10044;
        @IdRes
        public static final int viewRoot = 10045;
        /**
         * view_pager closes the run at 10046, so the 46 sequential values plus the two at 2059 and
         * 2060 make 48.
         */
        @IdRes
        public static final int view_pager = 10046;
    }
}
