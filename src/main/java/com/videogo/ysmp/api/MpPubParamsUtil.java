/*
 * getParamValue ignores its argument and always returns null, so callers must handle a null
 * result.
 */
package com.videogo.ysmp.api;

public final class MpPubParamsUtil {
    public static String getParamValue(MpPubParams mpPubParams) {
        return null;
    }
}
