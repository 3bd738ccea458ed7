/*
 * Contract for controlling one device feature, addressed by serial, resource id, local index,
 * domain and feature id. Reads, property writes and actions report back asynchronously through a
 * DataWrapper callback, while the connection check answers synchronously.
 */
package com.videogo.ysmp.core.control;

import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.model.DataWrapper;

public interface DeviceController {
    void getFeature(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Callback<DataWrapper<Object>> callback
    );

    /**
     * Synchronous; each implementation checks only its own transport.
     */
    boolean isConnected(String deviceSerial);

    void putFeature(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Object data,
        Callback<DataWrapper> callback
    );

    void setAction(
        String deviceSerial,
        String resourceId,
        String localIndex,
        String domain,
        String featureId,
        Object data,
        Callback<DataWrapper> callback
    );
}
