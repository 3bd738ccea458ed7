// Stand-in for the maker's Wi-Fi configuration SDK (com.oblatix.sdk.configwifi): the answer of a step.
package com.oblatix.sdk.configwifi;

public interface EZConfigWifiCallback<T> {
    void onSuccess(T result);

    void onError(int code, String description);
}
