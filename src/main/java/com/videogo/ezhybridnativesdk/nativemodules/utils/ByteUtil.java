package com.videogo.ezhybridnativesdk.nativemodules.utils;

public class ByteUtil {
    /**
     * Lower-case hex, as the server writes MD5s.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
