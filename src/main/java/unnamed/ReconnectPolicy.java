/*
 * Implementations report, through reconnectDelay, how long to wait before reconnecting.
 */
package unnamed;

public  interface ReconnectPolicy {

    int reconnectDelay();
}
