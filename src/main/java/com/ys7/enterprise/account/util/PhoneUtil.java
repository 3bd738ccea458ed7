/*
 * Offers phone-number helpers for masking a number for display and checking its shape.
 */
package com.ys7.enterprise.account.util;

import android.text.TextUtils;

import com.ys7.enterprise.core.util.UIUtil;

/**
 * 手机号工具类
 */
public class PhoneUtil {

    /**
     * 隐藏手机号预览
     */
    public static String maskPhone(String rawPhone) {
        if (TextUtils.isEmpty(rawPhone)) {
            return "";
        }

        char[] phoneChars = rawPhone.toCharArray();

        // Keeps the first three and the last four characters around four asterisks, so
        // "13812345678" becomes "138****5678".
        return "" + phoneChars[0] + phoneChars[1] + phoneChars[2] + "****" + phoneChars[phoneChars.length - 4] + phoneChars[phoneChars.length - 3] + phoneChars[phoneChars.length - 2] + phoneChars[phoneChars.length - 1];
    }

    /**
     * Checks for null, length 11, a leading "1" and then digits only. The first three failures
     * toast a message; a non-digit character returns false silently.
     */
    public static boolean isValidPhone(String phone) {
        if(phone == null) {
            UIUtil.toast("请填入正确的手机号");
            return false;
        }

        if(phone.length() != 11) {
            UIUtil.toast("手机号应为11位数");
            return false;
        }

        if(!phone.startsWith("1")) {
            UIUtil.toast("请填入正确的手机号");
            return false;
        }

        return phone.matches("^[0-9]*$");
    }

    /**
     * Uses the same null, length and leading "1" checks as isValidPhone but shows no toast and
     * does not check that every character is a digit.
     */
    public static boolean isValidPhonePrefix(String phone) {
        if(phone == null) {
            return false;
        }

        if(phone.length() != 11) {
            return false;
        }

        if(!phone.startsWith("1")) {
            return false;
        }

        return true;
    }
}
