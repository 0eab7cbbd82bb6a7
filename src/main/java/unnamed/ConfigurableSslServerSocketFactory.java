package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * Wraps an SSL server socket factory so each socket it creates goes through the configurator
 * before the caller receives it.
 */
public class ConfigurableSslServerSocketFactory extends ServerSocketFactory {
    private final SocketConfigurator configurator;
    private final SSLServerSocketFactory sslFactory;

    public ConfigurableSslServerSocketFactory(SocketConfigurator configurator, SSLServerSocketFactory sslFactory) {
        this.configurator = configurator;
        this.sslFactory = sslFactory;
    }

    @Override
    public ServerSocket createServerSocket(int port) throws IOException {
        // The cast requires the wrapped factory to return SSLServerSocket; any other socket type
        // throws ClassCastException.
        SSLServerSocket serverSocket = (SSLServerSocket) (sslFactory.createServerSocket(port));
        // The socket is already bound, so the configurator can only adjust it after binding.
        configurator.configure(new SslServerSocketWrapper(serverSocket));
        return serverSocket;
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        SSLServerSocket serverSocket = (SSLServerSocket) (sslFactory.createServerSocket(port, backlog));
        configurator.configure(new SslServerSocketWrapper(serverSocket));
        return serverSocket;
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog, InetAddress bindAddress) throws IOException {
        SSLServerSocket serverSocket = (SSLServerSocket) (sslFactory.createServerSocket(port, backlog, bindAddress));
        configurator.configure(new SslServerSocketWrapper(serverSocket));
        return serverSocket;
    }
}
