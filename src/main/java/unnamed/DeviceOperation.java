package unnamed;

/**
 * Base of the requests the SDK queues against devices.
 */
public class DeviceOperation extends InstanceCounter {
}
