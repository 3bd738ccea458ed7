// Stand-in for the vendor BLE SDK (com.eziot.ble): a plain device that connects at once.
package com.eziot.ble.http.core.callback;

public interface IEZIoTResultCallback<T> {
    void onSuccess(T t);

    void onError(int code, String msg);
}
