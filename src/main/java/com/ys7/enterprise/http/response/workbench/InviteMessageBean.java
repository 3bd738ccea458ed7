/*
 * Company invitation: its id, the company's id, name and logo, and the code.
 */
package com.ys7.enterprise.http.response.workbench;

public class InviteMessageBean {
    public long id;
    public long companyId;
    public String companyName;
    public String logoUrl;
    public String inviteCode;
}
