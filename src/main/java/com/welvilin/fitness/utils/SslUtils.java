/*
 * Builds the socket factory and trust manager pair that an HTTP client needs, both taken from the
 * platform's default certificate store, so server certificates are checked against the system's
 * certificate authorities.
 */
package com.welvilin.fitness.utils;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the API client: the platform's trusted certificates.
 */
public class SslUtils {
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default certificates.
            factory.init((KeyStore) null);
            SslConfig config = new SslConfig();
            // The first manager is taken as the X509 one; on Android the default factory returns a
            // single X509TrustManager.
            config.trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{config.trustManager}, null);
            config.socketFactory = context.getSocketFactory();
            return config;
        } catch (Exception e) {
            // Any setup failure is rethrown as an unchecked exception, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }
}
