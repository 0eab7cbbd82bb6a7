// Stand-in for MVVMHabit's RxUtils: lifecycle binding and scheduler/exception transformers for RxJava 2 streams.
package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtils {
    private RxUtils() {
    }

    /**
     * Ends the stream when the provider's owner is destroyed. The provider speaks RxJava 3, so its
     * events are bridged by hand.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider<?> provider) {
        // Ends only on ON_DESTROY, unlike RxLifecycle's bindToLifecycle, which ends at the event
        // paired with the subscribing one.
        return upstream -> upstream.takeUntil(Observable.create(emitter -> {
            io.reactivex.rxjava3.disposables.Disposable d = provider.lifecycle()
                    .filter(event -> event == Lifecycle.Event.ON_DESTROY)
                    .subscribe(event -> emitter.onNext(event));
            emitter.setCancellable(d::dispose);
        }));
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Errors reach the observer's onError unchanged.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // MVVMHabit maps errors to ResponseThrowable through ExceptionHandle; none are mapped
        // here.
        return upstream -> upstream;
    }
}
