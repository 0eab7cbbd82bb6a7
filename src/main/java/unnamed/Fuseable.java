/*
 * Declares one method that exposes the implementer as a non-null RxJava Observable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public interface Fuseable<T> {
    @io.reactivex.rxjava3.annotations.NonNull
    Observable<T> fuseToObservable();
}
