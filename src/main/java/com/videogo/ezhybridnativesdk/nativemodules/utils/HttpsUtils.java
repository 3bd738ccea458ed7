package com.videogo.ezhybridnativesdk.nativemodules.utils;

/**
 * TLS of the bundle downloads: the same system-trusted set-up as the SDK requests, whose class serves both.
 */
public class HttpsUtils extends com.videogo.ysmp.data.http.HttpsUtils {
}
