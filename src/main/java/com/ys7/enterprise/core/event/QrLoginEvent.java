package com.ys7.enterprise.core.event;

/** A scanned code was handled (device added, company joined). */
public class QrLoginEvent {
}
