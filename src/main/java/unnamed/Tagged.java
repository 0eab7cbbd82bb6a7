package unnamed;

/**
 * Marks an annotation type as tagged.
 */
public @interface Tagged {
}
