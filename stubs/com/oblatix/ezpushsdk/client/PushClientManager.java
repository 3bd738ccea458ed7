// Stand-in for the maker's push client (com.oblatix.ezpushsdk.client.PushClientManager), whose long
// connection can't be had here: keeps the options, the on/off state and this device's channel token, and
// hands each message that arrives (deliver) to the listener while push is on.
package com.oblatix.ezpushsdk.client;

import android.content.Context;
import android.content.Intent;

import com.oblatix.ezpushsdk.core.IPushOptions;
import com.oblatix.ezpushsdk.receiver.EzMsgReceiverListener;
import com.oblatix.ezpushsdk.receiver.EzPushReceiverInfo;
import com.oblatix.ezpushsdk.utils.LogHelper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushClientManager {
    /** Event raised when the channel registration is ready (the app re-registers a changed token). */
    public static final int EVENT_CHANNEL_READY = 7;
    private static PushClientManager current;

    private final IPushOptions options;
    private final EzMsgReceiverListener listener;
    private String token;
    private boolean on;

    public PushClientManager(Context context, IPushOptions options, EzMsgReceiverListener listener) {
        this.options = options;
        this.listener = listener;
        current = this;
    }

    /** The channel list to register: this device's token on channel 99 once push was on; else "". */
    public String getRegisterTokenJson() {
        return token == null ? "" : "[{\"channel\":99,\"token\":\"" + token + "\"}]";
    }

    public EzPushReceiverInfo parseIntentFromClick(Intent intent) {
        String ext = intent.getStringExtra("ext");
        return ext == null ? null : new EzPushReceiverInfo(intent.getStringExtra("id"), intent.getStringExtra("alert"),
                options.getUserId(), intent.getStringExtra("pushTime"), ext);
    }

    public void turnOnPush() {
        on = true;
        if (token == null) {
            // the device's token: the same phone and app always get the same one
            String seed = options.getPhoneId() + "/" + options.getAppType();
            token = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
            listener.onNewTokenReceiver(token);
        }
        LogHelper.log("connect " + options.getServerAddress() + ":" + options.getServerPort() + " user " + options.getUserId());
        listener.onEventReceiver(EVENT_CHANNEL_READY);
    }

    public void turnOffPush() {
        on = false;
        LogHelper.log("disconnect");
    }

    public boolean isOn() {
        return on;
    }

    /** The client the app set up last, or null. */
    public static PushClientManager current() {
        return current;
    }

    /** A message arrives on the long connection: the listener gets it while push is on. */
    public static boolean deliver(String id, String alert, String ext) {
        PushClientManager client = current;
        if (client == null || !client.on) {
            return false;
        }
        client.listener.onEzPushReceiver(new EzPushReceiverInfo(id, alert, client.options.getUserId(),
                String.valueOf(System.currentTimeMillis()), ext));
        return true;
    }
}
