/*
 * Final class with no members whose private constructor forbids instances.
 */
package unnamed;

final public class Constants4 {
    private Constants4() {

    }
}
