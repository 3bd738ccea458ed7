/*
 * Parcelable workbench app: its identity, logo, key, version, authorization type and open flag.
 */
package com.ys7.enterprise.http.response.workbench;

import com.ys7.enterprise.http.response.JsonParcelable;

public class AppDataBean extends JsonParcelable {
    public long appId;
    public String appName;
    public String appBrief;
    public String appLogo;
    public String appKey;
    public String ver;
    public int authorizationType;
    public int isOpenApp;

    public static final Creator<AppDataBean> CREATOR = creator(AppDataBean.class);

    /**
     * Although it is declared after CREATOR, confirm is an ordinary instance field of each app.
     */
    public int confirm;
}
