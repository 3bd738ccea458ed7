/*
 * Declares the view ids used in binding annotations as int constants in one nested id class, so
 * each can stand as an annotation argument. Every value here is distinct, and each field name
 * mirrors a view id in R.
 */
package com.ys7.enterprise.workbench;

import androidx.annotation.IdRes;

/**
 * View ids for ButterKnife annotations: compile-time constants whose names match R.id, so the
 * generated bindings reach the views through R.
 */
public final class R2 {
    /**
     * Nesting the constants in a class named id makes a reference read R2.id.name, the same shape
     * as R.id.name. Renaming a field here without the matching id in R breaks that link.
     */
    public static final class id {
        @IdRes
        public static final int btnDelete = 10001;
        /**
         * Keep new values distinct from all others in this class, since a switch over these ids,
         * for example, would not compile with duplicate case labels.
         */
        @IdRes
        public static final int ivIcon = 10002;
        @IdRes
        public static final int ivLargeVersion = 10003;
        @IdRes
        public static final int ivLogo = 10004;
        @IdRes
        public static final int iv_authentication = 10005;
        @IdRes
        public static final int iv_logo = 10006;
        @IdRes
        public static final int llContainer = 10007;
        @IdRes
        public static final int llTip = 10008;
        @IdRes
        public static final int ll_auth_status = 10009;
        @IdRes
        public static final int pullToRefreshRecyclerView = 10010;
        /**
         * Fields up to ylCompanyWebsite form one alphabetical run valued 10001 to 10040.
         * recyclerView, titleBar, tvCancel and tvComfirm carry low values instead, so 10011,
         * 10014, 10015 and 10016 are unused.
         */
        @IdRes
        public static final int recyclerView = 2149;
        @IdRes
        public static final int rlRootLogo = 10012;
        @IdRes
        public static final int rlSetting = 10013;
        /**
         * CompanyIntroductionActivity finds its title bar through R.id.titleBar, the name this
         * field mirrors.
         */
        @IdRes
        public static final int titleBar = 2240;
        @IdRes
        public static final int tvCancel = 2257;
        /**
         * tvComfirm, spelled as it stands, is the id that MyCompanyListAdapter, WbCardHolder and
         * WbCreateHolder look up in R.id, so its spelling must stay the same there.
         */
        @IdRes
        public static final int tvComfirm = 2261;
        /**
         * tvCompanyName is the id that both company adapters, InviteHolder and WbCardHolder use
         * for the shown company name.
         */
        @IdRes
        public static final int tvCompanyName = 10017;
        @IdRes
        public static final int tvCount = 10018;
        @IdRes
        public static final int tvExit = 10019;
        @IdRes
        public static final int tvHourMinute = 10020;
        @IdRes
        public static final int tvIp = 10021;
        @IdRes
        public static final int tvLogoTip = 10022;
        @IdRes
        public static final int tvMsgType = 10023;
        @IdRes
        public static final int tvSave = 10024;
        @IdRes
        public static final int tvScope = 10025;
        @IdRes
        public static final int tvTime = 10026;
        @IdRes
        public static final int tvTip = 10027;
        @IdRes
        public static final int tvTitle = 10028;
        @IdRes
        public static final int tv_auth_status = 10029;
        @IdRes
        public static final int tv_check_reason = 10030;
        @IdRes
        public static final int tv_license = 10031;
        @IdRes
        public static final int tv_logo_tip = 10032;
        @IdRes
        public static final int ylCompanyAddress = 10033;
        @IdRes
        public static final int ylCompanyIndustry = 10034;
        @IdRes
        public static final int ylCompanyIntroduction = 10035;
        @IdRes
        public static final int ylCompanyName = 10036;
        @IdRes
        public static final int ylCompanyOfficeArea = 10037;
        @IdRes
        public static final int ylCompanyPhone = 10038;
        @IdRes
        public static final int ylCompanyType = 10039;
        @IdRes
        public static final int ylCompanyWebsite = 10040;
        /**
         * A second alphabetical run starts here, from btnLeft to viewOrgDot, with values in the
         * low range apart from the 10001 to 10040 run above.
         */
        @IdRes
        public static final int btnLeft = 1920;
        @IdRes
        public static final int btnRight = 1924;
        @IdRes
        public static final int etDeviceSerial = 1972;
        @IdRes
        public static final int etVerificationCode = 1979;
        @IdRes
        public static final int flBtnLeft = 1991;
        @IdRes
        public static final int flBtnRight = 1992;
        @IdRes
        public static final int flWebViewContainer = 1996;
        @IdRes
        public static final int ivFace = 2045;
        @IdRes
        public static final int ivTypeArrow = 2057;
        @IdRes
        public static final int llTitle = 2099;
        @IdRes
        public static final int rlTitle = 2168;
        @IdRes
        public static final int tvOrganizationName = 2307;
        @IdRes
        public static final int tvReset = 2311;
        @IdRes
        public static final int tvSubmit = 2316;
        @IdRes
        public static final int viewDotLeft = 2348;
        @IdRes
        public static final int viewDotRight = 2349;
        @IdRes
        public static final int viewOrgDot = 2352;
    }
}
