/*
 * Supplies the public request parameters the hybrid SDK and NetWorkRepository attach to calls.
 * Values come from three places: the app package and the default locale, login state read through
 * AcrossProcessRepository and SPUtil, and fixed literals. Nothing is cached, so each getter reads
 * its source again on every call.
 */
package com.ys7.enterprise.iot_program.ezrn;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.WritableNativeMap;
import com.videogo.ezhybridnativesdk.nativemodules.utils.HttpsUtils;
import com.videogo.ysmp.api.MpPubParams;
import com.videogo.ysmp.api.MpPubParamsUtil;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.iot_program.process.AcrossProcessRepository;
import com.ys7.enterprise.tools.SPUtil;

import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

public class EZMpPubParams implements MpPubParams {
    Context context;

    public EZMpPubParams(Context context) {
        this.context = context;
    }

    /**
     * Returns the installed versionName of the app's own package. Any exception, such as a missing
     * package, falls back to the literal "UNKNOWN".
     */
    public static String getAppVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
        }
        return "UNKNOWN";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getClientType() {
        // Fixed client type code, also sent as the clientType header.
        return "3";
    }

    @Override
    public String getClientVersion() {
        return getAppVersionName(context);
    }

    @Override
    public String getEibProductLine() {
        return MpPubParamsUtil.getParamValue(this);
    }

    @Override
    public WritableNativeMap getExtraPubPrams() {
        // A new map on every call, carrying the same clientNo literal as the HTTP headers.
        WritableNativeMap params = new WritableNativeMap();
        params.putString("clientNo", "web_site");
        return params;
    }

    @Override
    public String getFilePath() {
        return context.getFilesDir().getPath() + "/files/Pictures";
    }

    @Override
    public String getHardCode() {
        return HardwareUtil.getHardwareCodeFromware();
    }

    @Override
    public String getHost() {
        // Both host getters return the same value from the repository.
        return AcrossProcessRepository.getHost();
    }

    @Override
    public String getLanguage() {
        Locale locale = Locale.getDefault();
        // Language and country joined by an underscore: English in the US gives "en_US", and a
        // locale without a country gives "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    @Override
    public String getNetType() {
        // Always reports Wi-Fi, whatever the actual connection is.
        return "Wifi";
    }

    @Override
    public String getOpenApiHost() {
        return AcrossProcessRepository.getHost();
    }

    @Override
    public String getProductLine() {
        return "iot";
    }

    @Override
    public String getRegion() {
        // Country code of the default locale; it can be an empty string.
        return Locale.getDefault().getCountry();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return HttpsUtils.getSslSocketFactory().sSLSocketFactory;
    }

    @Override
    public String getSessionId() {
        return AcrossProcessRepository.getSessionId();
    }

    @Override
    public String getUserEmail() {
        return "";
    }

    @Override
    public String getUserId() {
        // Stored user id, or an empty string when none is saved.
        return SPUtil.getString("userId", "");
    }

    @Override
    public String getUserPhone() {
        // The preference key is this literal text, not a constant's value.
        return SPUtil.getString("LoginPresenter.KEY_ACCOUNT", "");
    }

    @Override
    public boolean isCacheIp() {
        return false;
    }

    @Override
    public boolean isPad() {
        return false;
    }
}
