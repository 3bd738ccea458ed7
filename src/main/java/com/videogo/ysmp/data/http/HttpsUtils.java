/*
 * Builds an SSL socket factory and the matching X509 trust manager from the platform's default
 * trust store. This happens once per process, on first use, and every caller then gets the same
 * pair.
 */
package com.videogo.ysmp.data.http;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS of the SDK requests: the system's trusted certificates.
 */
public class HttpsUtils {
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Set only after a build succeeds. Reads and writes happen inside the synchronized getter.
     */
    private static SSLParams params;

    public static synchronized SSLParams getSslSocketFactory() {
        if (params == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trusted certificates.
                factory.init((KeyStore) null);
                // The first trust manager is cast to X509TrustManager. Any other type throws
                // ClassCastException, which the catch below rethrows as an IllegalStateException.
                X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{trustManager}, null);
                SSLParams p = new SSLParams();
                p.sSLSocketFactory = context.getSocketFactory();
                p.trustManager = trustManager;
                params = p;
            } catch (Exception e) {
                // A failure leaves params null, so the next call tries the whole build again.
                throw new IllegalStateException(e);
            }
        }
        return params;
    }
}
