/*
 * Lets an implementor supply a SourceValue through one method.
 */
package unnamed;

public interface SourceProvider2 {

    SourceValue source();
}
