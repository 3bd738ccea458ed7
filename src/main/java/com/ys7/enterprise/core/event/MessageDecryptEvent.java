package com.ys7.enterprise.core.event;

/** A message picture of the device (serial, channel) was decrypted with this code. */
public class MessageDecryptEvent {
    public String deviceSerial;
    public int channelNo;
    public String verifyCode;

    public MessageDecryptEvent(String deviceSerial, int channelNo, String verifyCode) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.verifyCode = verifyCode;
    }
}
