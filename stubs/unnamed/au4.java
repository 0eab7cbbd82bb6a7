// Stand-in for the Alipay SDK's tid store (not served) that JsBridgeCall hands a "tid" call to:
// it keeps the last tid and key in memory.
package unnamed;

import android.content.Context;

public class au4 {
    private static final au4 INSTANCE = new au4();

    public String tid;
    public String key;

    public static au4 a(Context context) {
        return INSTANCE;
    }

    public void a(String tid, String key) {
        this.tid = tid;
        this.key = key;
    }
}
