/*
 * An int id, public and also settable, sent as 0 if never assigned.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class StopServiceRemindRequest extends BaseRequest {
    public int id;

    public void setId(int id) {
        this.id = id;
    }
}
