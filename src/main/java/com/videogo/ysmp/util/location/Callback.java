/*
 * Reports a location lookup: an address bean on success or a message on failure.
 */
package com.videogo.ysmp.util.location;

public interface Callback {
    void onSuccess(LocationResult.ResultBean bean);

    void onFail(String errorMessage);
}
