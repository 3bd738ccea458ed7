/*
 * Wraps the device-info call and turns the response envelope into a stream of the device record or
 * an error.
 */
package com.ys7.enterprise.iot_linking.data.repository

import com.ys7.enterprise.http.factory.RetrofitFactory
import com.ys7.enterprise.iot_linking.data.EZException
import com.ys7.enterprise.iot_linking.data.network.IoTNetWorkApi
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialInfo
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialRequest

import io.reactivex.Observable

/**
 * 网络IoT数据仓库
 */
object IoTNetworkRepository {

    /**
     * 添加设备
     */
    fun iotDeviceAdded(deviceSerial: String): Observable<DeviceSerialInfo> {
        val deviceSerialRequest = DeviceSerialRequest(deviceSerial)
        return RetrofitFactory.getInstance().create(IoTNetWorkApi::class.java)
            .fetchDeviceInfo(deviceSerialRequest).map {
                // A failed response reaches subscribers as onError with an EZException carrying
                // the server's message.
                if (!it.succeed()) {
                    throw EZException(it.msg)
                }
                // A successful response with no data also fails, because RxJava 2 map cannot emit
                // null.
                it.data ?: throw EZException("添加失败")
            }
    }

}
