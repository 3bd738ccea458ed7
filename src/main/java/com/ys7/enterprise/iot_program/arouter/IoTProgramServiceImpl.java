/*
 * Registered with ARouter under the path on the @Route line, this module service passes setup,
 * bundle preloading and device-detail navigation on to static methods of IotProgram. The
 * navigation overloads funnel into one another and end in IotProgram.openDevice, so any change to
 * how a serial is built or routed belongs in the last overload.
 */
package com.ys7.enterprise.iot_program.arouter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.iot_program.IoTDeviceModel;
import com.ys7.enterprise.core.router.iot_program.IoTProgramNavigator;
import com.ys7.enterprise.core.ui.BaseActivity;
import com.ys7.enterprise.iot_program.IotProgram;

/**
 * Other modules look this service up by this exact path, so renaming it breaks their lookup.
 */
@Route(path = "/IoTProgram/eib")
public class IoTProgramServiceImpl implements IoTProgramNavigator.IoTProgramModuleService {

    @Override
    public void initIoTProgram(Application application, IoTProgramNavigator.EibNavigator eibNavigator) {
        IotProgram.init(application, eibNavigator);
    }

    @Override
    public void navigateToDetail(BaseActivity activity, IoTDeviceModel ioTDeviceModel) {
        // A sub-device is addressed as parent serial, dash, sub serial: deviceSerial "D1" with
        // subSerial "3" gives "D1-3", while a null or empty subSerial gives just "D1".
        String subSerial = TextUtils.isEmpty(ioTDeviceModel.subSerial) ? ioTDeviceModel.deviceSerial : ioTDeviceModel.deviceSerial + "-" + ioTDeviceModel.subSerial;
        navigateToDetailBySerial(activity, subSerial);
    }

    @Override
    public void navigateToDetailBySerial(BaseActivity activity, String deviceSerial) {
        // Route type 0 is the default when the caller does not choose one.
        navigateToDetailBySerial(activity, deviceSerial, 0);
    }

    @Override
    public void navigateToDetailBySerial(BaseActivity activity, String deviceSerial, int routeType) {
        IotProgram.openDevice(activity, deviceSerial, routeType);
    }

    /**
     * Left empty; the module's setup runs in initIoTProgram instead.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void preload(Application application) {
        IotProgram.preloadYsmp(application);
    }
}
