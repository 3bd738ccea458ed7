package com.ys7.enterprise.http.event;

/** Posted when the open platform access token has been fetched anew. */
public class EzTokenRefreshedEvent {
}
