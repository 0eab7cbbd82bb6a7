/*
 * Callback with one method that receives a task's result when it succeeds; it can be written as a
 * lambda.
 */
package unnamed;

public interface SuccessCallback<TResult> {
  /**
   * 任务成功时调用。
   *
   */
  void onSuccess(TResult result);
}
