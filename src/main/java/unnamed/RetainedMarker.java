package unnamed;

/**
 * Empty marker interface that carries only DocumentedMarker.
 */
@DocumentedMarker
public interface RetainedMarker {
}
