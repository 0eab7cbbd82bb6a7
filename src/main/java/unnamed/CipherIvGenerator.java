/*
 * Returns a random IV as long as the cipher's block size, filled by a new SecureRandom on each
 * call.
 */
package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvGenerator {

  public static byte[] generateIv(Cipher cipher, String seed) {

    SecureRandom random = new SecureRandom();

    int bs = cipher.getBlockSize();

    byte[] iv = new byte[bs];
    random.nextBytes(iv);
    return iv;
  }
}
