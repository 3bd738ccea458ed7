/*
 * Downloads many configs in one request: the JSON array of ConfigRequestParamModel entries is sent
 * by PUT, and each returned ConfigDto goes to ConfigTaskManager.saveData, which fills the memory,
 * file and preference caches. No caller callback is involved, so results show up only in later
 * getConfig or getConfigSync lookups, and a failed request leaves the caches as they were.
 */
package com.videogo.ysmp.data.http.config;

import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.HttpClient;
import com.videogo.ysmp.data.http.model.ConfigDto;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.util.JsonUtil;
import com.videogo.ysmp.util.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 批量请求配置的任务
 * 保存文件等统一由 configTaskManager 去做了
 */
public class PatchConfigTask extends Task {

    private List<ConfigRequestParamModel> list;
    private String id;

    public PatchConfigTask(List<ConfigRequestParamModel> list) {
        this.list = list;
    }


    @Override
    public String getId() {
        // The id is built once from each model's preference key followed by '#', e.g. "K1#K2#", so
        // batches with the same models in the same order share an id.
        if (id == null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ConfigRequestParamModel model : list) {
                stringBuilder.append(ConfigTaskManager.getInstance().getTaskId(model)).append('#');
            }
            id = stringBuilder.toString();
        }
        return id;
    }

    @Override
    void handleTask() {
        StringBuilder builder = new StringBuilder();
        builder.append(YsmpConfig.getInstance().getPubParams().getHost()).append("/v3/iot-feature/product/configs?ver=3");
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(list));
        Request request = new Request.Builder()
                .put(requestBody)
                .addHeader("Content-Type", "application/json")
                .url(builder.toString())
                .build();

        HttpClient.executeSync(request, new Callback<DataWrapper<List<ConfigDto>>>() {
            @Override
            public void onSuccess(DataWrapper<List<ConfigDto>> dataWrapper) {
                // Each dto is saved on its own; saveData skips an EIB or LANG item that lacks an
                // md5 or a value.
                for (ConfigDto dto : dataWrapper.data) {
                    ConfigTaskManager.getInstance().saveData(dto);
                    LogUtil.i("批量获取：eib: productId:" + dto.productId + " version:" + dto.version + " md5:" + dto.EIB.md5);
                }
                //日志
                if (YsmpConfig.getInstance().isDebug()) {
                    LogUtil.toFile(PatchConfigTask.class.getSimpleName() + " 从网络批量获取EIB数据" + dataWrapper.data.size() + "个", "eib.log", YsmpConfig.getInstance().getApplication());
                }
            }

            // Failure is ignored. resolveMiniProgramConfigs already removed the stale entries, so
            // getConfig for an affected product finds no md5 and downloads it singly.
            @Override
            public void onFail(DataWrapper<List<ConfigDto>> item) {
            }
        });
    }
}
