/*
 * Company profile body: companyId plus nine text or number fields, each written only through its
 * setter and read back by Gson from the private fields.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class CreateCompanyRequest extends BaseRequest {
    /**
     * A primitive long, so it is always sent, as 0 when never set; String fields left null are
     * omitted instead.
     */
    private long companyId;
    private String logoUrl;
    private String addr;
    private String businessEntity;
    private String cityName;
    private String companyBrief;
    /**
     * An int that is sent as 0 when never set, unlike the String fields.
     */
    private int companyType;
    private String industry;
    private String officialWebsite;
    private String phone;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyBrief(String companyBrief) {
        this.companyBrief = companyBrief;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
