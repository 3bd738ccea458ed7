/*
 * Holds the key name "group". Interface fields are implicitly public static final.
 */
package com.ys7.enterprise.core.dclog;

interface Const {
    String groupKey = "group";
}
