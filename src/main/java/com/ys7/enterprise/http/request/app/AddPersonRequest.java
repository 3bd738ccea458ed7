/*
 * Sends a single person URL, written through its setter and read by Gson's reflection.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class AddPersonRequest extends BaseRequest {
    private String personUrl;

    public void setPersonUrl(String personUrl) {
        this.personUrl = personUrl;
    }
}
