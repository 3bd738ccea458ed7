/*
 * Builds one OkHttpClient from React Native's default builder and installs it through
 * YsmpOkHttpClientFactory for React Native networking. Interceptors are added in a fixed order:
 * the logging interceptor in debug mode, then each interceptor from YsmpConfig in list order, then
 * a pass-through interceptor.
 */
package com.videogo.ysmp.core;

import com.facebook.react.modules.network.OkHttpClientProvider;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.util.HttpLoggingInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class YsmpHttpRequestController {

  /**
   * Forwards the request unchanged; because it is added last, it sees the request after every
   * other application interceptor.
   */
  private static Interceptor netWorkControlInterceptor = new Interceptor() {
    @Override
    public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      return chain.proceed(request);
    }
  };

  public static void setup() {
    OkHttpClient.Builder builder = OkHttpClientProvider.createClientBuilder();
    // Logging is added first, so in debug mode it sees requests before the configured interceptors
    // change them.
    if (YsmpConfig.getInstance().isDebug()) {
      builder.addInterceptor(new HttpLoggingInterceptor());
    }
    // A null interceptor list is skipped; an empty list adds nothing.
    if (YsmpConfig.getInstance().getNetworkInterceptors() != null) {
      for (Interceptor interceptor : YsmpConfig.getInstance().getNetworkInterceptors()) {
        builder.addInterceptor(interceptor);
      }
    }
    builder.addInterceptor(netWorkControlInterceptor);
    OkHttpClient client = builder.build();
    // The client is built once here and passed to the factory, so later changes to YsmpConfig
    // interceptors need another setup call.
    OkHttpClientProvider.setOkHttpClientFactory(new YsmpOkHttpClientFactory(client));
  }

  /**
   * Every client React Native networking asks for is the one built by setup; nothing more to set.
   */
  static void configureOkHttpClient(OkHttpClient client) {
  }
}
