/*
 * Starts the push long connection in two stages. init trims the push log file, asks the server for
 * the push host and port, and calls initEzPush only when the response succeeds with a non-empty
 * domain. initEzPush builds the options the push SDK reads, registers a listener, turns push on
 * and sets push_is_register to true in SPUtil. The listener calls PushApi.pushRegister again when
 * the SDK's token JSON differs from the copy PushApi cached, and passes each message's ext payload
 * to TransmissionHandler. stopEzPush turns the connection off, and its one-argument form also
 * unregisters the device with the server.
 */
package com.ys7.enterprise.push;

import android.content.Context;
import android.text.TextUtils;

import com.oblatix.ezpushsdk.core.EzPushCore;
import com.oblatix.ezpushsdk.core.IPushOptions;
import com.oblatix.ezpushsdk.receiver.EzMsgReceiverListener;
import com.oblatix.ezpushsdk.receiver.EzPushReceiverInfo;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.push.api.PushApi;
import com.ys7.enterprise.push.api.response.PushDomainPortResponse;
import com.ys7.enterprise.push.common.TransmissionHandler;
import com.ys7.enterprise.push.ez.listener.OnPushUnRegisterListener;
import com.ys7.enterprise.tools.MD5Util;
import com.ys7.enterprise.tools.SPUtil;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public class EzPushManager {
    private static final String TAG = "EzPushManager";

    public static void init(final Context context) {
        LG.e(TAG, "获取长连接服务器的host和port");
        // 删除日志文件
        // 如果大于5M，就删除
        try {
            // The log file is push.txt under the app root directory, and it is checked before any
            // network call, so an oversized log is removed on every init.
            File file = new File(FileUtil.getAppRootDir() + "/push.txt");
            if (file.exists()) {
                long length = file.length();
                // 5 * 1024 * 1024 = 5,242,880 bytes, and a file of exactly that size is deleted
                // too. A failed delete is only logged, and any exception from these file checks is
                // caught, so it cannot stop the host lookup below.
                if (length >= 5 * 1024 * 1024) {
                    boolean delete = file.delete();
                    LG.e(TAG, delete ? "推送日志文件删除成功" : "推送日志文件删除失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // PushApi.getHostInfo delivers this callback on the Android main thread, so initEzPush
        // runs there.
        PushApi.getHostInfo(new YsCallback<PushDomainPortResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LG.e(TAG, "获取萤石云服务器host和port失败");
            }

            @Override
            public void onNext(PushDomainPortResponse response) {
                // A null response, a failed response or an empty domain all end without
                // initializing push, and only the failed case is logged. The port is not checked,
                // so 0 would be passed on as it is.
                if (response != null) {
                    if (response.succeed()) {
                        PushDomainPortResponse.PushConfig pushConfigVo = response.pushConfigVo;
                        String pushDasDomain = pushConfigVo.pushDasDomain;
                        int pushDasPort = pushConfigVo.pushDasPort;
                        if (!TextUtils.isEmpty(pushDasDomain)) {
                            LG.e(TAG, "获取萤石云服务器host和port成功:" + pushDasDomain + " port:" + pushDasPort);
                            // 萤石云推送初始化
                            initEzPush(context, pushDasDomain, pushDasPort);
                        }
                    } else {
                        LG.e(TAG, "获取萤石云服务器host和port失败");
                    }
                }
            }
        });
    }

    /**
     * The options object below captures host and port, so the SDK gets the values from this one
     * lookup; each call to init builds new options.
     */
    private static void initEzPush(Context context, final String host, final int port) {
        LG.e(TAG, "萤石云推送初始化");
        //进行IPush配置
        IPushOptions options = new IPushOptions() {
            @Nullable
            @Override
            public String getConfigPath() {
                // The trailing separator makes the config path a directory path.
                return FileUtil.getAppRootDir() + "/";
            }

            @Nullable
            @Override
            public String getPhoneId() {
                return HardwareUtil.getHardwareCodeFromware();
            }

            @Nullable
            @Override
            public String getServerAddress() {
                return host;
            }

            @Override
            public int getServerPort() {
                return port;
            }

            @Nullable
            @Override
            public String getSession() {
                // The session value goes through MD5Util.md5 here, while pushRegister sends the raw
                // "sessionId" value as loginSessionId.
                String sessionId = SPUtil.getString("sessionId", "");
                return MD5Util.md5(sessionId);
            }

            @Nullable
            @Override
            public String getUserId() {
                // When nothing is stored this returns an empty string, not null, and getSession
                // hashes an empty session id in the same way.
                return SPUtil.getString("userId", "");
            }

            @Nullable
            @Override
            public String getAppType() {
                return "ys_enterprise_edu";
            }

            @Override
            public boolean isEnableLog() {
                // Because logging is always on, SDK log lines arrive in onLogReceiver below.
                return true;
            }
        };


        //IPush初始化
        EzPushCore.INSTANCE.init(context, options, new EzMsgReceiverListener() {
            @Override
            public void onEventReceiver(int i) {
                LG.e(TAG, "onEventReceiver:" + i);
                // 事件7时，注册通道信息有变化则重新注册
                if (i == 7) {
                    // PushApi.pushRegister writes registerTokenJson, so this compares the SDK's
                    // current token JSON with the last one sent and registers only when they
                    // differ. If the SDK returns null, String.equals(null) is false, so
                    // registration runs again.
                    String s = SPUtil.getString("registerTokenJson", "");
                    if (!s.equals(EzPushCore.INSTANCE.getRegisterTokenJson())) {
                        PushApi.pushRegister();
                    }

                }
            }

            @Override
            public void onLogReceiver(String s) {
                LG.e(TAG, "onLogReceiver:" + s);
            }

            @Override
            public void onEzPushReceiver(EzPushReceiverInfo ezPushReceiverInfo) {
                LG.e(TAG, "接收到推送消息：" + "id:" + ezPushReceiverInfo.getId()
                        + "\nalert:" + ezPushReceiverInfo.getAlert()
                        + "\nusername:" + ezPushReceiverInfo.getUsername()
                        + "\npushTime:" + ezPushReceiverInfo.getPushTime()
                        + "\next:" + ezPushReceiverInfo.getExt());
                // 分发透传消息
                TransmissionHandler.handlePush(YsCoreSDK.getInstance().getContext(), ezPushReceiverInfo.getExt());
            }

            @Override
            public void onNewTokenReceiver(String s) {
                LG.e(TAG, "onNewTokenReceiver:" + s);

            }
        });
        //打开长连接
        LG.e(TAG, "开启萤石云长连接");
        // This runs after EzPushCore.init has received the options and listener.
        EzPushCore.INSTANCE.turnOnPush();
        // 设置登录状态
        SPUtil.put("push_is_register",true);
    }

    /**
     * The local connection is closed before the server is asked to drop this device's
     * registration. The listener gets the result from PushApi.requestUnRegister.
     */
    public static void stopEzPush(OnPushUnRegisterListener listener) {
        LG.e(TAG, "关闭萤石云长连接");
        EzPushCore.INSTANCE.turnOffPush();
        PushApi.pushUnRegister(listener);
    }
    /**
     * Only closes the connection; the server registration and push_is_register stay as they are.
     */
    public static void stopEzPush() {
        LG.e(TAG, "关闭萤石云长连接");
        EzPushCore.INSTANCE.turnOffPush();
    }
}
