/*
 * Callback interface with one method for a connection's subscription and one for its
 * unsubscription.
 */
package unnamed;

public interface ConnectionListener {

    void onConnectionSubscribed();

    void onConnectionUnsubscribed();
}
