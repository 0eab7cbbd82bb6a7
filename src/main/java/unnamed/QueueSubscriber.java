package unnamed;

/**
 * Marker type joining the two supertypes; it declares no members of its own.
 */
public interface QueueSubscriber<T> extends io.reactivex.rxjava3.operators.QueueFuseable<T>, Disposable2 {
}
