package com.ys7.enterprise.push.bean;

/** A pushed message: its type (alert, snackBar, multiLogin, videoPush) and what it carries. */
public class MsgBean<T> {
    public String msgType;
    public T data;
}
