/*
 * Request body for push registration. It identifies the app, the user, the login session and this
 * client, and lists one token per push channel.
 */
package com.ys7.enterprise.push.api.request;

import java.util.List;

public class PushRegistRequest {
    public String iotAppId;
    public String userId;
    public String clientSign;
    public String clientName;
    public String clientVersion;
    public String clientBrand;
    public String loginSessionId;
    public String extJson;
    public List<PushChannel> channelRegisterInfo;

    public static class PushChannel {
        public int channel;
        public String token;
    }

    @Override
    public String toString() {
        // Prints only the user and client fields, leaving out the session id and the channel
        // tokens.
        return "PushRegistRequest{userId=" + userId + ", clientSign=" + clientSign + ", clientName=" + clientName + "}";
    }
}
