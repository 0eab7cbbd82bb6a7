/*
 * Empty final holder; its private constructor prevents any instance.
 */
package unnamed;

final public class Constants3 {
    private Constants3() {

    }
}
