/*
 * One public field, client_id, which keeps its underscore as the JSON key.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class ScopeRequest extends BaseRequest {
    public String client_id;
}
