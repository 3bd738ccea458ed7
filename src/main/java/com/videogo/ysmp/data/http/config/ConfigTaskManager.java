/*
 * Resolves product configs of type EIB or LANG to their content through three layers: a weak
 * in-memory map keyed by content md5, files named by that md5, and a SharedPreferences map from a
 * product, version, type and locale key to the md5 in use. getConfig answers from memory when it
 * can and otherwise queues a SingleConfigTask. resolveMiniProgramConfigs compares server md5s with
 * the stored ones, drops stale files and queues one PatchConfigTask for the rest. Both task kinds
 * return downloaded DTOs through saveData, which writes memory, then the file, then the preference
 * entry.
 */
package com.videogo.ysmp.data.http.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.Constants;
import com.videogo.ysmp.data.TaskManager;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.model.ConfigDto;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;
import com.videogo.ysmp.util.JsonUtil;
import com.videogo.ysmp.util.LogUtil;
import com.videogo.ysmp.util.Md5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * 管理小程序配置(EIB、LANG)的下载任务、文件缓存和内存缓存
 */
public class ConfigTaskManager {
    /**
     * Keys are held weakly, so an entry can vanish once nothing else references its key string;
     * getConfigSync then falls back to the file.
     */
    private WeakHashMap<String, String> memoryCache = new WeakHashMap<>();
    private TaskManager taskManager = new TaskManager();
    private static volatile ConfigTaskManager instance;
    private SharedPreferences sharedPreferences;

    private ConfigTaskManager() {
    }

    public static ConfigTaskManager getInstance() {
        if (instance == null) {
            synchronized (ConfigTaskManager.class) {
                if (instance == null) {
                    instance = new ConfigTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 同样的productId 的同样的version,切换语言后会有一个新key
     * 在SP中保存的是key:product版本的md5
     */
    private String getKey(String productId, String version, String type) {
        // There are no separators: productId "P", version "1" and type "EIB" give "P1EIB" plus the
        // md5 of the SDK language and the default country and language. Changing any of these
        // yields a key with no stored md5, so the config is fetched again.
        return productId + version + type + Md5Util.getMd5(YsmpConfig.getInstance().getPubParams().getLanguage()
                + Locale.getDefault().getCountry() + Locale.getDefault().getLanguage());
    }


    private SharedPreferences getSp() {
        if (sharedPreferences == null) {
            sharedPreferences = YsmpConfig.getInstance().getApplication().getSharedPreferences("Config.xml", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    private void saveToCache(ConfigDto dto, ConfigDto.Item item, String type) {
        // Both md5 and value must be non-empty; a DTO without, for example, a LANG block simply
        // skips that type.
        boolean b = item != null && !TextUtils.isEmpty(item.md5) && !TextUtils.isEmpty(item.value);
        if (b) {
            getInstance().updateMemoryCache(item.md5, item.value);
            boolean b1 = CacheFileUtil.saveStringToFile(item.value, getInstance().getFile(item.md5));
            if (YsmpConfig.getInstance().isDebug()) {
                // Debug builds also write a copy named productId-version-md5 to external storage;
                // its result is ignored.
                File fileName = new File(YsmpConfig.getInstance().getApplication().getExternalFilesDir("EIB"), dto.productId + '-' + dto.version + '-' + item.md5);
                CacheFileUtil.saveStringToFile(item.value, fileName);
            }
            // The preference entry is recorded only when the private file write reported success,
            // and SingleConfigTask relies on this when it reads that file instead of downloading.
            if (b1) {
                getInstance().setTaskComplete(dto.productId, dto.version, type, item.md5);
            }
        }
    }

    private void setTaskComplete(String productId, String version, String type, String md5) {
        getSp().edit().putString(getKey(productId, version, type), md5).apply();
    }


    /**
     * 产品页面调用时需要传入 type
     * 内存缓存中没有数据时生成一个任务,交给 TaskManager 管理
     */
    public void getConfig(String productId, String version, @Constants.ConfigTypeDef String type, Callback<String> callback) {
        String md5FroProduct = getMd5FroProduct(productId, version, type);
        String content = memoryCache.get(md5FroProduct);
        // Either no md5 is recorded for this key, or its content has left the weak map. The task's
        // md5, possibly null, then decides whether SingleConfigTask reads the file or downloads.
        if (TextUtils.isEmpty(md5FroProduct) || TextUtils.isEmpty(content)) {
            LogUtil.i(ConfigTaskManager.class.getName(), "创建EIB配置下载任务");
            ConfigRequestParamModel configRequestParamModel = new ConfigRequestParamModel(productId, version, md5FroProduct, type);
            Task task = new SingleConfigTask(configRequestParamModel, callback);
            taskManager.insertTask(task, callback);
        } else {
            //如果在内存缓存中已经有数据了,直接返回
            LogUtil.i(ConfigTaskManager.class.getName(), "从内存缓存中获取eib配置数据");
            if (YsmpConfig.getInstance().isDebug()) {
                LogUtil.toFile(ConfigTaskManager.class.getSimpleName() + ".getConfig" + " 在小程序进程从内存缓存中获取eib配置数据\n PID：" + productId + " Version:" + version, "eib.log", YsmpConfig.getInstance().getApplication());
            }
            // On a cache hit the callback runs synchronously on the caller's thread, while task
            // results are posted to the main looper.
            callback.onSuccess(content);
        }
    }

    public String getConfigSync(String md5) {
        String temp = memoryCache.get(md5);
        if (!TextUtils.isEmpty(temp)) {
            return temp;
        } else {
            // On a memory miss the file is read and, if it is non-empty, put back into memory;
            // null means neither layer has content.
            temp = CacheFileUtil.getStringFromFile(getFile(md5));
            if (!TextUtils.isEmpty(temp)) {
                updateMemoryCache(md5, temp);
                return temp;
            }
            return null;
        }
    }

    File getFile(String md5) {
        File filesDir = YsmpConfig.getInstance().getApplication().getFilesDir();
        // Files are named only by content md5, so products whose configs share an md5 share one
        // file, which is why removal checks for other references.
        return new File(filesDir.getPath() + "/ysmp/" + md5);
    }

    /**
     * 在SharePreference中获取MD5
     */
    public String getMd5FroProduct(String productId, String version, String type) {
        String key = getKey(productId, version, type);
        String owner = getSp().getString(key, null);
        LogUtil.i(ConfigTaskManager.class.getName() + ".getConfig() key:" + key + " md5:" + owner);
        return owner;
    }


    /**
     * 获取任务的ID
     */
    String getTaskId(ConfigRequestParamModel configRequestParamModel) {
        // This is the same string as the preference key, so tasks for the same product, version,
        // type and locale get equal ids.
        return getKey(configRequestParamModel.productId, configRequestParamModel.version, configRequestParamModel.type);
    }

    /**
     * 更新小程序 配置的md5和下载
     */
    public void resolveMiniProgramConfigs(List<ConfigRequestParamModel> models) {
        List<ConfigRequestParamModel> list = new ArrayList<>();

        for (ConfigRequestParamModel model : models) {
            if (model.md5 == null) {
                continue;
            }
//            getKey 会带上语言环境的判断
            String key = getKey(model.productId, model.version, model.type);
            String owner = getSp().getString(key, null);
//            本地保存的MD5和接口返回的一致,不用下载
            if (model.md5.equals(owner)) {
                continue;
            }
            // A different md5 was stored, so the old mapping is removed; putting null removes the
            // key, and apply() updates the in-memory preferences at once, so getAll no longer
            // counts it. Example: K1 and K2 map to m1 and K1 now reports m2; K2 still holds m1, so
            // the file stays.
            if (!TextUtils.isEmpty(owner)) {
//                不再引用
                getSp().edit().putString(key, null).apply();
//                没有其他引用时删除文件,一定要在删除引用后判断
                if (!getSp().getAll().values().contains(owner)) {
                    File fileName = getFile(owner);
                    fileName.delete();
                }
            }
            // Changed configs and never-seen configs are both queued here, then sent in one batch.
            list.add(model);
        }
//        加到任务中去
        if (!list.isEmpty()) {
            PatchConfigTask patchConfigTask = new PatchConfigTask(list);
            taskManager.appendTask(patchConfigTask);
        }
    }


    void saveData(ConfigDto dto) {
        LogUtil.i("保存小程序配置信息:" + JsonUtil.toJson(dto));
        // Each item is stored under its own type key, whichever type was requested.
        saveToCache(dto, dto.EIB, "EIB");
        saveToCache(dto, dto.LANG, "LANG");
    }

    /**
     * This runs the same stale-entry cleanup but queues nothing, so the next getConfig finds no
     * md5 and downloads from the server.
     */
    public void updateMd5(List<ConfigRequestParamModel> models) {
        for (ConfigRequestParamModel model : models) {
            if (model.md5 == null) {
                continue;
            }
//            getKey 会带上语言环境的判断
            String key = getKey(model.productId, model.version, model.type);
            String owner = getSp().getString(key, null);
//            本地保存的MD5和接口返回的一致,不用处理
            if (model.md5.equals(owner)) {
                continue;
            }
            if (!TextUtils.isEmpty(owner)) {
//                不再引用
                getSp().edit().putString(key, null).apply();
//                没有其他引用时删除文件,一定要在删除引用后判断
                if (!getSp().getAll().values().contains(owner)) {
                    File fileName = getFile(owner);
                    fileName.delete();
                }
            }
        }
    }

    public void updateMemoryCache(String md5, String stringFromFile) {
        memoryCache.put(md5, stringFromFile);
    }

}
