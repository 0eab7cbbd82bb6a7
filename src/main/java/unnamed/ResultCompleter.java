/*
 * Holds a single result for an asynchronous request and notifies one listener when that result
 * arrives.
 */
package unnamed;

public final class ResultCompleter<T> {

  private boolean done = false;

  private RequestResult<T> result;

  private ResultListener2 listener;

  /**
   * Replaces any earlier listener. A listener set after completion is never called for that
   * result.
   */
  public final void setListener(ResultListener2 cb) {
    this.listener = cb;
  }

  public final void setResult(int code, T v, Throwable e) {
    // Only the first completion counts: once a result exists, later calls to either setter are
    // ignored and the listener is not called again.
    if (this.result != null) {
      return;
    }
    this.result = new RequestResult<>(code, v, e);
    this.done = true;
    ResultListener2 cb = this.listener;
    if (cb != null) {
      cb.onResult();
    }
  }

  public final void setErrorCode(int code) {
    if (this.result != null) {
      return;
    }
    // Stores the code as the result, marks completion and notifies the listener if it was set.
    this.result = new RequestResult<T>(code);
    this.done = true;
    ResultListener2 cb = this.listener;
    if (cb != null) {
      cb.onResult();
    }
  }

  public final boolean isDone() {
    return this.done;
  }

  public final RequestResult<T> getResult() {
    return this.result;
  }

}
