/*
 * Marker interface that combines RxJava's queue-fusion contract with a Reactive Streams
 * Subscription.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface ReactiveOperator<T> extends io.reactivex.rxjava3.operators.QueueFuseable<T>, Subscription {
}
