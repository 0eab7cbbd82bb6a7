/*
 * Declares an empty BaseEntity subclass whose only content is its MarkerAnnotation2 metadata.
 */
package unnamed;

@MarkerAnnotation2(flags = 100, values = "1")
public class DefaultMessageSpec extends BaseEntity {

}
