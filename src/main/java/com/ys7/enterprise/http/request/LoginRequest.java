/*
 * Login body of user name, password and access token, all public fields set once by the
 * constructor.
 */
package com.ys7.enterprise.http.request;

public class LoginRequest extends BaseRequest {
    public String userName;
    public String password;
    public String accessToken;

    public LoginRequest(String userName, String password, String accessToken) {
        this.userName = userName;
        this.password = password;
        this.accessToken = accessToken;
    }
}
