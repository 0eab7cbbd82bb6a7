package unnamed;

/**
 * Empty marker class with no members, fields or bindings.
 */
@DocumentedMarker
@CallbackKeepAnnotation
public class DependencyModule {
}
