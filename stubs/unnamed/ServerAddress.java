// Stand-in for unnamed.ServerAddress of the customer-service (Qiyu) SDK, which no registry serves:
// one HttpDNS server, host and port.
package unnamed;

public class ServerAddress {
    private final String host;
    private final String port;

    public ServerAddress(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    /** "host:port", or "[host]:port" for IPv6. */
    public String toAddress(boolean ipv6) {
        return ipv6 ? "[" + host + "]:" + port : host + ":" + port;
    }
}
