package com.ys7.enterprise.http.response.app;

import java.io.Serializable;

/** A message as the detail screen shows it; verifyCode is the device code that decrypts its picture. */
public class MessageDateBean implements Serializable {
    public MessageBean messageBean;
    public boolean encrypted;
    public String verifyCode;

    public boolean isEncrypted() {
        return encrypted;
    }
}
