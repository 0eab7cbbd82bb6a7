/*
 * Joins RxJava's fusable queue contract and Disposable in one type.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface QueueSubscriber<T> extends io.reactivex.rxjava3.operators.QueueFuseable<T>, Disposable {
}
