package unnamed;

/**
 * Marks an operator that subscribes eagerly.
 */
public @interface Early {
}
