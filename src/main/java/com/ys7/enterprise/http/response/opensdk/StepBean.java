package com.ys7.enterprise.http.response.opensdk;

/** A step of a device model's network configuration. */
public class StepBean {
}
