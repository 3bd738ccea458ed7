/*
 * Fetches one product config for getConfig and reports it to the waiting callbacks on the main
 * thread. handleTask picks the source from the md5 that ConfigTaskManager found in preferences: a
 * non-empty md5 means the file was saved earlier, so it is read and put into the memory cache. An
 * empty md5 triggers a GET for that product, version and type, after which the content is
 * delivered and the whole DTO is saved through saveData. callSuccess and callFail empty the
 * callback list, so later deliveries don't reach those callbacks again.
 */
package com.videogo.ysmp.data.http.config;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.HttpClient;
import com.videogo.ysmp.data.http.model.ConfigDto;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.util.DebugToast;
import com.videogo.ysmp.util.LogUtil;
import com.videogo.ysmp.widget.EzToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import okhttp3.Request;

/**
 * 单独请求一个产品配置的任务
 */

public class SingleConfigTask extends Task {
    private ConfigRequestParamModel configRequestParamModel;
    private String id;
    /**
     * This handler is static and bound to the main looper, so every delivery is posted to the main
     * thread whatever thread runs the task.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper());

    public SingleConfigTask(ConfigRequestParamModel configRequestParamModel, Callback callback) {
        this.configRequestParamModel = configRequestParamModel;
        //没有回调时不创建回调列表
        if (callback != null) {
            callbacks = Collections.synchronizedList(new ArrayList<>());
            callbacks.add(callback);
        }
    }


    /**
     * 从缓存文件获取数据
     */
    private void getContentFromCacheFile() {
        if (callbacks != null) {
            //读取文件
            String content = CacheFileUtil.getStringFromFile(ConfigTaskManager.getInstance().getFile(configRequestParamModel.md5));
            LogUtil.i("使用缓存文件MD5:" + configRequestParamModel.md5 + " Content:" + content);
            // The file content goes back into the memory map, so the next getConfig for this md5
            // needs no task.
            ConfigTaskManager.getInstance().updateMemoryCache(configRequestParamModel.md5, content);
            //日志
            if (YsmpConfig.getInstance().isDebug()) {
                LogUtil.toFile(SingleConfigTask.class.getSimpleName() + ".getConfig" + " 在小程序进程从文件缓存中获取eib配置数据\n" + "md5:" + configRequestParamModel.md5 + " PID：" + configRequestParamModel.productId + " Version:" + configRequestParamModel.version, "eib.log", YsmpConfig.getInstance().getApplication());
            }
            callSuccess(content);
        }
    }


    /**
     * 网络获取数据的方式
     */
    private void getContentFromServer() {
        StringBuilder builder = new StringBuilder();
        builder.append(YsmpConfig.getInstance().getPubParams().getHost()).append("/v3/iot-feature/product/config?ver=3")
                .append("&productId=")
                .append(configRequestParamModel.productId)
                .append("&version=")
                .append(configRequestParamModel.version)
                .append("&type=")
                .append(configRequestParamModel.type);

        Request request = new Request.Builder()
                .get()
                .addHeader("Content-Type", "application/json")
                .url(builder.toString())
                .build();


        HttpClient.executeSync(request, new Callback<DataWrapper<ConfigDto>>() {
            @Override
            public void onSuccess(DataWrapper<ConfigDto> dataWrapper) {
                String content = null;
                // Only the block for the requested type is delivered; any other type string leaves
                // content null.
                switch (configRequestParamModel.type) {
                    case "EIB":
                        content = dataWrapper.data.EIB.value;
                        break;

                    case "LANG":
                        content = dataWrapper.data.LANG.value;
                        break;
                }
                if (YsmpConfig.getInstance().isDebug()) {
                    // The debug check compares the downloaded EIB md5 with the requested one, and
                    // a mismatch raises a toast only when an md5 was requested.
                    boolean match = Objects.equals(dataWrapper.data.EIB.md5, configRequestParamModel.md5);
                    String s = SingleConfigTask.class.getSimpleName() + ":从网络获取EIB数据成功: productId:" + configRequestParamModel.productId + " version:" + configRequestParamModel.version + " md5：" + dataWrapper.data.EIB.md5 + " MD5匹配:" + match;
                    if (!match) {
                        if (configRequestParamModel.md5 != null) {
                            DebugToast.show("首页接口返回的产品信息中的EIB MD5值和下载的EIB MD5值不匹配。产品型号：" + configRequestParamModel.productId + " " + configRequestParamModel.version);
                        }
                    }
                    LogUtil.toFile(s, "eib.log", YsmpConfig.getInstance().getApplication());
                    Log.i(SingleConfigTask.class.getSimpleName(), s);
                }
                // Callers are notified before saving, but callSuccess only posts to the main
                // thread, so saving starts right away and can overlap the callbacks.
                callSuccess(content);
                ConfigTaskManager.getInstance().saveData(dataWrapper.data);
            }

            @Override
            public void onFail(DataWrapper<ConfigDto> dataWrapper) {
                // Waiting callbacks receive onFail(null) rather than the wrapper; dataWrapper.raw
                // is only logged.
                callFail();
                String s = SingleConfigTask.class.getSimpleName() + ":从网络获取EIB数据失败: productId:" + configRequestParamModel.productId + " version:" + configRequestParamModel.version;
                LogUtil.e(s);
                LogUtil.e(dataWrapper.raw);
                if (YsmpConfig.getInstance().isDebug() && YsmpConfig.getInstance().showDebugToast()) {
                    EzToast.show(YsmpConfig.getInstance().getApplication(), s + "\n" + dataWrapper.raw, Toast.LENGTH_LONG);
                    LogUtil.toFile(s, "eib.log", YsmpConfig.getInstance().getApplication());
                }

            }
        });
    }

    void callFail() {
        mHandler.post(() -> {
            if (callbacks == null) return;
            // A Collections.synchronizedList must be iterated while holding its lock, and clearing
            // under the same lock keeps callbacks that already ran from being called again.
            synchronized (callbacks) {
                for (Callback callback : callbacks) {
                    callback.onFail(null);
                }
                callbacks.clear();
            }
        });

    }

    void callSuccess(String content) {
        mHandler.post(() -> {
            if (callbacks == null) return;
            synchronized (callbacks) {
                for (Callback callback : callbacks) {
                    callback.onSuccess(content);
                }
                callbacks.clear();
            }
        });

    }


    @Override
    public String getId() {
        if (id == null) {
            id = ConfigTaskManager.getInstance().getTaskId(configRequestParamModel);
        }
        return id;
    }

    @Override
    void handleTask() {
        // md5 is empty when no entry was saved for the key, and saveToCache writes an entry only
        // after its file write reported success.
        boolean empty = TextUtils.isEmpty(configRequestParamModel.md5);
        //        有MD5,表示本地有文件
        if (!empty) {
            getContentFromCacheFile();
        } else {
//                    没有,表示要向后台请求
            getContentFromServer();
        }
    }

}
