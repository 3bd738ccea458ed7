/*
 * Login answer data: ids, several token strings, a secret key and the user's organisation info,
 * all public and matched to JSON keys by field name.
 */
package com.ys7.enterprise.http.response;

import com.ys7.enterprise.http.response.org.MemberOrgInfo;

public class LoginInfo {
    public long id;
    public long companyId;
    public String oblatixEnv;
    public String token;
    public String refreshToken;
    public String secretKey;
    public String accessToken;
    public String appKey;
    public String trustAccessToken;
    public String iotAccessToken;
    public MemberOrgInfo userOrgInfo;
}
