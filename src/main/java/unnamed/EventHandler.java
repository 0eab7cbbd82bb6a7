/*
 * Contract that takes a JSON string and answers through the supplied ResponseCallback.
 */
package unnamed;

public interface EventHandler {
    void handler(String json, ResponseCallback callback);
}
