package com.videogo.ysmp.eib.card;

import java.util.List;

/**
 * A device card as the host app shows it.
 */
public interface CardInfo {
    String getIconLink();

    String getStatusText();

    int getStatusColor();

    List<String> getStatusIcons();

    boolean isShowActionBtn();

    String getBtnIconLink();
}
