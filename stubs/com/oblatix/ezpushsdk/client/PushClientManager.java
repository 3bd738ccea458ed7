// Stand-in for the vendor push SDK (com.oblatix.ezpushsdk.client): no long connection. It keeps the options, the
// on/off state and a device token (kept in the app's preferences), reports the token and the channel event when
// turned on, and hands messages given to dispatch() to the listener while push is on.
package com.oblatix.ezpushsdk.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.oblatix.ezpushsdk.receiver.EzMsgReceiverListener;
import com.oblatix.ezpushsdk.receiver.EzPushReceiverInfo;
import com.oblatix.ezpushsdk.utils.LogHelper;

import java.util.UUID;

public class PushClientManager {
    /** Channel number of the SDK's own long connection. */
    private static final int CHANNEL = 99;
    private static final int EVENT_CHANNEL_CHANGED = 7;
    private static PushClientManager current;

    private final SharedPreferences prefs;
    private final Object options;
    private final EzMsgReceiverListener listener;
    private boolean on;

    public PushClientManager(Context context, Object options, EzMsgReceiverListener listener) {
        this.prefs = context.getApplicationContext().getSharedPreferences("ezpush_client", Context.MODE_PRIVATE);
        this.options = options;
        this.listener = listener;
        current = this;
    }

    /** The manager made last (the one EzPushCore uses). */
    public static PushClientManager getCurrent() {
        return current;
    }

    public Object getOptions() {
        return options;
    }

    public boolean isOn() {
        return on;
    }

    private String token() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
            if (listener != null) {
                listener.onNewTokenReceiver(token);
            }
        }
        return token;
    }

    /** The channels this device is registered on, as a JSON list; "" while push is off. */
    public String getRegisterTokenJson() {
        return on ? "[{\"channel\":" + CHANNEL + ",\"token\":\"" + token() + "\"}]" : "";
    }

    public void turnOnPush() {
        if (on) {
            return;
        }
        on = true;
        token();
        LogHelper.log("push on");
        if (listener != null) {
            listener.onEventReceiver(EVENT_CHANNEL_CHANGED);
        }
    }

    public void turnOffPush() {
        on = false;
        LogHelper.log("push off");
    }

    /** A message arriving on the connection: handed to the listener only while push is on. */
    public boolean dispatch(EzPushReceiverInfo info) {
        if (!on || listener == null || info == null) {
            return false;
        }
        LogHelper.log("message " + info.getId());
        listener.onEzPushReceiver(info);
        return true;
    }

    /** The message a tapped SDK notification carries (extras id, alert, username, pushTime, ext), or null. */
    public EzPushReceiverInfo parseIntentFromClick(Intent intent) {
        if (intent == null || intent.getStringExtra("ext") == null) {
            return null;
        }
        return new EzPushReceiverInfo(intent.getStringExtra("id"), intent.getStringExtra("alert"),
                intent.getStringExtra("username"), intent.getStringExtra("pushTime"), intent.getStringExtra("ext"));
    }
}
