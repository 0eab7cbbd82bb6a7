/*
 * Builds and caches one DeviceInfo2 record from the device serial, Android ID and GSF ID, stamped
 * with its creation time and sealed with an Adler32 checksum. getDeviceInfo is the cached entry
 * point, locked on the class, and delegates to createDeviceInfo, which reads the values under the
 * separate lock object. computeChecksum joins the record's fields into one string and hashes it,
 * so it has to run after all the setters whose values it covers.
 */
package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoHelper {
    public static final Object lock = new Object();
    public static DeviceInfo2 cachedInfo = null;

    /**
     * A null context or a null build result leaves cachedInfo null, so a later call with a valid
     * context tries again. Once a record exists, the context is ignored.
     */
    public static synchronized DeviceInfo2 getDeviceInfo(Context ctx) {
        if (cachedInfo != null) {
            return cachedInfo;
        }
        if (ctx != null) {
            cachedInfo = createDeviceInfo(ctx);
        }
        return cachedInfo;
    }
    public static DeviceInfo2 createDeviceInfo(Context ctx) {
        DeviceInfo2 info = null;
        String buffer;
        if (ctx != null) {
            synchronized (lock) {
                SerialNumberReader reader = SerialNumberReader.getInstance(ctx);
                buffer = reader.read();
                // An empty serial skips the whole build, and the method returns null.
                if (!StringUtils.isEmpty(buffer)) {
                    // Удалить завершающий символ новой строки.
                    if (buffer.endsWith("\n"))
                    {

                        // Only one trailing newline is removed: "ABC\n" becomes "ABC", while
                        // "ABC\n\n" keeps one newline.
                        buffer = buffer.substring(0, buffer.length() - 1);
                    }
                    info = new DeviceInfo2();
                    long timestamp = System.currentTimeMillis();
                    String AndroidId = DeviceIdProvider.getAndroidId(ctx);
                    String androidGsfId = DeviceIdProvider.getGsfId(ctx);
                    info.setAndroidId(AndroidId);
                    info.setDeviceId(AndroidId);
                    info.setTimestamp(timestamp);
                    info.setGsfId(androidGsfId);
                    info.setSerial(buffer);
                    long checksum = computeChecksum(info);
                    info.setChecksum(checksum);
                }
            }
        }
        return info;
    }

    public static long computeChecksum(DeviceInfo2 deviceInfo) {
        if (deviceInfo != null) {
            // Fields are joined with no separator and a null field appears as the text "null", so
            // this order defines the checksum. For example, Android ID "a", serial "s", time 5 and
            // GSF "g" give "as5ag".
            String toChecksum = String.format("%s%s%s%s%s", deviceInfo.getAndroidId()
                    , deviceInfo.getSerial()
                    , deviceInfo.getTimestamp()
                    , deviceInfo.getDeviceId()
                    , deviceInfo.getGsfId());
            if (!StringUtils.isEmpty(toChecksum)) {
                // Алгоритм контрольной суммы Adler32
                Adler32 checksum = new Adler32();
                checksum.reset();
                checksum.update(toChecksum.getBytes());
                return checksum.getValue();
            }
        }
        return 0L;
    }
}
