/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 text. Input longer than one
 * cipher block is split into chunks, each chunk is encrypted separately, and the outputs are
 * concatenated. Every failure is logged and turned into a null result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密器，支持长度大于密钥长度的原始数据
 *
 */
public class RsaEncryptor {

    public static final String ALGORITHM = "RSA";

    /**
     * 用指定的 RSA 密钥对数据进行加密
     *
     * @param rawData   原始数据
     * @param publicKey RSA 公钥
     * @return 加密后的数据
     */
    public static byte[] encrypt(String rawData, String publicKey) {
        // Stays null if any step throws, including when rawData is null, so callers must check the
        // result.
        byte[] encryptedData = null;

        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey key = buildPublicKey(ALGORITHM, publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] rawBytes = rawData.getBytes("UTF-8");

            int blockSize = cipher.getBlockSize();
            int offset = 0;
            byte[] cacheBytes;

            byteArrayOutputStream = new ByteArrayOutputStream();
            // With a block size of 100 and 250 input bytes, the loop encrypts chunks of 100, 100
            // and 50. Empty input skips the loop and yields an empty array, not null.
            while (offset < rawBytes.length) {
                int len = rawBytes.length - offset;
                if (len >= blockSize) {
                    len = blockSize;
                }
                // doFinal resets the cipher to its initialized state, so the same instance can
                // encrypt the next chunk without a new init.
                cacheBytes = cipher.doFinal(rawBytes, offset, len);
                byteArrayOutputStream.write(cacheBytes);
                offset += blockSize;
            }
            encryptedData = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            DebugLog.logException(e);
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    DebugLog.logException(e);
                }
            }
        }
        return encryptedData;
    }

    public static PublicKey buildPublicKey(String algorithm, String publicKeyStr) throws NoSuchAlgorithmException, Exception {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo encoding. Bad text or bad key data
        // throws, and encrypt catches it.
        byte[] publicKey = android.util.Base64.decode(publicKeyStr, android.util.Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        return KeyFactory.getInstance(algorithm).generatePublic(keySpec);
    }

}
