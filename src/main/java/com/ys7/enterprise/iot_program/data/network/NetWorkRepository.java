/*
 * Fetches a device's resource list over HTTP and writes JSON text to external storage.
 * fetchDeviceResources fills the request headers from IotProgram.getPubParams() and the OS
 * release, builds the API from the shared RetrofitFactory, and returns an Observable of the parsed
 * DeviceListResp. saveJsonToStorage shares no state with it.
 */
package com.ys7.enterprise.iot_program.data.network;

import android.os.Build;
import android.os.Environment;

import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.iot_program.IotProgram;
import com.ys7.enterprise.iot_program.data.DeviceListResp;
import com.ys7.enterprise.iot_program.ezrn.EZMpPubParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class NetWorkRepository {
    public static Observable<DeviceListResp> fetchDeviceResources(String deviceSerial) {
        EZMpPubParams params = IotProgram.getPubParams();
        // Retrofit rejects a header map that holds a null value, so each getter used below must
        // return a non-null string.
        Map<String, String> headers = new HashMap<>();
        headers.put("sessionId", params.getSessionId());
        headers.put("clientType", params.getClientType());
        headers.put("osVersion", Build.VERSION.RELEASE);
        headers.put("clientVersion", params.getClientVersion());
        headers.put("netType", params.getNetType());
        // clientNo and clientName are fixed literals. The same clientNo value is sent as an extra
        // public parameter by EZMpPubParams.
        headers.put("clientNo", "web_site");
        headers.put("featureCode", params.getHardCode());
        headers.put("clientName", "HMA-AL00");
        headers.put("language", params.getLanguage());
        headers.put("appId", params.getAppId());

        DeviceListApi api = RetrofitFactory.getInstance().create(DeviceListApi.class);
        // The request is sent only when the returned Observable is subscribed; building it here
        // does no I/O.
        Observable<DeviceListResp> result = api.queryDeviceResources(deviceSerial, headers);
        // The mapping hands each response on unchanged, so subscribers receive exactly what
        // Retrofit parsed.
        return result.map(new Function<DeviceListResp, DeviceListResp>() {
            @Override
            public DeviceListResp apply(@NotNull DeviceListResp deviceListResp) throws Exception {
                return deviceListResp;
            }
        });
    }

    public static void saveJsonToStorage(String fileName, String json) {
        // When external storage is not mounted, the method returns without writing and without
        // telling the caller.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // A fileName of "log" writes <external storage root>/log.json. FileOutputStream
            // truncates, so an existing file with that name is overwritten.
            File file = new File(Environment.getExternalStorageDirectory()
                    + "/" + fileName + ".json");
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(json.getBytes());
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
