package com.videogo.ysmp.core.msg;

/**
 * A pushed device message.
 */
public class Msg {
    public String type;
    public String deviceSerial;
    public String content;
}
