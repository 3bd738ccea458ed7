// Stand-in for the maker's push SDK facade (com.oblatix.ezpushsdk.EzPush), which can't be had here:
// keeps the options and listener and whether the long connection is on; no server connection.
package com.oblatix.ezpushsdk;

import android.content.Context;

import com.oblatix.ezpushsdk.core.IPushOptions;
import com.oblatix.ezpushsdk.receiver.EzMsgReceiverListener;

public final class EzPush {
    public static final EzPush INSTANCE = new EzPush();
    private IPushOptions options;
    private EzMsgReceiverListener listener;
    private boolean on;

    public void init(Context context, IPushOptions options, EzMsgReceiverListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public String getRegisterTokenJson() {
        return "";
    }

    public void turnOnPush() {
        on = options != null;
    }

    public void turnOffPush() {
        on = false;
    }
}
