/*
 * Single integer sensitivity value of a device setting.
 */
package com.ys7.enterprise.http.response.opensdk;

public class SensitivityDto {
    public int value;
}
