/*
 * Without a @Retention, it cannot be read by reflection at run time.
 */
package unnamed;

/**
 * Marks an annotation whose values must match the given regular expression.
 */
public @interface Matches {
    String value();
}
