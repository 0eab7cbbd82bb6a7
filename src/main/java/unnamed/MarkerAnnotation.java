/*
 * Declares a member-less annotation. With no Retention given, it is kept in class files.
 */
package unnamed;

@CompatibilityMarker
public @interface MarkerAnnotation {
}
