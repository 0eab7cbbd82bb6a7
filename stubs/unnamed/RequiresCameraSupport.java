// Stand-in for CameraX's opt-in marker annotation, as ImageOutputTransformer names it (CameraX is
// not served).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface RequiresCameraSupport {
}
