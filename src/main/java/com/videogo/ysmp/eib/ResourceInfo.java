package com.videogo.ysmp.eib;

/**
 * A device resource a card is built for.
 */
public interface ResourceInfo {
    String getEibMd5();

    String getDeviceType();

    String getVersion();

    String getDeviceSerial();

    String getResourceIdentifier();

    String getLocalIndex();

    boolean isOnline();

    boolean isBleOnline();
}
