/*
 * Keeps an in-memory list of frequently used mini programs and keeps it in step across the app's
 * processes. update fetches the list through EntryApi, replaces the cache when the list differs
 * and notifies local listeners, then broadcasts the list within the app's package. Processes that
 * called registerIpcBroadcastReceiver take the received list as their cache and notify their own
 * listeners. getMiniAppInfo looks an entry up by biz in the cache, or builds one from Bundle
 * extras.
 */
package com.videogo.ysmp.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.api.EntryApi;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.data.model.MiniAppInfo;
import com.videogo.ysmp.util.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MiniAppInfoDataRepository {
    /**
     * The list is replaced rather than mutated, and listeners receive this same reference.
     */
    private static ArrayList<MiniAppInfo> memoryCachedList = new ArrayList<>();
    private static HashSet listenersSet = new HashSet<Listener>();

    public static final String INTENT_KEY_DATA_LIST = "INTENT_KEY_DATA_LIST";
    public static final String ACTION_COM_VIDEGGO_UPDATE_MINIPROGRAM_DATA = "com.videggo:update miniprogram data";

    public synchronized static void addListener(Listener listener) {
        // A new listener gets the current list at once instead of waiting for the next change.
        listener.onFrequentlyUsedMiniAppInfoChanged(memoryCachedList);
        listenersSet.add(listener);
    }

    @Nullable
    private static MiniAppInfo getByBizFromCache(String biz) {
        for (MiniAppInfo miniAppInfo : memoryCachedList) {
            if (biz.equals(miniAppInfo.biz)) {
                return miniAppInfo;
            }
        }
        return null;
    }

    public static MiniAppInfo getMiniAppInfo(Bundle bundle) {
        String biz = bundle.getString("biz");
        MiniAppInfo miniAppInfo = getByBizFromCache(biz);
        // On a cache miss the entry is built from the bundle, with common defaulting to 0, and is
        // not added to the cache.
        if (miniAppInfo == null) {
            miniAppInfo = new MiniAppInfo();
            miniAppInfo.biz = bundle.getString("biz");
            miniAppInfo.appId = bundle.getString("appId");
            miniAppInfo.pic = bundle.getString("pic");
            miniAppInfo.entry = bundle.getString("entry");
            miniAppInfo.desc = bundle.getString("desc");
            miniAppInfo.version = bundle.getString("version");
            miniAppInfo.common = bundle.getInt("common", 0);
            miniAppInfo.name = bundle.getString("name");
        }
        return miniAppInfo;
    }

    public interface Listener {

        void onFrequentlyUsedMiniAppInfoChanged(List<MiniAppInfo> miniAppInfos);
    }

    public static void ipcNotifyListeners(Context context) {
        Intent intent = new Intent(ACTION_COM_VIDEGGO_UPDATE_MINIPROGRAM_DATA);
        // Restricting the package keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(INTENT_KEY_DATA_LIST, memoryCachedList);
        context.sendBroadcast(intent);
    }

    private static synchronized void notifyListeners() {
        Iterator iterator = listenersSet.iterator();
        while (iterator.hasNext()) {
            Listener next = (Listener) iterator.next();
            next.onFrequentlyUsedMiniAppInfoChanged(memoryCachedList);
        }
    }

    public static void registerIpcBroadcastReceiver(Context context) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ArrayList<MiniAppInfo> list = (ArrayList<MiniAppInfo>) intent.getSerializableExtra(INTENT_KEY_DATA_LIST);
                // Only a list that compares unequal to the cache replaces it and triggers
                // notification. This also covers the sending process receiving its own broadcast.
                if (!list.equals(memoryCachedList)) {
                    memoryCachedList = list;
                    notifyListeners();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(ACTION_COM_VIDEGGO_UPDATE_MINIPROGRAM_DATA);
        // From Android 13 the not-exported flag limits the receiver to broadcasts from this app.
        // Registration uses the application context, and every call adds another receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public synchronized static void removeListener(Listener listener) {
        listenersSet.remove(listener);
    }

    public static void update(final Context context) {
        EntryApi.getFrequentlyUsedMiniProgramList(new Callback<DataWrapper<ArrayList<MiniAppInfo>>>() {
            @Override
            public void onFail(DataWrapper<ArrayList<MiniAppInfo>> dataWrapper) {
                // On failure the cache and listeners stay untouched.
                LogUtil.e("获取首页常用小程序列表失败");
            }

            @Override
            public void onSuccess(DataWrapper<ArrayList<MiniAppInfo>> data) {
                if (data.data == null) {
                    // Null data becomes an empty list, so the cache is never null.
                    data.data = new ArrayList<>();
                }
                if (!memoryCachedList.equals(data.data)) {
                    memoryCachedList = data.data;
                    notifyListeners();
                }
                // The broadcast goes out even when the list did not change.
                ipcNotifyListeners(context);
            }
        });
    }
}
