package unnamed;

/**
 * Base of the requests workers post to the BLE layer.
 */
public class BleModel extends InstanceCounter {
}
