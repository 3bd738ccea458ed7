/*
 * HAND-OFF PLACEHOLDER (issue 5): only lets message/ui/YsMessageDetailActivity compile in branch i5; the real
 * class (videoapp.permission.PermissionManager) comes with the videoapp issue (8). Delete this file when that
 * branch is merged.
 */
package com.ys7.enterprise.videoapp.permission;

public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(int permission) {
        return true;
    }
}
