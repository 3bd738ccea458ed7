package com.videogo.ysmp.eib;

/**
 * Always reports the resource as unsupported.
 */
public final class ResourceSupportCheck {
    /**
     * The argument is ignored, and the result is false for any input.
     */
    public static boolean isSupported(ResourceInfo resourceInfo) {
        return false;
    }
}
