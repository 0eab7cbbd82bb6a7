/*
 * Observer with callbacks for subscription, each item, errors and completion.
 */
package unnamed;

public interface EventObserver<T> {

  void onSubscribe(Subscription s);

  void onNext(T t);

  void onError(Throwable throwable);

  void onComplete();
}
