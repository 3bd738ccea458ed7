package com.ys7.enterprise.iot_linking.data.network

import com.ys7.enterprise.http.response.BaseResponse
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialInfo
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 网络接口
 */
interface IoTNetWorkApi {

    /**
     * 得到设备信息
     */
    @POST("/api/resource/iot/device/info")
    fun fetchDeviceInfo(@Body request : DeviceSerialRequest): Observable<BaseResponse<DeviceSerialInfo>>
}
