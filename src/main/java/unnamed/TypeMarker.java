package unnamed;

/**
 * Marks a type; carries no values.
 */
public @interface TypeMarker {
}
