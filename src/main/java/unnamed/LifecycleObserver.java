/*
 * Wraps a downstream RxJava Observer, running a consumer when the upstream Disposable arrives and
 * an action when the chain is disposed. It hands itself to downstream as the Disposable, so a
 * downstream dispose reaches the action and then the upstream. The upstream field doubles as
 * terminal state: once it holds DISPOSED, later completion is dropped and errors go to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Action;

import io.reactivex.functions.Consumer;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class LifecycleObserver<T> implements io.reactivex.Observer<T>, Disposable {
  public final io.reactivex.Observer<? super T> downstream;
  public final Consumer<? super Disposable> onSubscribeConsumer;
  public final Action onDisposeAction;

  public Disposable upstream;

  public LifecycleObserver(io.reactivex.Observer<? super T> downstream,
                    Consumer<? super Disposable> onSubscribeConsumer,
                    Action onDisposeAction) {
    this.downstream = downstream;
    this.onSubscribeConsumer = onSubscribeConsumer;
    this.onDisposeAction = onDisposeAction;
  }

  @Override
  public void onSubscribe(Disposable upstream) {
    // If the consumer throws, upstream is disposed and downstream still gets onSubscribe followed
    // by onError through EmptyDisposable.
    try {
      onSubscribeConsumer.accept(upstream);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
      EmptyDisposable
          .error(ex, downstream);
      return;
    }
    // validate rejects a second onSubscribe: the new Disposable is disposed and a protocol
    // violation is reported, and the first upstream is kept.
    if (DisposableHelper.validate(this.upstream, upstream)) {
      this.upstream = upstream;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(T t) {
    // Passes through without checking the upstream state.
    downstream.onNext(t);
  }

  @Override
  public void onError(Throwable t) {
    Disposable d = this.upstream;
    if (d != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      downstream.onError(t);
    } else {
      // An error arriving after termination or disposal goes to RxJavaPlugins rather than
      // downstream.
      RxJavaPlugins.onError(t);
    }
  }

  @Override
  public void onComplete() {
    Disposable d = this.upstream;
    if (d != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      downstream.onComplete();
    }
  }

  /**
   * Requires onSubscribe to have run first; upstream is null until then.
   */
  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void dispose() {
    Disposable d = upstream;
    if (d != DisposableHelper.DISPOSED) {
      // Marked DISPOSED before the action runs, so a reentrant dispose call finds DISPOSED and
      // does nothing.
      this.upstream = DisposableHelper.DISPOSED;
      try {
        onDisposeAction.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        RxJavaPlugins.onError(e);
      }

      d.dispose();
    }
  }
}
