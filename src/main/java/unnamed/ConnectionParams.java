package unnamed;

import androidx.annotation.IntRange;

public interface ConnectionParams {

    /**
     * The connection interval used on this connection. Min 0x0006; max 0x0C80
     */
    @IntRange(from = 0x0006L, to = 0x0C80L)
    int getConnectionInterval();

    /**
     * Slave latency for the connection in number of connection events. Min 0x0000; Max 0x01F3
     */
    @IntRange(from = 0x0000L, to = 0x01F3L)
    int getSlaveLatency();

    /**
     * Supervision timeout for the LE Link. Min 0x000A; max 0x0C80
     */
    @IntRange(from = 0x000AL, to = 0x0C80L)
    int getSupervisionTimeout();

}
