/*
 * The single method lets a lambda serve as the callback for each reply.
 */
package unnamed;

/**
 * Receives the answer a bridge handler sends back to the page.
 */
public interface ResponseCallback {
    void onCallBack(String data);
}
