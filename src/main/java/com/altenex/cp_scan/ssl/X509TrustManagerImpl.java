/*
 * Wraps the platform's default X509 trust manager. The constructor builds a TrustManagerFactory
 * with the default algorithm and trust store and keeps the first X509TrustManager it returns, and
 * every check is forwarded to that manager unchanged.
 */
package com.altenex.cp_scan.ssl;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书校验：交给系统默认的证书校验
 */
public class X509TrustManagerImpl implements X509TrustManager {

    private final X509TrustManager system;

    public X509TrustManagerImpl() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            // Fails at construction when no X509 manager exists, instead of failing later at the
            // first handshake.
            if (found == null) {
                throw new IllegalStateException("no system X509TrustManager");
            }
            system = found;
        } catch (Exception e) {
            // The IllegalStateException thrown just above is also caught here and wrapped a second
            // time.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the server chain does not lead to a trusted root.
        system.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return system.getAcceptedIssuers();
    }
}
