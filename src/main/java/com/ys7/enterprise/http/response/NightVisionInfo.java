package com.ys7.enterprise.http.response;

/** A device config value; valueInfo holds the JSON of a NightVisionValueInfo. */
public class NightVisionInfo {
    public String valueInfo;
}
