package com.ys7.enterprise.custom;

import android.net.Uri;
import android.text.TextUtils;

/** The app's own links (ezvizsaas://app/...) a configured button or tab can carry. */
public enum ButtonUri {
    MSG("/msg"),
    TAB_HOME("/home"),
    TAB_INTEL("/intel"),
    TAB_DEVICE("/device"),
    TAB_ORG("/org"),
    TAB_MINE("/mine");

    private final String path;

    ButtonUri(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** True for ezvizsaas://app<path>. */
    public boolean matches(Uri uri) {
        return uri != null && "ezvizsaas".equals(uri.getScheme()) && "app".equals(uri.getHost()) && TextUtils.equals(uri.getPath(), path);
    }
}
