package com.videogo.ysmp.util;

import android.text.TextUtils;

/**
 * Which bridge methods a mini-program may call: every named module and method of an identified
 * mini-program.
 */
public class AuthHelper {
    public static boolean checkMethod(String appIdentify, String module, String methodName) {
        return !TextUtils.isEmpty(appIdentify) && !TextUtils.isEmpty(module) && !TextUtils.isEmpty(methodName);
    }
}
