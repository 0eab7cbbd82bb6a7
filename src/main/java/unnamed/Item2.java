/*
 * Mutable holder pairing a public name with a boxed count that may be null.
 */
package unnamed;

public class Item2 {

    public String name;

    public Integer count;
}
