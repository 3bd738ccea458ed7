package com.ys7.enterprise.http.response.opensdk;

/** A day with recordings on the device storage. */
public class LocalVideoDay {
}
