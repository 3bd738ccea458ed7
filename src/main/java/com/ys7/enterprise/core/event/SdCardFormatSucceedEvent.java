package com.ys7.enterprise.core.event;

/** A storage card was formatted. */
public class SdCardFormatSucceedEvent {
}
