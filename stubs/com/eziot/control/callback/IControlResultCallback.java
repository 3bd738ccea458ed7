// Stand-in for the vendor device-control SDK (com.eziot.control): feature values kept in memory per device.
package com.eziot.control.callback;

public interface IControlResultCallback {
    void onSuccess();

    void onError(int code, String msg);
}
