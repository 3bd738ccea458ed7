/*
 * Routes device messages to React Native script through one process-wide instance. Listeners are
 * registered under an id with a device serial and a set of message types. dispatchMsg wraps its
 * arguments in a Msg and, for each listener whose serial matches and whose types contain the
 * message type, emits a "YSMPMessagePush" event carrying serial, type and content. Register,
 * unregister and dispatch are synchronized on the instance.
 */
package com.videogo.ysmp.core.msg;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.videogo.ysmp.core.YsmpReactNativeHost;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息通知管理类
 */
public class ReactMsgManager {
    public static final String DISPATCH_ACTION = "com.videogo.action.dispatch_rn_push_msg";
    private static volatile ReactMsgManager INSTANCE;
    private ConcurrentHashMap listenerMap = new ConcurrentHashMap<String, Listener>();

    private ReactMsgManager() {
    }

    /**
     * Two listeners with the same serial and type each emit, so script receives the event twice. A
     * type listed twice in one listener emits once because of the break.
     */
    private void dispatchMsgInner(Msg msg) {
        Collection<Listener> values = listenerMap.values();
        for (Listener listener : values) {
            if (listener.deviceSerial.equals(msg.deviceSerial)) {
                for (int i = 0; i < listener.types.length; i++) {
                    if (msg.type.equals(listener.types[i])) {
                        sendJsEvent(listener.deviceSerial, msg.type, msg.content);
                        break;
                    }
                }
            }
        }
    }

    public static ReactMsgManager getInstance() {
        // Double-checked locking on the volatile field creates the instance only once, even when
        // threads race.
        if (INSTANCE == null) {
            synchronized (ReactMsgManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReactMsgManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 通知js层消息通知
     *
     * @param deviceSerial 消息所属设备序列号
     * @param msgType      消息类型
     * @param msgContent   消息内容json
     */
    private void sendJsEvent(String deviceSerial, String msgType, String msgContent) {
        try {
            WritableMap map = new WritableNativeMap();
            map.putString("deviceSerial", deviceSerial);
            map.putString("type", msgType);
            map.putString("content", msgContent);
            // When no React context exists yet, the event is dropped without notice; any exception
            // is printed and swallowed.
            ReactContext reactContext = YsmpReactNativeHost.getInstance().getReactInstanceManager().getCurrentReactContext();
            if (reactContext != null) {
                reactContext
                        .getJSModule(RCTNativeAppEventEmitter.class)
                        .emit("YSMPMessagePush", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 分发消息
     *
     * @param type         消息类型
     * @param deviceSerial 消息所属设备序列号
     * @param msgContent   消息内容json
     */
    public synchronized void dispatchMsg(String type, String deviceSerial, String msgContent) {
        Msg msg = new Msg();
        msg.type = type;
        msg.deviceSerial = deviceSerial;
        msg.content = msgContent;

        dispatchMsgInner(msg);
    }

    public synchronized void registerMsgListener(String id, String deviceSerial, String[] types) {
        // Reusing an id replaces the earlier listener.
        listenerMap.put(id, new Listener(id, deviceSerial, types));
    }

    public synchronized void unregisterMsgListener(String id) {
        listenerMap.remove(id);
    }
}
