/*
 * A CryptoConfig value object carrying a UUID, a byte array and a secure-decryption flag exactly
 * as given, plus a device flag computed once when the class loads.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoConfig;

import java.util.UUID;

public final class DrmSchemeData implements CryptoConfig {

    public final UUID uuid;
    public final boolean requiresSecureDecryption;
    public final byte[] data;
    /**
     * True on Amazon AFTM and AFTB devices.
     */
    public static final boolean IS_AMAZON_FIRE_TV_STICK;

    static {
        // Both manufacturer and model must match. The check runs once in the static initializer,
        // so the flag stays constant for the life of the process.
        IS_AMAZON_FIRE_TV_STICK = "Amazon".equals(com.google.android.exoplayer2.util.Util.MANUFACTURER)
                && ("AFTM".equals(com.google.android.exoplayer2.util.Util.MODEL)
                        || "AFTB".equals(com.google.android.exoplayer2.util.Util.MODEL));
    }

    public DrmSchemeData(UUID uuid, byte[] data, boolean requiresSecureDecryption) {
        this.uuid = uuid;
        // The array reference is stored, not copied, so later writes by the caller show through.
        this.data = data;
        this.requiresSecureDecryption = requiresSecureDecryption;
    }
}
