/*
 * Mutable card state read through the CardInfo getters. Only the icon, status text and color,
 * status icons, and the action-button flag and icon are exposed. The other fields are
 * package-private and reachable only from this package; setImage is the one setter.
 */
package com.videogo.ysmp.eib.card;

import com.videogo.ysmp.eib.FeatureItem;
import com.videogo.ysmp.eib.FeatureModel;
import com.videogo.ysmp.eib.ResourceInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A card built by the V1/V2 parsers.
 */
class CardInfoImpl implements CardInfo {
    ResourceInfo resourceInfo;
    FeatureModel featureModel;
    JSONObject rawEib;
    int version;
    String iconLink;
    String imageUrl;
    String imageType;
    String statusText;
    int statusColor;
    String btnIconLink;
    boolean showActionBtn;
    boolean isNewEibCard;
    FeatureItem btnFeatureItemDto;
    Object writeOnlyValue;
    JSONObject btnValueMap;
    JSONObject actionBtn;
    JSONObject extra;
    /**
     * Starts as an empty list rather than null. getStatusIcons returns this same list object, so
     * changes a caller makes to it show in the card.
     */
    List<String> statusIcons = new ArrayList<>(1);

    /**
     * A picture (url and its type) shown instead of the icon.
     */
    void setImage(String url, String type) {
        imageUrl = url;
        imageType = type;
    }

    @Override
    public String getIconLink() {
        return iconLink;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    @Override
    public int getStatusColor() {
        return statusColor;
    }

    @Override
    public List<String> getStatusIcons() {
        return statusIcons;
    }

    @Override
    public boolean isShowActionBtn() {
        return showActionBtn;
    }

    @Override
    public String getBtnIconLink() {
        return btnIconLink;
    }
}
