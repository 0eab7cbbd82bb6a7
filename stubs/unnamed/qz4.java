// Stand-in for the Alipay SDK's global context holder (not served): d() is the holder, b() its
// context (null until one is set).
package unnamed;

import android.content.Context;

public class qz4 {
    private static final qz4 INSTANCE = new qz4();

    public Context context;

    public static qz4 d() {
        return INSTANCE;
    }

    public Context b() {
        return context;
    }
}
