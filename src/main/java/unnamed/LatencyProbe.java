/*
 * Estimates a host's network latency by timing a plain TCP connect to port 80. It returns the
 * elapsed milliseconds, or -1 on any IOException. The socket is closed in every case, and the
 * probe reports a fixed priority of 10.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class LatencyProbe extends ConnectivityProbeBase {

    @Override // unnamed.ConnectivityProbeBase
    public final int measureLatency(String host) {
        Socket socket = null;
        try {
            long startTime = System.currentTimeMillis();
            socket = new Socket();
            // Connects with a 2000 ms timeout. A timeout raises SocketTimeoutException, which is
            // an IOException, so the method returns -1.
            socket.connect(new InetSocketAddress(host, 80), 2000);
            // The clock starts before InetSocketAddress resolves the host name, so DNS lookup time
            // is part of the measured value.
            return (int) (System.currentTimeMillis() - startTime);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            // Runs after both the success and the failure return, so the socket is never left
            // open. A failure while closing is only printed.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override // unnamed.ConnectivityProbeBase
    public final int getPriority() {
        return 10;
    }
}
