package com.ys7.enterprise.http.response.opensdk;

import java.io.Serializable;

/** A step of a device model's network configuration (kept in the linking config, which travels in Intents). */
public class StepBean implements Serializable {
}
