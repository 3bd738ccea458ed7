/*
 * Computes the 32-character lower-case hex MD5 of a string's UTF-8 bytes.
 */
package com.videogo.ysmp.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String getMd5(String text) {
        try {
            // String.valueOf turns null into the text "null", so null input is hashed instead of
            // throwing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so each of the 16 bytes yields exactly two characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
