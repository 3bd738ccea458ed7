// Stand-in for the maker's push SDK (com.oblatix.ezpushsdk), which can't be had: the listener it calls.
package com.oblatix.ezpushsdk.receiver;

public interface EzMsgReceiverListener {
    void onEventReceiver(int event);

    void onLogReceiver(String log);

    void onEzPushReceiver(EzPushReceiverInfo info);

    void onNewTokenReceiver(String token);
}
