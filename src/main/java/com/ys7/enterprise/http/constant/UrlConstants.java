/*
 * Holds the server hosts, page paths and full page URLs used by the HTTP layer and its callers.
 * Entries beginning with "/" are paths with no host; the rest are complete URLs. The two non-final
 * hosts, HTTP_HOST and OPEN_SDK_HTTP_HOST, can be reassigned at run time.
 */
package com.ys7.enterprise.http.constant;

/**
 * Http url链接汇总类
 */
public class UrlConstants {
    public static final String URL_TEMPLATE_PATH = "https://img.videocloud.example/group13/M00/0A/DF/CmGCP10_8_qANCinAABAPhfRlYo430.png";
    public static final String URL_SHARE_QR_CODE = "/h5/web/wx/invite";
    /**
     * Ends in "?" so a query string can be appended directly; URL_CLOUD_PAY_TEST has the same
     * shape.
     */
    public static final String URL_CLOUD_PAY = "https://i.videocloud.example/ys_h5/cloud/index.html?";
    public static final String URL_CLOUD_PAY_TEST = "https://test12.videocloud.example/ys_h5/cloud/index.html?";
    public static final String URL_DELETE_ACCOUNT = "https://i.videocloud.example/statich5/accountUnregister/view/home/unRegister.html";

    public static final Integer APP_ID_VIDEO = 1;
    public static final String URL_APP_SCENER = "/appstore/h5/scener";
    public static final String URL_APP_MARKET = "/appstore/h5";
    public static final String URL_APP_MARKET_OPEN = "/appstore/h5/open";
    public static final String URL_DEVICE = "/device/h5";
    /**
     * Package-private, and equal to the value HttpCache.getUserType returns for the userType
     * header.
     */
    static final String HEADER_USER_TYPE = "enterprise";
    /**
     * Fallback host used by HttpCache when no stored server config starting with "http" exists. It
     * is read only while HttpCache's host is still unresolved, so a later reassignment does not
     * move a host already resolved.
     */
    public static String HTTP_HOST = "https://es.videocloud.example";
    public static final String URL_CERTIFICATION = "/certification";
    /**
     * Not final, so a test or the start can point the open platform at the server stand-in before
     * OpenSdkFactory is first used.
     */
    public static String OPEN_SDK_HTTP_HOST = "https://open.videocloud.example";
    /**
     * Chosen by OpenSdkFactory in place of OPEN_SDK_HTTP_HOST when the HttpCache host begins with
     * its test-host prefix.
     */
    public static final String OPEN_SDK_HTTP_HOST_TEST12 = "https://test12open.videocloud.example";
    public static final String URL_LIVE = "/h5/live/list";
    public static final String URL_HELP = "/h5/help.html";
    public static final String URL_SAAS_LICENSE = "/h5/saasLicense.html";
    public static final String URL_SMART_GUIDE = "https://service.videocloud.example/selfhelp";
    public static final String OPEN_SDK_ACCESS_TOKEN = "accessToken";
    public static final String URL_YS_CLOUD_POLICY = "https://sports.videocloud.example/cloudstatic/serviceTerms.html";

    public static final String URL_IDENTITY_DES ="/h5/roleintro";
    public static final String URL_FUNCTION_INTRODUCE = "/portal/EnterpriseCloud";
    /**
     * Ends in "indexcode=" so the index code is appended directly after it.
     */
    public static final String URL_OPENAUTH_CAPTCHA = "/openauth/captcha?indexcode=";
    public static final String URL_FEED_BACK_COMMON_QUESTION = "https://docs.qq.com/doc/DRERZRnFUZFdHdHFk";

    public static final String URL_IFTTT = "/ifttt";


}
