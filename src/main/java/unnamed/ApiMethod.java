package unnamed;

/**
 * Marks a getter that is part of the HTTP result API.
 */
public @interface ApiMethod {
}
