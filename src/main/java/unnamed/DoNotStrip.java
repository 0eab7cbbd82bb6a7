package unnamed;

/**
 * Marks code that must be kept by the shrinker.
 */
public @interface DoNotStrip {
}
