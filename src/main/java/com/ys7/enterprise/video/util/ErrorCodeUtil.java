/*
 * Turns error codes from the video SDK into user-facing texts. A few known codes get fixed
 * messages, and any other code shows the given description, or a generic failure text, followed by
 * the code in brackets.
 */
package com.ys7.enterprise.video.util;

import android.text.TextUtils;

import com.videogo.errorlayer.ErrorInfo;

/** Texts for the video SDK's error codes. */
public class ErrorCodeUtil {

    public static String getErrorMessage(int code, String msg) {
        switch (code) {
            case 400003:
                return "设备不在线";
            case 400035:
            case 400036:
                return "设备验证码错误";
            case 160002:
                return "云台已转到最上方";
            case 160003:
                return "云台已转到最下方";
            case 160004:
                return "云台已转到最左边";
            case 160005:
                return "云台已转到最右边";
            case 360010:
                return "设备不支持对讲";
            default:
                // For example, code 500 with an empty msg gives "操作失败(500)", and with msg "x"
                // gives "x(500)".
                return TextUtils.isEmpty(msg) ? "操作失败(" + code + ")" : msg + "(" + code + ")";
        }
    }

    public static String getErrorMessage(ErrorInfo errorInfo) {
        // A null error info gives the playback-failed text instead of throwing.
        return errorInfo == null ? "播放失败" : getErrorMessage(errorInfo.errorCode, errorInfo.description);
    }

    public static String getErrorTip(ErrorInfo errorInfo) {
        return getErrorMessage(errorInfo);
    }
}
