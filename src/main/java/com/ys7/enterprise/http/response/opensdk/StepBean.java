package com.ys7.enterprise.http.response.opensdk;

import java.io.Serializable;

/** A step of a device model's network configuration (kept in the linking config, which travels in Intents). */
public class StepBean implements Serializable {
    /** A text (T..), picture (P..) or voice prompt (S..) key of the configuration guide, and its text or URL. */
    public String key;
    public String value;
}
