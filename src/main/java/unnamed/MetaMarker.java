package unnamed;

/**
 * Marks an annotation type.
 */
public @interface MetaMarker {
}
