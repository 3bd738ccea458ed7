/*
 * Routes each property write and action call to one DeviceController from YsmpConfig. The
 * controller is chosen anew per call by asking each one, in array order, whether it is connected
 * to the serial.
 */
package com.videogo.ysmp.api;

import com.videogo.ysmp.core.control.DeviceController;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.model.DataWrapper;

/**
 * Device control of the mini-programs: the first configured controller that is connected to the
 * device does the work (BLE, else the cloud).
 */
public class DeviceApi {
    private static DeviceController controllerFor(String deviceSerial) {
        DeviceController[] controllers = YsmpConfig.getInstance().getDeviceControllers();
        for (DeviceController controller : controllers) {
            if (controller.isConnected(deviceSerial)) {
                return controller;
            }
        }
        // When no controller reports connected, the last one in the array is used; the array must
        // hold at least one controller.
        return controllers[controllers.length - 1];
    }

    public static void putFeature(String deviceSerial, String resourceIdentifier, String localIndex, String domainIdentifier,
                                  String propertyIdentifier, Object value, Callback<DataWrapper> callback) {
        // All seven arguments, callback included, pass to the controller unchanged, and the result
        // arrives through that callback.
        controllerFor(deviceSerial).putFeature(deviceSerial, resourceIdentifier, localIndex, domainIdentifier, propertyIdentifier, value, callback);
    }

    public static void setAction(String deviceSerial, String resourceIdentifier, String localIndex, String domainIdentifier,
                                 String actionIdentifier, Object value, Callback<DataWrapper> callback) {
        controllerFor(deviceSerial).setAction(deviceSerial, resourceIdentifier, localIndex, domainIdentifier, actionIdentifier, value, callback);
    }
}
