package com.ys7.enterprise.http.response.app;

/** createTime: epoch milliseconds as text. */
public class OperateLogResponse {
    public String createTime;
    public String operateContent;
    public String remoteAddr;
    public boolean showDate;
}
