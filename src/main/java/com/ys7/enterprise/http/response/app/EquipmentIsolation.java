/*
 * Holds one int, addType, which is 0 when the key is absent.
 */
package com.ys7.enterprise.http.response.app;

public class EquipmentIsolation {
    public int addType;
}
