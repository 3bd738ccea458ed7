/*
 * Profile of a user, read straight from its public fields. The birth date is stored as separate
 * year, month and day numbers. It has one getter, for the nick name, and one setter, for the
 * mobile number.
 */
package com.ys7.enterprise.http.response.app;

public class UserBean {
    public long id;
    public String nickName;
    public String mobile;
    public String headPortraitUrl;
    public String personUrl;
    public int birthYear;
    public int birthMonth;
    public int birthDay;
    /** 1 male, 2 female, 0 not set. */
    public int gender;
    public int userCertStatus;

    public String getNickName() {
        return nickName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
