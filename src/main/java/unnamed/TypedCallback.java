/*
 * A ResultCallback of T that is also an RxJava Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface TypedCallback<T> extends ResultCallback<T>, Disposable {

}
