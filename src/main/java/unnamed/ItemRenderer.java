/*
 * Holds a retry policy and leaves two steps to subclasses: building the packet to send and
 * handling the reply message.
 */
package unnamed;

/**
 * A task that sends the packet its provider builds and is told of the answer, retrying as its
 * policy allows.
 */
public abstract class ItemRenderer {
    private final RetryPolicy retryPolicy;

    public ItemRenderer(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public abstract BasePacket getProvider();

    public abstract void onEvent(Message2 message2);
}
