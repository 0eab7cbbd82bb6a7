/*
 * Wraps an SSLServerSocketFactory so that the server sockets made through its three port-based
 * overloads have a logback SSLParametersConfiguration applied before they are returned. Each
 * overload follows the same order: create through the wrapped factory, cast to SSLServerSocket,
 * configure, return. Because of that order, the settings are in place before the caller can accept
 * connections.
 */
package unnamed;

import ch.qos.logback.core.net.ssl.SSLConfigurableServerSocket;

import ch.qos.logback.core.net.ssl.SSLParametersConfiguration;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

public class ConfigurableSslServerSocketFactory extends ServerSocketFactory {
    private final SSLParametersConfiguration configurator;
    private final SSLServerSocketFactory sslFactory;

    public ConfigurableSslServerSocketFactory(SSLParametersConfiguration configurator, SSLServerSocketFactory sslFactory) {
        this.configurator = configurator;
        this.sslFactory = sslFactory;
    }

    @Override
    public ServerSocket createServerSocket(int port) throws IOException {
        // The cast assumes the wrapped factory hands back an SSLServerSocket; any other socket
        // type raises ClassCastException here.
        SSLServerSocket serverSocket = (SSLServerSocket) (sslFactory.createServerSocket(port));
        // SSLConfigurableServerSocket adapts the socket so the configuration can set its
        // parameters.
        configurator.configure(new SSLConfigurableServerSocket(serverSocket));
        return serverSocket;
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        SSLServerSocket serverSocket = (SSLServerSocket) (sslFactory.createServerSocket(port, backlog));
        configurator.configure(new SSLConfigurableServerSocket(serverSocket));
        return serverSocket;
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog, InetAddress bindAddress) throws IOException {
        SSLServerSocket serverSocket = (SSLServerSocket) (sslFactory.createServerSocket(port, backlog, bindAddress));
        configurator.configure(new SSLConfigurableServerSocket(serverSocket));
        return serverSocket;
    }
}
