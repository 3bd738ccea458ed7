/*
 * Gathers the app's analytics reporting in one place. init enables OblatixLog, picks its upload
 * server and turns each response that RespHelper reports into an API event. The nested classes
 * cover five event kinds: app start-up, API calls, video streams, rating prompts and crashes. Each
 * method fills a fresh event and passes it to OblatixLog.recordEvent. The stream methods drop the
 * event entirely when getUser returns null, while the others send it without a user id.
 */
package com.ys7.enterprise.core.util;

import android.app.Application;

import com.walkud.rom.checker.RomIdentifier;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.dclog.ApiEvent;
import com.ys7.enterprise.core.dclog.AppStartUpEvent;
import com.ys7.enterprise.core.dclog.CrashEvent;
import com.ys7.enterprise.core.dclog.OblatixLog;
import com.ys7.enterprise.core.dclog.ScoreEvent;
import com.ys7.enterprise.core.dclog.StreamEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.http.factory.RespHelper;
import com.ys7.enterprise.http.response.app.UserBean;

/**
 * Builds events from the current user, company and network state and hands them to OblatixLog. The
 * user is looked up again on every call.
 */
public class DCLogUtil {
    /**
     * The two fixed upload servers; updateLogServer switches only between these two.
     */
    private final static String LOG_SERVER_RELEASE = "https://log-release.example/";
    private final static String LOG_SERVER_TEST = "https://log-test.example/";

    /**
     * 初始化
     *
     * @param context {@link Application}
     */
    public static void init(Application context) {
        OblatixLog.setEnabled(true);
        OblatixLog.setLogHelperEnabled(false);
        // The options are built with their defaults before the server URL is chosen.
        OblatixLog.init(context,OblatixLog.getOptionsBuilder().build());
        updateLogServer();

        // The callback is installed only here, so responses reported before init runs produce no
        // API events.
        RespHelper.setCallback(new RespHelper.RespCallback() {
            @Override
            public void onResp(int status, String url) {
                // Each reported response becomes one ApiEvent carrying its URL and status.
                Api.logApi(url, status);
            }
        });
    }


    /**
     * 根据debug状态更新log server发送地址
     */
    public static void updateLogServer() {
        // isDebug() is read on each call, and the server stays fixed until the next call. Call
        // this again whenever the debug flag changes.
        // A server set through OblatixLog.setServerUrl (the start and the tests point it at this machine)
        // is kept; only the fixed ones switch with the debug flag.
        String current = OblatixLog.getServerUrl();
        // A null URL is treated like a fixed one and replaced from the debug flag. For example,
        // with isDebug false, both null and the test server become the release server.
        if (current != null && !current.equals(LOG_SERVER_TEST) && !current.equals(LOG_SERVER_RELEASE)) {
            return;
        }
        OblatixLog.setServerUrl(
                YsCoreSDK.getInstance().isDebug() ? LOG_SERVER_TEST : LOG_SERVER_RELEASE
        );
    }

    public static class AppStartUp {
        /**
         * 记录app启动信息
         *
         * @param startUrl   启动页面链接
         * @param startSpeed 启动速度
         * @param startState 启动状态（成功、失败）
         */
        public static void logAppStartUp(String startUrl, int startSpeed, boolean startState) {
            AppStartUpEvent event = new AppStartUpEvent();
            // The user service is looked up through the router on every call. If getUser gives
            // null, the event is still recorded, only without a user id.
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean != null) {
                event.setUserId(String.valueOf(userBean.id));
            }
            // CompanyData.get() is called once per field, so the id and the name come from two
            // separate reads.
            event.setComId(CompanyData.get().corpId);
            event.setComName(CompanyData.get().businessEntity);
            // Network state is read through the Context held by YsCoreSDK, not one passed in by
            // the caller.
            event.setNet(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            // The start page link is stored in the appName field.
            event.setAppName(startUrl);
            event.setCost(startSpeed);
            event.setResult(startState);
            OblatixLog.recordEvent(event);
        }
    }

    public static class Api {
        /**
         * 请求api记录
         *
         * @param url        链接
         * @param resultCode 结果码
         */
        public static void logApi(String url, int resultCode) {
            ApiEvent apiEvent = new ApiEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean != null) {
                apiEvent.setUserId(String.valueOf(userBean.id));
            }
            apiEvent.setComId(CompanyData.get().corpId);
            apiEvent.setComName(CompanyData.get().businessEntity);
            // Unlike the start-up event, no network state is recorded for API calls.
            apiEvent.setResultCode(resultCode);
            apiEvent.setUrl(url);
            OblatixLog.recordEvent(apiEvent);
        }
    }

    public static class Stream {
        /**
         * 日志记录直播开始、直播失败、关闭直播
         *
         * @param deviceSerial 设备序列号
         * @param channelNo    通道号
         * @param isRemote     是否远程回放
         * @param costTime     耗时
         */
        public static void logStreamSucceed(String deviceSerial, int channelNo, boolean isRemote, int costTime) {
            // StreamEvent result codes used here: 0 for success, 1 for failure, 2 for cancel.
            StreamEvent event = new StreamEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            // Without a user, the stream event is not recorded at all, unlike the start-up, API,
            // score and crash events.
            if (userBean == null) {
                return;
            }
            event.setUid(String.valueOf(userBean.id));
            event.setComId(CompanyData.get().corpId);
            event.setComName(CompanyData.get().businessEntity);
            event.setNetwork(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            event.setDeviceId(deviceSerial);
            event.setChannelNo(channelNo);
            // For example, isRemote true gives devType 1 and false gives 0.
            event.setDevType(isRemote ? 1 : 0);
            event.setCost(costTime);
            event.setResult(0);
            OblatixLog.recordEvent(event);
        }

        /**
         * 日志记录直播开始、直播失败、关闭直播
         *
         * @param deviceSerial  设备序列号
         * @param channelNo     通道号
         * @param isRemote      是否远程回放
         * @param costTime      耗时
         * @param exceptionCode 异常码
         * @param exceptionDesc 异常描述
         */
        public static void logStreamFailed(String deviceSerial, int channelNo, boolean isRemote, int costTime, String exceptionCode, String exceptionDesc) {
            // Same fields as the success event, with result 1 and the caller's error code and
            // description added.
            StreamEvent event = new StreamEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean == null) {
                return;
            }
            event.setUid(String.valueOf(userBean.id));
            event.setComId(CompanyData.get().corpId);
            event.setComName(CompanyData.get().businessEntity);
            event.setNetwork(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            event.setDeviceId(deviceSerial);
            event.setChannelNo(channelNo);
            event.setDevType(isRemote ? 1 : 0);
            event.setCost(costTime);
            event.setResult(1);
            event.setErrorCode(exceptionCode);
            event.setErrorDesc(exceptionDesc);
            OblatixLog.recordEvent(event);
        }

        public static void logStreamCancel(String deviceSerial, int channelNo, boolean isRemote, int costTime) {
            // Cancel uses result 2 and carries no error fields.
            StreamEvent event = new StreamEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean == null) {
                return;
            }
            event.setUid(String.valueOf(userBean.id));
            event.setComId(CompanyData.get().corpId);
            event.setComName(CompanyData.get().businessEntity);
            event.setNetwork(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            event.setDeviceId(deviceSerial);
            event.setChannelNo(channelNo);
            event.setDevType(isRemote ? 1 : 0);
            event.setCost(costTime);
            event.setResult(2);
            OblatixLog.recordEvent(event);
        }
    }

    public static class Score {
        public static void logScoreConfirm() {
            // Score events carry only the user id, the network state and a result: 1 for confirm,
            // 2 for suggest, 3 for cancel. No company data is attached.
            ScoreEvent event = new ScoreEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean != null) {
                event.setUid(String.valueOf(userBean.id));
            }
            event.setNetwork(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            event.setResult(1);
            OblatixLog.recordEvent(event);
        }

        public static void logScoreSuggest() {
            // Result 2 marks the suggestion choice.
            ScoreEvent event = new ScoreEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean != null) {
                event.setUid(String.valueOf(userBean.id));
            }
            event.setNetwork(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            event.setResult(2);
            OblatixLog.recordEvent(event);
        }

        public static void logScoreCancel() {
            // Result 3 marks cancelling the prompt.
            ScoreEvent event = new ScoreEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean != null) {
                event.setUid(String.valueOf(userBean.id));
            }
            event.setNetwork(NetworkUtil.getNetworkStateStr(YsCoreSDK.getInstance().getContext()));
            event.setResult(3);
            OblatixLog.recordEvent(event);
        }
    }

    public static class Crash {
        public static void logCrash(String e, boolean isFatal) {
            // CrashHandler calls this with the throwable's toString and isFatal true, so the
            // message is that text, not a full stack trace.
            CrashEvent crashEvent = new CrashEvent();
            UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                    "/UserService/GetUser").getUser();
            if (userBean != null) {
                crashEvent.setUserId(String.valueOf(userBean.id));
            }
            // The ROM identified on the device is stored in the build OS version field.
            crashEvent.setBuildOsVersion(RomIdentifier.getRom().toString());
            crashEvent.setMessage(e);
            crashEvent.setCrashed(isFatal);

            // Crash events carry no company or network data.
            OblatixLog.recordEvent(crashEvent);
        }
    }
}
