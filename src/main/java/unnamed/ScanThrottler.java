package unnamed;

import com.polidea.rxandroidble3.exceptions.BleScanException;
import com.polidea.rxandroidble3.internal.scan.ScanPreconditionsVerifier;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Checks the amount of scans started in a time window.
 * If 5 scans were already started within 30 seconds, the next one is rejected with a
 * {@link BleScanException} carrying the time at which a scan is allowed again.
 */
public class ScanThrottler implements ScanPreconditionsVerifier {

    private static final int MAX_TIMESTAMPS = 5;
    private static final long CHECK_WINDOW_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * Start times of the most recent scans
     */
    private final long[] checkTimestamps = new long[MAX_TIMESTAMPS];
    private final ScanPreconditionsVerifier delegate;
    private final Scheduler scheduler;

    @Inject
    public ScanThrottler(ScanPreconditionsVerifier delegate, @Named("computation") Scheduler scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    /**
     * Returns the slot with the smallest timestamp, taking the lowest index on ties. The initial
     * zeros let the first five scans through.
     */
    private int getOldestCheckTimestampIndex() {
        int oldestIndex = -1;
        long oldestTimestamp = Long.MAX_VALUE;

        for (int i = 0; i < MAX_TIMESTAMPS; i++) {
            long timestamp = checkTimestamps[i];
            if (timestamp < oldestTimestamp) {
                oldestTimestamp = timestamp;
                oldestIndex = i;
            }
        }

        return oldestIndex;
    }

    @Override
    public void verify(boolean isBluetoothEnabled) {
        // verification may throw
        delegate.verify(isBluetoothEnabled);

        // For example, with scans at 0, 5, 10, 15 and 20 s, a scan at 25 s is rejected with a
        // retry time of 30 s. A scan at 31 s passes and replaces slot 0.
        int index = getOldestCheckTimestampIndex();
        long oldestTimestamp = checkTimestamps[index];
        long nowMs = scheduler.now(TimeUnit.MILLISECONDS);

        // timestamp earlier than CHECK_WINDOW_MS allows to start next scan
        if (nowMs - oldestTimestamp < CHECK_WINDOW_MS) {
            // reason code for throttled scans
            throw new BleScanException(
                    2147483646,
                    new Date(oldestTimestamp + CHECK_WINDOW_MS)
            );
        }

        // replace oldest timestamp with current
        checkTimestamps[index] = nowMs;
    }
}
