// Stand-in for the Alipay security SDK's string helper (not served): a throwable's stack trace as text.
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String throwableToString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
