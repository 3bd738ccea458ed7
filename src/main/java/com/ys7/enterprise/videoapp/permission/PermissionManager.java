package com.ys7.enterprise.videoapp.permission;

import com.ys7.enterprise.core.constants.SPKeys;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.api.UserService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.request.app.GetPermissionRequest;
import com.ys7.enterprise.http.response.app.PermissionResponse;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.tools.SPUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * The video permissions of the signed-in user in the current company. The company's creator
 * (userType 1) holds every one; any other user holds the codes the server granted, fetched by init
 * and kept in the settings until clear.
 */
public class PermissionManager {
    private static final PermissionManager instance = new PermissionManager();
    private Set<Integer> codes;
    private Boolean grantedEntry;

    public static PermissionManager getInstance() {
        return instance;
    }

    public synchronized boolean hasPermission(int code) {
        if (CompanyData.get().userType == 1) {
            return true;
        }
        if (codes == null) {
            Integer[] saved = JSONUtil.fromJson(SPUtil.getString(SPKeys.KEY_PERMISSION, "[]"), Integer[].class);
            codes = new HashSet<>(java.util.Arrays.asList(saved));
        }
        return codes.contains(code);
    }

    public Boolean getGrantedEntry() {
        return grantedEntry;
    }

    public void setGrantedEntry(Boolean grantedEntry) {
        this.grantedEntry = grantedEntry;
    }

    /**
     * Fetches the granted codes from the server and waits for them: the video home checks them as it
     * starts, so its opener calls this off the main thread first. A failed fetch keeps the codes held.
     */
    public void init() {
        try {
            PermissionResponse response = RetrofitFactory.getInstance().create(UserService.class)
                    .getPermissionList(new GetPermissionRequest()).blockingFirst();
            if (response.succeed() && response.data != null) {
                synchronized (this) {
                    codes = new HashSet<>(response.data);
                    SPUtil.putString(SPKeys.KEY_PERMISSION, JSONUtil.toJson(response.data));
                }
            }
        } catch (RuntimeException e) {
            LG.e("permission codes not loaded: " + e);
        }
    }

    public synchronized void clear() {
        codes = null;
        grantedEntry = null;
        SPUtil.putString(SPKeys.KEY_PERMISSION, null);
    }
}
