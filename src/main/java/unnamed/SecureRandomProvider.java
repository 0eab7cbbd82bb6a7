/*
 * Each call builds a new SecureRandom instead of sharing one instance.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * Source of randomness for the crypto helpers.
 */
public final class SecureRandomProvider {
    public static SecureRandom getSecureRandom() {
        return new SecureRandom();
    }
}
