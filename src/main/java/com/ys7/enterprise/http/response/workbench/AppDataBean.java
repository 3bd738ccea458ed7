package com.ys7.enterprise.http.response.workbench;

public class AppDataBean {
    public long appId;
    public String appName;
    public String appBrief;
    public String appLogo;
}
