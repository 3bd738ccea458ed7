package com.ys7.enterprise.videoapp.ui.listener;

/** Hears the result counts of the search tabs. */
public interface OnSearchCompleteListener {
    void onDeviceCount(int totalCount, String keyword);

    void onDeptCount(int totalCount, String keyword);

    /** A side (1 devices, 2 departments) finished without a count. */
    void onStatusResult(int type, String keyword);
}
