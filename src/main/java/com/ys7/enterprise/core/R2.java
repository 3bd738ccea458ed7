package com.ys7.enterprise.core;

/** ButterKnife's compile-time copy of the core R ids (the generated R ids are not constants). */
public final class R2 {
    public static final class id {
        public static final int fl_nav_back = 0x7f0c0001;
        public static final int iv_nav_back = 0x7f0c0002;
        public static final int tv_nav_tittle = 0x7f0c0003;
        public static final int iv_nav_right = 0x7f0c0004;
        public static final int rl_title_bar_root = 0x7f0c0005;
    }
}
