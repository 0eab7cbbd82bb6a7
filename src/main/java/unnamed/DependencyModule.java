package unnamed;

import androidx.annotation.Keep;

/**
 * Empty marker class with no members, fields or bindings.
 */
@DocumentedMarker
@Keep
public class DependencyModule {
}
