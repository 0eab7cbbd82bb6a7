/*
 * Resolver that turns a source object and a path string into a reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends BaseResolver {
    /**
     * @return 类型
     */
    Type resolve(Object source, String path);

}
