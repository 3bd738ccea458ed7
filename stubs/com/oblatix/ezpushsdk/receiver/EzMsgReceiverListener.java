// Stand-in for the vendor push SDK (com.oblatix.ezpushsdk.receiver): what the SDK reports to the app.
package com.oblatix.ezpushsdk.receiver;

public interface EzMsgReceiverListener {
    /** Connection events; 7 = the registration channel information changed. */
    void onEventReceiver(int event);

    void onLogReceiver(String log);

    void onEzPushReceiver(EzPushReceiverInfo info);

    void onNewTokenReceiver(String token);
}
