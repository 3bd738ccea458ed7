/*
 * Wrapper holding a single invitation code string.
 */
package com.ys7.enterprise.http.response.org;

public class InviteCodeBean {
    public String inviteCode;
}
