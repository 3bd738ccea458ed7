package com.ys7.enterprise.videoapp.permission;

import com.ys7.enterprise.core.constants.SPKeys;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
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

    /** Fetches the granted codes from the server. */
    public void init() {
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
            @Override
            public void onNext(PermissionResponse response) {
                if (response.succeed() && response.data != null) {
                    synchronized (PermissionManager.this) {
                        codes = new HashSet<>(response.data);
                        SPUtil.putString(SPKeys.KEY_PERMISSION, JSONUtil.toJson(response.data));
                    }
                }
            }
        });
    }

    public synchronized void clear() {
        codes = null;
        grantedEntry = null;
        SPUtil.putString(SPKeys.KEY_PERMISSION, null);
    }
}
