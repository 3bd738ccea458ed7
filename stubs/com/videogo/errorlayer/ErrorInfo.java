// Stand-in for the vendor video SDK's error holder (com.videogo.errorlayer.ErrorInfo, not served).
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
