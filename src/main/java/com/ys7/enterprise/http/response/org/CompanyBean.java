package com.ys7.enterprise.http.response.org;

public class CompanyBean {
    public long companyId;
    public String corpId;
    public String businessEntity;
    public int userType;
}
