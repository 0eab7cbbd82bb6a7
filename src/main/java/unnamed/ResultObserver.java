package unnamed;

/**
 * Receives each value through onNext and a failure through onError. Both arguments are non-null.
 */
public interface ResultObserver<T> {
   void onNext(@NotNull T t);

   void onError(@NotNull Throwable th);

   void onComplete();
}
