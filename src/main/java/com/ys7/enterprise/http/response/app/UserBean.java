package com.ys7.enterprise.http.response.app;

public class UserBean {
    public long id;
    public String nickName;
    public String mobile;

    public String getNickName() {
        return nickName;
    }
}
