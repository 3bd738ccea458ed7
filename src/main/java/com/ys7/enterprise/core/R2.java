package com.ys7.enterprise.core;

import androidx.annotation.IdRes;

/**
 * View ids for ButterKnife annotations: compile-time constants whose names match R.id, so the
 * generated bindings reach the views through R.
 */
public final class R2 {
    public static final class id {
        @IdRes
        public static final int fl_nav_back = 10001;
        @IdRes
        public static final int iv_nav_back = 10002;
        @IdRes
        public static final int iv_nav_right = 10003;
        @IdRes
        public static final int rl_title_bar_root = 10004;
        @IdRes
        public static final int tv_nav_tittle = 10005;
    }
}
