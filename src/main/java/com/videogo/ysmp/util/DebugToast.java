package com.videogo.ysmp.util;

import com.videogo.ysmp.api.YsmpConfig;

/**
 * A toast shown only in debug builds that allow debug toasts.
 */
public class DebugToast {
    public static void show(String msg) {
        LogUtil.i(msg);
        if (YsmpConfig.getInstance().isDebug()) {
            ToastUtil.showToast(msg);
        }
    }
}
