package com.ys7.enterprise.custom;

import android.net.Uri;

/** In-app links of the main screen's tabs (ezvizsaas://app/<path>). */
public enum ButtonUri {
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
        return "ezvizsaas".equals(uri.getScheme()) && "app".equals(uri.getHost()) && path.equals(uri.getPath());
    }
}
