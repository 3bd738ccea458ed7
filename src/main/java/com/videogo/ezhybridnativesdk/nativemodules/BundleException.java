/*
 * Checked exception whose only content is the message given.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

public class BundleException extends Exception {
    public BundleException(String message) {
        super(message);
    }
}
