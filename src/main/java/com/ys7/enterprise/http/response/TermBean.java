package com.ys7.enterprise.http.response;

public class TermBean {
    /** 1: the terms changed and must be agreed to again. */
    public int notice;
    public String termsUrl;
}
