/*
 * Request body naming the app, user, client and session to unregister from push.
 */
package com.ys7.enterprise.push.api.request;

public class PushUnRegisteRequest {
    public String iotAppId;
    public String userId;
    public String clientSign;
    public String loginSessionId;
    public String excludeSign;
}
