// Stand-in for the Alipay RPC library's JSON object (not served): values by key, as
// ReflectiveObjectMapper reads them.
package org.json.alipay;

import java.util.Map;

public class b {
    private final Map<String, Object> values;

    public b(Map<String, Object> values) {
        this.values = values;
    }

    /** Whether the key is present. */
    public boolean b(String key) {
        return values.containsKey(key);
    }

    /** The value under the key. */
    public Object a(String key) {
        return values.get(key);
    }
}
