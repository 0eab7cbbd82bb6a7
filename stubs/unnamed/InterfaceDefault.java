// Stand-in for the marker that the copy ImageInfoUtils puts on the default bodies of CameraX's
// ImageAnalysis.Analyzer methods (no file holds it): it carries nothing.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface InterfaceDefault {
}
