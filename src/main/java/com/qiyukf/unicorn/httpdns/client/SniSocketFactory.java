/*
 * Creates TLS sockets for an https connection whose url holds an ip, so that the handshake sends
 * and checks the real host name. The layered createSocket receives the already-connected socket.
 * It takes the host from the connection's Host header, opens a new SSL socket to the same address
 * and port, sets SNI, and verifies the peer certificate against that host. The connection given to
 * the constructor must be the one this factory is installed on, because its headers are read when
 * the socket is created.
 */
package com.qiyukf.unicorn.httpdns.client;

import android.net.SSLCertificateSocketFactory;
import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SniSocketFactory extends SSLSocketFactory {

    private final Logger logger = LoggerFactory.getLogger(SniSocketFactory.class);

    /**
     * Read in createSocket for its Host header, which ties the factory to this one connection.
     */
    private HttpsURLConnection connection;

    /**
     * Public so callers can replace the check; it starts as the platform's default verifier.
     */
    public HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public SniSocketFactory(HttpsURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Prefer the Host header as the TLS hostname
        String hostname = connection.getRequestProperty("Host");
        if (hostname != null){
            host = hostname;
        }
        logger.info("customized createSocket. host={}", host);

        // Only the peer address is reused: the socket passed in is closed when autoClose is set,
        // and a new SSL socket is opened to that address.
        InetAddress address = s.getInetAddress();
        if (autoClose) {
            s.close();
        }
        // getDefault(0) means no handshake timeout, and the cast relies on it returning an
        // SSLCertificateSocketFactory.
        SSLCertificateSocketFactory sslSocketFactory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);

        SSLSocket ssl = (SSLSocket) sslSocketFactory.createSocket(address, port);
        // Enable all supported protocols
        ssl.setEnabledProtocols(ssl.getSupportedProtocols());

        // Setup SNI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            logger.info("Setting SNI hostname");
            sslSocketFactory.setHostname(ssl, host);
        } else {
            logger.info("No documented SNI support on Android <4.2, trying with reflection");
            try {
                // On older platforms the socket class may still expose setHostname; if it does
                // not, the handshake goes ahead without SNI and the failure is only logged.
                java.lang.reflect.Method setHostnameMethod = ssl.getClass().getMethod("setHostname", String.class);
                setHostnameMethod.invoke(ssl, host);
            } catch (Exception e) {
                logger.error("SNI not useable", e);
                logger.info("SNI not useable", e);
            }
        }

        // Verify the certificate against the hostname
        SSLSession sslSession = ssl.getSession();
        // getSession() runs the handshake if it has not run yet; a name mismatch fails the socket
        // with SSLPeerUnverifiedException.
        if (!hostnameVerifier.verify(host, sslSession)) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }

        logger.info("Established={} connection with={} using={}", sslSession.getProtocol(), sslSession.getPeerHost(), sslSession.getCipherSuite());

        return ssl;

    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return null;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket() throws IOException {
        return null;
    }
}
