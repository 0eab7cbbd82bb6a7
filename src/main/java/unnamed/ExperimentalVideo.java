package unnamed;

/**
 * Marks the experimental video API.
 */
public @interface ExperimentalVideo {
}
