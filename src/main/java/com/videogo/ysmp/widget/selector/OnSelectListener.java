package com.videogo.ysmp.widget.selector;

/**
 * Told when a picker is closed without a choice.
 */
public interface OnSelectListener {
    void onCanceled();
}
