package unnamed;

/**
 * Marks the listeners the BLE connection layer reports to.
 */
public interface BleCallback {
}
