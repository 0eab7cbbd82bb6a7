/*
 * Holds one static, untyped map shared by every caller, and clearAll removes all of its entries.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class CacheRegistry implements Closeable {

    private static final Map entries = new HashMap();

    public static void clearAll() {
        entries.clear();
    }

    @Override
    public final void close() {
        throw null;
    }
}
