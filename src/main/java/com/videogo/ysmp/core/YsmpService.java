/*
 * Routes mini-program work through one set of static entry points: message dispatch, config and
 * token lookup, event sending, config refresh and account updates. Each entry point checks
 * Ysmp.isYsmpProcess. Outside that process, a YsmpThreadPool worker binds this Service once,
 * blocking until connected, and calls the AIDL proxy. Inside it, the entry point calls the local
 * managers directly. The Stub answers remote calls by running the same local code, turning
 * callback-style results into blocking return values. The shared static proxy ysmpService is set
 * when the connection comes up and cleared when it drops, so later calls bind again.
 */
package com.videogo.ysmp.core;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.videogo.ysmp.IYsmpService;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.msg.ReactMsgManager;
import com.videogo.ysmp.data.YsmpThreadPool;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.config.ConfigTaskManager;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;
import com.videogo.ysmp.util.LogUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class YsmpService extends Service {

    public final static String 小程序进程服务_YSMP_SERVICE = "小程序进程服务YsmpService";

    /**
     * Binder proxy shared by every IPC call; null until the first bind completes and again after a
     * disconnect.
     */
    private static IYsmpService ysmpService;
    /**
     * Main-thread handler, so IPC results reach callbacks on the main thread and the delayed
     * config fetch also runs there.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so concurrent workers wait for one bind instead of starting several. It must
     * run off the main thread: ServiceConnection callbacks are delivered on the main thread, and
     * they are what wakes this waiting thread.
     */
    private static synchronized void bindServiceIfNecessary() {
        if (ysmpService == null) {
            Application application = YsmpConfig.getInstance().getApplication();
            Intent intent = new Intent(application, YsmpService.class);

            // Holds the thread to wake; whichever party goes first clears it, so a later connect
            // or disconnect event never interrupts a pool thread that has moved on.
            AtomicReference<Thread> waiter = new AtomicReference<>(Thread.currentThread());
            application.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtil.i(小程序进程服务_YSMP_SERVICE + "绑定Binder");
                    ysmpService = IYsmpService.Stub.asInterface(service);
                    Thread thread = waiter.getAndSet(null);
                    if (thread != null) {
                        thread.interrupt();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtil.i(小程序进程服务_YSMP_SERVICE + "解绑Binder");
                    ysmpService = null;
                    Thread thread = waiter.getAndSet(null);
                    if (thread != null) {
                        thread.interrupt();
                    }
                }
            }, Service.BIND_AUTO_CREATE);

            // Parks until a connection callback interrupts it; if that callback already ran, the
            // interrupt flag is set and sleep throws at once.
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                // Clears the waiter so a disconnect arriving later cannot interrupt this pool
                // thread in unrelated work.
                waiter.set(null);
                e.printStackTrace();
            }
        }
    }

    /**
     * Outside the Ysmp process the message goes over Binder; inside it, executeIpcRunnable returns
     * false and the message is handed to ReactMsgManager directly.
     */
    public static void dispatchMsg(String appId, String msgType, String msgBody) {
        if (!executeIpcRunnable(() -> {
            try {
                ysmpService.dispatchMsg(appId, msgType, msgBody);
            } catch (RemoteException e) {
                ExceptionHandler.handleException(e);
            }
        })) {
            dispatchMsgInner(appId, msgType, msgBody);
        }
    }

    private static void dispatchMsgInner(String appId, String msgType, String msgBody) {
        ReactMsgManager.getInstance().dispatchMsg(msgType, appId, msgBody);
    }

    /**
     * Returns true when the call was queued for a pool thread, meaning the caller must skip its
     * local path; false means this is the Ysmp process and the caller runs locally. The Stub
     * methods return null on failure, so a null result is reported as onFail(null). Any exception,
     * RemoteException included, is also reported as onFail(null), with no message.
     */
    private static <T> boolean executeIpcCallable(Callable<T> callable, Callback<T> callback) {
        if (!Ysmp.isYsmpProcess(YsmpConfig.getInstance().getApplication())) {
            YsmpThreadPool.get().execute(() -> {
                bindServiceIfNecessary();
                try {
                    T result = callable.call();
                    if (callback != null) {
                        if (result == null) {
                            sHandler.post(() -> callback.onFail(null));
                        } else {
                            sHandler.post(() -> callback.onSuccess(result));
                        }
                    }

                } catch (Exception e) {
                    if (callback != null) {
                        sHandler.post(() -> callback.onFail(null));
                    }
                    ExceptionHandler.handleException(e);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same process check and bind as executeIpcCallable, but with no result or callback; the
     * runnable catches its own RemoteException.
     */
    private static <T> boolean executeIpcRunnable(Runnable runnable) {
        if (!Ysmp.isYsmpProcess(YsmpConfig.getInstance().getApplication())) {
            YsmpThreadPool.get().execute(() -> {
                bindServiceIfNecessary();
                runnable.run();
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Remote path asks the Stub's getConfig, which blocks on ConfigTaskManager; local path calls
     * ConfigTaskManager directly with the caller's callback.
     */
    public static void getConfig(String appId, String version, String scene, Callback<String> callback) {
        if (!executeIpcCallable(() -> ysmpService.getConfig(appId, version, scene), callback)) {
            ConfigTaskManager.getInstance().getConfig(appId, version, scene, callback);
        }
    }

    /**
     * Remote path returns the Stub's blocking TokenManager lookup; a null token surfaces as
     * onFail.
     */
    public static void getToken(String appId, Callback<String> callback) {
        if (!executeIpcCallable(() -> ysmpService.getToken(appId), callback)) {
            TokenManager.getToken(appId, callback);
        }
    }

    /**
     * Has no local branch: called inside the Ysmp process, nothing runs.
     */
    public static void resolveMiniProgramConfigs(List<ConfigRequestParamModel> list) {
        executeIpcRunnable(() -> {
            try {
                ysmpService.resolveMiniProgramConfigs(list);
            } catch (RemoteException e) {
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Same remote-or-local split as dispatchMsg; on the local path the event goes to the React
     * context of this process.
     */
    public static void sendEvent(String eventName, String params) {
        if (!executeIpcRunnable(() -> {
            try {
                ysmpService.sendEvent(eventName, params);
            } catch (RemoteException e) {
                ExceptionHandler.handleException(e);
            }
        })) {
            sendEventInner(eventName, params);
        }
    }

    /**
     * Emits to JS only when a React context exists; otherwise the event is dropped. Two event
     * names get their JSON params turned into maps, for example {"type":"a","data":"b"} becomes a
     * map with type a and data b. A missing key or bad JSON throws, and the catch hands that to
     * ExceptionHandler.
     */
    private static void sendEventInner(String eventName, String params) {
        try {

            ReactContext reactContext = YsmpReactNativeHost.getInstance().getReactInstanceManager().getCurrentReactContext();

            if (reactContext != null) {
                if ("YSMPNativeBleMessage".equals(eventName)) {
                    JSONObject json = new JSONObject(params);

                    WritableNativeMap map = new WritableNativeMap();
                    map.putString("type", json.getString("type"));
                    map.putString("deviceSerial", json.getString("deviceSerial"));

                    reactContext.getJSModule(RCTNativeAppEventEmitter.class).emit(eventName, map);
                } else if ("YSMPNativeCustomMessage".equals(eventName)) {
                    JSONObject json = new JSONObject(params);

                    WritableNativeMap map = new WritableNativeMap();
                    map.putString("type", json.getString("type"));
                    map.putString("data", json.getString("data"));

                    reactContext.getJSModule(RCTNativeAppEventEmitter.class).emit(eventName, map);
                } else {
                    // Any other event name is passed through as the raw params string.
                    reactContext.getJSModule(RCTNativeAppEventEmitter.class).emit(eventName, params);
                }
            }
        } catch (Exception e) {
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * Like resolveMiniProgramConfigs, this only does work from outside the Ysmp process.
     */
    public static void updateAccountInfo(
        String userId,
        String userName,
        String accessToken,
        String refreshToken
    ) {
        executeIpcRunnable(() -> {
            try {
                ysmpService.updateAccountInfo(
                    userId,
                    userName,
                    accessToken,
                    refreshToken
                );
            } catch (RemoteException e) {
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Binder implementation; its methods run on Binder threads, so the blocking waits in getConfig
     * and getToken hold a Binder thread until the callback fires.
     */
    private final IYsmpService.Stub binder = new IYsmpService.Stub() {
        @Override
        public void dispatchMsg(String appId, String msgType, String msgBody) {
            YsmpService.dispatchMsgInner(appId, msgType, msgBody);
        }

        @Override
        public String getConfig(String appId, String version, String scene) {
            // One-element array so the anonymous callback can hand its result back to this frame.
            String[] result = {null};
            Thread thread = Thread.currentThread();
            ConfigTaskManager.getInstance().getConfig(appId, version, scene, new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    result[0] = data;
                    thread.interrupt();
                }

                @Override
                public void onFail(String message) {
                    thread.interrupt();
                }
            });
            // Every callback interrupts this thread once. If it already ran synchronously,
            // the interrupt flag is set, and sleep throws at once.
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                // 主动唤醒
            }
            // Still null when onFail woke the thread, which the caller side maps to onFail.
            return result[0];
        }

        @Override
        public String getToken(String appId) {
            String[] result = {null};
            Thread thread = Thread.currentThread();
            TokenManager.getToken(appId, new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    result[0] = data;
                    thread.interrupt();
                }

                @Override
                public void onFail(String message) {
                    thread.interrupt();
                }
            });
            // Same wake-up scheme as getConfig; returns null if the token lookup failed.
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                // 主动唤醒
            }
            return result[0];
        }

        @Override
        public void resolveMiniProgramConfigs(List<ConfigRequestParamModel> list) {
            // Stored hashes are updated at once, before the delayed fetch below runs on the main
            // thread.
            ConfigTaskManager.getInstance().updateMd5(list);

            // 延迟10秒后再拉取配置
            sHandler.postDelayed(() -> ConfigTaskManager.getInstance().resolveMiniProgramConfigs(list), 10000L);
        }

        @Override
        public void sendEvent(String eventName, String params) {
            YsmpService.sendEventInner(eventName, params);
        }

        @Override
        public void updateAccountInfo(
            String userId,
            String userName,
            String accessToken,
            String refreshToken
        ) {
            YsmpConfig.getInstance().setAccountInfo(
                userId,
                userName,
                accessToken,
                refreshToken
            );
            // Runs only after the new account info has been stored in YsmpConfig.
            TokenManager.updateTokens();
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets the same Stub instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtil.i(小程序进程服务_YSMP_SERVICE + "启动成功");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(小程序进程服务_YSMP_SERVICE + "-onStartCommond");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.i(小程序进程服务_YSMP_SERVICE + "销毁");
    }
}
