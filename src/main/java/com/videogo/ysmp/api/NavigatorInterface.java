package com.videogo.ysmp.api;

import android.os.Bundle;

/**
 * Navigation the host app performs for mini-programs.
 */
public interface NavigatorInterface {
    boolean navigateTo(String url);

    void navigateToMainPage();

    boolean navigateToRn(String biz, String entry, Bundle jsonParams);
}
