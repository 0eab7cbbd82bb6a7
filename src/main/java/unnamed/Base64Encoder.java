/*
 * Runs the bytes of the given string through two library calls in turn and returns the result as
 * UTF-8 text, giving an empty string for empty input or any failure.
 */
package unnamed;

import android.text.TextUtils;

public class Base64Encoder {

    public static String encodeBase64(String base64String) {
        // TextUtils.isEmpty treats null and "" alike, so both return "" without calling either
        // library.
        if (TextUtils.isEmpty(base64String)) {
            return "";
        }
        // Stays "" if any step below throws, so callers never receive null.
        String base64UrlString = "";
        try {
            //转为字节流
            byte[] bytes = base64String.getBytes();
            byte[] binary = com.ta.a.c.b.b(bytes);
            byte[] encode = com.ta.utdid2.a.a.a.encode(binary, 2);

            //转为字符流
            base64UrlString = new String(encode, "UTF-8");
        } catch (Exception e) {
            LogUtil.log("", e);
        }
        return base64UrlString;
    }
}
