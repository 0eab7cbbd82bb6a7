/*
 * Splits a host:port string into host and port, keeping the brackets on IPv6 hosts, and formats
 * the pair back into text.
 */
package unnamed;

import android.text.TextUtils;

public final class HostPort {

    public String host;
    public int port;

    /**
     * For "[a:b]:80" count is 5, so host is "[a:b]" and port is 80. Without a port, count is -1 or
     * the full length and the whole string becomes host. Empty or null input leaves host null, so
     * isValid returns false.
     */
    public HostPort(String hostPort) {
        if (!TextUtils.isEmpty(hostPort)) {
            // Bracketed IPv6 hosts end after ']', others at the first ':'
            int count = hostPort.charAt(0) == '[' ?
                    hostPort.indexOf(']') + 1 :
                    hostPort.indexOf(':');

            if (count >= 0 && count < hostPort.length()) {
                host = hostPort.substring(0, count);
                try {
                    port = Integer.parseInt(hostPort.substring(count + 1));
                } catch (Exception e) {
                    // An unparsable port leaves port at 0, which toString omits.
                    e.printStackTrace();
                }
            } else {
                host = hostPort;
            }
        }
    }

    public final boolean isValid() {
        return !TextUtils.isEmpty(host);
    }

    @Override
    public final String toString() {
        return isValid() ? host + (port > 0 ? ":" + port : "") : "INVALID";
    }

}
