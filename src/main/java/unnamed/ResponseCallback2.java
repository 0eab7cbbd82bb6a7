/*
 * Receives a request's result: a Response2 on success, a Throwable on failure.
 */
package unnamed;

public interface ResponseCallback2 {

    void onSuccess(Response2 response);

    void onError(Throwable error);

}
