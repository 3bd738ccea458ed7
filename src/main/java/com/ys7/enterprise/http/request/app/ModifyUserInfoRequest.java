/*
 * Profile update: nickname, portrait URL, gender and a birth date split into year, month and day
 * ints.
 */
package com.ys7.enterprise.http.request.app;

import com.ys7.enterprise.http.request.BaseRequest;

public class ModifyUserInfoRequest extends BaseRequest {
    private String nickName;
    /**
     * The birth date parts and gender are primitive ints, so any part never set is sent as 0
     * rather than left out.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private int gender;
    private String headPortraitUrl;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }
}
