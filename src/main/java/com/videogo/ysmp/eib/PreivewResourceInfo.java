package com.videogo.ysmp.eib;

/**
 * A resource and its EIB for a card preview.
 */
public class PreivewResourceInfo {
    public ResourceInfo resourceInfo;
    public String eib;
}
