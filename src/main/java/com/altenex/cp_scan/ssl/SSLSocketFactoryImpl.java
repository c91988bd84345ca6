/*
 * Socket factory that passes every call to one built from a TLS SSLContext set up with the given
 * trust manager. The null key managers and random source let the provider choose its defaults.
 * Server certificates are checked only by the given manager, and any setup failure shows up when
 * the object is constructed.
 */
package com.altenex.cp_scan.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS 套接字工厂，用给定的证书校验
 */
public class SSLSocketFactoryImpl extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public SSLSocketFactoryImpl(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Passing X509TrustManagerImpl, for example, gives the platform's default certificate
            // checks.
            context.init(null, new TrustManager[]{trustManager}, null);
            delegate = context.getSocketFactory();
        } catch (Exception e) {
            // The checked errors from getInstance and init are wrapped so the constructor does not
            // have to declare them.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a socket that is already connected, such as a proxy tunnel; autoClose
        // also closes s when the TLS socket is closed.
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
