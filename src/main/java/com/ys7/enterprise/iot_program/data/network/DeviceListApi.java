/*
 * Retrofit declaration of the single GET for a device's resources. The serial fills the path and
 * every header comes from the caller's map.
 */
package com.ys7.enterprise.iot_program.data.network;

import com.ys7.enterprise.iot_program.data.DeviceListResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

interface DeviceListApi {
    @GET("/api/v3/devices/resources/{deviceSerial}")
    Observable<DeviceListResp> queryDeviceResources(@Path("deviceSerial") String deviceSerial, @HeaderMap Map<String, String> headers);
}
