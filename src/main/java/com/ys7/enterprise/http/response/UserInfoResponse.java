/*
 * An envelope carrying an untyped Object as its data payload.
 */
package com.ys7.enterprise.http.response;

public class UserInfoResponse extends BaseResponse<Object> {
}
