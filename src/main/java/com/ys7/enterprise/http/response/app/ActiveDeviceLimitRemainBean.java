/*
 * A single public int, devicExistNum; Gson matches that exact spelling.
 */
package com.ys7.enterprise.http.response.app;

public class ActiveDeviceLimitRemainBean {
    public int devicExistNum;
}
