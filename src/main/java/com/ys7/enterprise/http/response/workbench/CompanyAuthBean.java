/*
 * Holds only the remarks written on a company authentication audit.
 */
package com.ys7.enterprise.http.response.workbench;

public class CompanyAuthBean {
    public String auditRemarks;
}
