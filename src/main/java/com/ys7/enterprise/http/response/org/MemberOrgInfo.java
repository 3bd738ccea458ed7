/*
 * The organization a member belongs to, given by id and name.
 */
package com.ys7.enterprise.http.response.org;

public class MemberOrgInfo {
    public long orgId;
    public String orgName;
}
