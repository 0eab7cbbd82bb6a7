/*
 * Abstract callback with a single method that receives a decoded response.
 */
package unnamed;

/**
 * Handles a decoded protocol response; ResponseFactory maps each response class to one.
 */
public abstract class MessageHandler {
    public abstract void handle(Message2 message);
}
