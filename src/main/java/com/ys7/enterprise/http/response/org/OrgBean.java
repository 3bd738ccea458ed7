/*
 * Minimal parcelable organization made of an id and a name.
 */
package com.ys7.enterprise.http.response.org;

import com.ys7.enterprise.http.response.JsonParcelable;

public class OrgBean extends JsonParcelable {
    public long id;
    public String name;

    public static final Creator<OrgBean> CREATOR = creator(OrgBean.class);
}
