/*
 * Holds the picture URL of a capture as a public string.
 */
package com.ys7.enterprise.http.response;

public class CaptureCameraResponse {
    public String picUrl;
}
