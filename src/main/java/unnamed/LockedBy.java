/*
 * Without a @Retention, the annotation is kept in class files but cannot be read by reflection at
 * run time.
 */
package unnamed;

/**
 * Names the lock that guards the annotated field.
 */
public @interface LockedBy {
    String value();
}
