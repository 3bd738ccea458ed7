/*
 * The standard envelope, typed so that data parses into LoginInfo.
 */
package com.ys7.enterprise.http.response;

public class LoginResponse extends BaseResponse<LoginInfo> {
}
