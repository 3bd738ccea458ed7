// Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodChannel): method calls over a messenger.
// A reply is a Map with "result", or "errorCode"/"errorMessage", or "notImplemented".
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments), null);
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, final BinaryMessenger.BinaryReply reply) {
                handler.onMethodCall((MethodCall) message, new Result() {
                    private void send(String key, Object value, String message) {
                        if (reply != null) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put(key, value);
                            if (message != null) {
                                map.put("errorMessage", message);
                            }
                            reply.reply(map);
                        }
                    }

                    @Override
                    public void success(Object result) {
                        send("result", result, null);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        send("errorCode", errorCode, errorMessage);
                    }

                    @Override
                    public void notImplemented() {
                        send("notImplemented", true, null);
                    }
                });
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
