/*
 * Socket factory for Apache HttpClient whose sockets come from its own TLS SSLContext rather than
 * the superclass's. That context's only trust manager is a CertificateTrustManager built on the
 * key store given to the constructor, which is also passed to the superclass.
 */
package com.alipay.android.app.net;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Creates sockets from a TLS context that checks certificates with a trust manager built from the given key store.
 */
public class TrustingSSLSocketFactory extends SSLSocketFactory {
    /**
     * Created during field initialization, before the constructor body runs. This is why the
     * constructor declares NoSuchAlgorithmException.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustingSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
        KeyManagementException,
        KeyStoreException,
        UnrecoverableKeyException {
        super(truststore);

        TrustManager tm = new CertificateTrustManager(truststore);
        // Passing null key managers means no client certificate is offered. A null SecureRandom
        // leaves the choice of random source to the provider.
        sslContext.init(null, new TrustManager[] { tm }, null);
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    @Override
    public Socket createSocket(Socket socket,
        String host,
        int port,
        boolean autoClose) throws IOException, UnknownHostException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Uses the superclass's hostname verifier; a mismatch throws and the socket is not
        // returned.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // No host is known here, so no hostname check is made.
        return sslContext.getSocketFactory().createSocket();
    }
}
