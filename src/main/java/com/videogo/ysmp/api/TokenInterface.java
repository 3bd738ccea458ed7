package com.videogo.ysmp.api;

/**
 * Renews the session when the server answers 401.
 */
public interface TokenInterface {
    void refreshSession();
}
