package com.ys7.enterprise.core.event;

/** A high-risk device was activated; the screens of that chain close. */
public class HighRiskSuccessEvent {
}
