/*
 * Each node links to a parent and a key, and toString walks that chain to the root to spell out
 * the path.
 */
package unnamed;

import java.lang.reflect.Type;

/** Tree-like structure that renders JSON path strings such as {@code $.a[0]}, caching the result. */
public class JsonPathNode {
    public final JsonPathNode parent;
    public final Object key;
    public Type resolvedType;
    public Object value;
    private transient String cachedPath;

    public JsonPathNode(JsonPathNode parent, Object type, Object key) {
        this.parent = parent;
        // The second constructor argument lands in value, not in resolvedType.
        this.value = type;
        this.key = key;
    }

    @Override
    public String toString() {
        // For example, the root gives $, a child with key "a" gives $.a, and that node's child
        // with Integer key 0 gives $.a[0]. The string is built once and reused, which holds
        // because parent and key are final.
        if (cachedPath == null) {
            if (parent == null) {
                cachedPath = "$";
            } else if (key instanceof Integer) {
                cachedPath = parent.toString() + "[" + key + "]";
            } else {
                cachedPath = parent.toString() + "." + key;
            }
        }

        return cachedPath;
    }
}
