/*
 * Holds 28 view-id constants, numbered from 10001 to 10028 in alphabetical order of name.
 */
package com.ys7.enterprise.account;

import androidx.annotation.IdRes;

/**
 * View ids for ButterKnife annotations: compile-time constants whose names match R.id, so the
 * generated bindings reach the views through R.
 */
public final class R2 {
    /**
     * Nested as id so references read R2.id.name, like R.id. A new view id goes here under an
     * unused number.
     */
    public static final class id {
        /**
         * Static final int literals are compile-time constants, which annotation arguments
         * require. Java inlines them into callers, so a changed value needs those callers
         * recompiled.
         */
        @IdRes
        public static final int btnLogin = 10001;
        @IdRes
        public static final int btnNextStep = 10002;
        @IdRes
        public static final int btnRegister = 10003;
        @IdRes
        public static final int checkBox = 10004;
        @IdRes
        public static final int etCode = 10005;
        @IdRes
        public static final int etPassword = 10006;
        @IdRes
        public static final int etPhone = 10007;
        @IdRes
        public static final int etSmsCode = 10008;
        @IdRes
        public static final int etUsername = 10009;
        @IdRes
        public static final int ibClearCode = 10010;
        @IdRes
        public static final int ibClearPassword = 10011;
        @IdRes
        public static final int ibClearPhone = 10012;
        @IdRes
        public static final int ibClearUsername = 10013;
        @IdRes
        public static final int ibVisibility = 10014;
        @IdRes
        public static final int ivLogo = 10015;
        @IdRes
        public static final int layoutContent = 10016;
        @IdRes
        public static final int llAccountExist = 10017;
        @IdRes
        public static final int titleBar = 10018;
        @IdRes
        public static final int tvAgreement = 10019;
        @IdRes
        public static final int tvCodeWrong = 10020;
        @IdRes
        public static final int tvForgetPassword = 10021;
        @IdRes
        public static final int tvGetCode = 10022;
        @IdRes
        public static final int tvGoToLogin = 10023;
        @IdRes
        public static final int tvRegister = 10024;
        @IdRes
        public static final int tvSendCode = 10025;
        @IdRes
        public static final int tvSendCodeTip = 10026;
        @IdRes
        public static final int tvTargetTip = 10027;
        /**
         * tvTip has the highest number; the next free one is 10029.
         */
        @IdRes
        public static final int tvTip = 10028;
    }
}
