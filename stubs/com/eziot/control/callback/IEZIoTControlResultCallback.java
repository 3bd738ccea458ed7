// Stand-in for the vendor device-control SDK (com.eziot.control): feature values kept in memory per device.
package com.eziot.control.callback;

public interface IEZIoTControlResultCallback<T> {
    void onSuccess(T t);

    void onError(int code, String msg);
}
