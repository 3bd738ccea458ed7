/*
 * Declares the org package's view ids for ButterKnife: eighteen @IdRes ints numbered 10001 to
 * 10018 in ASCII order of name.
 */
package com.ys7.enterprise.org;

import androidx.annotation.IdRes;

/**
 * View ids for ButterKnife annotations: compile-time constants whose names match R.id, so the
 * generated bindings reach the views through R.
 */
public final class R2 {
    public static final class id {
        /**
         * Each R2 class numbers its own ids. ivLogo is 10021 in the monitor package's R2 but 10001
         * here, and the two are separate constants in separate packages.
         */
        @IdRes
        public static final int ivLogo = 10001;
        @IdRes
        public static final int ivLogoShare = 10002;
        @IdRes
        public static final int ivQrcode = 10003;
        @IdRes
        public static final int ivQrcodeShare = 10004;
        /**
         * llSave comes before ll_qq because uppercase letters sort before the underscore in ASCII.
         */
        @IdRes
        public static final int llSave = 10005;
        @IdRes
        public static final int ll_qq = 10006;
        @IdRes
        public static final int ll_save_qr_code = 10007;
        @IdRes
        public static final int ll_share = 10008;
        @IdRes
        public static final int ll_wechat = 10009;
        @IdRes
        public static final int ll_wechat_circle = 10010;
        @IdRes
        public static final int rlChooseDepartment = 10011;
        @IdRes
        public static final int tvCompanyDes = 10012;
        @IdRes
        public static final int tvCompanyDesShare = 10013;
        @IdRes
        public static final int tvCompanyName = 10014;
        @IdRes
        public static final int tvCompanyNameShare = 10015;
        @IdRes
        public static final int tvDepartmentName = 10016;
        @IdRes
        public static final int tvQrcode = 10017;
        /**
         * The last value is 10018, so the next id added here would take 10019.
         */
        @IdRes
        public static final int tvQrcodeShare = 10018;
    }
}
