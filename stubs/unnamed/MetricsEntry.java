// Stand-in for ML Kit's marker of a metrics-logging entry point, as MlKitMetricsLogger names it
// (ML Kit is not served).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface MetricsEntry {
}
