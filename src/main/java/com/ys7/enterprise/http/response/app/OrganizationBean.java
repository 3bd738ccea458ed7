/*
 * Organization node with its device totals and online counts, made parcelable by way of
 * JsonParcelable.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.JsonParcelable;

public class OrganizationBean extends JsonParcelable {
    public long id;
    public String name;
    public int isParent;
    public int onDvcNums;
    public int dvcNums;
    public int onlineDvcCnt;
    public int dvcCnt;

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<OrganizationBean> CREATOR = creator(OrganizationBean.class);
}
