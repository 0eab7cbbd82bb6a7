/*
 * Callback given a thrown exception together with the SubscriberExceptionContext in which it was
 * raised.
 */
package unnamed;

public interface ExceptionHandler {

    void handleException(Throwable exception, SubscriberExceptionContext context);
}
