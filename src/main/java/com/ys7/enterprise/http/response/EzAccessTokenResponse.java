/*
 * The standard envelope, with an untyped data payload left as Object.
 */
package com.ys7.enterprise.http.response;

public class EzAccessTokenResponse extends BaseResponse<Object> {
}
