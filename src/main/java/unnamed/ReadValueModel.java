/*
 * Both UUIDs are public strings that stay null until the caller sets them.
 */
package unnamed;

/**
 * Request to read one characteristic.
 */
public class ReadValueModel extends BleModel {
    public String serviceUUID;
    public String characteristicUUID;
}
