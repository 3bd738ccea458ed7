/*
 * Carries request and response messages between the app's processes over broadcasts that are
 * limited to the app's own package. init needs YsmpConfig to already hold the Application, and it
 * registers one receiver per process. A process that is not the Ysmp process listens for requests
 * and answers them through TokenIpc, while the Ysmp process listens for responses. Callbacks wait
 * in the shared static list of Request objects, and onResponse matches each response to them by
 * action name. Sticky requests get every matching response until they are unregistered; one-shot
 * requests are dropped after their first.
 */
package com.videogo.ysmp.core.ipc;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.ExceptionHandler;
import com.videogo.ysmp.core.ipc.handler.TokenIpc;

import java.util.Iterator;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BroadCastIpcUtil {
    public static final String KEY_DATA = "params";
    public static final String KEY_ACTION = "action";
    public static final String KEY_RESULT_OK = "result_ok";
    /**
     * Pending callbacks in the order they were sent. onResponse scans from the front, so among
     * one-shot requests for the same action the earliest one is answered first. Entries are added
     * by the send and register methods and removed by onResponse or unregisterIpcRequestListener.
     */
    private static LinkedList<Request> requests = new LinkedList<>();

    @NotNull
    private static String getRequestAction() {
        // Both sides run under the same package, so each process builds the same string, in the
        // form "<package>:com.videogo.ysmp.core.ipc.BroadCastIpcUtil:request".
        return YsmpConfig.getInstance().getApplication().getPackageName() + ":" +
                BroadCastIpcUtil.class.getName() + ":request";
    }

    @NotNull
    private static String getResponseAction() {
        // Only the suffix differs from the request action, so a request receiver never sees
        // responses and a response receiver never sees requests.
        return YsmpConfig.getInstance().getApplication().getPackageName() + ":" +
                BroadCastIpcUtil.class.getName() + ":response";
    }

    public static void init() {
        Application application = YsmpConfig.getInstance().getApplication();
        // The process role sets the direction of traffic, and neither branch registers both
        // receivers. Calling init twice in one process registers a second receiver, and each
        // broadcast would then be handled twice.
        if (!Ysmp.isYsmpProcess(application)) {
            IntentFilter filter = new IntentFilter(getRequestAction());
            BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A missing data extra arrives as null, which is why onRequest takes a
                    // nullable Bundle.
                    onRequest(intent.getStringExtra(KEY_ACTION),
                            intent.getBundleExtra(KEY_DATA));
                }
            };
            registerAppReceiver(application, receiver, filter);
        } else {
            IntentFilter filter = new IntentFilter(getResponseAction());
            BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getStringExtra(KEY_ACTION);
                    Bundle data = intent.getBundleExtra(KEY_DATA);
                    // An intent without the result flag counts as a failure, because the default
                    // is false.
                    onResponse(intent.getBooleanExtra(KEY_RESULT_OK, false), action, data);
                }
            };
            registerAppReceiver(application, receiver, filter);
        }
    }

    private static void registerAppReceiver(Application application, BroadcastReceiver receiver,
                                            IntentFilter filter) {
        // From API 33 the flag form keeps this dynamic receiver from being exported to other apps.
        // Older versions have no such flag and use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }

    private static void onRequest(String action, @Nullable Bundle params) {
        // TokenIpc decides the answer. The reply is sent back under the same action so the Ysmp
        // side can match it to the waiting Request.
        TokenIpc.handle(action, params, (resultOk, returnParams) ->
                sendIpcResponse(resultOk, action, returnParams));
    }

    static void onResponse(boolean resultOk, String action, Bundle params) {
        // A response goes to the first matching one-shot request and to every matching sticky
        // request. Example: the list holds [A one-shot "token", S sticky "token", B one-shot
        // "token"] and one "token" response arrives. A is removed and called, S is called and
        // kept, and B is skipped and waits for the next "token" response.
        boolean oneShotHandled = false;
        Iterator<Request> iterator = requests.iterator();
        while (iterator.hasNext()) {
            Request request = iterator.next();
            if (request.action.equals(action)) {
                if (!request.sticky) {
                    if (oneShotHandled) {
                        continue;
                    }
                    oneShotHandled = true;
                    // Removal goes through the iterator, so the list can shrink during this loop
                    // without a ConcurrentModificationException. The request is removed before its
                    // callback runs, so it counts as consumed even if the callback throws.
                    iterator.remove();
                }
                try {
                    request.callback.onResponse(resultOk, params);
                } catch (Exception e) {
                    ExceptionHandler.handleException(e);
                }
            }
        }
    }

    /**
     * 注册Ysmp进程发布Ysmp进程消息的监听
     *
     * @param action   消息名
     * @param params   请求参数
     * @param callback 回调
     * @return 监听对象
     */
    public static Request registerStickyIpcRequestListener(String action, Bundle params,
                                                           BroadCastIpcUtil.Callback callback) {
        // The request is broadcast first and then queued. As a sticky listener it gets every later
        // response with this action. The returned object is the handle that
        // unregisterIpcRequestListener needs to stop it.
        Intent intent = new Intent(getRequestAction());
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_DATA, params);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(YsmpConfig.getInstance().getApplication().getPackageName());
        YsmpConfig.getInstance().getApplication().sendBroadcast(intent);
        Request request = new Request(action, true, callback);
        requests.add(request);
        return request;
    }

    /**
     * 发送Ysmp请求
     *
     * @param action   消息名
     * @param callback 回调
     */
    public static void sendIpcRequest(String action, BroadCastIpcUtil.Callback callback) {
        sendIpcRequest(action, null, callback);
    }

    /**
     * subY处理发送Ysmp消息
     *
     * @param action   消息名
     * @param resultOk 是否成功
     * @param params   返回参数
     */
    private static void sendIpcResponse(boolean resultOk, String action, Bundle params) {
        // The receiver registered in the Ysmp-process branch of init reads these three extras
        // back.
        Intent intent = new Intent(getResponseAction());
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_DATA, params);
        intent.putExtra(KEY_RESULT_OK, resultOk);
        intent.setPackage(YsmpConfig.getInstance().getApplication().getPackageName());
        YsmpConfig.getInstance().getApplication().sendBroadcast(intent);
    }

    public static void unregisterIpcRequestListener(Request request) {
        // Request does not override equals, so removal is by identity. A request that was never
        // added, or was already removed, leaves the list unchanged.
        requests.remove(request);
    }

    /**
     * 发送Ysmp请求
     *
     * @param action 消息名
     */
    public static void sendIpcRequest(String action) {
        sendIpcRequest(action, null, null);
    }

    /**
     * 发送Ysmp请求
     *
     * @param action   消息名
     * @param params   请求参数
     */
    public static void sendIpcRequest(String action, Bundle params) {
        sendIpcRequest(action, params, null);
    }

    /**
     * 发送Ysmp请求
     *
     * @param action   消息名
     * @param params   请求参数
     * @param callback 回调
     */
    public static void sendIpcRequest(String action, Bundle params, BroadCastIpcUtil.Callback callback) {
        Intent intent = new Intent(getRequestAction());
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_DATA, params);
        intent.setPackage(YsmpConfig.getInstance().getApplication().getPackageName());
        YsmpConfig.getInstance().getApplication().sendBroadcast(intent);
        // Queued as one-shot, so onResponse removes it after the first response with a matching
        // action.
        requests.add(new Request(action, false, callback));
    }

    /**
     * Pairs an action name with its callback. Sticky requests stay queued across responses; the
     * others are dropped after one.
     */
    public static class Request {
        String action;
        boolean sticky;
        Callback callback;

        Request(String action, boolean sticky, Callback callback) {
            this.action = action;
            this.sticky = sticky;
            this.callback = callback;
        }
    }

    /**
     * 请求返回回调接口
     */
    public interface Callback {
        void onResponse(boolean resultOk, Bundle params);
    }
}
