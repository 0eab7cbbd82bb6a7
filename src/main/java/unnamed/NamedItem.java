/*
 * BleModel subclass that adds a single mutable public name field.
 */
package unnamed;

public class NamedItem extends BleModel {

    public String name;

}
