/*
 * Mutable record of a named string value with an enabled flag, extending BleModel.
 */
package unnamed;

public class PropertyItem extends BleModel {
    public boolean enabled;
    public String name;
    public String value;
}
