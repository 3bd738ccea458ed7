package com.ys7.enterprise.http.response;

public class TermBean {
    /** 1 when the agreement changed and the user must agree again. */
    public int notice;
    public String termsUrl;
}
