/*
 * Keeps the server host and the signed-in user's login data for the HTTP layer in one lazily
 * created shared instance. The host is resolved on first use. It comes from the stored server
 * config when that value begins with "http", and from UrlConstants.HTTP_HOST otherwise. isChange
 * can later adopt a different stored config. Login data is read once from preferences as JSON.
 * Each setter changes the in-memory LoginInfo and then writes the whole object back through
 * setData, so memory and preferences hold the same values.
 */
package com.ys7.enterprise.http.constant;

import android.text.TextUtils;

import com.ys7.enterprise.http.response.LoginInfo;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.org.MemberOrgInfo;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.tools.SPUtil;

public class HttpCache {
    private String host = null;
    /**
     * Set only by getHost, from bindHost() called while host is still null.
     */
    private boolean bindHost;
    private static HttpCache instance;
    private LoginInfo data;

    public static HttpCache getInstance() {
        if (instance == null) {
            instance = new HttpCache();
        }
        return instance;
    }

    private void setData(LoginInfo data) {
        this.data = data;
        SPUtil.putString("KEY_USER_CACHE", this.data == null ? null : JSONUtil.toJson(this.data));
    }

    /**
     * Resolves host when it is unset and then returns false; once host is set, it returns the
     * bindHost field. A stored value that does not start with "http" is ignored, and the default
     * host is used.
     */
    public boolean bindHost() {
        if (host == null) {
            String serverConfig = SPUtil.getString("KEY_SERVER_CONFIG", null);
            if (!TextUtils.isEmpty(serverConfig) && serverConfig.startsWith("http")) {
                host = serverConfig;
                return false;
            } else {
                host = UrlConstants.HTTP_HOST;
                return false;
            }
        }
        return bindHost;
    }

    /**
     * Returns true only when a host is already resolved and the stored config is non-empty and
     * differs from it; that config then becomes the new host. Unlike bindHost, no "http" prefix is
     * required here.
     */
    public boolean isChange() {
        if (host != null) {
            String serverConfig = SPUtil.getString("KEY_SERVER_CONFIG", null);
            if (!TextUtils.isEmpty(serverConfig)) {
                if (!TextUtils.equals(host, serverConfig)) {
                    host = serverConfig;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops the in-memory login data and writes null under KEY_USER_CACHE; RequestInterceptor
     * calls this when a token refresh fails.
     */
    public void clearAll() {
        setData(null);
    }

    public String getSecretKey() {
        return getData().secretKey;
    }

    public String getHost() {
        if (host == null) {
            bindHost = bindHost();
        }
        return host;
    }

    public String getToken() {
        return getData().token;
    }

    public void setMemberOrgInfo(MemberOrgInfo userOrgInfo) {
        getData().userOrgInfo = userOrgInfo;
        // Writes the whole LoginInfo back, not only this field; each setter below follows the same
        // mutate-then-persist pattern.
        setData(getData());
    }

    public MemberOrgInfo getMemberOrgInfo() {
        return getData().userOrgInfo;
    }

    public String getRefreshToken() {
        return getData().refreshToken;
    }

    public void setEzAccessToken(String accessToken) {
        getData().accessToken = accessToken;
        setData(getData());
    }

    public String getEzAccessToken() {
        return getData().accessToken;
    }

    public void setEzAppKey(String appKey) {
        getData().appKey = appKey;
        setData(getData());
    }

    public String getEzAppKey() {
        return getData().appKey;
    }

    public void setTrustAccessToken(String trustAccessToken) {
        getData().trustAccessToken = trustAccessToken;
        setData(getData());
    }

    public String getTrustAccessToken() {
        return getData().trustAccessToken;
    }

    public void setSecretKey(String secretKey) {
        getData().secretKey = secretKey;
        setData(getData());
    }

    /**
     * Replaces the whole cached LoginInfo with the response data, so values set earlier through
     * the setters remain only if the response carries them. A response with null data leaves the
     * cache unchanged.
     */
    public void setUserTokens(LoginResponse loginResponse) {
        if (loginResponse.data != null) {
            setData((LoginInfo) loginResponse.data);
        }
    }

    /**
     * Never returns null. The first call parses the JSON stored under KEY_USER_CACHE and swallows
     * any parse failure. It falls back to an empty LoginInfo, which callers then fill and persist
     * through the setters.
     */
    public LoginInfo getData() {
        if (data == null) {
            String userCache = SPUtil.getString("KEY_USER_CACHE", null);
            if (!TextUtils.isEmpty(userCache)){
                try {
                    data = JSONUtil.fromJson(userCache, LoginInfo.class);
                } catch (Exception e) {
                }
            }
        }
        if (data == null) {
            data = new LoginInfo();
        }
        return data;
    }

    public String getIotAccessToken() {
        return getData().iotAccessToken;
    }

    /**
     * Sent by RequestInterceptor as the userType header; the literal matches
     * UrlConstants.HEADER_USER_TYPE.
     */
    public String getUserType() {
        return "enterprise";
    }

    /**
     * Sets the host in memory only and persists nothing; a later isChange call replaces it if the
     * stored config differs.
     */
    public void setHost(String host) {
        this.host = host;
    }
}
