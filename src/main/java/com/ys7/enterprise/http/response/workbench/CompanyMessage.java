/*
 * Company message summary; orgId arrives as text here, with a count.
 */
package com.ys7.enterprise.http.response.workbench;

public class CompanyMessage {
    public String logoUrl;
    public String orgId;
    public String businessEntity;
    public int count;
}
