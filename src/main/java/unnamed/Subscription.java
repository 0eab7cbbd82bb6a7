package unnamed;

/**
 * A Subscription that can be cancelled.
 */
public interface Subscription {

    /**
     * Requests more items.
     *
     * @param n The number to request.
     */
    void request(long n);

    /**
     * Cancels the subscription.
     */
    void cancel();
}
