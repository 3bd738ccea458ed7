/*
 * INSTANT makes LogCore try an immediate upload before storing; NORMAL only stores.
 */
package com.ys7.enterprise.core.dclog;

public enum LogType {
    INSTANT,
    NORMAL;
}
