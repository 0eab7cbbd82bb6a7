/*
 * Holds nothing; the private constructor stops anyone from creating instances.
 */
package unnamed;

public final class Constants5 {

    private Constants5() {
    }
}
