/*
 * Holds one advertising payload with its service UUIDs, how long it is shown, and when it was last
 * advertised.
 */
package unnamed;

import android.os.ParcelUuid;

import java.util.List;

/**
 * One payload queued for advertising; times in seconds, duration in ms.
 */
public class AdvertiseItem {
    public byte[] data;
    public int duration;
    public int lastAdvertiseTime;
    public List<ParcelUuid> serviceUuids;
}
