package unnamed;

/** Marks a value that must match Java's identifier grammar. */
@Matches("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {}
