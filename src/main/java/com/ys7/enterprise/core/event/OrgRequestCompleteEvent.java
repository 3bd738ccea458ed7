package com.ys7.enterprise.core.event;

/** An organization request finished. */
public class OrgRequestCompleteEvent {
}
