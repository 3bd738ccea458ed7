/*
 * Parcelable company record combining the company profile, the user's role and type, certification
 * and audit states, and the member's organization. The isLast and isSelect flags travel with it as
 * well.
 */
package com.ys7.enterprise.http.response.org;

import com.ys7.enterprise.http.response.JsonParcelable;

public class CompanyBean extends JsonParcelable {
    public long id;
    public long companyId;
    public String corpId;
    public String businessEntity;
    public int userType;
    public String logoUrl;
    public String companyBrief;
    public int companyType;
    public String industry;
    public String addr;
    public String cityName;
    public String officialWebsite;
    public String phone;
    public int certStatus;
    public int auditStatus;
    public long lastAuditId;
    public int lastAuditStatus;
    public int isDefaultEnv;
    public boolean isLast;
    public boolean isSelect;
    /**
     * userOrgInfo holds the organization the member belongs to within this company.
     */
    public MemberOrgInfo userOrgInfo;

    /**
     * JsonParcelable.creator supplies the CREATOR that Parcelable requires for this class.
     */
    public static final Creator<CompanyBean> CREATOR = creator(CompanyBean.class);
}
