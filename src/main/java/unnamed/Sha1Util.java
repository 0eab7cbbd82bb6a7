/*
 * Returns the SHA-1 digest of a string's UTF-8 bytes as lowercase hex, or null for null or empty
 * input or for any exception.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Sha1Util {

    /**
     * 将String类型数据转换为SHA1
     */
    public static String sha1(String data) {

        try {
            // 定义进行SHA-1计算的类，把传入的字符串变为sha-1计算的字符串
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(data.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();

            StringBuilder builder = new StringBuilder();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < messageDigest.length; i++) {
                // %02x keeps two digits per byte, giving 40 characters; a negative byte prints as
                // unsigned, so -1 becomes ff.
                builder.append(String.format("%02x", messageDigest[i]));
            }

            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
