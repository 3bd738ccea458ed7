/*
 * Supplies React Native's networking module with the one OkHttpClient given at construction,
 * running it through YsmpHttpRequestController.configureOkHttpClient each time a client is asked
 * for and returning that same instance.
 */
package com.videogo.ysmp.core;

import com.facebook.react.modules.network.OkHttpClientFactory;

import okhttp3.OkHttpClient;

public final class YsmpOkHttpClientFactory implements OkHttpClientFactory {

    private final OkHttpClient client;

    public YsmpOkHttpClientFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final OkHttpClient createNewNetworkModuleClient() {
        OkHttpClient client = this.client;
        YsmpHttpRequestController.configureOkHttpClient(client);
        return client;
    }
}
