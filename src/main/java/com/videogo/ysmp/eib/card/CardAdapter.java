package com.videogo.ysmp.eib.card;

import com.videogo.ysmp.eib.FeatureItem;

/**
 * The card's view, told about a button's request and its new value.
 */
public interface CardAdapter {
    void onStartRequest();

    void onEndRequest();

    void onSuccess(FeatureItem item, Object value);
}
