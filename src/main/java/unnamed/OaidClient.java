package unnamed;

/**
 * Client that reads the device OAID.
 */
public class OaidClient {
}
