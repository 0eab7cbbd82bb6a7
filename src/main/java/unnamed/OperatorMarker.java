package unnamed;

/**
 * Marks an operator class.
 */
public @interface OperatorMarker {
}
